/*
 * Modifier node that receives Android key-down and key-up events, each answered with a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends ModifierNodeBase {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
