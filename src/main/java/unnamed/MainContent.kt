/*
 * Composes the app's root on every recomposition: it reads the current route from the navigator
 * and the state from appState, then calls the screen function that matches the route inside a
 * column. The tab bar is drawn below only when the route is a tab, and the back handler is enabled
 * only while screens sit above the tab. One back action, which pops the navigator, serves both the
 * system back and the settings screen. Reader pages are remembered per route object.
 */
package unnamed

import ca.dravefen.funnies.MainActivity
import java.time.LocalDate

/**
 * The whole screen: the screen on top of the navigator's back stack, with the tab bar (Today, Shelves, Recent) under
 * the top-level screens.
 */
class MainContent(
    @JvmField val activity: MainActivity,
    @JvmField val navigator: ScreenState,
    @JvmField val date: LocalDate,
    @JvmField val appState: ObservableState,
) : Function2<Any?, Any?, Any?> {
    private val back = object : Function0<Any?> {
        override fun invoke(): Any? {
            navigator.pop()
            return UnitValue.INSTANCE
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val palette = c.consume(ThemeLocals.THEME) as AppTheme
        val route = navigator.current()
        val screen = SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, 1f).then(BackgroundElement(palette.background, null))
        Layouts.column(c, screen, null, null) {
            Layouts.box(c, ChildData(1f, true, null), null) {
                // The key is the route's class name hash, so all tabs share one key while moving
                // from a tab to a DetailRoute starts a new group and drops the old screen's
                // remembered values; a null route hashes to 0.
                c.startReplaceGroup(route?.javaClass?.name.hashCode())
                val state = appState.value as UserLibraryState
                // A route that matches no branch leaves the box empty.
                when {
                    route === Tab.TODAY -> ScreenUtils.todayScreen(state, date, navigator, c as CompositionBuilder, 0)
                    route is DetailRoute -> ScreenUtils.comicDetail(0, c as CompositionBuilder, navigator, route.comicId)
                    route is ReaderRoute -> ScreenUtils.seriesScreen(readerPage(c, route), state, navigator, c as CompositionBuilder, 0)
                    route === Tab.SHELVES -> ComicsUi.showLibraryGrid(state, navigator, c, 0)
                    route === Tab.RECENT -> ComicsUi.showRecentList(state, navigator, c, 0)
                    route is StripRoute -> ComicsUi.showCollectionHeader(route.stripId, state, navigator, c, 0)
                    route === SettingsRoute -> settingsScreen(c, state, back)
                }
                c.endGroup(false)
            }
            // The system back closes the newest screen while there is one above the tab.
            ComicsUi.backHandler(navigator.backStack.size > 1, back, c, 0)
            if (route is Tab) {
                // Distinct keys 1 and 2 keep the bar's slots from being matched against the empty
                // branch when a screen opens above a tab.
                c.startReplaceGroup(1)
                tabBar(c, palette, route)
                c.endGroup(false)
            } else {
                c.startReplaceGroup(2)
                c.endGroup(false)
            }
        }
        return UnitValue.INSTANCE
    }

    /** The reader's pages for [route], made once per route so that the reader keeps its place. */
    private fun readerPage(c: Composer, route: ReaderRoute): SeriesPage {
        // changedInstance and rememberedValue must run in this order on every call; a new route
        // object, or the first pass where the slot holds EmptySlot.VALUE, builds a page starting
        // at route.index, while the same object gets the held page back with its current index.
        val changed = c.changedInstance(route)
        val held = c.rememberedValue()
        if (!changed && held !== EmptySlot.VALUE) return held as SeriesPage
        return SeriesPage(route.title, route.issueIds, ParcelableSnapshotMutableIntState(route.index)).also { c.updateRememberedValue(it) }
    }

    private fun tabBar(c: Composer, palette: AppTheme, selected: Tab) {
        val bar = SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f).then(BackgroundElement(palette.surface, null))
        Layouts.row(c, bar, null, VerticalBias(0f)) {
            for (tab in Tab.values()) {
                val color = if (tab == selected) palette.accent else palette.secondaryText
                // A click calls showTab, which drops every screen above the bottom entry and
                // replaces it, even when that tab is already selected.
                val cell = ChildData(1f, true, null).then(ClickElement(true, { navigator.showTab(tab) }))
                    .then(PaddingElement(0f, 14f, 0f, 14f))
                Layouts.box(c, cell, BiasAlignment(0f, 0f)) {
                    // The selected label is weight 600 in the accent color, the others weight 400
                    // in secondaryText, all at 14 sp.
                    Layouts.text(c, tab.label, null, TextLook(color, Density.sp(14f), if (tab == selected) 600 else 400, 3, 1, 0L))
                }
            }
        }
    }
}
