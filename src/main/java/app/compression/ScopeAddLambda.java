/*
 * Setup callback for the Compressor library: given the Compression builder, it shows a message and
 * applies a QualityConstraint that uses the stored count as the quality value.
 */
package app.compression;

import id.zelory.compressor.constraint.QualityConstraint;
import id.zelory.compressor.constraint.Compression;

import kotlin.jvm.functions.Function1;
import UiHelper.Checks;
import UiHelper.LambdaImpl;
import runtime.UnitValue;

import strings.StringDecoder;

public final class ScopeAddLambda extends LambdaImpl implements Function1 {
    /**
     * The quality value; CacheFileLoader passes its mode here.
     */
    public final int count;

    public ScopeAddLambda(int i) {
        super(1);
        this.count = i;
    }

    @Override // functions.BoolSink
    public final Object invoke(Object obj) {
        Compression itemList = (Compression) obj;
        Checks.show(itemList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The constraint is added to the builder that was passed in, so the setting applies to
        // that compression run.
        itemList.constraint(new QualityConstraint(this.count));
        return UnitValue.UNIT;
    }
}
