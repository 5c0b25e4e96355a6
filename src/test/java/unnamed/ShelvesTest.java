package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.FunniesAppTest.catalog;
import static unnamed.FunniesAppTest.write;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The shelves, a strip's page with its reading buttons, recently read, and going back (J23-J27, J29, J45). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShelvesTest {
    private Screen screen;

    /** Three strips (a kids' one with three comics, one for grown-ups, a finished classic) and what has been read. */
    @Before
    public void library() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        File library = new File(files, "library");
        write(new File(library, "library.json"), "{\"entries\":["
                + "{\"strip\":\"Bunny Tales\",\"author\":\"Ada Hill\",\"folder\":\"bunny\",\"rating\":\"kids\"},"
                + "{\"strip\":\"Night Owls\",\"author\":\"Ben Ray\",\"folder\":\"owls\",\"rating\":\"adult\"},"
                + "{\"strip\":\"Old Timers\",\"author\":\"Cy Moss\",\"folder\":\"old\",\"classic\":true}]}");
        write(new File(library, "bunny/catalog.json"), catalog(comic("1", "Carrots") + "," + comic("2", "Burrow") + "," + comic("3", "Spring")));
        write(new File(library, "owls/catalog.json"), catalog(comic("1", "Moonlight") + "," + comic("2", "Dawn")));
        write(new File(library, "old/catalog.json"), catalog(comic("1", "Back then") + "," + comic("2", "")));
        picture(new File(library, "bunny/1.png"), Color.rgb(230, 120, 40));
        write(new File(files, "state.json"), "{\"visits\":{\"bunny|1\":20000},\"savedPositions\":{\"bunny\":1},"
                + "\"recentIssueIds\":[\"owls|2\",\"bunny|1\",\"gone|9\"],\"selectedIds\":[\"owls\"]}");
        FunniesAppTest.restart();
        FunniesAppTest.waitFor("the library", () -> (Boolean) LibraryStore.loaded.getValue());
        screen = new Screen();
    }

    private static String comic(String id, String title) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"description\":\"" + title + " day\",\"chapters\":[{\"path\":\"" + id + ".png\",\"bytes\":10}]}";
    }

    private static void picture(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(82, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The navigator, as the top bar's Back button holds it (a bound reference to its pop). */
    private Navigator navigator() {
        return navigatorIn(screen.host.root);
    }

    private static Navigator navigatorIn(UiLayoutNode node) {
        for (Object element : node.elements()) {
            if (element instanceof ClickElement && ((ClickElement) element).onClick instanceof ReferenceFunction) {
                return (Navigator) ((ReferenceFunction) ((ClickElement) element).onClick).receiver;
            }
        }
        for (UiLayoutNode child : node.children) {
            Navigator found = navigatorIn(child);
            if (found != null) return found;
        }
        return null;
    }

    private int at(String text) {
        int index = screen.texts().indexOf(text);
        assertTrue("\"" + text + "\" on screen: " + screen.texts(), index >= 0);
        return index;
    }

    @Test
    public void shelvesShowOngoingStripsThenTheClassicsAndKidsOnlyKeepsKidsStrips() throws Exception {
        screen.tap("Shelves");
        assertTrue(at("Shelves") < at("Bunny Tales"));
        assertTrue(at("Bunny Tales") < at("Night Owls"));
        assertTrue(at("Night Owls") < at("Classics"));
        assertTrue(at("Classics") < at("Old Timers"));
        assertTrue(screen.texts().containsAll(List.of("3 strips", "Ada Hill", "1 of 3 read", "2 comics  ·  Adult", "On phone")));
        screen.screenshot("shelves");

        we1 state = StateStore.state;
        AppSnapshot before = (AppSnapshot) state.getValue();
        Settings kidsOnly = new Settings(before.settings.theme, before.settings.comicsPerDay, true, before.settings.hiddenIds, before.settings.savedIds);
        assertTrue(state.h(before, AppSnapshot.copy(before, kidsOnly, null, null, null, null, null, null, 126)));
        screen.idle();
        assertTrue(screen.texts().contains("Bunny Tales"));
        assertFalse(screen.texts().contains("Night Owls"));
        assertFalse(screen.texts().contains("Old Timers"));
        assertFalse(screen.texts().contains("Classics"));
        screen.screenshot("shelves-kids-only");
    }
}
