package app.filelist;

import java.util.ArrayList;

public interface ActionCallback {
    /** Called off the main thread with a folder's path and the entries listed in it. */
    void updateListOnUi(String id, ArrayList<?> data);
}
