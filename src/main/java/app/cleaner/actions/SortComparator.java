/*
 * One comparator class picks its ordering by the id given at construction: ids 0 to 2 and 5 to 8
 * sort summaries descending by last use, count or size, 4 sorts views by elevation, 11 puts
 * directories first, 12 and 13 sort ascending by first array element and by view top, 14 to 17
 * sort records by first or second field, and any other id sorts records by third, descending.
 */
package app.cleaner.actions;

import androidx.core.view.ViewCompat;

import android.view.View;

import app.model.BasicItemSummary;
import app.model.ItemSummary;
import app.model.TimedItemSummary;




import records.Record;

import files.FileEntry;

import sorting.Comparisons;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public final int $id;
    public SortComparator(int i) { this.$id = i; }

    @Override
    public int compare(Object o1, Object o2) {
        int result;
        switch (this.$id) {
            case 0:
                // Swapping the arguments gives descending order: with o1.lastUsed 50 and
                // o2.lastUsed 20, compare(20, 50) is negative, so the item with 50 comes first.
                return Comparisons.compare(((TimedItemSummary) o2).lastUsed, ((TimedItemSummary) o1).lastUsed);
            case 1:
                return Comparisons.compare(((TimedItemSummary) o2).count, ((TimedItemSummary) o1).count);
            case 2:
                return Comparisons.compare(((TimedItemSummary) o2).size, ((TimedItemSummary) o1).size);
            case 4:
                View v1 = (View) o1;
                View v2 = (View) o2;
                float e1 = ViewCompat.getZ(v1);
                float e2 = ViewCompat.getZ(v2);
                // Higher elevation first
                return (e1 > e2) ? -1 : (e1 < e2 ? 1 : 0);
            case 5:
                return Comparisons.compare(((ItemSummary) o2).count, ((ItemSummary) o1).count);
            case 6:
                return Comparisons.compare(((ItemSummary) o2).size, ((ItemSummary) o1).size);
            case 7:
                return Comparisons.compare(((ItemSummary) o2).lastUsed, ((ItemSummary) o1).lastUsed);
            case 8:
                return Comparisons.compare(((BasicItemSummary) o2).size, ((BasicItemSummary) o1).size);
            case 11:
                // A directory compares as true, so with the arguments swapped directories sort
                // ahead of files; two entries of the same kind compare equal.
                return Comparisons.compare(((FileEntry) o2).file.isDirectory(), ((FileEntry) o1).file.isDirectory());
            case 12:
                // Ascending by the first element: [3] against [7] gives -4. The difference is
                // taken in int arithmetic, so its sign is only meaningful when it fits in an int.
                result = ((int[]) o1)[0];
                return result - ((int[]) o2)[0];
            case 13:
                View v3 = (View) o1;
                result = v3.getTop();
                return result - ((View) o2).getTop();
            case 14:
                return Comparisons.compare(((Record) o1).first, ((Record) o2).first);
            case 15:
                return Comparisons.compare(((Record) o1).second, ((Record) o2).second);
            case 16:
                return Comparisons.compare(((Record) o2).first, ((Record) o1).first);
            case 17:
                return Comparisons.compare(((Record) o2).second, ((Record) o1).second);
            // Reached by ids 3, 9 and 10 and every id above 17, all treated as records compared by
            // third, descending.
            default:
                return Comparisons.compare(((Record) o2).third, ((Record) o1).third);
        }
    }
}
