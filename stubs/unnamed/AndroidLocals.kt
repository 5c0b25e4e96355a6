// Replaces Compose's AndroidCompositionLocals (AndroidLocals): the host view and its context, provided to the whole composition.
package unnamed

import android.view.View

object AndroidLocals {
    @JvmField val VIEW = ProvidableLocal(null, 0)
    @JvmField val CONTEXT = ProvidableLocal(null, 0)
    @JvmField val LOCAL_CONTEXT = CONTEXT

    /** The locals that a host view provides to its composition. */
    @JvmStatic
    fun forHost(view: View): CompositionLocalMap {
        Density.scale = view.resources.displayMetrics.density
        Density.fontScale = view.resources.configuration.fontScale
        // Only these two, unlike Compose's fuller set of locals.
        return CompositionLocalMap.EMPTY.plus(arrayOf(VIEW.provides(view), CONTEXT.provides(view.context)))
    }
}
