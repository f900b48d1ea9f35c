package app.media.cleanup;

import TTKo7eZOjG.mn4OOW3y7jp7_2;

public final class CallbackSignalCoroutine extends o7UGs0ayn.Mi0t19cTz0_2 implements osq2llRo.l6n6R7_2 {
    public final osq2llRo.PQkb5w11_2 callback;

    public CallbackSignalCoroutine(osq2llRo.PQkb5w11_2 booleanConsumer, u86Lj2QQP.WJW3Vqw1oN4u_2 continuation) {
        super(continuation);
        this.callback = booleanConsumer;
    }

    @Override
    public final Object WJW3Vqw1oN4u(Object obj) {
        cXY84WtaJM2.Mi0t19cTz0_2.sW818i0z3(obj);
        Boolean true_ = Boolean.TRUE;
        this.callback.lIJ1IvX4prZV(true_);
        return e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s;
    }

    @Override
    public final Object iZoF3J6v2Dw(Object scope, Object continuation) {
        CallbackSignalCoroutine signalCoroutine = (CallbackSignalCoroutine) o00RE9((mn4OOW3y7jp7_2) scope, (u86Lj2QQP.WJW3Vqw1oN4u_2) continuation);
        e6H58XRD87PM.PQkb5w11_2 unit = e6H58XRD87PM.PQkb5w11_2.Q61NtJ63A7s;
        signalCoroutine.WJW3Vqw1oN4u(unit);
        return unit;
    }

    @Override
    public final u86Lj2QQP.WJW3Vqw1oN4u_2 o00RE9(Object obj, u86Lj2QQP.WJW3Vqw1oN4u_2 continuation) {
        return new CallbackSignalCoroutine(this.callback, continuation);
    }
}
