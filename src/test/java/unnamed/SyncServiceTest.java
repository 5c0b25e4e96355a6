/*
 * Runs a strip's offline download end to end against a local test server. The app starts the sync
 * service when it opens and again when the strip's download button is tapped. The test builds the
 * service from the recorded start intent, runs it, and checks the foreground notification, a
 * downloaded file, the chapter count and the strip page's text. It then removes the download and,
 * once the server has ended its sessions, checks that a new download asks the user to sign in
 * again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FunniesAppTest.read;
import static unnamed.FunniesAppTest.waitFor;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import ca.dravefen.funnies.sync.SyncService;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @org.junit.After
    public void closeScreen() {
        Screen.close();
    }

    @Test
    public void aStripPageDownloadsInTheForegroundAndRemovesTheDownload() throws Exception {
        try (EdenServer eden = DownloadWorkerTest.serve(folder.newFolder("eden"), "")) {
            Application app = RuntimeEnvironment.getApplication();
            Screen screen = new Screen();
            // The session was last checked long ago, so coming back to the app starts a sync.
            assertEquals(SyncService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            screen.tap("Shelves");
            screen.tap("Zebra Days");
            // Clearing the recorded starts drops the one from launch, so the next start read is
            // the one the download button causes.
            shadowOf(app).clearStartedServices();
            // The button's label goes on past the middle dot, so it is found by its prefix.
            screen.tap(screen.texts().stream().filter(t -> t.startsWith("Download for offline  \u00b7  ")).findFirst().get());
            assertTrue(StateStore.current().selectedIds.contains("zebra"));
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(SyncService.class.getName(), started.getComponent().getClassName());

            // Robolectric doesn't run a started service by itself; building it from the captured
            // intent and calling startCommand runs the download.
            SyncService service = Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1).get();

            // The download may end, and take the notification down, before the test looks: its id stays.
            ShadowService shadow = shadowOf(service);
            assertEquals(ForegroundCompat.NOTIFICATION_ID, shadow.getLastForegroundNotificationId());
            Notification notification = service.buildNotification((SyncProgress) SyncManager.tracker.state.getValue());
            assertEquals("Downloading for offline reading", notification.extras.getString(Notification.EXTRA_TITLE));
            // The service stops itself once the download ends, and the file and chapter checks
            // need that to have happened.
            waitFor("the service to stop", shadow::isStoppedBySelf);
            assertEquals("picture 3", read(new File(app.getFilesDir(), "library/zebra/1/p3.png")));
            assertEquals(7, LibraryStore.findLibrary("zebra").availableChapters);
            screen.waitFor("the strip offline", () -> screen.texts().stream().anyMatch(t -> t.startsWith("On this phone  \u00b7  reads offline")));
            screen.screenshot("strip-page-offline");

            screen.tap("Remove download");
            screen.waitFor("the download removed", () -> screen.texts().stream().anyMatch(t -> t.startsWith("Download for offline")));
            assertTrue(!new File(app.getFilesDir(), "library/zebra/1/p3.png").exists());

            // Once the server has ended its sessions, the next download can't go on, and the strip
            // page is expected to ask for a new sign-in.
            eden.endSessions();
            screen.tap(screen.texts().stream().filter(t -> t.startsWith("Download for offline")).findFirst().get());
            Robolectric.buildService(SyncService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);
            screen.waitFor("the session ended", () -> screen.texts().contains("Sign in to Eden again to carry on."));
            screen.screenshot("strip-page-sign-in-again");
        }
    }
}
