package unnamed;

import android.view.KeyEvent;

public final class KeyEventInterceptor extends ElementNode implements KeyEventListener {
    public UnaryFunction onKeyEvent;
    public UnaryFunction onPreviewKeyEvent;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        UnaryFunction onKeyEvent = this.onKeyEvent;
        if (onKeyEvent != null) {
            return ((Boolean) onKeyEvent.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        UnaryFunction onPreviewKeyEvent = this.onPreviewKeyEvent;
        if (onPreviewKeyEvent != null) {
            return ((Boolean) onPreviewKeyEvent.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
