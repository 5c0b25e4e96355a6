// Replaces AndroidX activity's back handling as activity-compose's BackHandler reaches it: OnBackPressedDispatcherOwner (BackDispatcherOwner), NavigationEventDispatcherOwner (NavEventOwner), NavigationEventDispatcher (NavEventDispatcher), ComponentActivity (OwnerActivity), the owner composition locals (BackLocals, NavLocals) and BackHandler's inputs and effects (BackHandlerInput, BackCallbackSource, DefaultBackInfo, EnabledEffect, RegisterEffect).
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

interface BackDispatcherOwner

interface NavEventOwner

/** The navigation-event side of an activity's back dispatcher: it hands events to [eventDispatcher]. */
class NavEventDispatcher(@JvmField val eventDispatcher: BackDispatcher)

/**
 * An activity that owns a back dispatcher (ComponentActivity). It puts itself under the view-tree owner tags of its
 * content, so BackHandler finds it from the composition's view and registers its callbacks with [lazyDispatcher].
 */
abstract class OwnerActivity : Activity(), BackDispatcherOwner, NavEventOwner {
    abstract fun backDispatcher(): BackDispatcher

    @JvmField val lazyDispatcher: Lazy<BackDispatcher> = lazy { backDispatcher() }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        window.decorView.setTag(ca.dravefen.funnies.R.id.view_tree_navigation_event_dispatcher_owner, this)
        window.decorView.setTag(ca.dravefen.funnies.R.id.view_tree_on_back_pressed_dispatcher_owner, this)
        super.setContentView(view, params)
    }
}

object BackLocals {
    @JvmField val OWNER = ProvidableLocal(null, 0)
}

object NavLocals {
    @JvmField val OWNER = ProvidableLocal(null, 0)
}

/** The dispatchers BackHandler found: the navigation-event one and the back-pressed one (either may be null). */
class BackHandlerInput(@JvmField val navDispatcher: BackDispatcher?, @JvmField val backDispatcher: BackDispatcher?)

/** Identifies a BackHandler call site: its composite key hash and the owner it registered with. */
class BackCallbackSource(@JvmField val keyHash: Long, @JvmField val owner: Any?)

class DefaultBackInfo(@JvmField val kind: Byte)

/** DisposableEffect(enabled): turns the callback on or off. */
class EnabledEffect(@JvmField val callback: BackCallback, @JvmField val enabled: Boolean) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        callback.enabled = enabled
        return DisposableEffectScope.onDispose {}
    }
}

/** DisposableEffect(input, callback): adds the callback to the found dispatcher while in composition. */
class RegisterEffect(@JvmField val input: BackHandlerInput, @JvmField val callback: BackCallback, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val dispatcher = input.navDispatcher ?: input.backDispatcher
        dispatcher?.addCallback(callback)
        return DisposableEffectScope.onDispose { dispatcher?.removeCallback(callback) }
    }
}
