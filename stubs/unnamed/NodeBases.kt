// Replaces Compose UI's DelegatingNode (oq: s = isAttached, D0 = onAttach, E0 = onDetach) and ModifierNodeElement (im0: d = create, f = update).
package unnamed

abstract class oq : cm0() {
    @JvmField var s = false

    open fun D0() {}

    open fun E0() {}
}

abstract class im0 : ElementBase() {
    abstract fun d(): cm0

    abstract fun f(node: cm0)

    override fun create(): NodeBase = d()

    override fun update(node: NodeBase) = f(node as cm0)
}
