/*
 * Tests the settings screen against a two-strip library, one rated kids and one adult, and a saved
 * comics-a-day count of 29. Both are written to the app's files directory before each test, which
 * then starts with Settings open. Steps tap controls and read back StateStore.current().settings,
 * or compare a screenshot pixel with a palette's background. The palette test restarts the app to
 * see the chosen theme persisted, then switches the Robolectric qualifiers to night to see the
 * system palette follow dark mode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.FunniesAppTest.catalog;
import static unnamed.FunniesAppTest.write;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Settings: comics a day, kids' strips only, strips in Today, the theme and the palettes (J39-J44). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    @org.junit.After
    public void closeScreen() {
        Screen.close();
    }

    private Screen screen;

    @Before
    public void library() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        File library = new File(files, "library");
        write(new File(library, "library.json"), "{\"entries\":["
                + "{\"strip\":\"Bunny Tales\",\"author\":\"Ada Hill\",\"folder\":\"bunny\",\"rating\":\"kids\"},"
                + "{\"strip\":\"Night Owls\",\"author\":\"Ben Ray\",\"folder\":\"owls\",\"rating\":\"adult\"}]}");
        write(new File(library, "bunny/catalog.json"), catalog("{\"id\":\"1\",\"title\":\"Carrots\",\"chapters\":[{\"path\":\"1.png\"}]}"));
        write(new File(library, "owls/catalog.json"), catalog("{\"id\":\"1\",\"title\":\"Moonlight\",\"chapters\":[{\"path\":\"1.png\"}]}"));
        // Starting at 29 puts the counter one step below 30, so two taps on More check both the
        // increase and that it stops there.
        write(new File(files, "state.json"), "{\"settings\":{\"comicsPerDay\":29}}");
        FunniesAppTest.restart();
        // The library loads in the background, and the strip rows in Settings come from it, so the
        // screen is built only after it has loaded.
        FunniesAppTest.waitFor("the library", () -> (Boolean) LibraryStore.loaded.getValue());
        screen = new Screen();
        openSettings(screen);
    }

    /** Opens Settings with Today's gear. */
    static void openSettings(Screen screen) {
        screen.tapDescribed("Settings");
    }

    private static Settings settings() {
        return StateStore.current().settings;
    }

    /** Taps the switch of the row titled [title]: the first clickable node after the title. */
    private void tapSwitchOf(String title) {
        // Walks the whole tree in pre-order, placed or not. From the title's own node onward it
        // taps the first node carrying a ClickElement. That node is the row's switch only when
        // nothing clickable sits between the title and the switch in tree order.
        List<UiLayoutNode> order = new ArrayList<>();
        inOrder(screen.host.root, order);
        UiLayoutNode titleNode = screen.node(title);
        for (UiLayoutNode node : order.subList(order.indexOf(titleNode), order.size())) {
            for (Object e : node.elements()) {
                if (e instanceof ClickElement) {
                    screen.tap(node);
                    return;
                }
            }
        }
        throw new AssertionError("no switch after " + title);
    }

    private static void inOrder(UiLayoutNode node, List<UiLayoutNode> out) {
        out.add(node);
        for (UiLayoutNode child : node.children) inOrder(child, out);
    }

    /** Scrolls the settings column up by [dy] pixels. */
    private void scroll(float dy) {
        // Drags up from 80% of the view's height along its middle by dy pixels, so the column's
        // content moves up.
        float x = screen.host.getWidth() / 2f, y = screen.host.getHeight() * 0.8f;
        screen.swipe(x, y, x, y - dy);
    }

    @Test
    public void comicsADayStripsInTodayAndKidsOnly() throws Exception {
        assertTrue(screen.texts().containsAll(List.of("Settings", "Comics from Eden", "Today's funnies", "Comics a day",
                "Kids' strips only", "Strips in Today", "Bunny Tales", "Night Owls", "Look", "Match the phone")));
        screen.tapDescribed("More");
        assertEquals(30, settings().comicsPerDay);
        screen.tapDescribed("More");
        // The second More still leaves 30, so 30 is the top of the range.
        assertEquals(30, settings().comicsPerDay);
        screen.screenshot("settings-comics-a-day-at-most");
        screen.tapDescribed("Fewer");
        assertEquals(29, settings().comicsPerDay);
        assertTrue(screen.texts().contains("29"));

        scroll(700);
        tapSwitchOf("Night Owls");
        // Hiding a strip from Today stores its folder id, not its title.
        assertEquals(Set.of("owls"), settings().hiddenIds);
        screen.screenshot("settings-strips-in-today");
        tapSwitchOf("Kids' strips only");
        assertTrue(settings().kidsOnly);
        screen.screenshot("settings-kids-only");

        // With kids-only on, Shelves keeps the kids strip and drops the adult one.
        screen.back();
        screen.tap("Shelves");
        assertTrue(screen.texts().contains("Bunny Tales"));
        assertFalse(screen.texts().contains("Night Owls"));
    }

    /** The colour of the screen's background, at its left edge beside the cards. */
    private int backgroundOf(Bitmap shot) {
        return shot.getPixel(4, shot.getHeight() / 2);
    }

    @Test
    public void aPaletteRecoloursAndStaysAndMatchThePhoneFollowsDarkMode() throws Exception {
        scroll(3000);
        screen.tap("Seafoam");
        assertEquals("seafoam", settings().theme);
        assertEquals(Colors.toArgb(PaletteCatalog.resolve("seafoam", false).background), backgroundOf(screen.screenshot("settings-look-seafoam")));

        // Restarting before the state file holds the new theme would bring back the old one, so
        // the wait reads the saved JSON.
        FunniesAppTest.waitFor("the saved theme", FunniesAppTest.savedStateHolds("\"theme\":\"seafoam\""));
        FunniesAppTest.restart();
        screen = new Screen();
        assertEquals(Colors.toArgb(PaletteCatalog.resolve("seafoam", false).background), backgroundOf(screen.screenshot("restart-seafoam")));

        // The night qualifier makes the system report dark mode, so the new activity's system
        // palette is expected to resolve with dark set to true.
        RuntimeEnvironment.setQualifiers("+night");
        screen = new Screen();
        openSettings(screen);
        // A fresh activity opens Settings at the top, so the column has to be scrolled again to
        // reach the theme rows.
        scroll(1600);
        screen.tap("Match the phone");
        assertEquals("system", settings().theme);
        assertEquals(Colors.toArgb(PaletteCatalog.resolve("system", true).background), backgroundOf(screen.screenshot("settings-match-the-phone-dark")));
    }
}
