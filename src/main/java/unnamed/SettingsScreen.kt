package unnamed

import android.content.Context

/** Comics a day: the stepper's range (Today's stack holds this many, before "A few more"). */
private val COMICS_A_DAY = ClosedIntRange(1, 30)

/** Changes the saved settings: [change] makes the new settings from the current ones; the state is then saved. */
internal fun editSettings(change: (Settings) -> Settings) =
    StateStore.update { AppSnapshot.copy(it, change(it.settings), null, null, null, null, null, null, 126) }

/**
 * Adapts a lambda to the Function1 the ComicsUi controls take. It always returns Unit.
 */
private fun onChange(block: (Any?) -> Unit): Function1<Any?, Any?> = object : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        block(value)
        return UnitValue.INSTANCE
    }
}

/** The trailing control of a "Today's funnies" row, by kind: 1 the comics-a-day stepper, 2 the kids'-strips-only switch. */
class SettingToggle(@JvmField val state: AppState, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // Read at composition only for display. Each change rebuilds from the store's current
        // settings (it), so this read never overwrites a newer change.
        val settings = state.value
        // Any kind other than 1 shows the switch, not only kind 2.
        if (kind.toInt() == 1) {
            // Steps by 1 within 1..30. The new count arrives as Any? and must be an Int.
            ComicsUi.showStepper(settings.comicsPerDay, COMICS_A_DAY, 1, onChange { count ->
                editSettings { Settings(it.theme, count as Int, it.kidsOnly, it.hiddenIds, it.savedIds) }
            }, c, 0)
        } else {
            ComicsUi.showToggle(settings.kidsOnly, onChange { on ->
                editSettings { Settings(it.theme, it.comicsPerDay, on as Boolean, it.hiddenIds, it.savedIds) }
            }, c, 0)
        }
        return UnitValue.INSTANCE
    }
}

/** "Strips in Today": one switch per strip; a strip switched off joins the settings' hidden strips. */
class StripToggleContent(@JvmField val strips: ValueState, @JvmField val settings: SettingsState, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // Read once per composition. A switch's change still starts from the current hidden set.
        val hidden = settings.value.hiddenIds
        (strips.getValue() as List<*>).forEachIndexed { index, item ->
            val strip = item as Library
            // Keying each group by strip id keeps a row's remembered state with its strip when the
            // list changes order.
            c.startMovableGroup(-1, strip.id)
            // A divider goes between rows, never above the first one.
            if (index > 0) ComicsUi.showSpacer(null, c, 0)
            val trailing = object : Function2<Any?, Any?, Any?> {
                override fun invoke(composer: Any?, changed: Any?): Any? {
                    // On means not hidden. Switching on removes the id from the hidden set and
                    // switching off adds it; plus and minus build new sets.
                    ComicsUi.showToggle(strip.id !in hidden, onChange { on ->
                        editSettings { Settings(it.theme, it.comicsPerDay, it.kidsOnly, if (on as Boolean) it.hiddenIds - strip.id else it.hiddenIds + strip.id, it.savedIds) }
                    }, composer as Composer, 0)
                    return UnitValue.INSTANCE
                }
            }
            ComicsUi.showSettingRow(strip.title, strip.author, trailing, c, 0, 0)
            c.endGroup(false)
        }
        return UnitValue.INSTANCE
    }
}

/** A theme choice that follows something outside the app: the phone ("system") or Redeem ("redeem"). */
class ThemeOption(@JvmField val key: String, @JvmField val label: String)

/** Switches of the app. Nothing turns Redeem mode on, so Settings offers "Match the phone". */
object FeatureFlags {
    @JvmField
    val redeemMode = StateFlowImpl(false)
}

/** Chooses the theme, by kind: 4 a theme option (its key), 5 a palette (its id). */
class SelectAction(@JvmField val choice: Any, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kind 4 stores the option's key ("system" or "redeem"). Any other kind stores a palette
        // id. Both land in theme.
        val theme = if (kind.toInt() == 4) (choice as ThemeOption).key else (choice as Palette).id
        editSettings { Settings(theme, it.comicsPerDay, it.kidsOnly, it.hiddenIds, it.savedIds) }
        return UnitValue.INSTANCE
    }
}

/** Sections of Settings. */
object SettingsSections {
    /**
     * "Comics from Eden": a card with the sign-in form, or, when signed in, the panel (the check for new comics, what
     * is kept offline, the download's progress and sign-out).
     */
    @JvmStatic
    fun summary(settings: SettingsState, composer: Composer, changed: Int) {
        val c = composer
        // Each state() call remembers a mutable state started at its initial value. Later
        // compositions keep the value, not the argument.
        fun state(initial: Any?) = Effects.remember(c) { ComposeStates.mutable(initial) } as SnapshotMutableStateImpl
        val context = c.consume(AndroidLocals.CONTEXT) as Context
        val viewModel = Effects.remember(c) { EdenPanelViewModel() } as EdenPanelViewModel
        val checking = state(false)
        val progress = ComposeStates.collect(DownloadProgress.state, c)
        val byAddress = state(false)
        // Starts at the saved Eden link. While it stays remembered, later session changes do not
        // reset what was typed.
        val address = state(settings.edenSession.edenUrl)
        val email = state("")
        val password = state("")
        val signingIn = state(false)
        val message = state(null)
        val strips = ComposeStates.collect(LibraryStore.librariesFlow, c)
        // A counter. Bumping it is one of the keys that rerun the size measuring below.
        val cleared = state(0)
        val sizes = state(null)
        val running = (progress.getValue() as OfflineDownloadProgress).isRunning
        // Sizes are measured again when the offline set, the strips, the counter or the running
        // flag changes. So they refresh once a download stops.
        Effects.launched(c, arrayOf(settings.offlineIds, strips.getValue(), cleared.getValue(), running), MeasureSizes(settings.offlineIds, sizes))
        val checkError = ComposeStates.collect(EdenPanelViewModel.checkError, c)
        // Signed in means the session token is not blank.
        val panel = EdenAccountContent(settings.edenSession.sessionToken.isNotBlank(), c.consume(ThemeLocals.THEME) as ColorPalette, context, viewModel, null,
            settings, checking, progress, byAddress, address, email, password, signingIn, message, strips, sizes, cleared, checkError)
        Ui.sectionCard(null, Helpers.composableLambda(-1496314386, panel, c), c, 384)
    }
}

/** The settings screen (the route on top of a tab): a Back bar over the settings column. */
internal fun settingsScreen(c: Composer, state: SettingsState, back: Function0<Any?>) {
    val theme = c.consume(ThemeLocals.THEME) as Palette
    val strips = ComposeStates.collect(LibraryStore.librariesFlow, c)
    // The settings column is built as a composable lambda and shown under the bar titled
    // "Settings", whose action is back.
    val column = Helpers.composableLambda(-1226541520, ScreenContent(state, theme, strips, 0), c)
    ComicsUi.showActionButton("Settings", back, null, column, c, 0, 4)
}
