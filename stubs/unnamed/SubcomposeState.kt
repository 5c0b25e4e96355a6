// Replaces Compose UI's SubcomposeLayoutState (SubcomposeState) and the SideEffect that makes it recompose its slots (ForceRecompose).
package unnamed

/**
 * The state of a SubcomposeLayout. Its setters give the layout node the state, the parent composition context and
 * the measure policy; slots are not composed at measure time here, so [forceRecomposeChildren] recomposes the whole
 * composition.
 */
class SubcomposeState(@JvmField val reusePolicy: Any?) {
    @JvmField var root: UiLayoutNode? = null
    @JvmField var context: Any? = null

    @JvmField val setRoot = object : Function2<Any?, Any?, Any?> {
        override fun invoke(node: Any?, state: Any?): Any? {
            root = node as UiLayoutNode
            return Unit
        }
    }

    @JvmField val setContext = object : Function2<Any?, Any?, Any?> {
        override fun invoke(node: Any?, value: Any?): Any? {
            context = value
            return Unit
        }
    }

    @JvmField val setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY

    fun forceRecomposeChildren() = Recomposer.invalidate()

    companion object {
        /** The slot reuse policy that keeps no slots for reuse. */
        @JvmField val NO_REUSE = Any()
    }
}

/** SideEffect { state.forceRecomposeChildren() }. */
class ForceRecompose(@JvmField val state: SubcomposeState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        state.forceRecomposeChildren()
        return Unit
    }
}
