package app.filelist;

import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.l6n6R7_2;
import androidx.fragment.app.aZO4V7UwY46_2;

import app.animation.spring.EmojiFontLoader;
import app.emoji.EmojiConfig;
import app.files.adapter.ScanItemAdapter;
import app.layouts.InternalBinding;
import app.runtime.NullChecks;
import app.util.Utils;

import clean.xxx.cleaner.filemanage.internal.InternalActivity;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class ActionRunnable
implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Opens a folder: remembers the path, shows it and swaps in the new items.
                int i = InternalActivity.DEFAULT_INDEX;
                String activityParam = Utils.decode(new byte[]{}, new byte[]{});
                InternalActivity activity = (InternalActivity) this.first;
                NullChecks.checkParameter(activity, activityParam);
                String pathParam = Utils.decode(new byte[]{}, new byte[]{});
                String path = (String) this.second;
                NullChecks.checkParameter(path, pathParam);
                String itemsParam = Utils.decode(new byte[]{}, new byte[]{});
                ArrayList items = (ArrayList) this.third;
                NullChecks.checkParameter(items, itemsParam);
                ArrayList pathStack = activity.pathStack;
                if (!pathStack.contains(path)) {
                    pathStack.add(path);
                }
                ((InternalBinding) activity.resumed()).emptyText.setText(path);
                activity.currentPath = path;
                ScanItemAdapter adapter = activity.adapter;
                if (adapter == null) {
                    NullChecks.throwUninitialized(Utils.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                Utils.decode(new byte[]{}, new byte[]{});
                ArrayList list = (ArrayList) adapter.source;
                list.clear();
                list.addAll(items);
                adapter.refresh();
                return;
            }
            case 1: {
                // Loads the emoji font on the given executor and reports failures to the callback.
                androidx.emoji2.text.PQkb5w11_2 loader = (androidx.emoji2.text.PQkb5w11_2) this.first;
                EmojiFontLoader callback = (EmojiFontLoader) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    EmojiConfig config = EmojiFontLoader.findProvider(loader.Mi0t19cTz0);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    l6n6R7_2 metadataLoader = (l6n6R7_2) config.layoutManager;
                    synchronized (metadataLoader.u5x2XA8) {
                        metadataLoader.iZoF3J6v2Dw = executor;
                    }
                    ((androidx.emoji2.text.xKpp9vIVpZ6_2) config.layoutManager)
                            .Q61NtJ63A7s(new androidx.emoji2.text.lIJ1IvX4prZV_2(callback, executor));
                }
                catch (Throwable throwable) {
                    callback.onFailure(throwable);
                    executor.shutdown();
                }
                return;
            }
            default: {
                ViewGroup group = (ViewGroup) this.first;
                NullChecks.checkParameter(group, "$container");
                androidx.fragment.app.Mi0t19cTz0_2 operation = (androidx.fragment.app.Mi0t19cTz0_2) this.third;
                NullChecks.checkParameter(operation, "");
                group.endViewTransition((View) this.second);
                ((aZO4V7UwY46_2) operation.et8t75W.WJW3Vqw1oN4u).et8t75W(operation);
                return;
            }
        }
    }
}
