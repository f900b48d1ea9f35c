package e6H58XRD87PM;

/** Stand-in: {@code kotlin.Unit.INSTANCE} under its obfuscated name, as a value (where a helper declares the type, it names kotlin.Unit). */
public final class PQkb5w11_2 {
    public static final kotlin.Unit Q61NtJ63A7s = kotlin.Unit.INSTANCE;

    private PQkb5w11_2() {
    }
}
