package tracing;

/** Stand-in: androidx TraceCompat's section calls under the names the merged initializer calls. */
public final class TraceSections {
    private TraceSections() {
    }

    public static void beginSection(String sectionName) {
        androidx.core.os.TraceCompat.beginSection(sectionName);
    }

    public static void endSection() {
        androidx.core.os.TraceCompat.endSection();
    }
}
