package chartdata;

/** Stand-in: MPAndroidChart's {@code PieData} under the R8 package (see {@link ChartData}). */
public class PieData extends ChartData {
}
