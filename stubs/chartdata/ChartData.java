package chartdata;

import java.util.List;

/** Stand-in: MPAndroidChart's {@code ChartData} under the R8 package, with the fields TrafficResultHandler writes. */
public class ChartData {
    public float mYMax;
    public float mYMin;
    public float mXMax;
    public float mXMin;
    public float mLeftAxisMax;
    public float mLeftAxisMin;
    public float mRightAxisMax;
    public float mRightAxisMin;
    /** The data sets ({@link PieDataSet}). */
    public List mDataSets;
}
