package app.compression;

import imagecompress.ImageItem;
import imagecompress.ItemList;

import functions.BoolSink;
import UiHelper.Checks;
import UiHelper.LambdaImpl;
import runtime.UnitValue;

import strings.StringDecoder;

public final class ScopeAddLambda extends LambdaImpl implements BoolSink {
    public final int count;

    public ScopeAddLambda(int i) {
        super(1);
        this.count = i;
    }

    @Override // functions.BoolSink
    public final Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        Checks.show(itemList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        itemList.items.add(new ImageItem(this.count));
        return UnitValue.UNIT;
    }
}
