package tracing;

/** Stand-in: the platform level that androidx's tracing helpers read, under the name the merged initializer reads. */
public final class SdkVersion {
    public static final int level = android.os.Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
