// Replaces Compose foundation's interactions and ripple pieces (UiEvent, PressEvent, EnterEvent, ExitEvent, FocusEvent, UnfocusEvent, DragStart, DragStop, DragCancel, IndicationNode, StateLayer, StateLayerShow, CoroutineBlock, AnimatedValue, OffsetAnimation, OffsetSnap, Mutexes, Tween, Tweens, Easings) and the text-classification animation helpers (Animations, ServiceHandle, StepBlock, TextClassifierHandle, TextClassifierRunner): animations jump to their targets.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** An Interaction: what a component went through (hover, focus, drag, press). */
open class UiEvent

class PressEvent : UiEvent()

class EnterEvent : UiEvent()

class ExitEvent(@JvmField val enter: EnterEvent) : UiEvent()

class FocusEvent : UiEvent()

class UnfocusEvent(@JvmField val focus: FocusEvent) : UiEvent()

class DragStart : UiEvent()

class DragStop(@JvmField val start: DragStart) : UiEvent()

class DragCancel(@JvmField val start: DragStart) : UiEvent()

/** Animatable under the name the ripple code uses: a value that moves to its targets at once, and the mutex its updates share. */
class AnimatedValue(initial: Any?, converter: Any?, visibilityThreshold: Any?, defaultsMask: Int) {
    private val state = ComposeStates.mutable(initial)
    @JvmField val mutex = MutatorLock()

    fun currentValue(): Any? = state.value

    fun snapTo(value: Any?) = state.setValue(value)
}

/** The ripple's hover/focus/drag overlay: its colour, how opaque it is and which interactions are on. */
class StateLayer {
    @JvmField var bounded = false
    @JvmField var colorSource: Any? = null
    @JvmField var alpha: AnimatedValue? = null
    @JvmField var interactions: Any? = null
    @JvmField var current: UiEvent? = null
}

/** The ripple node: presses it takes before it is attached wait in [pendingEvents]. */
open class IndicationNode(@JvmField val bounded: Boolean, @JvmField val colorSource: Any?) {
    @JvmField var stateLayer: StateLayer? = null
    @JvmField var attached = false
    @JvmField val pendingEvents = ArrayList<Any?>()

    /** A press on the node; no ripple is drawn here. */
    open fun handlePress(event: PressEvent) {}
}

/** tween(durationMillis, easing). */
class Tween(@JvmField val durationMillis: Int, @JvmField val easing: Any?) : AnimSpec

object Easings {
    @JvmField val DEFAULT: Any? = null
}

object Tweens {
    @JvmField val DEFAULT = Tween(15, Easings.DEFAULT)
}

/** Shows a state layer at [alpha]. */
class StateLayerShow(@JvmField val layer: StateLayer, @JvmField val alpha: Float, @JvmField val spec: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha?.snapTo(alpha)
    }
}

/** Kind 20: hides a state layer. */
class CoroutineBlock(@JvmField val layer: StateLayer, @JvmField val spec: Any?, completion: Any?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha?.snapTo(0f)
    }
}

/** Kind 4: moves an animated offset to a packed offset. */
class OffsetAnimation(@JvmField val animated: AnimatedValue, @JvmField val target: Long, completion: Any?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animated.snapTo(target)
    }
}

/** Puts an animated value at [offset], under its mutex. */
class OffsetSnap(@JvmField val animated: AnimatedValue, @JvmField val offset: Any?, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        animated.snapTo(offset)
    }
}

object Mutexes {
    /** Runs the suspend [block] under [mutex]; updates all run on the main thread here, so nothing else holds it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runLocked(mutex: Any?, block: Any?, continuation: Any?): Any? = (block as Function1<Any?, Any?>).invoke(continuation)
}

/** A text classifier as the selection code holds it. */
class TextClassifierHandle

/** Runs a text classifier over a text: a suspend call that finishes at once here with nothing found. */
open class TextClassifierRunner {
    open fun classify(text: CharSequence, limit: Long, classifier: Any?, continuation: Any?): Any? = Unit
}

/** The measured start of a classification step. */
open class ServiceHandle {
    open fun measure(limit: Long): Float = 0f
}

/** Kind 4: one step of a classification animation, at each value it is given. */
class StepBlock(@JvmField val text: Any?, @JvmField val handle: ServiceHandle, @JvmField val classifier: TextClassifierHandle, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?) = Unit
}

object Animations {
    /** animate(initialValue, ..., block): the value goes straight to its end, so [block] sees it once. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(initial: Float, target: Any?, block: Any?, continuation: Any?, defaultsMask: Int): Any? {
        (block as Function2<Any?, Any?, Any?>).invoke(initial, 0f)
        // The block got the initial value once, with velocity 0; Compose's animate keeps calling
        // it until the value reaches the target.
        return Unit
    }
}
