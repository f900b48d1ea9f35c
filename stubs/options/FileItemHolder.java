package options;

/** Stand-in: Lottie's {@code JsonReader.Options} (the key names a parser selects from) under the name the shape parsers use. */
public final class FileItemHolder {
    public final String[] names;

    private FileItemHolder(String[] names) {
        this.names = names;
    }

    public static FileItemHolder of(String... names) {
        return new FileItemHolder(names.clone());
    }
}
