/*
 * Writes a saved state whose settings pick the ember theme and restarts the app. It then opens the
 * main screen and checks three tab labels and a background pixel against ember's light palette.
 * Finally it opens Settings through its content description and checks that back returns to the
 * main screen. Screen.close after each test destroys the activity, so nothing from it runs on into
 * the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.FunniesAppTest.write;

import android.graphics.Bitmap;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @org.junit.After
    public void closeScreen() {
        Screen.close();
    }

    @Test
    public void showsTheTabsInTheSavedPalette() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // The state file has to exist before restart, because the restarted app reads its theme
        // from it.
        write(new File(files, "state.json"), "{\"settings\":{\"theme\":\"ember\"}}");
        FunniesAppTest.restart();

        Screen screen = new Screen();

        assertTrue(screen.texts().containsAll(java.util.List.of("Today", "Shelves", "Recent")));
        Bitmap shot = screen.screenshot("main-ember");
        ThemePalette ember = PaletteCatalog.resolve("ember", false);
        // resolve with false picks the light variant, and the point at half the width and a third
        // of the height is expected to show bare background.
        assertEquals(Colors.toArgb(ember.background), shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 3));

        screen.tapDescribed("Settings");
        assertTrue(screen.texts().contains("Comics a day"));
        screen.back();
        assertTrue(screen.texts().contains("Funnies"));
        assertTrue(!screen.texts().contains("Comics a day"));
    }
}
