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
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadsInTheForegroundWithItsNotificationAndStopsWhenDone() throws Exception {
        try (EdenServer eden = DownloadWorkerTest.serve(folder.newFolder("eden"), "")) {
            Application app = RuntimeEnvironment.getApplication();
            SyncManager.keepOffline(app, "zebra");
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(SyncService.class.getName(), started.getComponent().getClassName());

            SyncService service = Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1).get();

            ShadowService shadow = shadowOf(service);
            Notification notification = shadow.getLastForegroundNotification();
            assertEquals("Downloading for offline reading", notification.extras.getString(Notification.EXTRA_TITLE));
            waitFor("the service to stop", shadow::isStoppedBySelf);
            assertEquals("picture 3", read(new File(app.getFilesDir(), "library/zebra/1/p3.png")));
            assertEquals(7, LibraryStore.findLibrary("zebra").availableChapters);
        }
    }
}
