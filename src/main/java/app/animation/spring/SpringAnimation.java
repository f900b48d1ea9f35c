/*
 * Drives one float property on a target object. The constructor fixes the property and derives
 * minVisibleChange from it. updateValue writes a value and notifies the end listeners. start
 * checks the spring and the calling thread before flagging an end request. The spring field begins
 * null and must be assigned before start, because start reads its damping ratio.
 */
package app.animation.spring;

import android.os.Looper;
import android.util.AndroidRuntimeException;

import java.util.ArrayList;

import listenerutil.ListenerCalls;
import springdefaults.ForceProperty;
import springdefaults.SpringConstants;

public final class SpringAnimation
{
    public final ArrayList startListeners;
    public final ArrayList endListeners;
    public final Object target;
    public final EmojiFontLoader property;
    public final float minVisibleChange;
    public SpringForce spring;
    public float velocity = 0.0F;
    public float maxValue = 3.4028235E+38F;
    public boolean running = false;
    public boolean started = false;
    public float valueThreshold;
    public long lastUpdateTime = 0L;
    public boolean endRequested;
    public static final ViewFloatProperty SCALE_X = new ViewFloatProperty(1);
    public static final ViewFloatProperty SCALE_Y = new ViewFloatProperty(2);
    public static final ViewFloatProperty ROTATION = new ViewFloatProperty(3);
    public static final ViewFloatProperty ROTATION_X = new ViewFloatProperty(4);
    public static final ViewFloatProperty ROTATION_Y = new ViewFloatProperty(5);
    public static final ViewFloatProperty ALPHA = new ViewFloatProperty(0);

    public SpringAnimation(Object object)
    {
        ForceProperty forceproperty = SpringConstants.DEFAULT_PROPERTY;
        startListeners = new ArrayList();
        endListeners = new ArrayList();
        target = object;
        property = forceproperty;
        // Properties are matched by reference against the shared ViewFloatProperty constants, so
        // only those exact instances get the finer thresholds below.
        if (property != ROTATION && property != ROTATION_X && property != ROTATION_Y)
        {
            if (property == ALPHA)
            {
                // Alpha and scale share a threshold of 1/256 (0.00390625), rotations use 0.1
                // degrees, and any other property uses 1.0.
                minVisibleChange = 0.00390625F;
            } else
            if (property == SCALE_X || property == SCALE_Y)
            {
                minVisibleChange = 0.00390625F;
            } else
            {
                minVisibleChange = 1.0F;
            }
        } else
        {
            minVisibleChange = 0.1F;
        }
        spring = null;
        valueThreshold = 3.4028235E+38F;
        endRequested = false;
    }

    public final void updateValue(float f)
    {
        // Writes through the property first, then calls ListenerCalls.dispatch on each non-null
        // end listener in list order.
        property.setValue(target, f);
        ArrayList arraylist = endListeners;
        for (int i = 0; i < arraylist.size(); i++)
        {
            if (arraylist.get(i) != null)
            {
                ListenerCalls.dispatch(arraylist.get(i));
            }
        }

        // drop null entries from the end backwards
        int j = arraylist.size() - 1;
        // Walking down from the last index means each remove(j) only shifts entries already
        // checked, so no null is skipped.
        while (j >= 0) 
        {
            if (arraylist.get(j) == null)
            {
                arraylist.remove(j);
            }
            j--;
        }
    }

    public final void start()
    {
        // Zero or negative damping throws UnsupportedOperationException, and a null spring throws
        // NullPointerException here.
        if (spring.dampingRatio > 0.0D)
        {
            if (Looper.myLooper() != Looper.getMainLooper())
            {
                throw new AndroidRuntimeException("Animations may only be started on the main thread");
            }
            // Beyond the checks, the only effect is setting endRequested, and only when started is
            // already true.
            if (started)
            {
                endRequested = true;
            }
            return;
        } else
        {
            throw new UnsupportedOperationException("Spring animations can only come to an end when there is damping");
        }
    }
}
