/*
 * Forwards key events to optional callbacks, wrapping each event first. Key-down goes to
 * onKeyEvent and key-up goes to onPreviewKeyEvent, and an unset callback means the event is not
 * consumed.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyEventInterceptor extends ElementNode implements KeyEventListener {
    public Function1 onKeyEvent;
    public Function1 onPreviewKeyEvent;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        Function1 onKeyEvent = this.onKeyEvent;
        if (onKeyEvent != null) {
            // The callback must return a Boolean, or the cast fails.
            return ((Boolean) onKeyEvent.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Function1 onPreviewKeyEvent = this.onPreviewKeyEvent;
        if (onPreviewKeyEvent != null) {
            return ((Boolean) onPreviewKeyEvent.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
