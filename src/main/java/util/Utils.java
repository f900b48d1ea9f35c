package util;

import strings.StringDecoder;

/** The app's decoder under the name the launches tab calls it by; see {@link StringDecoder}. */
public final class Utils extends StringDecoder {
}
