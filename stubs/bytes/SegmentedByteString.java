package bytes;

/**
 * Stand-in: Okio's package-private {@code okio.SegmentedByteString} (a byte string kept as the segments of a buffer)
 * under the name {@code ZalvaZo.BufferKt} uses; only the two fields it reads.
 */
public class SegmentedByteString {
    public byte[][] segments;
    public int[] directory;
}
