package Decoders;

/** The app's decoder under the name the permission helpers call it by; see {@link strings.StringDecoder}. */
public final class StringDecoder extends strings.StringDecoder {
}
