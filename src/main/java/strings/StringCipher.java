package strings;

/** The app's decoder under the name some helpers call it by; see {@link StringDecoder}. */
public final class StringCipher extends StringDecoder {
}
