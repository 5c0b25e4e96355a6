// Replaces Compose foundation's BoxWithConstraintsScope (BoxConstraintsScope): placeholder of the foundation area's interface.
package unnamed

interface BoxConstraintsScope {
    fun maxWidth(): Float

    fun overlayModifier(): dm0
}
