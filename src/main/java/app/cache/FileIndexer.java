/*
 * Groups each scanned CacheItem under its path key in a shared HashMap, as a two-argument
 * callback. Depending on Checks.isExcluded for that path, it either increments a shared counter or
 * adds the item's size to the scanner's totalBytes. The map insert and the counter or size update
 * happen together under one lock on the map.
 */
package app.cache;

import app.cleaner.CacheItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import UiHelper.Checks;
import kotlin.jvm.internal.Ref;
import UiHelper.LambdaImpl;

import strings.StringDecoder;

public final class FileIndexer extends LambdaImpl implements Function2 {
    public final HashMap index;
    public final Ref.IntRef counter;
    public final FileScanner state;

    public FileIndexer(HashMap index, Ref.IntRef counter, FileScanner state) {
        // The value passed to the superclass is the lambda's arity, matching the two parameters of
        // invoke.
        super(2);
        this.index = index;
        this.counter = counter;
        this.state = state;
    }

    @Override
    public final Object invoke(Object pathObj, Object itemObj) {
        String path = (String) pathObj;
        CacheItem item = (CacheItem) itemObj;
        Checks.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        HashMap index = this.index;
        Ref.IntRef counter = this.counter;
        FileScanner cache = this.state;
        // Called from several scan jobs at once
        synchronized (index) {
            // Locking on the map also guards counter and totalBytes, so these stay consistent only
            // while every writer locks this same map instance.
            List<CacheItem> group = (List<CacheItem>) index.get(path);
            if (group == null) {
                group = new ArrayList();
                index.put(path, group);
            }
            // No duplicate check is made; an item passed twice appears twice in its group.
            group.add(item);

            if (Checks.isExcluded(path, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Items under an excluded path are counted here, and their size never reaches
                // totalBytes.
                counter.element++;
            } else {
                cache.totalBytes += item.size;
            }
        }

        return Unit.INSTANCE;
    }

}
