package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks launched on SyncManager.scope, chosen by kind: 1 = run on resume while there is no Eden session to
 * sync with; it reads the library from files again, as StartupBlock kind 1 does, so the shelves show what is on the
 * phone now.
 */
class SyncInfoTask(@JvmField val syncInfo: SyncInfo, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds other than 1 return at once, so a new kind needs its own branch here.
        when (kind.toInt()) {
            1 -> LibraryStore.INSTANCE.reload()
        }
    }
}
