// Replaces Compose's LayoutNode (UiLayoutNode, LayoutNode as LayoutNode): a node of the UI tree with its modifier, measure policy and children.
package unnamed

import android.graphics.Canvas

/** Size limits handed down by a parent; [INFINITY] leaves a side unbounded. */
class LayoutConstraints(@JvmField val minWidth: Int, @JvmField val maxWidth: Int, @JvmField val minHeight: Int, @JvmField val maxHeight: Int) {
    /**
     * Unlike Compose's Constraints, which rejects a min above its max when made, nothing checks
     * the pair here, so such a pair only fails when coerceIn throws.
     */
    fun constrainWidth(w: Int) = w.coerceIn(minWidth, maxWidth)

    fun constrainHeight(h: Int) = h.coerceIn(minHeight, maxHeight)

    fun loose() = LayoutConstraints(0, maxWidth, 0, maxHeight)

    fun fixed(w: Int, h: Int) = LayoutConstraints(w, w, h, h)

    companion object {
        const val INFINITY = Int.MAX_VALUE
    }
}

/** What a measure policy does: measures and places a node's children, and gives the node's content size. */
interface LayoutLogic {
    fun layout(node: UiLayoutNode, children: List<UiLayoutNode>, c: LayoutConstraints): IntArray
}

/** A modifier element that changes measurement: it measures what it wraps through [inner] and places it. */
interface LayoutModifierLogic {
    /** Returns the outer size and where the wrapped content goes: [width, height, innerX, innerY]. */
    fun measure(node: UiLayoutNode, c: LayoutConstraints, inner: (LayoutConstraints) -> IntArray): IntArray
}

/** A modifier element that draws within the bounds it applies to. */
interface DrawModifierLogic {
    /** Draws [content] (the rest of the chain and the children) within left, top, right, bottom. */
    fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit)
}

/** A modifier element that answers to touches within the bounds it applies to. */
interface PointerModifierLogic {
    /** Gets a touch event in host coordinates; true when it took the gesture. */
    fun onPointer(node: UiLayoutNode, event: PointerInput, bounds: FloatArray): Boolean
}

/** A modifier element that tells the parent's layout something about its child (weight, alignment). */
interface ParentDataLogic {
    fun parentData(): Any?
}

/** One touch, as the host passes it on: action 0 down, 1 move, 2 up, 3 cancel, at x, y in host pixels. */
class PointerInput(@JvmField val action: Int, @JvmField val x: Float, @JvmField val y: Float, @JvmField val downX: Float, @JvmField val downY: Float)

open class UiLayoutNode : LayoutNode() {
    @JvmField var measurePolicy: Any? = null
    @JvmField var modifier: Any? = null
    @JvmField var localMap: Any? = null
    @JvmField var compositeKeyHash = 0
    @JvmField var parent: UiLayoutNode? = null
    @JvmField var children: List<UiLayoutNode> = emptyList()
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var placed = false
    @JvmField val nodes = NodeChainRef()
    private var elements: List<Any> = emptyList()
    private var rects = IntArray(0)

    fun getParent(): UiLayoutNode? = parent

    internal fun setChildren(list: List<UiLayoutNode>) {
        for (old in children) if (old.parent === this && list.none { it === old }) old.parent = null
        // A child that still has another parent is taken over without a check, whereas Compose's
        // LayoutNode throws when inserting a child that already has a parent.
        list.forEach { it.parent = this }
        children = list
    }

    internal fun detach() {
        parent = null
    }

    /** The modifier elements of this node, outermost first. */
    fun elements(): List<Any> = Modifiers.flatten(modifier)

    /** Measures this node within [c]; sets [width] and [height]. */
    fun measure(c: LayoutConstraints): IntArray {
        val list = elements()
        elements = list
        rects = IntArray(list.size * 4)
        val size = measureFrom(list, 0, c)
        width = size[0]
        height = size[1]
        return size
    }

    private fun measureFrom(list: List<Any>, index: Int, c: LayoutConstraints): IntArray {
        for (i in index until list.size) {
            val element = list[i]
            if (element is LayoutModifierLogic) {
                val result = element.measure(this, c) { inner ->
                    measureFrom(list, i + 1, inner).also {
                        rects[i * 4 + 2] = it[0]
                        rects[i * 4 + 3] = it[1]
                    }
                }
                rects[i * 4] = result[2]
                rects[i * 4 + 1] = result[3]
                return intArrayOf(result[0], result[1])
            }
        }
        // A node whose policy is not a LayoutLogic is laid out as a stack here, whereas Compose's
        // LayoutNode throws when measured with no measure policy set.
        val policy = measurePolicy as? LayoutLogic ?: DEFAULT_POLICY
        val size = policy.layout(this, children, c)
        return intArrayOf(c.constrainWidth(size[0]), c.constrainHeight(size[1]))
    }

    /** Where element [index] applies, in this node's coordinates: [left, top, right, bottom]. */
    fun boundsOf(index: Int): IntArray {
        var left = 0
        var top = 0
        var right = width
        var bottom = height
        for (i in 0 until index) {
            val element = elements[i]
            if (element is LayoutModifierLogic) {
                val innerW = rects[i * 4 + 2]
                val innerH = rects[i * 4 + 3]
                left += rects[i * 4]
                top += rects[i * 4 + 1]
                right = left + innerW
                bottom = top + innerH
            }
        }
        return intArrayOf(left, top, right, bottom)
    }

    /** Draws this node and its children; the canvas is at this node's top-left corner. */
    fun draw(canvas: Canvas) {
        drawFrom(canvas, 0, 0f, 0f, width.toFloat(), height.toFloat())
    }

    private fun drawFrom(canvas: Canvas, index: Int, l: Float, t: Float, r: Float, b: Float) {
        var left = l
        var top = t
        var right = r
        var bottom = b
        for (i in index until elements.size) {
            val element = elements[i]
            if (element is DrawModifierLogic) {
                val fl = left
                val ft = top
                val fr = right
                val fb = bottom
                element.draw(this, canvas, fl, ft, fr, fb) { drawFrom(canvas, i + 1, fl, ft, fr, fb) }
                return
            }
            if (element is LayoutModifierLogic) {
                left += rects[i * 4]
                top += rects[i * 4 + 1]
                right = left + rects[i * 4 + 2]
                bottom = top + rects[i * 4 + 3]
            }
        }
        for (child in children) {
            if (!child.placed) continue
            val save = canvas.save()
            canvas.translate(left + child.x, top + child.y)
            child.draw(canvas)
            canvas.restoreToCount(save)
        }
    }

    /** The layout modifier that wraps content at this node gives where its content sits. */
    fun contentOffset(): IntArray {
        var left = 0
        var top = 0
        elements.forEachIndexed { i, element ->
            if (element is LayoutModifierLogic) {
                left += rects[i * 4]
                top += rects[i * 4 + 1]
            }
        }
        return intArrayOf(left, top)
    }

    /** This node's top-left corner in host coordinates. */
    fun positionInRoot(): IntArray {
        var px = 0
        var py = 0
        var node: UiLayoutNode? = this
        while (node != null) {
            px += node.x
            py += node.y
            val p = node.parent ?: break
            val inner = p.contentOffset()
            px += inner[0]
            py += inner[1]
            node = p
        }
        return intArrayOf(px, py)
    }

    /** Hands a touch to the deepest node under it that takes it, children first. */
    fun dispatchPointer(event: PointerInput): Boolean {
        val origin = positionInRoot()
        for (child in children.asReversed()) {
            if (!child.placed) continue
            val o = child.positionInRoot()
            if (event.downX >= o[0] && event.downY >= o[1] && event.downX < o[0] + child.width && event.downY < o[1] + child.height) {
                if (child.dispatchPointer(event)) return true
            }
        }
        for (i in elements.indices.reversed()) {
            val element = elements[i]
            if (element is PointerModifierLogic) {
                val b = boundsOf(i)
                val bounds = floatArrayOf(origin[0] + b[0].toFloat(), origin[1] + b[1].toFloat(), origin[0] + b[2].toFloat(), origin[1] + b[3].toFloat())
                if (event.downX >= bounds[0] && event.downY >= bounds[1] && event.downX < bounds[2] && event.downY < bounds[3] && element.onPointer(this, event, bounds)) return true
            }
        }
        return false
    }

    companion object {
        private val DEFAULT_POLICY = Layouts.Stack(null, false)

        @JvmField
        val CONSTRUCTOR: NodeFactory = object : NodeFactory {
            override fun invoke(): Any = UiLayoutNode()
        }
    }
}
