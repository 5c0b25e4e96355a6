/*
 * Runs the offline download job (SuspendBlock kind 8 on SyncManager.scope) against a local
 * EdenServer that serves strip zebra. serve writes the files on Eden, library.json, the catalog, a
 * cached picture and state.json, then restarts the app and waits until the library has loaded.
 * Each test then starts a download, waits for the job to complete, and checks
 * DownloadProgress.state, the files on disk, the chapter counts and the saved session.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.FunniesAppTest.read;
import static unnamed.FunniesAppTest.waitFor;
import static unnamed.FunniesAppTest.write;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The offline download worker (SuspendBlock kind 8) against the Eden stub. */
@RunWith(RobolectricTestRunner.class)
public class DownloadWorkerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Started fresh for each test in start and closed in stop.
     */
    EdenServer eden;
    File library;

    @Before
    public void start() throws Exception {
        // The TemporaryFolder gives each test its own served folder, and zebra is the strip kept
        // offline.
        eden = serve(folder.newFolder("eden"), "zebra");
        library = new File(RuntimeEnvironment.getApplication().getFilesDir(), "library");
    }

    /** Serves strip zebra's pictures 1-6 from Eden and starts the app signed in, with the given strips kept offline. */
    static EdenServer serve(File served, String selected) throws Exception {
        // Eden serves pictures 1 to 6 only; each file holds "picture N", which is 9 bytes long.
        for (int i = 1; i <= 6; i++) {
            write(new File(served, "zebra/1/p" + i + ".png"), "picture " + i);
        }
        EdenServer eden = new EdenServer(served, "open sesame");
        Context context = RuntimeEnvironment.getApplication();
        File library = new File(context.getFilesDir(), "library");
        write(new File(library, "library.json"), "{\"entries\":[{\"strip\":\"Zebra Days\",\"author\":\"Z\",\"folder\":\"zebra\"}]}");
        StringBuilder chapters = new StringBuilder();
        // The catalog lists seven chapters. Its byte counts match the file contents: 9 for each
        // "picture N", and 6 for chapter 7, the length of "cached".
        for (int i = 1; i <= 7; i++) {
            chapters.append(i > 1 ? "," : "").append("{\"path\":\"1/p").append(i).append(".png\",\"bytes\":").append(i == 7 ? 6 : 9).append('}');
        }
        write(new File(library, "zebra/catalog.json"), FunniesAppTest.catalog("{\"id\":\"1\",\"title\":\"One\",\"chapters\":[" + chapters + "]}"));
        // Picture 7 is not on Eden: only the complete copy in the picture cache can bring it in.
        write(new File(context.getCacheDir(), "pics/zebra/1/p7.png"), "cached");
        // Signs in to the stub with its password so that state.json holds a session token Eden
        // accepts.
        String sid = EdenClient.loginForSession(eden.url(), "open sesame");
        // An empty selected string writes an empty selectedIds array.
        write(new File(context.getFilesDir(), "state.json"), "{\"selectedIds\":[" + (selected.isEmpty() ? "" : "\"" + selected + "\"") + "],"
                + "\"session\":{\"address\":\"" + eden.url() + "\",\"token\":\"" + sid + "\",\"lastChecked\":5}}");
        // restart re-reads these files the way a new start of the process would.
        FunniesAppTest.restart();
        waitFor("the library", () -> (Boolean) LibraryStore.loaded.getValue());
        return eden;
    }

    @After
    public void stop() {
        eden.close();
    }

    /**
     * Starts the download job, polls until it completes, and returns the final progress value.
     */
    static ProgressState download() throws Exception {
        Job job = Launcher.launch(SyncManager.scope, null, new SuspendBlock(null, null, (byte) 8), 3);
        waitFor("the download", job::isCompleted);
        return (ProgressState) DownloadProgress.state.getValue();
    }

    @Test
    public void fetchesTheMissingPicturesAndMovesInCachedOnes() throws Exception {
        // The catalog is on disk but none of its pictures are, so no chapter counts as available
        // yet.
        assertEquals(0, LibraryStore.findLibrary("zebra").availableChapters);
        // With p1 already in the library, the job has to fetch only p2 to p6 from Eden and take p7
        // from the cache.
        write(new File(library, "zebra/1/p1.png"), "picture 1");

        ProgressState end = download();

        assertFalse(end.running);
        assertNull(end.error);
        assertEquals("picture 6", read(new File(library, "zebra/1/p6.png")));
        assertEquals("cached", read(new File(library, "zebra/1/p7.png")));
        // The cached copy is moved rather than copied: it is gone from pics/ afterwards.
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pics/zebra/1/p7.png").exists());
        // All 7 catalog chapters are now on disk.
        assertEquals(7, LibraryStore.findLibrary("zebra").availableChapters);

        // Dropping the strip removes it from selectedIds, deletes its pictures and brings the
        // count back to 0.
        Job removal = SyncManager.dropOffline("zebra");
        waitFor("the removal", removal::isCompleted);
        assertTrue(StateStore.current().selectedIds.isEmpty());
        assertFalse(new File(library, "zebra/1/p6.png").exists());
        assertEquals(0, LibraryStore.findLibrary("zebra").availableChapters);
    }

    @Test
    public void anEndedSessionIsClearedAndAShortDownloadLeavesNoFile() throws Exception {
        // With dropAfter(4) set on the stub, the download ends with the cut-short message.
        eden.dropAfter(4);
        assertEquals("A download was cut short.", download().error);
        // p7 is left out because it comes from the cache, not from Eden; no other picture file may
        // stay behind after the cut.
        File[] left = new File(library, "zebra/1").listFiles((dir, name) -> !name.equals("p7.png"));
        assertTrue(left == null || left.length == 0);

        // After endSessions, Eden refuses the saved token, so the next download fails with the
        // UnauthorizedException message.
        eden.endSessions();
        ProgressState end = download();

        assertEquals("Sign in to Eden again to carry on.", end.error);
        assertFalse(end.running);
        // The token is cleared both in memory and in state.json, but the address is kept, as the
        // next assertion checks.
        assertEquals("", StateStore.current().session.token);
        waitFor("the saved state", FunniesAppTest.savedStateHolds("\"token\":\"\""));
        assertTrue(read(new File(RuntimeEnvironment.getApplication().getFilesDir(), "state.json")).contains(eden.url()));
    }

    @Test
    public void aCancelledDownloadStopsWithoutAMessage() throws Exception {
        // Pictures 1 to 5 are already local, so p6 is the only picture the job asks the socket
        // for.
        for (int i = 1; i <= 5; i++) {
            write(new File(library, "zebra/1/p" + i + ".png"), "picture " + i);
        }
        // Eden here is a socket that answers the one missing picture only once the download is cancelled.
        try (ServerSocket held = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            held.setSoTimeout(10000);
            // Points the saved session at this socket.
            write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "state.json"), "{\"selectedIds\":[\"zebra\"],"
                    + "\"session\":{\"address\":\"http://127.0.0.1:" + held.getLocalPort() + "\",\"token\":\"sid\",\"lastChecked\":5}}");
            FunniesAppTest.restart();
            waitFor("the library", () -> (Boolean) LibraryStore.loaded.getValue());
            Job job = Launcher.launch(SyncManager.scope, null, new SuspendBlock(null, null, (byte) 8), 3);
            // Answers one connection per pass until the job completes.
            while (!job.isCompleted()) {
                try (Socket client = held.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                    // The update check at start finds nothing; the picture is answered once the download is cancelled.
                    boolean picture = request.readLine().contains("p6.png");
                    if (picture) {
                        // The job is cancelled before the picture bytes are sent, so the download
                        // cannot finish normally.
                        job.cancel(null);
                    }
                    // Reads the header lines up to the blank line that ends them, before writing
                    // the answer.
                    request.lines().filter(String::isEmpty).findFirst();
                    client.getOutputStream().write((picture ? "HTTP/1.1 200 OK\r\nContent-Length: 9\r\n\r\npicture 6"
                            : "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    if (picture) {
                        waitFor("the download", job::isCompleted);
                    }
                }
            }
        }
        ProgressState end = (ProgressState) DownloadProgress.state.getValue();
        // Cancelling leaves no error message and running false.
        assertNull(end.error);
        assertFalse(end.running);
    }
}
