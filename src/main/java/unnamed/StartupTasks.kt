package unnamed

import android.content.Context
import kotlinx.coroutines.launch

/** Work done at each start and each return to the app: look on Eden for a newer Funnies. */
object StartupTasks {
    @JvmStatic
    fun run(context: Context, force: Boolean) {
        // Only the application context goes into the launched check, so no activity is held while
        // it runs.
        val app = context.applicationContext
        PictureCache.scope.launch { UpdateChecker.check(app) }
    }
}
