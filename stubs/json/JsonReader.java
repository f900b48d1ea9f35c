package json;

import options.FileItemHolder;

/**
 * Stand-in: Lottie's {@code com.airbnb.lottie.parser.moshi.JsonReader} as the shape parsers call it. {@link #peek()} gives
 * the token's position in Lottie's {@code JsonReader.Token} plus one (1 = BEGIN_ARRAY, 2 = END_ARRAY, ...).
 */
public abstract class JsonReader {
    public abstract void beginArray() throws JsonParseException;

    public abstract void endArray() throws JsonParseException;

    public abstract void beginObject() throws JsonParseException;

    public abstract void endObject() throws JsonParseException;

    public abstract boolean hasNext() throws JsonParseException;

    public abstract int peek() throws JsonParseException;

    public abstract int selectName(FileItemHolder options) throws JsonParseException;

    public abstract void skipName() throws JsonParseException;

    public abstract String nextString() throws JsonParseException;

    public abstract boolean nextBoolean() throws JsonParseException;

    public abstract double nextDouble() throws JsonParseException;

    public abstract int nextInt() throws JsonParseException;

    public abstract void skipValue() throws JsonParseException;
}
