/*
 * Maps a byte position to a segment index of a SegmentedByteString by binary-searching its
 * directory array.
 */
package okio;

import UiHelper.Checks;

public abstract class BufferKt {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final int segmentIndex(SegmentedByteString $this$segmentIndex, int pos) {
        Checks.checkNotNullParameter($this$segmentIndex, "<this>");
        int pos2 = pos + 1;
        int length = $this$segmentIndex.segments.length;
        int[] directory = $this$segmentIndex.directory;
        Checks.checkNotNullParameter(directory, "<this>");
        // Binary search for pos2 in the first segments.length entries of the directory
        int high = length - 1;
        int low = 0;
        while (true) {
            int index;
            if (low <= high) {
                index = (low + high) >>> 1;
                int value = directory[index];
                if (value < pos2) {
                    low = index + 1;
                    continue;
                }
                if (value > pos2) {
                    high = index - 1;
                    continue;
                }
            } else {
                // A miss yields -low - 1, and ~index turns it back into low, the first entry above
                // pos2. For directory {3, 7} and pos 5, pos2 is 6, the search ends with low 1, and
                // segment 1 is returned, while pos 2 hits 3 exactly and returns 0.
                index = -low - 1;
            }
            return index < 0 ? ~index : index;
        }
    }
}
