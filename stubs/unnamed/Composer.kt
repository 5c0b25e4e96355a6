// Replaces Compose's Composer (ComposerImpl with its slot table) under all its names: Composer, CompositionBuilder, GroupComposer, UiComposer, ComposerImpl, ComposerHandle.
package unnamed

/**
 * Runs composable code for real: groups keyed like Compose's, remembered slots that survive recomposition, `changed`
 * comparisons against the previous pass, composition locals, and the emitted layout nodes. Every recomposition runs the
 * whole composition from its root, so the body of every group always executes and no group is skipped.
 */
open class Composer internal constructor(@JvmField val composition: Composition?) : ComposerHandle {
    @JvmField var inserting = false
    @JvmField var compositeKeyHash = 0L
    @JvmField var compoundKeyHash = 0
    @JvmField var compoundKey = 0
    @JvmField var reusing = false
    @JvmField var reusingGroup = -1
    @JvmField val reader = SlotTableReader()
    @JvmField var skipping = false

    internal class Group(@JvmField val key: Any?) {
        val slots = ArrayList<Any?>()
        /** What `changed` compared with, kept apart from the remembered slots so that a comparison made on one pass and
         * not on another can't shift the remembered values. */
        val keys = ArrayList<Any?>()
        val children = ArrayList<Group>()
        var node: UiLayoutNode? = null
    }

    private class Frame(val group: Group, val inserting: Boolean, val isNode: Boolean, var locals: CompositionLocalMap, val hash: Long) {
        var slot = 0
        var key = 0
        var child = 0
        var skipped = false
        var nodeChildren: ArrayList<UiLayoutNode>? = null
    }

    private val frames = ArrayList<Frame>()
    internal val forgotten = ArrayList<RememberObserver>()
    internal val remembered = ArrayList<RememberObserver>()
    internal val sideEffects = ArrayList<Function0<*>>()

    internal fun beginRoot(root: Group, node: UiLayoutNode, locals: CompositionLocalMap) {
        frames.clear()
        val frame = Frame(root, root.slots.isEmpty() && root.children.isEmpty(), true, locals, 0L)
        root.node = node
        frame.nodeChildren = ArrayList()
        frames.add(frame)
        inserting = frame.inserting
        compositeKeyHash = 0L
    }

    internal fun endRoot() {
        endGroup(true)
    }

    private fun top() = frames[frames.size - 1]

    private fun start(key: Any?, isNode: Boolean) {
        val parent = top()
        val children = parent.group.children
        val index = parent.child
        var found = -1
        for (i in index until children.size) {
            if (children[i].key == key) {
                found = i
                break
            }
        }
        val group: Group
        var inserted = false
        if (found == index) {
            group = children[index]
        } else if (found > index) {
            group = children.removeAt(found)
            children.add(index, group)
        } else {
            group = Group(key)
            children.add(index, group)
            inserted = true
        }
        parent.child++
        val frame = Frame(group, parent.inserting || inserted, isNode, parent.locals, parent.hash * 31 + (key?.hashCode() ?: 0))
        frames.add(frame)
        inserting = frame.inserting
        setHash(frame.hash)
    }

    private fun finish(isNode: Boolean) {
        val frame = frames.removeAt(frames.size - 1)
        val group = frame.group
        if (!frame.skipped) {
            while (group.slots.size > frame.slot) forget(group.slots.removeAt(group.slots.size - 1))
            while (group.keys.size > frame.key) group.keys.removeAt(group.keys.size - 1)
            while (group.children.size > frame.child) dispose(group.children.removeAt(group.children.size - 1))
            if (frame.isNode) group.node?.setChildren(frame.nodeChildren ?: ArrayList())
        }
        if (frames.isNotEmpty()) {
            val parent = top()
            inserting = parent.inserting
            setHash(parent.hash)
        }
    }

    private fun setHash(hash: Long) {
        compositeKeyHash = hash
        compoundKeyHash = hash.toInt()
        compoundKey = compoundKeyHash
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) forgotten.add(value)
    }

    private fun dispose(group: Group) {
        group.slots.forEach { forget(it) }
        group.children.forEach { dispose(it) }
        group.node?.detach()
    }

    // Groups. Every kind of group is kept the same way; a node group also owns a layout node.

    open fun startRestartGroup(key: Int): ComposerImpl {
        start(key, false)
        return this as ComposerImpl
    }

    /**
     * This always returns null, so generated code never registers an updateScope lambda. Compose
     * returns the group's scope so that the group can recompose alone.
     */
    open fun endRestartGroup(): RecomposeScopeImpl? {
        finish(false)
        return null
    }

    open fun startReplaceGroup(key: Int) = start(key, false)

    open fun startReplaceableGroup(key: Int) = start(key, false)

    open fun startMovableGroup(key: Int, objectKey: Any?) = start(objectKey ?: key, false)

    open fun startReusableGroup(key: Any?) = start(key, false)

    open fun startGroup(key: Int) = start(key, false)

    /** ComposerImpl.start(key, objectKey, kind, data) as a group: keyed by [objectKey] when there is one. */
    open fun startGroup(key: Int, kind: Int, objectKey: Any?, data: Any?) = start(objectKey ?: key, false)

    /** Ends a group opened by [startGroup] or [startRestartGroup]; there is no restart scope to hand back. */
    open fun endGroup(): RecomposeScopeImpl? {
        finish(false)
        return null
    }

    open fun endGroup(isNode: Boolean) = finish(isNode)

    open fun end(isNode: Boolean) = finish(isNode)

    open fun endNode(isNode: Boolean) = finish(isNode)

    open fun endNode() = finish(true)

    open fun endReplaceGroup() = finish(false)

    open fun endReplaceableGroup() = finish(false)

    open fun endMovableGroup() = finish(false)

    open fun endReusableGroup() = finish(false)

    open fun startDefaults() = start(-127, false)

    open fun endDefaults() = finish(false)

    /**
     * This is always false here. Compose's composer gives true whenever it is not skipping, and
     * getSkipping below never reports skipping.
     */
    open fun defaultsInvalid(): Boolean = false

    open fun getDefaultsInvalid(): Boolean = false

    /**
     * This is always false, so no generated body is skipped. On recomposition, Compose's composer
     * gives true when a group's inputs are unchanged.
     */
    open fun getSkipping(): Boolean = false

    /** Keeps what the current group holds as it is; the rest of its body is not run. */
    open fun skipToGroupEnd() {
        top().skipped = true
    }

    open fun skipGroup() {
        val parent = top()
        if (parent.child < parent.group.children.size) parent.child++
    }

    open fun shouldExecute(parametersChanged: Int, mustRun: Boolean): Boolean = true

    open fun shouldRender(parametersChanged: Int, mustRun: Boolean): Boolean = true

    open fun shouldRun(parametersChanged: Int, mustRun: Boolean): Boolean = true

    open fun recomposeScope(): RecomposeScopeImpl? = null

    // Nodes

    open fun startReusableNode() = start(NODE_KEY, true)

    open fun startNode() = start(NODE_KEY, true)

    open fun createNode(factory: Any?) {
        val node = (factory as Function0<*>).invoke() as UiLayoutNode
        top().group.node = node
        enterNode(node)
    }

    open fun useNode() {
        enterNode(top().group.node ?: UiLayoutNode().also { top().group.node = it })
    }

    private fun enterNode(node: UiLayoutNode) {
        val frame = top()
        frame.nodeChildren = ArrayList()
        for (i in frames.size - 2 downTo 0) {
            val parent = frames[i]
            if (parent.isNode) {
                parent.nodeChildren?.add(node)
                break
            }
        }
    }

    /** The layout node that the innermost open node group holds. */
    fun currentNode(): UiLayoutNode? {
        for (i in frames.size - 1 downTo 0) if (frames[i].isNode) return frames[i].group.node
        return null
    }

    /**
     * The block runs at once on the current node. Compose records it and applies it through the
     * applier with the other changes after composition.
     */
    open fun apply(value: Any?, block: Any?) {
        (block as Function2<Any?, Any?, Any?>).invoke(currentNode(), value)
    }

    // Slots

    private fun nextSlot(): Any? {
        val frame = top()
        val slots = frame.group.slots
        if (frame.slot >= slots.size) slots.add(EmptySlot.VALUE)
        return slots[frame.slot++]
    }

    private fun setSlot(value: Any?) {
        val frame = top()
        val slots = frame.group.slots
        val old = slots[frame.slot - 1]
        slots[frame.slot - 1] = value
        if (old !== value) {
            forget(old)
            if (value is RememberObserver) remembered.add(value)
        }
    }

    open fun rememberedValue(): Any? = nextSlot()

    open fun updateRememberedValue(value: Any?) = setSlot(value)

    open fun cachedValue(): Any? = nextSlot()

    open fun updateCachedValue(value: Any?) = setSlot(value)

    private fun compare(value: Any?, same: (Any?) -> Boolean): Boolean {
        val frame = top()
        val keys = frame.group.keys
        val i = frame.key++
        if (i < keys.size && same(keys[i])) return false
        if (i < keys.size) keys[i] = value else keys.add(value)
        return true
    }

    open fun changed(value: Any?): Boolean = compare(value) { it == value }

    open fun changed(value: Int): Boolean = changed(value as Any?)

    open fun changed(value: Long): Boolean = changed(value as Any?)

    open fun changed(value: Float): Boolean = changed(value as Any?)

    open fun changed(value: Boolean): Boolean = changed(value as Any?)

    open fun changedInstance(value: Any?): Boolean = compare(value) { it === value }

    open fun changedBoolean(value: Boolean): Boolean = changed(value as Any?)

    open fun changedInt(value: Int): Boolean = changed(value as Any?)

    open fun changedLong(value: Long): Boolean = changed(value as Any?)

    open fun changedFloat(value: Float): Boolean = changed(value as Any?)

    // Composition locals

    open fun consume(local: Any?): Any? = top().locals.read(local as ProvidableLocal)

    open fun currentLocalMap(): CompositionLocalMap = top().locals

    open fun currentLocalsMap(): CompositionLocalMap = top().locals

    open fun currentLocals(): CompositionLocalMap = top().locals

    /** Runs [content] with [values] provided to it and everything it composes. */
    fun provide(values: Array<out Any?>, content: Function0<*>) {
        start(PROVIDER_KEY, false)
        top().locals = top().locals.plus(values)
        content.invoke()
        finish(false)
    }

    internal fun queueSideEffect(effect: Function0<*>) {
        sideEffects.add(effect)
    }

    companion object {
        const val NODE_KEY = 125
        const val PROVIDER_KEY = 201
    }
}

open class CompositionBuilder internal constructor(composition: Composition?) : Composer(composition)

open class GroupComposer internal constructor(composition: Composition?) : CompositionBuilder(composition)

open class UiComposer internal constructor(composition: Composition?) : GroupComposer(composition)

class ComposerImpl internal constructor(composition: Composition?) : UiComposer(composition)

/** The composer as code that only hands it on sees it. */
interface ComposerHandle

/**
 * The slot-table reader position that SaveableStateHolder compares with a reusing group; nothing is ever reused here.
 * The composer keeps its groups itself, so the table that the reader's other members read is always empty.
 */
class SlotTableReader {
    @JvmField var parent = -2
    @JvmField val table = GroupTable()
    @JvmField val groups: IntArray = table.groups

    fun isKeyed(group: Int) = false

    fun groupKey(group: Int) = groups[group * 5]

    fun objectKeyOf(groups: IntArray, group: Int): Any? = null

    fun hasObjectKey(group: Int) = false

    fun groupSlot(group: Int, index: Int): Any? = null

    fun containsMark(group: Int) = false

    fun parent(group: Int) = groups[group * 5 + 2]

    fun anchor(group: Int) = Anchor(group)
}
