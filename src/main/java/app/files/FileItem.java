/*
 * Models one file-list entry: a path and display label, sizes and positions, an optional Uri, a
 * raw list of child items, an audio category and a selection flag. The constructor resolves
 * defaulted arguments through the defaults bit mask, then classifies the path as a directory or by
 * its file-name suffix. That classification replaces the given type only when the type-default bit
 * is set. equals, hashCode and toString all read the same ten fields in declaration order, so
 * value equality follows the current contents of the mutable fields.
 */
package app.files;

import UiHelper.Checks;

import app.media.cleanup.MediaCleaner;

import strings.StringCodec;

import locator.ServiceLocator;

import support.MediaCleanerCompanion;

import text.StringUtils;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileItem extends StringCodec {

    /**
     * Read once by the constructor for the directory check and the suffix classification; later
     * changes to path do not reclassify type.
     */
    public String path;
    public String label;
    public final long size;
    public Uri uri;
    public long progress;
    public final long offset;
    /**
     * Raw list; it is a fresh empty ArrayList when bit 64 of defaults is set, otherwise the
     * caller's list as passed.
     */
    public final List items;
    public AudioSource type;
    public final long duration;
    /**
     * Final and assigned false by the only constructor, so every instance starts and stays
     * unselected.
     */
    public final boolean selected;

    // Bits set in defaults replace offset (32), items (64), type (128) and duration (256) with their default values.
    public FileItem(String path, String label, long size, Uri uri, long progress, long offset, ArrayList items, AudioSource type, long duration, int defaults) {
        // With bit 64 set the items argument is ignored, so a null list is acceptable then.
        ArrayList itemList = (defaults & 64) != 0 ? new ArrayList<>() : items;
        AudioSource initialType = (defaults & 128) != 0 ? AudioSource.OTHER : type;
        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{}, new byte[]{});
        // The null checks see the resolved values, so a null items or type argument is checked
        // only when its default bit is clear.
        Checks.checkParameterNotNull(itemList, StringCodec.decode(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(initialType, StringCodec.decode(new byte[]{}, new byte[]{}));
        this.path = path;
        this.label = label;
        this.size = size;
        this.uri = uri;
        this.progress = progress;
        // Example: defaults = 288 (32 + 256) zeroes both offset and duration, while items and type
        // keep the caller's values.
        this.offset = (defaults & 32) != 0 ? 0L : offset;
        this.items = itemList;
        this.type = initialType;
        // Tests the bit with == 0, the reverse of the other fields, but the effect is the same:
        // bit 256 set gives 0.
        this.duration = (defaults & 256) == 0 ? duration : 0L;
        this.selected = false;
        // Directories get their own type; other files are classified by the suffix of their name.
        AudioSource detectedType;
        // File.isDirectory returns false for a path that does not exist, so missing paths fall
        // through to suffix classification; a null path makes the File constructor throw.
        if (new File(this.path).isDirectory()) {
            detectedType = AudioSource.DIRECTORY;
        } else {
            MediaCleanerCompanion companion = MediaCleaner.Companion;
            ServiceLocator.mediaCleaner();
            // Only the last path segment is tested, e.g. "/x/y/name.ext" gives "name.ext", so
            // folder names with dots do not affect the result.
            String name = new File(this.path).getName();
            Checks.checkValueNotNull(name, StringCodec.decode(new byte[]{}, new byte[]{}));
            StringCodec.decode(new byte[]{}, new byte[]{});
            // Groups are tested top to bottom and the first group with a matching suffix wins; a
            // name matching none of them becomes OTHER. Adding a suffix to an earlier group
            // shadows the same suffix in any later one.
            detectedType = StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.FIRST_GROUP
                    : StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.SECOND_GROUP
                    : StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.THIRD_GROUP
                    : StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.FOURTH_GROUP
                    : StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.FIFTH_GROUP
                    : StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.SIXTH_GROUP
                    : StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.SEVENTH_GROUP
                    : StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.EIGHTH_GROUP
                    : StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    || StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.NINTH_GROUP
                    : StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.TENTH_GROUP
                    : StringUtils.endsWith(name, StringCodec.decode(new byte[]{}, new byte[]{}), true)
                    ? AudioSource.ELEVENTH_GROUP
                    : AudioSource.OTHER;
        }
        // Detection always runs, but its result is kept only with bit 128 set. Example: defaults =
        // 128 on a directory path gives DIRECTORY; defaults = 0 keeps the caller's type.
        if ((defaults & 128) != 0) this.type = detectedType;
    }

    /**
     * Compares every field, including the mutable path, label, uri, progress and type, so two
     * items can stop being equal after one is changed.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileItem)) {
            return false;
        }
        FileItem fileItem = (FileItem) obj;
        if (!Checks.areEqual(this.path, fileItem.path)) {
            return false;
        }
        if (!Checks.areEqual(this.label, fileItem.label)) {
            return false;
        }
        if (this.size != fileItem.size) {
            return false;
        }
        if (!Checks.areEqual(this.uri, fileItem.uri)) {
            return false;
        }
        if (this.progress != fileItem.progress) {
            return false;
        }
        if (this.offset != fileItem.offset) {
            return false;
        }
        // Delegates list comparison to Checks.areEqual, so the items are compared as lists rather
        // than by identity only if that helper does so.
        if (!Checks.areEqual(this.items, fileItem.items)) {
            return false;
        }
        if (this.type != fileItem.type) {
            return false;
        }
        if (this.duration != fileItem.duration) {
            return false;
        }
        return this.selected == fileItem.selected;
    }

    /**
     * Rejects a null category through the parameter check before assigning; this is the only
     * member besides the constructor that writes type.
     */
    public final void setType(AudioSource audioSource) {
        Checks.checkParameterNotNull(audioSource, StringCodec.decode(new byte[]{}, new byte[]{}));
        this.type = audioSource;
    }

    @Override
    public final int hashCode() {
        // Combines fields with the usual 31 multiplier in the same order equals compares them;
        // path and label are dereferenced directly, so both must be non-null here.
        int hashCode = (((this.label.hashCode() + (this.path.hashCode() * 31)) * 31) + Long.hashCode(this.size)) * 31;
        Uri uri = this.uri;
        // A null uri contributes 0 rather than failing, matching the null-tolerant uri comparison
        // in equals.
        int hashCode2 = (((hashCode + (uri == null ? 0 : uri.hashCode())) * 31) + Long.hashCode(this.progress)) * 31;
        // items and type are dereferenced directly, and selected contributes 1 or 0, so equal
        // objects by equals produce the same value.
        return ((((((((hashCode2 + Long.hashCode(this.offset)) * 31) + this.items.hashCode()) * 31) + this.type.hashCode()) * 31) + Long.hashCode(this.duration)) * 31) + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Concatenates decoded separators with each field in declaration order and closes with
        // ')'; uri and items appear through String.valueOf semantics, so null prints as "null".
        return StringCodec.decode(new byte[]{}, new byte[]{}) + this.path + StringCodec.decode(new byte[]{}, new byte[]{}) + this.label + StringCodec.decode(new byte[]{}, new byte[]{}) + this.size + StringCodec.decode(new byte[]{}, new byte[]{}) + this.uri + StringCodec.decode(new byte[]{}, new byte[]{}) + this.progress + StringCodec.decode(new byte[]{}, new byte[]{}) + this.offset + StringCodec.decode(new byte[]{}, new byte[]{}) + this.items + StringCodec.decode(new byte[]{}, new byte[]{}) + this.type + StringCodec.decode(new byte[]{}, new byte[]{}) + this.duration + StringCodec.decode(new byte[]{}, new byte[]{}) + this.selected + ')';
    }
}
