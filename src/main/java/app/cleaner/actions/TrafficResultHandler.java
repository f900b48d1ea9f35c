/*
 * Takes the result of a network-traffic query and turns it into actions in the traffic screen. The
 * work depends on the mode fixed at construction. Mode 0 takes one summary and starts a force-stop
 * flow for it on the main dispatcher. Any other mode takes the full list of summaries: it hides a
 * group view, shows the mobile and Wi-Fi totals, and builds a two-slice pie chart by filling the
 * chart library's data and bounds fields directly, or clears the chart when there is no traffic.
 * It then starts a follow-up task on the IO dispatcher with the same list.
 */
package app.cleaner.actions;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.model.TimedItemSummary;
import app.ui.binding.ChartProgressBinding;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import calriDex.StorageUtils;

/**
 * One class serves two callbacks, and mode picks the branch. super(1) gives 1, which matches the
 * single argument that invoke takes.
 */
public final class TrafficResultHandler extends UiHelper.LambdaImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The value 0 selects the force-stop branch, and every other value selects the list-rendering
     * branch.
     */
    public final int mode;
    public final NetworkTrafficActivity activity;

    public TrafficResultHandler(NetworkTrafficActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return Unit, so the caller gets no result value from either one.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        NetworkTrafficActivity networkTrafficActivity = this.activity;

        switch (this.mode) {
            case 0:
                // In mode 0 the argument must be a TimedItemSummary, or the cast throws
                // ClassCastException before any work runs.
                TimedItemSummary summary = (TimedItemSummary) obj;
                UiHelper.Checks.checkNotNullParameter(summary, common.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The flow runs in the activity's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(networkTrafficActivity),
                        MainDispatcherLoader.dispatcher, new ForceStopGuideFlow(networkTrafficActivity, summary, null), 2);
                break;

            default:
                // In other modes the argument must be a List, and each sum loop below casts every
                // element to TimedItemSummary.
                List result = (List) obj;
                int i = NetworkTrafficActivity.defaultTabIndex;

                ((ChartProgressBinding) networkTrafficActivity.getBinding()).group.setVisibility(View.GONE);

                // The first pass adds up mobileBytes for the title, so an empty list shows the
                // formatted value of 0.
                Iterator mobileIt = result.iterator();
                long mobileSum = 0;
                while (mobileIt.hasNext()) {
                    mobileSum += ((TimedItemSummary) mobileIt.next()).mobileBytes;
                }
                ((ChartProgressBinding) networkTrafficActivity.getBinding()).titleView.setText(StorageUtils.formatBytes(mobileSum));

                // The second pass adds up wifiBytes for the subtitle, in the same way as the
                // mobile total.
                Iterator wifiIt = result.iterator();
                long wifiSum = 0;
                while (wifiIt.hasNext()) {
                    wifiSum += ((TimedItemSummary) wifiIt.next()).wifiBytes;
                }
                ((ChartProgressBinding) networkTrafficActivity.getBinding()).subtitleView.setText(StorageUtils.formatBytes(wifiSum));

                ArrayList arrayList = new ArrayList();
                Iterator downloadIt = result.iterator();
                long download = 0;
                // Despite its name, download adds up mobileBytes again and so equals mobileSum.
                // The upload loop adds up totalBytes, which becomes the denominator of the pie
                // ratio.
                while (downloadIt.hasNext()) {
                    download += ((TimedItemSummary) downloadIt.next()).mobileBytes;
                }
                Iterator it = result.iterator();
                long upload = 0;
                while (it.hasNext()) {
                    upload += ((TimedItemSummary) it.next()).totalBytes;
                }

                // A total of zero, which includes an empty list, goes to the else branch that
                // clears the chart. This check also keeps the division from dividing by zero.
                if (upload != 0) {
                    // Long division truncates the percentage. For example, 300 of 1200 bytes gives
                    // 25, so the slices are 25 and 75. Likewise, 1 of 3 bytes gives 33, so the
                    // slices are 33 and 67.
                    int percentage = (int) ((download * 100) / upload);
                    arrayList.add(new PieEntry(percentage));
                    arrayList.add(new PieEntry(100 - percentage));

                    // The data set's fields are set directly. Each max bound starts at
                    // -Float.MAX_VALUE and each min bound at Float.MAX_VALUE, so the first real
                    // value always replaces them.
                    chartdata.PieDataSet pieDataSet = new chartdata.PieDataSet();
                    pieDataSet.mColors = null;
                    pieDataSet.mValueColors = null;
                    pieDataSet.mLabel = "DataSet";
                    pieDataSet.mAxisDependency = 1;
                    pieDataSet.mHighlightEnabled = true;
                    pieDataSet.mForm = 3;
                    pieDataSet.mFormSize = Float.NaN;
                    pieDataSet.mFormLineWidth = Float.NaN;
                    pieDataSet.mDrawValues = true;
                    pieDataSet.mIconsOffset = new chartutils.MPPointF(0);
                    pieDataSet.mValueTextSize = 17.0f;
                    pieDataSet.mVisible = true;
                    pieDataSet.mColors = new ArrayList();
                    pieDataSet.mValueColors = new ArrayList();
                    pieDataSet.mColors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
                    pieDataSet.mValueColors.add(-16777216);
                    pieDataSet.mLabel = common.StringDecoder.decode(new byte[]{}, new byte[]{});
                    pieDataSet.mYMax = -3.4028235E38f;
                    pieDataSet.mYMin = Float.MAX_VALUE;
                    pieDataSet.mXMax = -3.4028235E38f;
                    pieDataSet.mXMin = Float.MAX_VALUE;
                    pieDataSet.mEntries = arrayList;

                    // Only the Y bounds are scanned, and null entries are skipped. The X bounds
                    // stay at their sentinels. With slices 25 and 75, mYMin becomes 25 and mYMax
                    // becomes 75.
                    if (!arrayList.isEmpty()) {
                        pieDataSet.mYMax = -3.4028235E38f;
                        pieDataSet.mYMin = Float.MAX_VALUE;
                        pieDataSet.mXMax = -3.4028235E38f;
                        pieDataSet.mXMin = Float.MAX_VALUE;
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            Entry entry = (Entry) it2.next();
                            if (entry == null) continue;
                            float val = entry.y;
                            if (val < pieDataSet.mYMin) {
                                pieDataSet.mYMin = val;
                            }
                            if (val > pieDataSet.mYMax) {
                                pieDataSet.mYMax = val;
                            }
                        }
                    }

                    // This zero slice space is replaced further down by 3 dp converted to pixels.
                    pieDataSet.mSliceSpace = 0.0f;
                    pieDataSet.mShift = 18.0f;
                    pieDataSet.mXValuePosition = 1;
                    pieDataSet.mYValuePosition = 1;
                    pieDataSet.mValueLineColor = -16777216;
                    pieDataSet.mValueLineWidth = 1.0f;
                    pieDataSet.mValueLinePart1OffsetPercentage = 75.0f;
                    pieDataSet.mValueLinePart1Length = 0.3f;
                    pieDataSet.mValueLinePart2Length = 0.4f;
                    pieDataSet.mValueLineVariableLength = true;
                    pieDataSet.mSliceSpace = chartutils.Utils.convertDpToPixel(3.0f);
                    // This replaces the single cyan colour list with two resource colours, which
                    // are applied to the two slices in order.
                    pieDataSet.mColors = collections.ListUtils.asList(new Integer[]{
                            ContextCompat.getColor(networkTrafficActivity, R.color.asc_color_79dcc7),
                            ContextCompat.getColor(networkTrafficActivity, R.color.colorPrimary)
                    });

                    chartdata.PieDataSet[] dataSets = {pieDataSet};
                    // The chart-wide bounds start at the same sentinels and are then widened from
                    // each data set in the list.
                    chartdata.ChartData pieData = new chartdata.PieData();
                    pieData.mYMax = -3.4028235E38f;
                    pieData.mYMin = Float.MAX_VALUE;
                    pieData.mXMax = -3.4028235E38f;
                    pieData.mXMin = Float.MAX_VALUE;
                    pieData.mLeftAxisMax = -3.4028235E38f;
                    pieData.mLeftAxisMin = Float.MAX_VALUE;
                    pieData.mRightAxisMax = -3.4028235E38f;
                    pieData.mRightAxisMin = Float.MAX_VALUE;
                    ArrayList dataSetsList = new ArrayList();
                    dataSetsList.add(dataSets[0]);
                    pieData.mDataSets = dataSetsList;
                    pieData.mYMax = -3.4028235E38f;
                    pieData.mYMin = Float.MAX_VALUE;
                    pieData.mXMax = -3.4028235E38f;
                    pieData.mXMin = Float.MAX_VALUE;
                    // Each set's Y and X bounds are folded into the chart totals. An
                    // mAxisDependency of 1 sends the set's Y range to the left-axis bounds, and
                    // any other value sends it to the right-axis bounds.
                    Iterator it3 = dataSetsList.iterator();
                    while (it3.hasNext()) {
                        chartdata.PieDataSet set = (chartdata.PieDataSet) it3.next();
                        float maxVal = pieData.mYMax;
                        float setMax = set.mYMax;
                        if (maxVal < setMax) {
                            pieData.mYMax = setMax;
                        }
                        float minVal = pieData.mYMin;
                        float setMin = set.mYMin;
                        if (minVal > setMin) {
                            pieData.mYMin = setMin;
                        }
                        float maxY = pieData.mXMax;
                        float setMaxY = set.mXMax;
                        if (maxY < setMaxY) {
                            pieData.mXMax = setMaxY;
                        }
                        float minY = pieData.mXMin;
                        float setMinY = set.mXMin;
                        if (minY > setMinY) {
                            pieData.mXMin = setMinY;
                        }
                        if (set.mAxisDependency == 1) {
                            if (pieData.mLeftAxisMax < setMax) {
                                pieData.mLeftAxisMax = setMax;
                            }
                            if (pieData.mLeftAxisMin > setMin) {
                                pieData.mLeftAxisMin = setMin;
                            }
                        } else {
                            if (pieData.mRightAxisMax < setMax) {
                                pieData.mRightAxisMax = setMax;
                            }
                            if (pieData.mRightAxisMin > setMin) {
                                pieData.mRightAxisMin = setMin;
                            }
                        }
                    }

                    // The axis bounds are reset and computed again. The first set with dependency
                    // 1 seeds the left range, and every such set then widens it. With the one set
                    // here, the left range becomes 25..75.
                    pieData.mLeftAxisMax = -3.4028235E38f;
                    pieData.mLeftAxisMin = Float.MAX_VALUE;
                    pieData.mRightAxisMax = -3.4028235E38f;
                    pieData.mRightAxisMin = Float.MAX_VALUE;
                    Iterator it4 = dataSetsList.iterator();
                    chartdata.PieDataSet leftSet = null;
                    while (true) {
                        if (!it4.hasNext()) break;
                        chartdata.PieDataSet set = (chartdata.PieDataSet) it4.next();
                        if (set.mAxisDependency == 1) {
                            leftSet = set;
                            break;
                        }
                    }
                    if (leftSet != null) {
                        pieData.mLeftAxisMax = leftSet.mYMax;
                        pieData.mLeftAxisMin = leftSet.mYMin;
                        Iterator it5 = dataSetsList.iterator();
                        while (it5.hasNext()) {
                            chartdata.PieDataSet set = (chartdata.PieDataSet) it5.next();
                            if (set.mAxisDependency == 1) {
                                float setMin = set.mYMin;
                                if (setMin < pieData.mLeftAxisMin) {
                                    pieData.mLeftAxisMin = setMin;
                                }
                                float setMax = set.mYMax;
                                if (setMax > pieData.mLeftAxisMax) {
                                    pieData.mLeftAxisMax = setMax;
                                }
                            }
                        }
                    }

                    // The right side goes through the same steps for dependency 2. No set here has
                    // that value, so the right-axis bounds stay at their sentinels.
                    Iterator it6 = dataSetsList.iterator();
                    chartdata.PieDataSet rightSet = null;
                    while (true) {
                        if (!it6.hasNext()) break;
                        chartdata.PieDataSet set = (chartdata.PieDataSet) it6.next();
                        if (set.mAxisDependency == 2) {
                            rightSet = set;
                            break;
                        }
                    }
                    if (rightSet != null) {
                        pieData.mRightAxisMax = rightSet.mYMax;
                        pieData.mRightAxisMin = rightSet.mYMin;
                        Iterator it7 = dataSetsList.iterator();
                        while (it7.hasNext()) {
                            chartdata.PieDataSet set = (chartdata.PieDataSet) it7.next();
                            if (set.mAxisDependency == 2) {
                                float setMin = set.mYMin;
                                if (setMin < pieData.mRightAxisMin) {
                                    pieData.mRightAxisMin = setMin;
                                }
                                float setMax = set.mYMax;
                                if (setMax > pieData.mRightAxisMax) {
                                    pieData.mRightAxisMax = setMax;
                                }
                            }
                        }
                    }

                    // mDrawValues was set to true earlier and is turned off here for every set, so
                    // no value labels are drawn on the slices.
                    Iterator it8 = pieData.mDataSets.iterator();
                    while (it8.hasNext()) {
                        ((chartdata.PieDataSet) it8.next()).mDrawValues = false;
                    }

                    ((ChartProgressBinding) networkTrafficActivity.getBinding()).pieChart.setData(pieData);
                    // The highlight state is cleared before the redraw so that an earlier slice
                    // selection does not carry over to the new data.
                    PieChart pieChart = ((ChartProgressBinding) networkTrafficActivity.getBinding()).pieChart;
                    pieChart.mIndicesToHighlight = null;
                    pieChart.setLastHighlighted(null);
                    pieChart.invalidate();
                    ((ChartProgressBinding) networkTrafficActivity.getBinding()).pieChart.invalidate();
                } else {
                    // No traffic at all: clear the chart
                    PieChart pieChart2 = ((ChartProgressBinding) networkTrafficActivity.getBinding()).pieChart;
                    // Dropping the data and highlight state and marking the offsets for
                    // recalculation makes the next invalidate draw an empty chart.
                    pieChart2.mData = null;
                    pieChart2.mOffsetsCalculated = false;
                    pieChart2.mIndicesToHighlight = null;
                    pieChart2.mChartTouchListener.mLastHighlighted = null;
                    pieChart2.invalidate();
                }

                // Both branches reach this launch, which passes the same list to
                // TrafficPeakSuspend on the IO dispatcher.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(networkTrafficActivity), Dispatchers.getIO(),
                        new TrafficPeakSuspend(networkTrafficActivity, result, null), 2);
                break;
        }
        return unit;
    }
}
