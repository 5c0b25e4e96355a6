// Replaces AndroidX's ComponentActivity (BaseActivity): an activity that owns a back dispatcher for the composables' back handlers.
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
    public final BackDispatcher backDispatcher = new BackDispatcher();

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
