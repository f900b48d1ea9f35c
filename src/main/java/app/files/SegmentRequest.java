package app.files;

import UiHelper.Checks;

import android.net.Uri;

import strings.StringDecoder;

/**
 * Value object describing a segment
 */
public final class SegmentRequest extends StringDecoder {
    /**
     * The start offset of the segment
     */
    public final long startOffset;
    /**
     * The end offset of the segment
     */
    public final long endOffset;
    /**
     * The location of the segment
     */
    public final Uri uri;
    /**
     * The key of the segment
     */
    public final String cacheKey;
    /**
     * The source of the segment
     */
    public final TransferState source;
    /**
     * Whether the segment is consumed
     */
    public boolean consumed;
    /**
     * The time stamp passed on creation
     */
    public final long timestamp;
    /**
     * Tag, always empty
     */
    public final String tag;

    /**
     * Create a new segment request
     * @param startOffset The start offset of the segment
     * @param endOffset The end offset of the segment
     * @param uri The location of the segment
     * @param cacheKey The key of the segment
     * @param source The source of the segment, must not be null
     * @param now The time stamp to store
     */
    public SegmentRequest(long startOffset, long endOffset, Uri uri, String cacheKey, TransferState source, long now) {
        super();
        decode(new byte[]{},new byte[]{});
        decode(new byte[]{},new byte[]{});
        Checks.checkNotNull(source, decode(new byte[]{},new byte[]{}));
        decode(new byte[]{},new byte[]{});

        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.uri = uri;
        this.cacheKey = cacheKey;
        this.source = source;
        this.consumed = false;
        this.timestamp = now;
        this.tag = "";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SegmentRequest)) return false;

        SegmentRequest that = (SegmentRequest) object;

        if (this.startOffset != that.startOffset) return false;

        if (this.endOffset != that.endOffset) return false;

        if (!Checks.areEqual(this.uri, that.uri)) return false;

        if (!Checks.areEqual(this.cacheKey, that.cacheKey)) return false;

        if (this.source != that.source) return false;

        if (this.consumed != that.consumed) return false;

        if (this.timestamp != that.timestamp) return false;

        if (!Checks.areEqual(this.tag, that.tag)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.startOffset);
        result = 31 * result + Long.hashCode(this.endOffset);
        result = 31 * result + this.uri.hashCode();
        result = 31 * result + this.cacheKey.hashCode();
        result = 31 * result + this.source.hashCode();
        result = 31 * result + (this.consumed ? 1 : 0);
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + this.tag.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return decode(new byte[]{},new byte[]{}) + startOffset +
                decode(new byte[]{},new byte[]{}) + endOffset +
                decode(new byte[]{},new byte[]{}) + uri +
                decode(new byte[]{},new byte[]{}) + cacheKey +
                decode(new byte[]{},new byte[]{}) + source +
                decode(new byte[]{},new byte[]{}) + consumed +
                decode(new byte[]{},new byte[]{}) + timestamp +
                decode(new byte[]{},new byte[]{}) + tag +
                ")";
    }
}
