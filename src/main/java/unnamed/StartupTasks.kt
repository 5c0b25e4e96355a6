package unnamed

import android.content.Context

/** Work done at each start and each return to the app. */
object StartupTasks {
    @JvmStatic
    fun run(context: Context, force: Boolean) {
    }
}
