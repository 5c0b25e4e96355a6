package unnamed

import android.content.Context
import android.content.res.Configuration

/** The app's theme: provides the palette that the settings' theme key names ("system" follows the phone's dark mode). */
object ThemeWrapper {
    @JvmStatic
    fun wrap(theme: String, content: Any, composer: Composer, changed: Int) {
        // This group key must stay fixed and pair with endRestartGroup below.
        composer.startRestartGroup(-1044862470)
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        // Only the night bits of uiMode count; the other configuration bits are masked out.
        val dark = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val palette = PaletteCatalog.resolve(theme, dark)
        composer.provide(arrayOf(ThemeLocals.THEME.provides(palette), ThemeLocals.LOCAL_PALETTE.provides(palette))) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
        composer.endRestartGroup()
    }
}
