/*
 * Tests the Today screen under Robolectric with native graphics. Each test builds a library of
 * three strips and a saved state in the app's files directory through today(), restarts the app
 * and waits for LibraryStore to load. It then drives a Screen with swipes and taps, and checks
 * both the visible texts and StateStore.current(). Tests that restart partway through call
 * Screen.close() first, then restart and open a fresh Screen on the same files.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.FunniesAppTest.catalog;
import static unnamed.FunniesAppTest.write;

import android.graphics.Color;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TodayTest {
    /**
     * Runs after every test, whether it passes or fails, so a Screen left open by one test does
     * not carry into the next.
     */
    @After
    public void closeScreen() {
        Screen.close();
    }

    /**
     * Computed once, when the class loads. The tests compare it with today.epochDay in the saved
     * state; for example, the day after 1970-01-01 is 1.
     */
    static final long DAY = LocalDate.now().toEpochDay();

    /** Three strips on the phone, their comics downloaded: 4 kids' comics, 3 for grown-ups, 3 for anyone. */
    static Screen today(String state) throws Exception {
        // By default each comic's pictures sit in the library folder, beside its strip's
        // catalog.json.
        return today(state, new File(RuntimeEnvironment.getApplication().getFilesDir(), "library"));
    }

    /** The same, with the strips' pictures put in [pictures] instead of the library. */
    static Screen today(String state, File pictures) throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        File library = new File(files, "library");
        // Only the first two entries carry a rating; Space Cats has none. Under kidsOnly, only
        // Bunny Tales matches.
        write(new File(library, "library.json"), "{\"entries\":["
                + "{\"strip\":\"Bunny Tales\",\"author\":\"Ada Hill\",\"folder\":\"bunny\",\"rating\":\"kids\"},"
                + "{\"strip\":\"Night Owls\",\"author\":\"Ben Ray\",\"folder\":\"owls\",\"rating\":\"adult\"},"
                + "{\"strip\":\"Space Cats\",\"author\":\"Cy Moss\",\"folder\":\"cats\"}]}");
        // Gives 4 + 3 + 3 = 10 comics in all, the stack size that "A few more" is expected to
        // reach.
        strip(library, pictures, "bunny", 4, Color.rgb(230, 120, 40));
        strip(library, pictures, "owls", 3, Color.rgb(40, 60, 140));
        strip(library, pictures, "cats", 3, Color.rgb(60, 160, 90));
        // Written after the library files, so the restart on the next line reads both.
        write(new File(files, "state.json"), state);
        FunniesAppTest.restart();
        // The Screen is created only once LibraryStore.loaded holds true, so the first texts
        // already reflect the library.
        FunniesAppTest.waitFor("the library", () -> (Boolean) LibraryStore.loaded.getValue());
        return new Screen();
    }

    /**
     * Writes one catalog with comics packs, given ids "1" to comics. Each pack has two chapters:
     * i/a.png filled with color and i/b.png in white, both 120x90. For folder "owls" and i = 2,
     * this gives title "owls 2", description "The 2 one", and pictures at owls/2/a.png and
     * owls/2/b.png under pictures.
     */
    private static void strip(File library, File pictures, String folder, int comics, int color) throws Exception {
        StringBuilder packs = new StringBuilder();
        for (int i = 1; i <= comics; i++) {
            // Puts a comma before every pack but the first, so the joined text is a valid JSON
            // array body for catalog().
            packs.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"title\":\"").append(folder).append(" ").append(i)
                    .append("\",\"description\":\"The ").append(i).append(" one\",\"chapters\":[{\"path\":\"").append(i)
                    .append("/a.png\"},{\"path\":\"").append(i).append("/b.png\"}]}");
            // Pictures go under pictures while catalog.json always goes under library, so a
            // separate pictures folder leaves the library holding catalogs only.
            FunniesAppTest.picture(new File(pictures, folder + "/" + i + "/a.png"), 120, 90, color);
            FunniesAppTest.picture(new File(pictures, folder + "/" + i + "/b.png"), 120, 90, Color.WHITE);
        }
        write(new File(library, folder + "/catalog.json"), catalog(packs.toString()));
    }

    /**
     * Returns the day's stack from the saved state; the tests treat each element as a comic id
     * string.
     */
    private static List<?> stack() {
        return StateStore.current().today.strips;
    }

    private static void swipeLeft(Screen screen) {
        // Drags from x 600 to x 100 at a fixed height, a leftward swipe that moves one card on.
        screen.swipe(600, 700, 100, 700);
    }

    @Test
    public void showsTheDaysStackKeepsItsPlaceAndMarksComicsRead() throws Exception {
        // With comicsPerDay 3 the stack holds three comics, and the counter starts at "1 of 3".
        Screen screen = today("{\"settings\":{\"comicsPerDay\":3}}");
        screen.waitFor("today's stack", () -> screen.texts().contains("1 of 3"));

        assertTrue(screen.texts().contains("Funnies"));
        assertTrue(screen.texts().contains(LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, MMMM d"))));
        assertEquals(3, stack().size());
        assertEquals(DAY, StateStore.current().today.epochDay);
        // visits maps a comic id to the epoch day it was read. The first comic counts as read just
        // by being shown.
        screen.waitFor("the first comic read", () -> Long.valueOf(DAY).equals(StateStore.current().visits.get(stack().get(0))));
        screen.screenshot("today");

        swipeLeft(screen);
        assertTrue(screen.texts().contains("2 of 3"));
        // The position is zero-based: after one swipe the counter reads "2 of 3" and the state
        // stores position 1.
        screen.waitFor("the place kept", FunniesAppTest.savedStateHolds("\"position\":1"));
        Object second = stack().get(1);
        assertTrue(screen.texts().contains(((Pack) LibraryStore.getPack((String) second)).title));

        // state.json is not rewritten before this restart, so the stack and position must come
        // back from what the app saved, with the same id at index 1.
        Screen.close();
        FunniesAppTest.restart();
        Screen again = new Screen();
        again.waitFor("the stack after a restart", () -> again.texts().contains("2 of 3"));
        assertEquals(second, stack().get(1));
    }

    @Test
    public void theLastPageOffersAFewMoreAndTheShelves() throws Exception {
        Screen screen = today("{\"settings\":{\"comicsPerDay\":2}}");
        screen.waitFor("today's stack", () -> screen.texts().contains("1 of 2"));
        // With two comics a day, the second swipe goes past the last comic onto the closing page.
        swipeLeft(screen);
        swipeLeft(screen);
        assertTrue(screen.texts().containsAll(List.of("That's all", "That's today's funnies.", "A fresh stack is waiting tomorrow.")));
        screen.screenshot("today-all-caught-up");

        screen.tap("A few more");
        // Ten is every comic in the library. The HashSet check below shows none repeats, and "3 of
        // 10" shows the view moves on past the two already read.
        screen.waitFor("ten more comics", () -> stack().size() == 10);
        assertTrue(screen.texts().contains("3 of 10"));
        assertEquals(10, new java.util.HashSet<>(stack()).size());
        screen.screenshot("today-a-few-more");

        // From "3 of 10", seven swipes reach "10 of 10" and the eighth reaches the closing page,
        // where the shelves button is.
        for (int i = 0; i < 8; i++) swipeLeft(screen);
        screen.tap("Browse the shelves");
        assertTrue(screen.texts().containsAll(List.of("Shelves", "Bunny Tales")));
        screen.screenshot("today-browse-the-shelves");
    }

    @Test
    public void switchedOffStripsAndAnEmptyLibraryGetTheirMessages() throws Exception {
        // hiddenIds names all three folders, so no strip is left to choose from.
        Screen screen = today("{\"settings\":{\"hiddenIds\":[\"bunny\",\"owls\",\"cats\"]}}");
        screen.waitFor("the message", () -> screen.texts().contains("Every strip is switched off for Today. Turn some back on in Settings."));
        screen.screenshot("today-all-switched-off");

        Screen.close();
        File library = new File(RuntimeEnvironment.getApplication().getFilesDir(), "library");
        // The library is emptied while state.json still hides every strip. The empty-library
        // message is expected rather than the switched-off one.
        write(new File(library, "library.json"), "{\"entries\":[]}");
        FunniesAppTest.restart();
        Screen empty = new Screen();
        empty.waitFor("the empty library", () -> empty.texts().contains("No strips on this phone yet."));
        empty.screenshot("today-empty-library");
    }

    @Test
    public void aCardExpandsSavesWithTheHeartAndOpensAlone() throws Exception {
        // kidsOnly with one comic a day: only Bunny Tales is rated kids, so the single comic must
        // come from the bunny folder.
        Screen screen = today("{\"settings\":{\"comicsPerDay\":1,\"kidsOnly\":true}}");
        screen.waitFor("today's stack", () -> screen.texts().contains("1 of 1"));
        String id = (String) stack().get(0);
        Pack pack = (Pack) LibraryStore.getPack(id);
        assertEquals("bunny", pack.folder);

        screen.tap("Show all");
        assertTrue(screen.texts().containsAll(List.of("Show less", "The 1 one")));
        screen.tap(screen.find(e -> e instanceof HeartElement));
        // The heart puts the comic's id into settings.savedIds.
        screen.waitFor("the comic saved", () -> StateStore.current().settings.savedIds.contains(id));
        screen.screenshot("today-card-saved");

        UiLayoutNode picture = screen.find(e -> e instanceof PictureElement);
        int[] p = picture.positionInRoot();
        // Taps at the horizontal centre of the picture, 20 px below its top. The detail view
        // opens: the counter goes and the pack title shows.
        screen.tapAt(p[0] + picture.width / 2f, p[1] + 20);
        assertFalse(screen.texts().contains("1 of 1"));
        assertTrue(screen.texts().contains(pack.title));
        // Two taps at the same point form a double tap, which is expected to set the zoom to 2.5.
        screen.tapAt(p[0] + 100, 500);
        screen.tapAt(p[0] + 100, 500);
        // find returns a layout node, and its elements are searched again to get the
        // ZoomPanElement itself.
        ZoomPanElement zoom = (ZoomPanElement) screen.find(e -> e instanceof ZoomPanElement).elements().stream()
                .filter(e -> e instanceof ZoomPanElement).findFirst().get();
        assertEquals(2.5f, zoom.zoom.getFloatValue(), 0f);
        // Drags from (300, 500) to (200, 450), a move of -100 in x and -50 in y, which is the
        // packed offset asserted next.
        screen.swipe(300, 500, 200, 450);
        assertEquals(Offsets.pack(-100f, -50f), ((PackedOffset) zoom.offset.getValue()).packed);
        screen.screenshot("today-detail-zoomed");
        // Back leaves the detail view and returns to the stack, where the counter shows again.
        screen.back();
        assertTrue(screen.texts().contains("1 of 1"));
    }

    @Test
    public void resumingOnANewDayChoosesANewStack() throws Exception {
        Screen screen = today("{\"settings\":{\"comicsPerDay\":2}}");
        // Pretends the app's day is yesterday, so the stack is chosen for DAY - 1.
        screen.activity.today.setValue(LocalDate.now().minusDays(1));
        screen.waitFor("yesterday's stack", () -> StateStore.current().today.epochDay == DAY - 1);

        // On resume the day is expected to be today again. A fresh two-comic stack is chosen and
        // the view returns to "1 of 2".
        screen.leaveAndReturn();
        screen.waitFor("today's stack", () -> StateStore.current().today.epochDay == DAY);
        assertEquals(2, stack().size());
        assertTrue(screen.texts().contains("1 of 2"));
        screen.screenshot("today-new-day");
    }

    @Test
    public void aNewerFunniesOnEdenIsOfferedAndInstalled() throws Exception {
        File served = new File(RuntimeEnvironment.getApplication().getCacheDir(), "eden");
        // The apk path in update.json is relative to the served folder, and the file beside it
        // holds plain text so its copy can be compared.
        write(new File(served, "app/update.json"), "{\"version\":\"0.10.0\",\"apk\":\"app/funnies-0.10.0.apk\"}");
        write(new File(served, "app/funnies-0.10.0.apk"), "the new build");
        try (EdenServer eden = new EdenServer(served, "open sesame")) {
            // The session id from logging in goes into state.json with the server's address, so
            // the app talks to Eden from its first start.
            String sid = EdenClient.loginForSession(eden.url(), "open sesame");
            Screen screen = today("{\"session\":{\"address\":\"" + eden.url() + "\",\"token\":\"" + sid + "\"}}");
            screen.waitFor("the update banner", () -> screen.texts().containsAll(List.of("Funnies 0.10.0 is ready on Eden", "Update")));
            screen.screenshot("today-update");

            screen.tap("Update");
            screen.waitFor("the update installing", () -> screen.texts().contains("Funnies 0.10.0 is installing."));
            // The apk is expected to be copied to cache/update/funnies.apk byte for byte.
            assertEquals("the new build", new String(java.nio.file.Files.readAllBytes(
                    new File(RuntimeEnvironment.getApplication().getCacheDir(), "update/funnies.apk").toPath())));
        }
    }

    @Test
    public void picturesNotOnThePhoneComeFromEdenIntoTheCache() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File served = new File(cache, "eden");
        try (EdenServer eden = new EdenServer(served, "open sesame")) {
            String sid = EdenClient.loginForSession(eden.url(), "open sesame");
            // Gives the active network the internet capability, so the app sees itself as online.
            android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
            android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
            org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            // The pictures go into served instead of the library, so on the phone only catalogs
            // exist and every picture must come from Eden.
            Screen screen = today("{\"settings\":{\"comicsPerDay\":1,\"kidsOnly\":true},\"session\":{\"address\":\"" + eden.url()
                    + "\",\"token\":\"" + sid + "\",\"lastChecked\":" + System.currentTimeMillis() + "}}", served);
            screen.waitFor("today's stack", () -> screen.texts().contains("1 of 1"));
            // Eden was checked just now: no sync starts.
            org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            String id = (String) stack().get(0);
            // Ids take the form "bunny|<number>". Stripping the prefix from "bunny|2" gives the
            // cache path pics/bunny/2/b.png.
            File cached = new File(cache, "pics/bunny/" + id.substring("bunny|".length()) + "/b.png");
            screen.waitFor("the comic's pictures cached", cached::isFile);
            UiLayoutNode picture = screen.find(e -> e instanceof PictureElement);
            int[] p = picture.positionInRoot();
            // The centre pixel should be the orange that strip() gave bunny's a.png. This shows
            // the first picture is drawn from what Eden served.
            screen.waitForColor("today-from-eden", p[0] + picture.width / 2, p[1] + picture.height / 2, Color.rgb(230, 120, 40));
        }
    }
}
