// Replaces Compose animation's transitions, AnimatedVisibility pieces, specs, vectors and converters (Transition, TransitionKit, EnterTransition, ExitTransition, TransitionData, Fade, ChangeSize, EnterExitState, Visibility, ...): every animation jumps to its target at once.
package unnamed

/** AnimationSpec. */
interface AnimSpec

open class SpringConfig : AnimSpec

/** SpringSpec(dampingRatio, stiffness, visibilityThreshold). */
class SpringSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?) : SpringConfig()

/** AnimationVector: a few floats. */
abstract class IndexedBuffer(size: Int) {
    @JvmField val values = FloatArray(size)

    fun size() = values.size

    fun get(index: Int) = values[index]

    fun set(index: Int, value: Float) {
        values[index] = value
    }

    abstract fun newBuffer(): IndexedBuffer
}

open class AnimVector(size: Int) : IndexedBuffer(size) {
    override fun newBuffer(): IndexedBuffer = AnimVector(size())

    fun reset() = values.fill(0f)
}

class Vector1 : AnimVector(1)

class Vector2 : AnimVector(2)

class Vector3 : AnimVector(3)

object VectorBounds {
    private fun filled(size: Int, value: Float) = AnimVector(size).apply { values.fill(value) }

    @JvmField val MIN_1 = filled(1, Float.NEGATIVE_INFINITY)
    @JvmField val MIN_2 = filled(2, Float.NEGATIVE_INFINITY)
    @JvmField val MIN_3 = filled(3, Float.NEGATIVE_INFINITY)
    @JvmField val MIN_4 = filled(4, Float.NEGATIVE_INFINITY)
    @JvmField val MAX_1 = filled(1, Float.POSITIVE_INFINITY)
    @JvmField val MAX_2 = filled(2, Float.POSITIVE_INFINITY)
    @JvmField val MAX_3 = filled(3, Float.POSITIVE_INFINITY)
    @JvmField val MAX_4 = filled(4, Float.POSITIVE_INFINITY)
}

/** TwoWayConverter: value to vector and back. */
@Suppress("UNCHECKED_CAST")
abstract class VectorConverter(toVector: Any?, fromVector: Any?) {
    @JvmField val toVector = toVector as Function1<Any?, Any?>?
    @JvmField val fromVector = fromVector as Function1<Any?, Any?>?
}

open class Converter(toVector: Any?, fromVector: Any?) : VectorConverter(toVector, fromVector)

/** R8 merged TwoWayConverterImpl (kind 28) with MutableTransitionState(initial), whose current state sits in [currentHolder]. */
class StateBox : Converter {
    @JvmField var currentHolder: Any? = null

    constructor(toVector: Any?, fromVector: Any?, kind: Byte) : super(toVector, fromVector)

    constructor(initial: Any?) : super(null, null) {
        currentHolder = ComposeStates.mutable(initial)
    }
}

/** Converters' lambdas: ToVector kinds 0-4, FromVector kinds 23-27, VeilLambda kind 1. Animations jump to their targets here, so no value is ever converted. */
open class ToVector(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}

class FromVector(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}

class VeilLambda(@JvmField val colorSpace: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}

/** AnimatedVisibility's shared lambdas: the colour converter, expand/shrink size lambdas, the identity visible lambda and the zero size. */
class VisibilityDefaults(kind: Byte) : ToVector(kind), Function1<Any?, Any?> {
    companion object {
        @JvmField val COLOR_TO_VECTOR = VisibilityDefaults(5)
        @JvmField val EXPAND_FROM = VisibilityDefaults(6)
        @JvmField val SHRINK_TO = VisibilityDefaults(7)
        @JvmField val IDENTITY = VisibilityDefaults(8)
        @JvmField val ZERO_SIZE = VisibilityDefaults(9)
    }
}

/** Kind 0 expandVertically, kind 1 shrinkVertically: the size lambda they hand to ChangeSize. */
class ExpandLambda(@JvmField val size: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = (size as Function1<Any?, Any?>).invoke(value)
}

/** AnimationState: the value, its velocity and when it last moved. */
class AnimState(typeConverter: Any?, initialValue: Any?, velocityVector: Any?, defaultsMask: Int) {
    @JvmField val valueState = ComposeStates.mutable(initialValue)
    @JvmField val velocity: AnimVector = velocityVector as AnimVector? ?: Vector1()
    @JvmField var lastFrameTime = Long.MIN_VALUE
}

/** TargetBasedAnimation(spec, converter, initial, target, initial velocity). */
class TargetAnimation(@JvmField val spec: Any?, @JvmField val converter: Any?, @JvmField val initialValue: Any?, @JvmField val targetValue: Any?, @JvmField val initialVelocity: Any?)

/** Animatable.animateTo's block: it puts the target straight into the animation state. */
class AnimateLambda(@JvmField val animatable: Any?, @JvmField val velocity: Any?, @JvmField val animation: TargetAnimation, @JvmField val startTime: Long, completion: Any?) : Function0<Any?> {
    override fun invoke() = Unit
}

/** MutatorMutex; one mutation runs at a time on the main thread here. */
class MutatorLock {
    companion object {
        @JvmStatic
        fun mutate(lock: MutatorLock, block: Any?, continuation: Any?): Any? = (block as Function0<*>).invoke()
    }
}

enum class EnterExitState { PreEnter, Visible, PostExit }

/** Fade(alpha, spec). */
class Fade(@JvmField val alpha: Float, @JvmField val spec: AnimSpec?)

/** ChangeSize(alignment, size, spec, clip). */
class ChangeSize(@JvmField val alignment: AlignmentBase?, @JvmField val size: Any?, @JvmField val spec: AnimSpec?, @JvmField val clip: Boolean)

/** TransitionData: the effects of an enter or exit transition. */
class TransitionData(@JvmField val fade: Fade?, @JvmField val changeSize: ChangeSize?, @JvmField val slide: Any?, defaultsMask: Int) {
    /** These effects with [other]'s where it has them. */
    fun plus(other: TransitionData) = TransitionData(other.fade ?: fade, other.changeSize ?: changeSize, other.slide ?: slide, 0)
}

class EnterTransition(@JvmField val data: TransitionData) {
    fun plus(other: EnterTransition) = EnterTransition(data.plus(other.data))

    companion object {
        @JvmField val NONE = EnterTransition(TransitionData(null, null, null, 0))
    }
}

class ExitTransition(@JvmField val data: TransitionData) {
    fun plus(other: ExitTransition) = ExitTransition(data.plus(other.data))

    companion object {
        @JvmField val NONE = ExitTransition(TransitionData(null, null, null, 0))
    }
}

/** Transition.SegmentImpl(initial, target). */
class Segment(@JvmField val initialState: Any?, @JvmField val targetState: Any?)

/** A long state cell (the transition's play time). */
class LongCell(@JvmField var value: Long) {
    fun getLong() = value
}

/** A float state cell. */
class FloatCell(@JvmField var value: Float) {
    fun set(next: Float) {
        value = next
    }
}

/** Transition.TransitionAnimationState: where its seek stands. */
class TransitionAnimation {
    @JvmField val seekFraction = FloatCell(0f)
}

/** Transition: a state that moves to its target; here it gets there at once. */
class Transition(@JvmField val stateBox: StateBox, @JvmField val parent: Transition?, @JvmField val label: String) {
    @JvmField val targetHolder = ComposeStates.mutable(currentState())
    @JvmField val seekTargetHolder = ComposeStates.mutable(null)
    @JvmField val updateFlag = ComposeStates.mutable(false)
    @JvmField val segmentHolder = ComposeStates.mutable(null)
    @JvmField val seekingFlag = ComposeStates.mutable(false)
    @JvmField val playTimeHolder = LongCell(Long.MIN_VALUE)
    @JvmField val animations: SnapshotList = ParcelableSnapshotList()

    fun currentState(): Any? = (stateBox.currentHolder as SnapshotMutableStateImpl).value

    fun isSeeking() = false

    /**
     * Always false here, whereas Compose reports true while any animation is under way.
     */
    fun isRunning() = false

    /**
     * Ignores [initial] and jumps to [target], whereas Compose seeks between the two by play time.
     */
    fun seekTo(initial: Any?, target: Any?) = updateTarget(target)

    fun updateTarget(target: Any?) {
        // The current state is set as well, so the transition arrives at once, whereas Compose
        // moves it only when its animations finish.
        targetHolder.setValue(target)
        (stateBox.currentHolder as SnapshotMutableStateImpl).setValue(target)
    }
}

/** Transition.DeferredAnimation of [converter] values under [transition]. */
class DeferredAnimation(@JvmField val transition: Transition, @JvmField val converter: Any?, @JvmField val label: String)

object TransitionKit {
    /** updateTransition(targetState, label). */
    @JvmStatic
    fun updateTransition(target: Any?, label: String, composer: Composer, changed: Int): Transition {
        val transition = Effects.remember(composer) { Transition(StateBox(target), null, label) } as Transition
        transition.updateTarget(target)
        return transition
    }

    @JvmStatic
    fun deferredAnimation(transition: Transition, converter: Any?, label: String, composer: Composer) =
        Effects.remember(composer) { DeferredAnimation(transition, converter, label) } as DeferredAnimation
}

object Visibility {
    @JvmField val TRANSFORM_ORIGIN_CONVERTER = Converter(ToVector(5), FromVector(28))

    /** Calls [onSettled] after a pass in which [transition] stands at its target. */
    @JvmStatic
    fun observeTransition(transition: Transition, onSettled: Any?, composer: Composer, changed: Int) = Effects.side(composer) {
        if (transition.currentState() == transition.targetHolder.value) (onSettled as Function0<*>).invoke()
    }
}

object VisibilityThresholds {
    /**
     * Empty, unlike Compose's map, which holds a threshold for each built-in converter.
     */
    @JvmField val MAP: Map<Any?, Any?> = emptyMap()
}

/** AnimatedVisibility's default shouldDispose: content goes once it has reached PostExit. */
object DisposeCheck : Function2<Any?, Any?, Any?> {
    override fun invoke(current: Any?, target: Any?) = current == target && target == EnterExitState.PostExit
}

object ClipDefaults {
    @JvmField val DEFAULT: Function0<Any?> = { true }
}

/** The graphics-layer block that clips content while it changes size. */
class ClipLambda(@JvmField val clipDefault: Any?, @JvmField val clipContent: Boolean) : Function1<Any?, Any?> {
    override fun invoke(layer: Any?) = Unit
}

/** The enter/exit graphics-layer block (alpha, scale, transform origin); nothing fades or scales here. */
class LayerBlock(
    @JvmField val alpha: Any?, @JvmField val layerState: Any?, @JvmField val scale: Any?, @JvmField val transition: Any?, @JvmField val enter: Any?,
    @JvmField val exit: Any?, @JvmField val origin: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(layer: Any?) = Unit
}

/** What the AnimatedVisibility scope keeps for its layer. */
class LayerState {
    @JvmField var alpha = 1f
    @JvmField var scale = 1f
    @JvmField var offset = 0L
    @JvmField var scrimColor = 0L
    @JvmField var interrupted = false

    fun setInterrupted(value: Boolean) {
        interrupted = value
    }
}

class VisibilityScopeImpl {
    @JvmField val layerState = LayerState()
}

/** Kind 0 the placed callback, kind 1 the observer callback of a layer state; they change nothing here. */
class ScopeCallback(@JvmField val layerState: LayerState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke() = Unit
}

/** Kind 0: marks AnimatedVisibility's content as entered. */
class MarkEntered(@JvmField val entered: MutableValue, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke() = entered.setValue(true)
}

/** The child transition's DisposableEffect: nothing to undo when it leaves. */
class ChildTransitionCleanup(@JvmField val transition: Transition, @JvmField val child: Transition, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?) = DisposableEffectScope.onDispose {}
}

/** AnimatedVisibility's produceState block for whether exited content may go; the disposed state is set where it is made. */
class ExitJob(@JvmField val transition: Transition, @JvmField val shouldDispose: Any?, completion: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?) = Unit
}

/** Modifier.layout block of AnimatedVisibility: measures its content as it is. */
class LayoutBlock(@JvmField val visible: Any?, @JvmField val transition: Transition) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? = null
}

/** The enter/exit element: sizes and offsets that would animate; content keeps its own here. */
class EnterExitElement(
    @JvmField val transition: Transition, @JvmField val size: Any?, @JvmField val offset: Any?, @JvmField val slide: Any?, @JvmField val enter: EnterTransition,
    @JvmField val exit: ExitTransition, @JvmField val layerState: LayerState, @JvmField val clip: Any?, @JvmField val layerBlock: Any?,
) : ComposeModifier

/** The veil drawn over content while it enters or exits; there is none while transitions jump. */
class VeilModifier(@JvmField val transition: Transition, @JvmField val veil: Any?, @JvmField val enter: EnterTransition, @JvmField val exit: ExitTransition, @JvmField val layerState: LayerState) : ComposeModifier

/** AnimatedEnterExit's measure policy: children stacked at the top start. */
class VisibilityMeasure(@JvmField val scope: VisibilityScopeImpl) : Layouts.Stack(Layouts.TOP_START, false)

/** Kind 20: the default spec of AnimationDefaults.DEFAULT_SPEC. */
class DefaultFactory(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke() = SpringSpec(1f, 1500f, null)
}

/** Restart blocks of AnimatedVisibility, AnimatedVisibilityImpl and AnimatedEnterExitImpl: they compose the same call again. */
class AnimatedVisibilityRestart(
    private val visible: Boolean, private val modifier: Any?, private val enter: Any?, private val exit: Any?, private val label: Any?, private val content: Any?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComicsUi.animatedVisibility(visible, modifier as Modifier, enter as EnterTransition, exit as ExitTransition, label as String?, content as ComposableBlock, composer as Composer, ResultUtils.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

class VisibilityImplRestart(
    private val transition: Any?, private val visible: Any?, private val enter: Any?, private val exit: Any?, private val content: Any?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComicsUi.animatedVisibilityLayout(transition as Transition, visible as Function1<Any?, Any?>, enter as EnterTransition, exit as ExitTransition, content as ComposableBlock, composer as Composer, ResultUtils.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

class VisibilityRestart(
    private val transition: Any?, private val visible: Any?, private val modifier: Any?, private val enter: Any?, private val exit: Any?, private val shouldDispose: Any?,
    private val content: Any?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComicsUi.animateVisibilityContent(
            transition as Transition, visible as Function1<Any?, Any?>, modifier as Modifier, enter as EnterTransition, exit as ExitTransition, shouldDispose as Function2<Any?, Any?, Any?>, content as ComposableBlock,
            composer as Composer, ResultUtils.updateChangedFlags(this.changed or 1),
        )
        return Unit
    }
}
