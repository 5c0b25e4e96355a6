// Replaces Compose UI's DelegatingNode (DelegatingModifierNode: s = isAttached, D0 = onAttach, E0 = onDetach) and ModifierNodeElement (ModifierNodeElement: d = create, f = update).
package unnamed

abstract class DelegatingModifierNode : ModifierNode() {
    @JvmField var s = false

    open fun D0() {}

    open fun E0() {}
}

abstract class ModifierNodeElement : ElementBase() {
    abstract fun d(): ModifierNode

    abstract fun f(node: ModifierNode)

    override fun create(): NodeBase = d()

    override fun update(node: NodeBase) = f(node as ModifierNode)
}
