package unnamed

/**
 * The screens the reader moved through: the first entry is the current tab (Today, the shelves or recently read), the
 * rest are the screens opened on top of it, newest last. Back pops the newest.
 */
open class Navigator : EdenPanelNavigator, ReadCallback, PageOwner, yo0 {
    /**
     * Starts with Today so the stack is never empty and current() always has a tab to return.
     */
    @JvmField
    val backStack: MutableList<Any?> = ObservableList<Any?>().apply { add(Tab.TODAY) }

    /** The screen shown now. */
    fun current(): Any? = backStack.last()

    fun push(route: Any) {
        backStack.add(route)
    }

    /** Closes the newest screen; the tab at the bottom stays. */
    fun pop() {
        // With only the tab left, pop does nothing, so the bottom entry can't be removed.
        if (backStack.size > 1) backStack.removeAt(backStack.size - 1)
    }

    /** Shows [tab] with nothing on top of it. */
    fun showTab(tab: Tab) {
        // The screens above are removed first, one recomposition each; then the bottom entry is
        // replaced, so the stack ends as exactly [tab].
        while (backStack.size > 1) backStack.removeAt(backStack.size - 1)
        backStack[0] = tab
    }
}

/** The navigator as MainActivity creates and remembers it. */
class ScreenState : Navigator()

/** The navigator as the Eden panel names it. */
interface EdenPanelNavigator

/** The navigator as the strip page hands it to its rows. */
interface ReadCallback

/** The navigator as the picker of a comic hands it on. */
interface PageOwner

/** The navigator as a strip's page hands it to its list. */
interface yo0

/** The top-level screens. */
enum class Tab(@JvmField val label: String) {
    TODAY("Today"),
    SHELVES("Shelves"),
    RECENT("Recent"),
}

/** Settings, opened from Today's gear or a "Settings" button. */
object SettingsRoute

/** A strip's page. */
class StripRoute(@JvmField val stripId: String)

/** A comic shown alone, to zoom and pan. */
class DetailRoute(@JvmField val comicId: String)

/** A list that recomposes what read it when it changes (the back stack). */
class ObservableList<T> : java.util.ArrayList<T>() {
    /**
     * Each override changes the list before recomposing, so the recomposed readers see the new
     * stack.
     */
    override fun add(element: T) = super.add(element).also { Recomposer.invalidate() }

    override fun add(index: Int, element: T) = super.add(index, element).also { Recomposer.invalidate() }

    override fun removeAt(index: Int): T = super.removeAt(index).also { Recomposer.invalidate() }

    override fun set(index: Int, element: T): T = super.set(index, element).also { Recomposer.invalidate() }
}
