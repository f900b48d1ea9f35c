/*
 * Supplies the NetworkStatsManager system service, looked up from the context returned by
 * StringDecoder.getContext, as a zero-argument function with one shared instance.
 */
package app.cleaner.actions;

import android.app.usage.NetworkStatsManager;
import android.content.Context;

import UiHelper.LambdaImpl;

import strings.StringDecoder;

import kotlin.jvm.functions.Function0;

public final class NetworkStatsProvider extends LambdaImpl implements Function0 {
    public static final NetworkStatsProvider instance = new NetworkStatsProvider(0);
    
    public NetworkStatsProvider(int i) {
        super(i);
    }
    
    @Override 
    public final Object invoke() {
        Context appContext = StringDecoder.getContext();
        Object systemService = appContext.getSystemService(NetworkStatsManager.class);
        // The instanceof check yields null both when no such service exists and when
        // getSystemService returns null.
        if (systemService instanceof NetworkStatsManager) {
            return (NetworkStatsManager) systemService;
        }
        return null;
    }
}
