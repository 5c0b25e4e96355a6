/*
 * Exercises the shelves tab, a strip's page, the reader and recently read against a fixed library
 * of three strips, one of them a classic. The saved state holds one visited comic, a saved
 * position and a recent list with an id whose strip is not in the library. Order on screen is
 * checked by position in the drawing-order text list. Reader navigation is checked through the
 * Navigator taken from the Back button's click reference. Some steps swap StateStore's snapshot
 * directly with compareAndSet and then idle the screen so that it recomposes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.FunniesAppTest.catalog;
import static unnamed.FunniesAppTest.write;

import android.graphics.Color;

import java.io.File;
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
    @org.junit.After
    public void closeScreen() {
        Screen.close();
    }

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
        // The only picture on disk, for bunny's first comic; its colour is what the shelves and
        // reader screenshots are later searched for.
        FunniesAppTest.picture(new File(library, "bunny/1.png"), 82, 100, Color.rgb(230, 120, 40));
        // bunny|1 counts as read and bunny's saved position is 1, so its page offers "Carry on
        // from 2". gone|9 matches no strip, so Recent lists only 2 comics.
        write(new File(files, "state.json"), "{\"visits\":{\"bunny|1\":20000},\"savedPositions\":{\"bunny\":1},"
                + "\"recentIssueIds\":[\"owls|2\",\"bunny|1\",\"gone|9\"],\"selectedIds\":[\"owls\"]}");
        FunniesAppTest.restart();
        FunniesAppTest.waitFor("the library", () -> (Boolean) LibraryStore.loaded.getValue());
        screen = new Screen();
    }

    private static String comic(String id, String title) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"description\":\"" + (title.isEmpty() ? "" : title + " day") + "\",\"chapters\":[{\"path\":\"" + id + ".png\",\"bytes\":10}]}";
    }

    /** The top bar's Back button: the node whose tap is a reference to the navigator's pop. */
    private UiLayoutNode backButton() {
        // Back is recognised as the first placed node whose click handler is a ReferenceFunction;
        // another clickable built that way earlier in drawing order would be picked instead.
        return screen.find(e -> e instanceof ClickElement && ((ClickElement) e).onClick instanceof ReferenceFunction);
    }

    /** The navigator, as the Back button holds it. */
    private Navigator navigator() {
        for (Object element : backButton().elements()) {
            if (element instanceof ClickElement) {
                // The function reference's receiver is the Navigator, which lets the tests read
                // the route that a tap pushes.
                return (Navigator) ((ReferenceFunction) ((ClickElement) element).onClick).receiver;
            }
        }
        throw new AssertionError("no Back button");
    }

    private void tapBack() {
        screen.tap(backButton());
    }

    /** Taps a reading button and checks the reader that it opens: the strip's title, its comics in order, the index. */
    private void opensTheReaderAt(String button, int index) throws Exception {
        Navigator navigator = navigator();
        screen.tap(button);
        // tap idles the main looper before returning, so the route pushed by the button is already
        // current here.
        ReaderRoute route = (ReaderRoute) navigator.current();
        assertEquals("Bunny Tales", route.title);
        assertEquals(Arrays.asList("bunny|1", "bunny|2", "bunny|3"), route.issueIds);
        assertEquals("bunny", route.startId);
        assertEquals(index, route.index);
        // System back has to pop the reader and show the strip's page again, so that the next call
        // can find its button.
        screen.back();
        assertTrue(screen.texts().contains(button));
    }

    private void read(String... comics) {
        // Swaps in a copy of the snapshot whose visits map holds only the given comics, at 20000
        // each. compareAndSet fails, and the assert with it, if the app changed the state in
        // between.
        StateFlowImpl state = StateStore.state;
        AppSnapshot before = (AppSnapshot) state.getValue();
        java.util.Map<String, Long> visits = new java.util.HashMap<>();
        for (String comic : comics) visits.put(comic, 20000L);
        assertTrue(state.compareAndSet(before, AppSnapshot.copy(before, null, visits, null, null, null, null, null, 125)));
        screen.idle();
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
        // The cover is decoded in the background; once it is drawn, the point 20 px right of and
        // 60 px above the title should show its colour.
        screen.waitFor("the cover picture", () -> Pictures.bitmap(new Chapter("bunny", "1.png", 0L)) != null);
        int[] title = screen.node("Bunny Tales").positionInRoot();
        screen.waitForColor("shelves", title[0] + 20, title[1] - 60, Color.rgb(230, 120, 40));

        StateFlowImpl state = StateStore.state;
        AppSnapshot before = (AppSnapshot) state.getValue();
        // Only kids-only changes; the theme, comics a day and the hidden and saved ids come from
        // the current settings.
        Settings kidsOnly = new Settings(before.settings.theme, before.settings.comicsPerDay, true, before.settings.hiddenIds, before.settings.savedIds);
        assertTrue(state.compareAndSet(before, AppSnapshot.copy(before, kidsOnly, null, null, null, null, null, null, 126)));
        screen.idle();
        assertTrue(screen.texts().contains("Bunny Tales"));
        assertFalse(screen.texts().contains("Night Owls"));
        assertFalse(screen.texts().contains("Old Timers"));
        assertFalse(screen.texts().contains("Classics"));
        screen.screenshot("shelves-kids-only");
    }

    @Test
    public void aStripsPageCountsItsComicsAndTurnsItsListAround() throws Exception {
        screen.tap("Shelves");
        screen.tap("Bunny Tales");
        // One of three is read and the saved position is 1, so the button reads "Carry on from 2",
        // the position plus one.
        assertTrue(screen.texts().containsAll(List.of("Bunny Tales", "3 comics  ·  1 read  ·  Kids", "Carry on from 2", "Start from the beginning", "One I haven't seen")));
        assertTrue(at("Carrots") < at("Burrow"));
        assertTrue(at("Burrow") < at("Spring"));
        screen.screenshot("strip-page");

        // Newest first reverses the list, so Spring is drawn before Carrots.
        screen.tap("Newest first");
        assertTrue(at("Spring") < at("Burrow"));
        assertTrue(at("Burrow") < at("Carrots"));
        screen.screenshot("strip-page-newest-first");
    }

    @Test
    public void theReadingButtonsOpenTheReaderAtTheRightComic() throws Exception {
        screen.tap("Shelves");
        screen.tap("Bunny Tales");
        opensTheReaderAt("Carry on from 2", 1);
        opensTheReaderAt("Start from the beginning", 0);
        read("bunny|1", "bunny|3");
        opensTheReaderAt("One I haven't seen", 1);
        read("bunny|1", "bunny|2", "bunny|3");
        assertTrue(screen.texts().contains("3 comics  ·  3 read  ·  Kids"));
        screen.screenshot("strip-page-all-read");
        // With every comic read, the button still opens the reader, at an index the test checks
        // only to be within 0 to 2.
        Navigator navigator = navigator();
        screen.tap("One I haven't seen");
        assertTrue(((ReaderRoute) navigator.current()).index >= 0 && ((ReaderRoute) navigator.current()).index < 3);
        screen.back();

        // Tapping a comic in the list opens the reader at its own position, and Burrow is second,
        // at index 1.
        screen.tap("Burrow");
        assertEquals(1, ((ReaderRoute) navigator.current()).index);
        screen.back();
    }

    @Test
    public void theReaderPagesThroughTheStripWithItsPictures() throws Exception {
        screen.tap("Shelves");
        screen.tap("Bunny Tales");
        screen.tap("Start from the beginning");
        assertTrue(screen.texts().containsAll(List.of("1 of 3", "Carrots")));
        screen.waitForColor("reader", 360, 600, Color.rgb(230, 120, 40));

        screen.swipe(600, 700, 100, 700);
        assertTrue(screen.texts().containsAll(List.of("2 of 3", "Burrow")));
        // Turning the page saves index 1 for bunny and puts bunny|2 first in the recent list. The
        // save runs in the background, hence the wait.
        screen.waitFor("the place saved", () -> Integer.valueOf(1).equals(StateStore.current().savedPositions.get("bunny")));
        assertEquals("bunny|2", StateStore.current().recentIssueIds.get(0));
        screen.screenshot("reader-next");
    }

    @Test
    public void recentlyReadListsTheComicsReadWhoseStripIsStillThere() throws Exception {
        screen.tap("Shelves");
        screen.tap("Old Timers");
        // The Navigator is taken while the strip page shows its Back button and kept for the
        // checks after leaving it.
        Navigator navigator = navigator();
        tapBack();
        screen.tap("Recent");
        // gone|9 belongs to no strip, so two of the three recent ids are listed, with owls|2 first
        // as it is in the saved list.
        assertTrue(screen.texts().containsAll(List.of("Recently read", "2 comics", "Dawn", "Night Owls", "Carrots", "Bunny Tales")));
        assertTrue(at("Dawn") < at("Carrots"));
        screen.screenshot("recently-read");

        screen.tap("Carrots");
        ReaderRoute route = (ReaderRoute) navigator.current();
        assertEquals("Recently read", route.title);
        // The reader gets the listed recent ids as its issues, with the tapped comic's position as
        // its index.
        assertEquals(Arrays.asList("owls|2", "bunny|1"), route.issueIds);
        assertEquals(1, route.index);
        screen.back();
        assertTrue(screen.texts().contains("Recently read"));
    }

    @Test
    public void backAndTheSystemBackReturn() throws Exception {
        screen.tap("Shelves");
        screen.tap("Old Timers");
        assertTrue(screen.texts().contains("Start from the beginning"));
        assertFalse(screen.texts().contains("Today"));
        screen.screenshot("strip-page-classic");
        tapBack();
        assertTrue(screen.texts().containsAll(List.of("Shelves", "Classics", "Today")));

        screen.tap("Night Owls");
        assertTrue(screen.texts().contains("2 comics  ·  0 read  ·  Adult"));
        screen.back();
        assertTrue(screen.texts().containsAll(List.of("Shelves", "Classics", "Today")));
        screen.screenshot("back-to-the-shelves");
        // The first back popped the strip page inside the app, so the activity keeps running.
        assertFalse(screen.activity.isFinishing());
        // With only the tab left, the system back is the activity's own again.
        screen.back();
        assertTrue(screen.activity.isFinishing());
    }
}
