/*
 * Runs one of three deferred actions picked by kind, with first, second and third holding that
 * action's arguments. Kind 0 opens a folder in InternalActivity: it records the path, shows it and
 * replaces the adapter's items. Kind 1 prepares an EmojiCompat font config on a given executor.
 * Any other kind ends a pending view transition in a container. Each argument is cast to the type
 * its branch expects, so the creator must pass objects that match the kind.
 */
package app.filelist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import app.files.adapter.ScanItemAdapter;
import app.ui.binding.ListScreenBinding;
import app.runtime.NullChecks;
import app.util.Utils;

import clean.xxx.cleaner.filemanage.internal.InternalActivity;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class ActionRunnable
implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value for the view-transition case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last in the argument order; first, second and third are stored as given and are
     * only cast when run executes.
     */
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
                // A path already on the stack is not added again, so the stack has no duplicates:
                // reopening /a while [/a, /a/b] is stored leaves the stack as it was.
                if (!pathStack.contains(path)) {
                    pathStack.add(path);
                }
                ((ListScreenBinding) activity.getBinding()).emptyText.setText(path);
                activity.currentPath = path;
                ScanItemAdapter adapter = activity.adapter;
                // The adapter must already be set up; if it is not, the uninitialized check runs
                // and the throw ends the action before the path is used for any list change.
                if (adapter == null) {
                    NullChecks.throwUninitialized(Utils.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                Utils.decode(new byte[]{}, new byte[]{});
                ArrayList list = (ArrayList) adapter.source;
                // Clearing first and then adding makes the shown rows exactly the new items before
                // refresh redraws them.
                list.clear();
                list.addAll(items);
                adapter.refresh();
                return;
            }
            case 1: {
                // Sets the emoji font config to load on the given executor; reports failures to the callback.
                Context context = (Context) this.first;
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    config.setLoadingExecutor(executor);
                }
                catch (Throwable throwable) {
                    callback.onFailed(throwable);
                    executor.shutdown();
                }
                return;
            }
            default: {
                ViewGroup group = (ViewGroup) this.first;
                NullChecks.checkParameter(group, "$container");
                // endViewTransition finishes a transition begun with startViewTransition, so the
                // container can drop the view it kept for the animation.
                group.endViewTransition((View) this.second);
                return;
            }
        }
    }
}
