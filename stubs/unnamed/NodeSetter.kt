// Replaces ComposeUiNode.Companion's setters (NodeSetter, the SetMeasurePolicy/SetResolvedCompositionLocals/SetCompositeKeyHash/SetModifier lambdas) and the empty default content lambda.
package unnamed

/**
 * A function of (node, value) that sets one property of a layout node, as ComposeHelpers.updateNode applies it to
 * the current node: kind 0 the measure policy, 1 the composition locals, 2 the composite key hash, 3 the
 * (materialized) modifier. Kind 6 is a composable content lambda that emits nothing.
 */
class NodeSetter(@JvmField val setterKind: Byte) : SwitchedBiLambda(setterKind) {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (setterKind.toInt()) {
            0 -> (first as UiLayoutNode).measurePolicy = second
            1 -> (first as UiLayoutNode).localMap = second
            2 -> (first as UiLayoutNode).compositeKeyHash = second as Int
            3 -> (first as UiLayoutNode).modifier = second
            6 -> {}
            else -> return super.invoke(first, second)
        }
        return Unit
    }

    companion object {
        @JvmField val SET_MEASURE_POLICY = NodeSetter(0)
        @JvmField val SET_LOCAL_MAP = NodeSetter(1)
        @JvmField val SET_KEY_HASH = NodeSetter(2)
        @JvmField val SET_MODIFIER = NodeSetter(3)
    }
}

/** The alignments of Compose's Alignment companion. */
object Alignments {
    @JvmField val START = HorizontalBias(-1f)
    @JvmField val CENTER_HORIZONTALLY = HorizontalBias(0f)
    @JvmField val END = HorizontalBias(1f)
    @JvmField val TOP = VerticalBias(-1f)
    @JvmField val CENTER_VERTICALLY = VerticalBias(0f)
    @JvmField val BOTTOM = VerticalBias(1f)
    @JvmField val TOP_START = BiasAlignment(-1f, -1f)
    @JvmField val TOP_CENTER = BiasAlignment(0f, -1f)
    @JvmField val CENTER_START = BiasAlignment(-1f, 0f)
    @JvmField val CENTER = BiasAlignment(0f, 0f)
    @JvmField val CENTER_END = BiasAlignment(1f, 0f)
    @JvmField val BOTTOM_CENTER = BiasAlignment(0f, 1f)
}

/** Node setters and alignments under the names ScreenUtils reads. */
object SharedKeys {
    @JvmField val SET_MEASURE_POLICY: SwitchedBiLambda = NodeSetter.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS: SwitchedBiLambda = NodeSetter.SET_LOCAL_MAP
    @JvmField val SET_KEY_HASH: SwitchedBiLambda = NodeSetter.SET_KEY_HASH
    @JvmField val SET_MODIFIER: SwitchedBiLambda = NodeSetter.SET_MODIFIER
    @JvmField val START = Alignments.START
    @JvmField val CENTER = Alignments.CENTER
    @JvmField val CENTER_HORIZONTALLY = Alignments.CENTER_HORIZONTALLY
    @JvmField val CENTER_VERTICALLY = Alignments.CENTER_VERTICALLY
    @JvmField val INTERCEPTOR_KEY: kotlin.coroutines.CoroutineContext.Key<*> = kotlin.coroutines.ContinuationInterceptor.Key
    @JvmField val NEVER_EQUAL_POLICY: Any? = SharedMarker.NEVER_EQUAL_POLICY
}

/** Node setters and an alignment under the names SettingsSectionContent reads. */
object UiConstants {
    @JvmField val setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY
    @JvmField val setLocals = NodeSetter.SET_LOCAL_MAP
    @JvmField val setCompositeKeyHash = NodeSetter.SET_KEY_HASH
    @JvmField val setModifier = NodeSetter.SET_MODIFIER
    @JvmField val centerVertically = Alignments.CENTER_VERTICALLY
}

/** Node setters and an alignment under the names ScreenContent reads. */
object UiNodeProps {
    @JvmField val SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS = NodeSetter.SET_LOCAL_MAP
    @JvmField val SET_KEY_HASH = NodeSetter.SET_KEY_HASH
    @JvmField val SET_MODIFIER = NodeSetter.SET_MODIFIER
    @JvmField val START = Alignments.START
}

/** The layout node constructor (ComposeUiNode.Constructor) for composer.createNode. */
interface NodeConstructor

object LayoutNodes {
    @JvmField val CONSTRUCTOR: NodeFactory = UiLayoutNode.CONSTRUCTOR
    @JvmField val factory: NodeFactory = UiLayoutNode.CONSTRUCTOR
}

object NodeFactories {
    @JvmField val LAYOUT_NODE: NodeFactory = UiLayoutNode.CONSTRUCTOR
    @JvmField val shared = UiNodeCompanionHolder.INSTANCE
}

/** Materializing modifiers, the start/top/centre arrangements, the rectangle, converters and Modifier.layout. */
object LayoutCore {
    @JvmField val ARRANGE_START = Arrangement(Arrangement.START)
    @JvmField val ARRANGE_TOP = ARRANGE_START
    @JvmField val ARRANGE_CENTER = Arrangement(Arrangement.CENTER)
    @JvmField val RECTANGLE: ShapeSpec = RectangleShape
    @JvmField val FLOAT_CONVERTER = Converter(null, null)
    @JvmField val INT_OFFSET_CONVERTER = Converter(null, null)
    @JvmField val INT_SIZE_CONVERTER = Converter(null, null)

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier?): ComposeModifier = Modifiers.materialize(composer, modifier)

    /** Modifier.layout: [measure] does the measuring when it is a LayoutModifierLogic; otherwise the content keeps its size. */
    @JvmStatic
    fun layout(modifier: Modifier, measure: Any?): ComposeModifier = modifier.then(MeasureBlockElement(measure))
}

class MeasureBlockElement(@JvmField val measure: Any?) : ComposeModifier, LayoutModifierLogic {
    override fun measure(node: UiLayoutNode, c: LayoutConstraints, inner: (LayoutConstraints) -> IntArray): IntArray {
        (measure as? LayoutModifierLogic)?.let { return it.measure(node, c, inner) }
        // A measure block of any other type is never run, unlike Compose's Modifier.layout, which
        // always calls it.
        val s = inner(c)
        return intArrayOf(s[0], s[1], 0, 0)
    }
}

object LayoutSupport {
    @JvmField val ARRANGE_START = LayoutCore.ARRANGE_START
    @JvmField val ARRANGE_TOP = LayoutCore.ARRANGE_TOP
    @JvmField val ARRANGE_CENTER = LayoutCore.ARRANGE_CENTER

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier?): ComposeModifier = Modifiers.materialize(composer, modifier)
}

object ModifierFactory {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier?): ComposeModifier = Modifiers.materialize(composer, modifier)
}

/** The layout direction as some files name it; Direction implements it. */
interface LayoutDirectionValue
