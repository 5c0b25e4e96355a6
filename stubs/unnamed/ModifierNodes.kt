// Replaces Compose UI's Modifier.Node and ModifierNodeElement (NodeEntry, NodeInfo, NodeBase, ModifierNode, ElementNode, DelegatingNodeEntry, ElementBase, ElementSpec, BaseElement, SpecBase, ModifierNodeBase) and the node-chain helpers (NodeChainRef, NodeTraversal, NodeUtils, NodeErrors).
package unnamed

/**
 * A modifier node (Modifier.Node): where it sits in its layout node's chain and which kinds of behaviour it has.
 * Elements of this replacement do their work through the logic interfaces of UiLayoutNode.kt; nodes are kept for
 * the code that makes and updates them.
 */
abstract class NodeEntry : UiNode() {
    @JvmField var node: NodeEntry = this
    @JvmField var isAttached = false
    @JvmField var parent: NodeEntry? = null
    @JvmField var child: NodeEntry? = null
    @JvmField var kindSet = 0
    @JvmField var aggregateChildKindSet = 0
    @JvmField var layoutNode: UiLayoutNode? = null
}

abstract class NodeInfo : NodeEntry()

abstract class NodeBase : NodeInfo()

abstract class ModifierNode : NodeBase()

/** A plain node; [name], [spec] and [mode] are what NodeElement copies into it. */
open class ElementNode : ModifierNode() {
    @JvmField var name: NodeKey? = null
    @JvmField var spec: NodeSpec? = null
    @JvmField var mode: NodeMode? = null
}

/** A node that hands its work to a chain of delegate nodes. */
abstract class DelegatingNodeEntry : ModifierNode() {
    @JvmField var delegate: NodeEntry? = null
}

class ConfigNode : ElementNode() {
    @JvmField var config: NodeConfig? = null
    @JvmField var enabled = false
}

class ValueNode(var value: SharedValue?, mask: Int, marker: Any?) : ModifierNode()

class NodeKey

class NodeSpec

enum class NodeMode

class NodeConfig

class SharedValue

class EventData

/** A node of a kind (a key-input node, a semantics node...): the marker the node kinds extend. */
interface ModifierNodeBase

/** Bring-into-view parent (node kind 0x80000). */
interface ScrollIntoViewParent {
    fun bringChildIntoView(coordinates: NodeCoordinates, bounds: Any?, continuation: Any?): Any?
}

/** A modifier element that makes a node (ModifierNodeElement): [create] a node, [update] one made before. */
abstract class ElementBase : ComposeModifier {
    abstract fun create(): NodeBase

    abstract fun update(node: NodeBase)
}

/** The same element under the names createNode / updateNode. */
abstract class ElementSpec : ElementBase() {
    abstract fun createNode(): UiNode

    open fun updateNode(node: UiNode) {
        if (node is ElementNode) updateNode(node)
    }

    open fun updateNode(node: ElementNode) {}

    override fun create(): NodeBase = createNode() as NodeBase

    override fun update(node: NodeBase) = updateNode(node as UiNode)
}

/** A modifier element (Modifier.Element). */
interface BaseElement : ComposeModifier

/** An element with one packed int value. */
abstract class SpecBase(@JvmField val packed: Int) : ComposeModifier

/** A key event as the key-input nodes get it. */
class KeyEventWrapper(@JvmField val nativeKeyEvent: android.view.KeyEvent)

/** A layout node's chain of modifier nodes. */
class NodeChainRef {
    @JvmField val head: NodeEntry = ElementNode()
    @JvmField var tail: NodeEntry = head
}

interface NodeRef

interface NodeCoordinates

object NodeTraversal {
    @JvmStatic
    fun requireLayoutNode(node: Any?): UiLayoutNode = (node as NodeEntry).node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    @JvmStatic
    fun requireCoordinates(node: Any?): NodeCoordinates = object : NodeCoordinates {}.also { requireLayoutNode(node) }

    @JvmStatic
    fun popOrNull(stack: NodeVector?): NodeEntry? = if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as NodeEntry
}

object NodeUtils {
    /** Semantics are read when asked for; nothing is cached to drop. */
    @JvmStatic
    fun invalidateSemantics(node: Any?) {}
}

object NodeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** LayoutNode as some files name it: its semantics id and its slot in the owner's rect list (-4 = none). */
abstract class LayoutNode : UiNode() {
    @JvmField var semanticsId = 0
    @JvmField var rectListIndex = -4
}
