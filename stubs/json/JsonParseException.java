package json;

import java.io.IOException;

/** Stand-in: the {@code java.io.IOException} Lottie's JSON reader throws, under the name the shape parsers use. */
public class JsonParseException extends IOException {
    public JsonParseException(String message) {
        super(message);
    }
}
