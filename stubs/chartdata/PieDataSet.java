package chartdata;

import java.util.List;

/**
 * Stand-in: MPAndroidChart's {@code PieDataSet} (not served here) under the R8 package and with the fields that
 * app.cleaner.actions.TrafficResultHandler, which holds the library's inlined set-up code, writes. A pie chart draws its
 * {@link #mEntries} in {@link #mColors} (see {@code com.github.mikephil.charting.charts.PieChart#setData(ChartData)}).
 */
public class PieDataSet {
    public List mColors;
    public List mValueColors;
    public String mLabel;
    public int mAxisDependency;
    public boolean mHighlightEnabled;
    public int mForm;
    public float mFormSize;
    public float mFormLineWidth;
    public boolean mDrawValues;
    public chartutils.MPPointF mIconsOffset;
    public float mValueTextSize;
    public boolean mVisible;
    public float mYMax;
    public float mYMin;
    public float mXMax;
    public float mXMin;
    public List mEntries;
    public float mSliceSpace;
    public float mShift;
    public int mXValuePosition;
    public int mYValuePosition;
    public int mValueLineColor;
    public float mValueLineWidth;
    public float mValueLinePart1OffsetPercentage;
    public float mValueLinePart1Length;
    public float mValueLinePart2Length;
    public boolean mValueLineVariableLength;
}
