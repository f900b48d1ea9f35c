package cache;

/**
 * Stand-in: the shared default of emoji2's flatbuffer {@code Utf8} ({@code Utf8.getDefault()}), which the first
 * flatbuffer {@code Table} creates; under the name {@code accessibility.tag.ViewTagHelper} uses.
 */
public class SharedCache {
    public static SharedCache instance;

    public SharedCache(int capacity) {
    }
}
