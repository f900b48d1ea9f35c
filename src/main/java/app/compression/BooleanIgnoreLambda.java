/*
 * Stateless one-argument function that unboxes its argument as a Boolean, discards the value and
 * returns UnitValue.UNIT; callers can share INSTANCE instead of allocating.
 */
package app.compression;

import kotlin.jvm.functions.Function1;
import UiHelper.LambdaImpl;
import runtime.UnitValue;

public final class BooleanIgnoreLambda extends LambdaImpl implements Function1 {
    public static final BooleanIgnoreLambda INSTANCE = new BooleanIgnoreLambda(1);

    @Override // functions.BoolSink
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return UnitValue.UNIT;
    }

    public BooleanIgnoreLambda(int i) {
        super(i);
    }
}
