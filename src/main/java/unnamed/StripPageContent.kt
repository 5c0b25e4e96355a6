package unnamed

/**
 * A strip's page in its lazy column: the head (name, counts, the reading buttons and the download section), a line that
 * turns the list around, then a row for each comic in the order shown. [position] is how many comics have been read,
 * [expanded] whether the list runs newest first, [badgeCount] the saved place, [title] the strip's id, [selectedStrips]
 * the comics' ids in the strip's order and [items] the comics as shown.
 */
class StripPageContent(
    @JvmField val position: Int,
    @JvmField val library: AppStateBase,
    @JvmField val expanded: MutableState,
    @JvmField val action: yo0,
    @JvmField val colors: ColorPalette,
    @JvmField val item: StripBase,
    @JvmField val badgeCount: Int?,
    @JvmField val title: String,
    @JvmField val selectedStrips: ArrayList<*>,
    @JvmField val items: List<*>,
) : Function1<Any?, Any?> {
    /**
     * Lazy list keys must be unique, so no comic id may be "head" or "order". The items go in this
     * order: head, order line, then one row per comic.
     */
    override fun invoke(arg: Any?): Any? {
        val scope = arg as LazyListScope
        // The head is built on each call, outside the item, so every rebuild of the list gives it
        // the current values.
        val head = ResumeReadingContent(item as Series, colors as Palette, position, badgeCount, action as ReadCallback, selectedStrips, title, library as ProgressStore)
        scope.item("head", null, content { c ->
            Layouts.column(c, SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f), null, null) {
                head.invoke(ColumnScopeImpl, c, 0)
            }
        })
        scope.item("order", null, content { c ->
            val reversed = expanded.value == true
            Layouts.row(c, SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f).then(PaddingElement(0f, 18f, 0f, 4f)), null, VerticalBias(0f)) {
                Layouts.box(c, ChildData(1f, true, null), null) {
                    ComicsUi.showSubtitle("Comics", null, c, 6, 2)
                }
                // The click flips the value read when this row was drawn. The label then redraws
                // from the new state.
                ComicsUi.showClickableLabel("Newest first", reversed, null, action { expanded.setValue(!reversed) }, c, 0)
            }
        })
        // These are kind 2 rows. items gives the order shown, and selectedStrips keeps the strip's
        // own order for reading.
        val rows = ComicItemContent(items, library as ProgressStore, action as ReadCallback, 2, selectedStrips, item as Library)
        // Rows are keyed by comic id, so they keep their state when the order turns around.
        scope.items(items.size, KeyOf(items), null, rows)
        return UnitValue.INSTANCE
    }
}

/**
 * Recently read in its lazy column (kind 4): the head, then a row for each comic read lately, in the order kept, or
 * a note when there is none. [issueIds] are the comics' ids, which the reader pages through.
 */
class RecentListContent(
    @JvmField val issues: List<*>,
    @JvmField val theme: AppTheme,
    @JvmField val navigator: Navigator,
    @JvmField val issueIds: ArrayList<*>,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val scope = arg as LazyListScope
        scope.item("head", null, content { c ->
            ScreenText.header(c, theme, "Recently read", if (issues.isEmpty()) null else countOf(issues.size, "comic", "comics"))
        })
        // An empty list shows a single note, under its own key "none".
        if (issues.isEmpty()) {
            scope.item("none", null, content { c ->
                Layouts.text(c, "Nothing read yet. The comics you open show up here.", PaddingElement(4f, 12f, 4f, 12f),
                    TextLook(theme.textSecondary, Density.sp(14f), 400, 0, Int.MAX_VALUE, 0L))
            })
        } else {
            // These are kind 3 rows, with no progress store and no library. issueIds lets the
            // reader page through the recent comics.
            scope.items(issues.size, KeyOf(issues), null, ComicItemContent(issues, null, navigator, 3, issueIds, null))
        }
        return UnitValue.INSTANCE
    }
}

/** The key of a comic row: the comic's id. */
private class KeyOf(private val comics: List<*>) : Function1<Any?, Any?> {
    /**
     * Every item must be a Pack; any other type throws ClassCastException.
     */
    override fun invoke(index: Any?): Any? = (comics[index as Int] as Pack).id
}

/** A lazy item's content (item scope, composer, changed) that draws with the composer. */
private fun content(body: (Composer) -> Unit): Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
    // scope and changed are not passed on; only the composer reaches body.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        body(composer as Composer)
        return UnitValue.INSTANCE
    }
}
