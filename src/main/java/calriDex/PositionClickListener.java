/*
 * Forwards a click to the owner's handler with the position fixed at construction, so each
 * position needs its own listener.
 */
package calriDex;

import android.view.View;

import UiHelper.Checks;
import strings.StringDecoder;

public final class PositionClickListener implements View.OnClickListener {
    public final SelectionOwner owner;
    public final int position;

    public PositionClickListener(SelectionOwner owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Checks.requireNonNull(this.owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Boxed so the handler receives the position as an Integer.
        Integer num = this.position;
        this.owner.handler.handle(num);
    }
}
