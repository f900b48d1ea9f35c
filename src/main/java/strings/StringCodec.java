package strings;

/** The app's decoder under the name some helpers call it by; see {@link StringDecoder}. */
public class StringCodec extends StringDecoder {
}
