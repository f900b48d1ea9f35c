/*
 * Maps input by taking the two evenly spaced samples around it and passing them, with the fraction
 * between them, to Interpolation.blend; inputs outside (0,1) are clamped.
 */
package app.interpolator;

import android.view.animation.Interpolator;

import maths.Interpolation;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] samples;
    public final float step;

    public LookupInterpolator(float[] samples) {
        this.samples = samples;
        this.step = 1.0f / (samples.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.samples;
        // Lower sample index, capped at length-2 so min+1 stays in range. With 5 samples and input
        // 0.6: index 2, fraction (0.6-0.5)/0.25 = 0.4.
        int min = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float stepSize = this.step;
        float start = values[min];
        return Interpolation.blend(values[min + 1], start, (input - min * stepSize) / stepSize, start);
    }
}
