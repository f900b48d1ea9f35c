package util;

import strings.StringDecoder;

/** The app's decoder and context holder under the name the file scanner calls it by; see {@link StringDecoder}. */
public final class AppSupport extends StringDecoder {
}
