/*
 * Finds candidate files and directories on storage for cleaning and holds one shared instance
 * reached through scanner(). scan walks a directory tree recursively and hands each finding to a
 * two-argument callback as a key plus a CacheItem, using collectFile for single files and
 * isCacheDirectory for directory names. collectLargeFiles is a separate walk that hands files at
 * or above MIN_LARGE_FILE_SIZE to a one-argument callback. getSelectedSize and its two aliases add
 * up the selected items in categories, and clear empties that list and zeroes totalBytes.
 */
package app.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import UiHelper.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import config.ConfigStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.cleaner.CacheCategory;
import app.cleaner.CacheItem;
import text.StringUtils;
import util.AppSupport;
import viewutil.ChildViews;

public final class FileScanner {
    /**
     * Built once, on first getValue, from CacheFactory.INITIALIZER; the SYNCHRONIZED mode makes
     * concurrent first callers get the same object.
     */
    public static final Lazy scanLock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, CacheFactory.INITIALIZER);

    // Size limit from the config (in megabytes), converted to bytes
    public static final long MIN_LARGE_FILE_SIZE = ConfigStore.getInstance()
            .getNumber(AppSupport.decode(new byte[]{}, new byte[]{})) * 1024 * 1024L;

    /**
     * Only clear touches this in the code here, setting it back to zero.
     */
    public long totalBytes;

    // Part of the app's files path that comes before the package name
    public String dataDirPrefix;

    /**
     * Holds the item groups that getSelectedSize totals.
     */
    public final ArrayList<CacheCategory> categories = new ArrayList<>();

    /**
     * The same list object as categories, not a copy, so a change through either name shows in
     * both.
     */
    public final ArrayList entries = categories;

    // Large files found by the big-file scan
    public final ArrayList<CacheItem> records = new ArrayList<>();

    /**
     * Throws ClassCastException if the lazy value is not a FileScanner.
     */
    public static FileScanner scanner() {
        return (FileScanner) scanLock.getValue();
    }

    /**
     * Strips every occurrence of prefix from path, splits what remains, and returns the first
     * piece, or an empty string when the split yields nothing.
     */
    public static String firstPathSegment(String prefix, String path) {
        List list = StringUtils.split(StringUtils.replace(path, prefix, ""), new String[]{});
        if (!list.isEmpty()) {
            return (String) list.get(0);
        }
        return "";
    }

    /**
     * Only the first matching suffix applies because of the else-if; a name matching neither
     * produces no callback.
     */
    public static void collectFile(File file, Function2 collector) {
        String name = file.getName();
        if (StringUtils.endsWith(name, AppSupport.decode(new byte[]{}, new byte[]{}), true)) {
            String key = AppSupport.decode(new byte[]{}, new byte[]{});
            String absolutePath = file.getAbsolutePath();
            long length = file.length();
            String type = AppSupport.decode(new byte[]{}, new byte[]{});
            long lastModified = file.lastModified();
            CacheItem item = new CacheItem(absolutePath, name, length, type, lastModified);
            // Items from this branch start unselected, while the second branch keeps whatever
            // CacheItem sets by default.
            item.selected = false;
            collector.invoke(key, item);
        } else if (StringUtils.endsWith(name, AppSupport.decode(new byte[]{}, new byte[]{}), true)) {
            String key = AppSupport.decode(new byte[]{}, new byte[]{});
            String absolutePath = file.getAbsolutePath();
            long length = file.length();
            String type = AppSupport.decode(new byte[]{}, new byte[]{});
            long lastModified = file.lastModified();
            collector.invoke(key, new CacheItem(absolutePath, name, length, type, lastModified));
        }
    }

    /**
     * Anything that is not a regular file, including a path that does not exist, goes on to the
     * name test.
     */
    public static boolean isCacheDirectory(File file) {
        if (file.isFile()) {
            return false;
        }
        String name = file.getName();
        Locale locale = Locale.ENGLISH;
        String lowerCase = name.toLowerCase(locale);
        // Matches the lowercased name against ten fixed names; any single match is enough.
        return Checks.areEqual(lowerCase, AppSupport.decode(new byte[]{}, new byte[]{}))
                || Checks.areEqual(lowerCase, AppSupport.decode(new byte[]{}, new byte[]{}))
                || Checks.areEqual(lowerCase, AppSupport.decode(new byte[]{}, new byte[]{}))
                || Checks.areEqual(lowerCase, AppSupport.decode(new byte[]{}, new byte[]{}))
                || Checks.areEqual(lowerCase, AppSupport.decode(new byte[]{}, new byte[]{}))
                || Checks.areEqual(lowerCase, AppSupport.decode(new byte[]{}, new byte[]{}))
                || Checks.areEqual(lowerCase, AppSupport.decode(new byte[]{}, new byte[]{}))
                || Checks.areEqual(lowerCase, AppSupport.decode(new byte[]{}, new byte[]{}))
                || Checks.areEqual(lowerCase, AppSupport.decode(new byte[]{}, new byte[]{}))
                || Checks.areEqual(lowerCase, AppSupport.decode(new byte[]{}, new byte[]{}));
    }

    // Walks the tree and reports every file of at least MIN_LARGE_FILE_SIZE bytes
    public static void collectLargeFiles(File file, Function1 boolSink) {
        // A path that is not a regular file is treated as a directory.
        if (file.isFile()) {
            // The bound is inclusive: with a config value of 50 the limit is 52,428,800 bytes, and
            // a file of exactly that size is reported.
            if (MIN_LARGE_FILE_SIZE <= file.length()) {
                String absolutePath = file.getAbsolutePath();
                String name = file.getName();
                long length = file.length();
                long lastModified = file.lastModified();
                // The type is left empty, unlike the junk-scan items.
                CacheItem item = new CacheItem(absolutePath, name, length, "", lastModified);
                item.selected = false;
                boolSink.invoke(item);
            }
        } else {
            File[] listFiles = file.listFiles();
            // listFiles gives null for unreadable or non-directory paths; both that and an empty
            // listing end this branch with nothing reported.
            if (listFiles != null && listFiles.length != 0) {
                for (File child : listFiles) {
                    collectLargeFiles(child, boolSink);
                }
            }
        }
    }

    /** The big-file walk under the name the big-file scan's task calls it by. */
    public static void collectFiles(File file, Function1 sink) {
        // Forwards unchanged, so callers of either name get identical results.
        collectLargeFiles(file, sink);
    }

    public final void scan(File file, Function2 collector) {
        String absolutePath = file.getAbsolutePath();
        String packageName = AppSupport.getContext().getPackageName();
        // The app's own files are never reported
        if (StringUtils.contains(absolutePath, packageName, false)) {
            return;
        }
        if (file.isFile()) {
            collectFile(file, collector);
        } else {
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length != 0) {
                for (File child : listFiles) {
                    // Children with this exact name are checked against the app data directory
                    // prefix.
                    if (Checks.areEqual(child.getName(), AppSupport.decode(new byte[]{}, new byte[]{}))) {
                        // Worked out once and then reused by later calls on this instance; for a
                        // files dir of /data/user/0/com.example/files and package com.example, the
                        // first piece is /data/user/0/.
                        if (this.dataDirPrefix == null) {
                            String filesDir = AppSupport.getContext().getFilesDir().getAbsolutePath();
                            String[] delimiters = new String[1];
                            delimiters[0] = AppSupport.getContext().getPackageName();
                            List list = StringUtils.split(filesDir, delimiters);
                            if (!list.isEmpty()) {
                                this.dataDirPrefix = (String) list.get(0);
                            }
                        }
                        if (this.dataDirPrefix != null) {
                            String childPath = child.getAbsolutePath();
                            String prefix = this.dataDirPrefix;
                            // Zero-length matches are skipped, and each reported item carries as
                            // owner the first path segment after the prefix.
                            if (StringUtils.contains(childPath, prefix, false) && child.length() > 0L) {
                                String key = AppSupport.decode(new byte[]{}, new byte[]{});
                                String itemPath = child.getAbsolutePath();
                                String name = child.getName();
                                long length = child.length();
                                String type = AppSupport.decode(new byte[]{}, new byte[]{});
                                long lastModified = child.lastModified();
                                String owner = firstPathSegment(this.dataDirPrefix, child.getAbsolutePath());
                                collector.invoke(key,
                                        new CacheItem(itemPath, name, length, type, lastModified, owner));
                            }
                        }
                    }
                    // A matching directory is reported whole, with the size File.length gives for
                    // it, which Java leaves unspecified for directories.
                    if (isCacheDirectory(child)) {
                        String key = AppSupport.decode(new byte[]{}, new byte[]{});
                        String childPath = child.getAbsolutePath();
                        String name = child.getName();
                        long length = child.length();
                        String type = AppSupport.decode(new byte[]{}, new byte[]{});
                        long lastModified = child.lastModified();
                        collector.invoke(key, new CacheItem(childPath, name, length, type, lastModified));
                    }
                    // Every child is walked further, including ones just reported, so files inside
                    // a matched cache directory are also passed to collectFile.
                    scan(child, collector);
                }
            } else {
                // Empty directory
                String key = AppSupport.decode(new byte[]{}, new byte[]{});
                // A directory that cannot be listed also lands here, so it is reported as empty
                // with size zero.
                String dirPath = file.getAbsolutePath();
                String name = file.getName();
                String type = AppSupport.decode(new byte[]{}, new byte[]{});
                long lastModified = file.lastModified();
                collector.invoke(key, new CacheItem(dirPath, name, 0L, type, lastModified));
            }
        }
    }

    public final long getSelectedSize() {
        long total = 0L;
        for (CacheCategory category : categories) {
            // One category, chosen by name, is left out of the total.
            if (!Checks.areEqual(category.category, AppSupport.decode(new byte[]{}, new byte[]{}))) {
                Iterator iterator = category.items.iterator();
                long categorySize = 0L;
                while (iterator.hasNext()) {
                    CacheItem item = (CacheItem) iterator.next();
                    // Unselected items count as zero, so a category of 100 and 200 bytes with only
                    // the first selected adds 100.
                    categorySize += item.selected ? item.size : 0L;
                }
                total += categorySize;
            }
        }
        return total;
    }

    /**
     * Returns the selected total, not the sum of every item.
     */
    public final long totalSize() {
        return getSelectedSize();
    }

    public final long getTotalSize() {
        return getSelectedSize();
    }

    /** Forgets the last junk scan's result. */
    public final void clear() {
        categories.clear();
        // Empties the same list a second time, since entries and categories are one object.
        entries.clear();
        totalBytes = 0L;
    }

    /**
     * Starts the junk scan of shared storage (StorageScanner, in the background); {@code then} gets the total bytes
     * and the item count on the main thread.
     */
    public final void startScan(Function2 then) {
        // The task receives this instance along with the callback; the method returns once
        // launchTask does.
        ChildViews.launchTask(new StorageScanner(this, then, null));
    }
}
