/*
 * Asset settings built from a base path, a parameter map and a drawable callback. The path is
 * normalised to end in '/', and the application context is kept only when the callback is a View.
 */
package app.drawable.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class AssetConfig {
    public static final Object LOCK = new Object();
    public final String basePath;
    public final Context appContext;
    public final Map params;
    
    public AssetConfig(Drawable.Callback callback, String str, Map map) {
        Context context = null;
        // Ensure the base path ends with a slash
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            StringBuilder stringBuilder = new StringBuilder(str);
            stringBuilder.append('/');
            str = stringBuilder.toString();
        }
        this.basePath = str;
        this.params = map;
        // Any callback that is not a View leaves appContext null.
        if (callback instanceof View) {
            context = ((View) callback).getContext().getApplicationContext();
        }
        this.appContext = context;
    }
}
