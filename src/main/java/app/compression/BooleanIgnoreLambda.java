package app.compression;

import functions.BoolSink;
import UiHelper.LambdaImpl;
import runtime.UnitValue;

public final class BooleanIgnoreLambda extends LambdaImpl implements BoolSink {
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
