// Replaces AndroidX's ComponentActivity (BaseActivity): an activity that owns a back dispatcher for the composables' back handlers.
package unnamed;

public class BaseActivity extends BaseComponentActivity {
    public final BackDispatcher backDispatcher = new BackDispatcher();

    @Override
    public BackDispatcher backDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
