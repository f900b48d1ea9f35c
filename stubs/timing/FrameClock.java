package timing;

import androidx.collection.SimpleArrayMap;

/**
 * Stand-in: the {@code SimpleArrayMap} in which dynamicanimation's {@code AnimationHandler} keeps each callback's
 * delayed start time, under the name {@code app.animation.spring.AnimationHandler} uses.
 */
public class FrameClock extends SimpleArrayMap<Object, Long> {
}
