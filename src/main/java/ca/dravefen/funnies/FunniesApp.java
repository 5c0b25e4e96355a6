/*
 * Sets up process-wide storage when the app starts, pointing the state store, library store and
 * picture cache at files under the app's files and cache directories and launching each one's
 * startup work on its own scope. The state store is set up under its lock, and its file is
 * assigned before saved state is loaded, pushed into the mutable holder and its background block
 * launched. StartupTasks.run comes last.
 */
package ca.dravefen.funnies;

import android.app.Application;
import android.util.AtomicFile;

import java.io.File;

import unnamed.AppSnapshot;
import unnamed.Launcher;
import unnamed.LibraryStore;
import unnamed.MutableStateHolder;
import unnamed.PictureCache;
import unnamed.StartupBlock;
import unnamed.StartupTasks;
import unnamed.StateStore;
import unnamed.SuspendBlock;

public final class FunniesApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        synchronized (StateStore.INSTANCE) {
            // StateStore.file is static, so a second onCreate in the same process finds it set and
            // skips reloading state.
            if (StateStore.file == null) {
                StateStore.file = new AtomicFile(new File(getApplicationContext().getFilesDir(), "state.json"));
                MutableStateHolder mutableState = StateStore.mutableState;
                AppSnapshot loaded = StateStore.loadState();
                mutableState.update(null, loaded);
                Launcher.launch(StateStore.scope, null, new SuspendBlock(2, null, (byte) 6), 3);
            }
        }
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        LibraryStore.root = new File(getFilesDir(), "library");
        Launcher.launch(LibraryStore.scope, null, new StartupBlock(2, null, (byte) 1), 3);
        File previousDir = PictureCache.dir;
        PictureCache.dir = new File(getCacheDir(), "pics");
        Launcher.launch(PictureCache.scope, null, new StartupBlock(2, null, (byte) 2), 3);
        StartupTasks.run(this, true);
    }
}
