/*
 * Nested holders that forward list creation and sorting to the collections package, so callers can
 * use the nested names. The outer class and both holders have private constructors, so none is
 * ever instantiated.
 */
package app.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Kotlin's collection functions under the nested names the usage helpers call; see {@link collections.ListUtils}. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static final class ListUtils {
        private ListUtils() {
        }

        public static <T> List<T> listOf(T[] elements) {
            return collections.ListUtils.listOf(elements);
        }
    }

    public static final class SortHelper {
        private SortHelper() {
        }

        public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
            return collections.CollectionUtils.sortedWith(items, comparator);
        }

        /**
         * Copies into a fresh ArrayList, so later changes to the result never touch items; a null
         * items throws NullPointerException.
         */
        public static <T> ArrayList<T> toArrayList(List<T> items) {
            return new ArrayList<>(items);
        }
    }
}
