// Replaces Compose's rememberCoroutineScope scope (CompositionScopedCoroutineScopeCanceller): a child of the composition's scope, cancelled when it leaves the composition.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class CompositionScope(composer: Composer) : CoroutineScopeBase, RememberObserver {
    private val parent = composer.composition!!.scope.coroutineContext
    override val coroutineContext: CoroutineContext = parent + Job(parent[Job])

    override fun onRemembered() {}

    override fun onForgotten() = coroutineContext.cancel(LeftCompositionException(0))

    override fun onAbandoned() = onForgotten()
}
