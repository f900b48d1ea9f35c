package shape;

import json.JsonParseException;
import json.JsonReader;

/** Stand-in: Lottie's package-private {@code com.airbnb.lottie.parser.ValueParser} (reads one value at a scale). */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws JsonParseException;
}
