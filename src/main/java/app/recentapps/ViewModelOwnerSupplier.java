package app.recentapps;

import androidx.lifecycle.KQ7vpiYo_2;

public final class ViewModelOwnerSupplier extends Cg3XrUfUAl7.xKpp9vIVpZ6_2 implements osq2llRo.Q61NtJ63A7s_2 {
    public final int variant;
    public final osq2llRo.Q61NtJ63A7s_2 source;

    public ViewModelOwnerSupplier(Cg3XrUfUAl7.xKpp9vIVpZ6_2 lambda, int i) {
        super(0);
        this.variant = i;
        this.source = (osq2llRo.Q61NtJ63A7s_2) lambda;
    }

    @Override
    public final Object et8t75W() {
        switch (this.variant) {
            case 0:
                return (KQ7vpiYo_2) this.source.et8t75W();
            default:
                return (KQ7vpiYo_2) this.source.et8t75W();
        }
    }
}
