/*
 * Provides the file, wait and restart helpers the other tests import, plus a start-up test.
 * restart stops the running state saver and any earlier library read, resets the shared stores and
 * runs FunniesApp.onCreate again, so each test starts from the files it wrote. The test writes
 * state.json and a library with a broken strip, then checks the loaded settings, shelves, packs
 * and chapter counts, and that a changed state is written back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import ca.dravefen.funnies.FunniesApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunniesAppTest {
    /**
     * Creates any missing parent folders first, then writes the text as UTF-8, replacing the file.
     */
    static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** A picture file of one colour. */
    static void picture(File file, int width, int height, int color) throws Exception {
        // Writes a width by height ARGB_8888 bitmap filled with one colour as a PNG at quality
        // 100.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** True once the app's state.json holds [fragment]. */
    static java.util.function.BooleanSupplier savedStateHolds(String fragment) {
        // A read that fails, for instance before the file exists, counts as false, so waitFor
        // keeps polling.
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "state.json");
        return () -> {
            try {
                return read(saved).contains(fragment);
            } catch (Exception e) {
                return false;
            }
        };
    }

    /**
     * Polls every 20 ms and throws AssertionError naming what after about 10 s.
     */
    static void waitFor(String what, java.util.function.BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
        }
    }

    /** The state saver that the last restart launched. */
    private static kotlinx.coroutines.Job saver;

    /** Starts FunniesApp again over the files the test made, as a new process would. */
    static FunniesApp restart() throws Exception {
        // A process has one state saver: the earlier one (the first start's, or the last restart's) stops before this
        // start launches its own, or two would write state.json at the same time.
        kotlinx.coroutines.Job saves = StateStore.scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        // On the first restart there is no saver yet, so the first child of the StateStore scope's
        // job is taken to be the one the app started.
        kotlinx.coroutines.Job earlier = saver != null ? saver : saves.getChildren().iterator().next();
        earlier.cancel(null);
        waitFor("the earlier state saver", earlier::isCompleted);
        // The library read that the app's own start launched must end first, or it could publish over this one.
        kotlinx.coroutines.Job loads = LibraryStore.scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        // Waits until the LibraryStore scope has no running children.
        waitFor("earlier library reads", () -> !loads.getChildren().iterator().hasNext());
        StateStore.file = null;
        // A save asked for by an earlier test must not be written into this one's state.json.
        StateStore.storage.getRequests().resetReplayCache();
        // Set to false so that waiting for loaded waits for this start's read, not an earlier
        // one's.
        LibraryStore.loadedFlow.setValue(false);
        // An offline download left running by an earlier test is not this one's.
        DownloadStatus.STATE.setValue(new ProgressState(null, 31));
        FunniesApp app = (FunniesApp) RuntimeEnvironment.getApplication();
        app.onCreate();
        // Keeps the last child of the StateStore scope's job, the saver this onCreate launched,
        // for the next restart to stop.
        for (kotlinx.coroutines.Job job : (Iterable<kotlinx.coroutines.Job>) saves.getChildren()::iterator) saver = job;
        return app;
    }

    static String catalog(String packs) {
        return "{\"packs\":[" + packs + "]}";
    }

    @Test
    public void startLoadsSavedStateAndLibraryAndWritesChangesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File files = context.getFilesDir();
        // The saved state holds a theme, comicsPerDay and a session.
        write(new File(files, "state.json"), "{\"settings\":{\"theme\":\"sage\",\"comicsPerDay\":7},"
                + "\"session\":{\"address\":\"http://eden.home\",\"token\":\"abc\",\"lastChecked\":5}}");
        File library = new File(files, "library");
        // Four strips; broken's catalog is cut off mid-JSON.
        write(new File(library, "library.json"), "{\"entries\":["
                + "{\"strip\":\"Zebra Days\",\"author\":\"Z\",\"folder\":\"zebra\",\"rating\":\"kids\"},"
                + "{\"strip\":\"Apple Pie\",\"author\":\"A\",\"folder\":\"apple\",\"rating\":\"adult\",\"classic\":true},"
                + "{\"strip\":\"Middle\",\"author\":\"M\",\"folder\":\"middle\",\"rating\":\"teen\"},"
                + "{\"strip\":\"Broken\",\"author\":\"B\",\"folder\":\"broken\"}]}");
        write(new File(library, "zebra/catalog.json"), catalog(
                "{\"id\":\"1\",\"title\":\"One\",\"number\":1,\"chapters\":[{\"path\":\"1/a.png\",\"bytes\":3},{\"path\":\"1/b.png\",\"bytes\":4}]},"
                + "{\"id\":\"2\",\"title\":\"Empty\",\"chapters\":[]},"
                + "{\"id\":\"3\",\"title\":\"Three\",\"cover\":null,\"fallbackCover\":\"3/c.png\",\"chapters\":[{\"path\":\"3/c.png\",\"bytes\":5}]}"));
        write(new File(library, "zebra/1/a.png"), "abc");
        write(new File(library, "apple/catalog.json"), catalog("{\"id\":\"7\",\"title\":\"Seven\",\"chapters\":[{\"path\":\"p.png\"}]}"));
        write(new File(library, "middle/catalog.json"), catalog("{\"id\":\"m\",\"chapters\":[{\"path\":\"m.png\"}]}"));
        write(new File(library, "broken/catalog.json"), "{\"packs\":[{\"title\":");

        restart();

        assertEquals("sage", StateStore.current().settings.theme);
        assertEquals(7, StateStore.current().settings.comicsPerDay);
        assertEquals("abc", StateStore.current().syncInfo.token);
        waitFor("the library", () -> (Boolean) LibraryStore.loaded.getValue());

        List<Library> shelf = (List<Library>) LibraryStore.libraries.getValue();
        // broken is dropped. The remaining three come in the order of their names, Apple Pie,
        // Middle, Zebra Days, not in the order of library.json.
        assertEquals(3, shelf.size());
        Library apple = shelf.get(0), middle = shelf.get(1), zebra = shelf.get(2);
        assertEquals("apple", apple.id);
        assertEquals(Rating.ADULT, apple.rating);
        assertTrue(apple.classic);
        // Middle's teen rating loads as Rating.MOSTLY.
        assertEquals(Rating.MOSTLY, middle.rating);
        assertEquals(Rating.KIDS, zebra.rating);
        assertNull(LibraryStore.findLibrary("broken"));

        // Pack 2 has no chapters and is left out, so pack 3 takes index 1. Its cover is null, so
        // the fallbackCover is used.
        assertEquals(2, zebra.packs.size());
        assertEquals("zebra|1", zebra.packs.get(0).id);
        assertEquals("zebra|3", zebra.packs.get(1).id);
        assertEquals(1, zebra.packs.get(1).index);
        assertEquals("3/c.png", zebra.packs.get(1).cover);
        // 1 of 3 chapters is available: only 1/a.png exists on disk, out of 2 + 0 + 1 listed.
        assertEquals(1, zebra.availableChapters);
        assertEquals(3, zebra.totalChapters);
        assertEquals("One", LibraryStore.getPack("zebra|1").title);

        StateFlowImpl state = StateStore.state;
        AppSnapshot before = (AppSnapshot) state.getValue();
        // Replaces only selectedIds. compareAndSet publishes the new state, provided nothing else
        // changed the state in between.
        AppSnapshot after = AppSnapshot.copy(before, null, null, null, null, null, Collections.singleton("zebra"), null, 95);
        assertTrue(state.compareAndSet(before, after));
        StateStore.storage.save(state.getValue());
        waitFor("the saved state", savedStateHolds("\"selectedIds\":[\"zebra\"]"));
        // The write-back keeps the theme that was loaded alongside the new selection.
        assertTrue(read(new File(files, "state.json")).contains("\"theme\":\"sage\""));
    }
}
