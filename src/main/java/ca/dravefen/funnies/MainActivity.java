/*
 * Hosts the app's Compose screen and keeps it in step with the current date and sync state.
 * onCreate turns on edge-to-edge bars and installs composed content; Content collects the shared
 * app state, keeps one ScreenState across recompositions and draws MainContent inside the theme
 * named in the settings. onResume reruns startup tasks, refreshes today, and decides whether sync
 * info must be fetched or a sync started.
 */
package ca.dravefen.funnies;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.time.LocalDate;

import unnamed.AppSnapshot;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.BoundLambda;
import unnamed.CommonHelpers;
import unnamed.ComposeHostView;
import unnamed.ComposeStates;
import unnamed.ContentDefaults;
import unnamed.EdgeToEdge;
import unnamed.EmptySlot;
import unnamed.Helpers;
import unnamed.KindedFunction;
import unnamed.Launcher;
import unnamed.LifecycleOwners;
import unnamed.MainContent;
import unnamed.MutableValue;
import unnamed.ObservableState;
import unnamed.RestartLambda;
import unnamed.RestartScope;
import unnamed.SavedStateOwners;
import unnamed.ScreenState;
import unnamed.StartupTasks;
import unnamed.StateStore;
import unnamed.Strings;
import unnamed.SyncInfo;
import unnamed.SyncInfoTask;
import unnamed.SyncManager;
import unnamed.TaskScope;
import unnamed.ThemeWrapper;
import unnamed.TrackedComposableLambda;
import unnamed.UiComposer;

public final class MainActivity extends BaseActivity {
    public static final int ZERO;
    /**
     * Seeded with the date at construction and reset on each onResume, so a screen left open past
     * midnight shows the new day when it comes back.
     */
    public final MutableValue today = ComposeStates.mutable(LocalDate.now());

    static {
        ZERO = 0;
    }

    public final void Content(LocalDate localDate, UiComposer composer, int i) {
        composer.startGroup(646909847);

        // Builds change flags for the two parameters plus the caller's bits in i. Example with i =
        // 0: nothing changed gives 2|16 = 18, and 18 & 19 = 18 makes the second argument false; a
        // changed localDate gives 4|16 = 20, 20 & 19 = 16, so it is true.
        int flags = (composer.changed(localDate) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ObservableState appState = ComposeStates.collect(StateStore.state, composer);

            Object remembered = composer.rememberedValue();
            // The slot holds EmptySlot.VALUE only on the first pass at this position, so a
            // ScreenState is created once and the same instance is reused on later recompositions.
            if (remembered == EmptySlot.VALUE) {
                remembered = new ScreenState();
                composer.updateRememberedValue(remembered);
            }
            ScreenState state = (ScreenState) remembered;

            ThemeWrapper.wrap(((AppSnapshot) appState.getValue()).settings.theme, Helpers.composableLambda(1711508198, new MainContent(this, state, localDate, appState), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda((byte) 12, i, this, localDate);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        KindedFunction statusDetector = new KindedFunction((byte) 18);
        BarStyle statusStyle = new BarStyle(0, 0, 0, statusDetector);
        int lightScrim = EdgeToEdge.defaultLightScrim;
        int darkScrim = EdgeToEdge.defaultDarkScrim;
        KindedFunction navigationDetector = new KindedFunction((byte) 18);
        EdgeToEdge.enable(this, statusStyle, new BarStyle(lightScrim, darkScrim, 0, navigationDetector));
        BoundLambda activityLambda = new BoundLambda(this, (byte) 15);
        TrackedComposableLambda content = new TrackedComposableLambda(897360818, true, activityLambda);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.LAYOUT_PARAMS;
        ViewGroup root = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View composeView = root.getChildAt(0);
        // A ComposeHostView already sitting as the first child of the content frame is reused and
        // given the new content, so no second view is added.
        ComposeHostView composeView3 = composeView instanceof ComposeHostView ? (ComposeHostView) composeView : null;
        if (composeView3 != null) {
            composeView3.setParentCompositionContext(null);
            composeView3.setContent(content);
        } else {
            ComposeHostView composeView2 = new ComposeHostView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each view-tree owner tag is set to this activity only when no owner is already found
            // from the decor view, and all are in place before setContentView attaches the new
            // view.
            if (LifecycleOwners.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (CommonHelpers.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwners.find(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView2, ContentDefaults.LAYOUT_PARAMS);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        StartupTasks.run(this, true);

        LocalDate now = LocalDate.now();
        this.today.setValue(now);
        TaskScope syncScope = SyncManager.scope;
        StateStore store = StateStore.INSTANCE;
        SyncInfo syncInfo = StateStore.current().syncInfo;

        // A blank token launches a task for the current sync info on the sync scope; otherwise a
        // sync starts only when updatedAt is more than 86400000 / 4 = 21,600,000 ms (six hours)
        // old.
        if (Strings.isBlank(syncInfo.token)) {
            Launcher.launch(SyncManager.scope, null, new SyncInfoTask(syncInfo, null, (byte) 1), 3);
        } else if (System.currentTimeMillis() - syncInfo.updatedAt > 86400000 / 4) {
            SyncManager.start(this);
        }
    }
}
