/*
 * Chooses new suggestions from the visible feed items and records them in the shared feed state.
 * invoke reads FeedRepository's current state and checks whether the active network has the tested
 * capability. It then filters the list held in stateFlow and passes weights, recent items, the
 * shown set and that network flag to selectSuggestions. When something is picked, the session's
 * shown list and round are updated atomically, the new state is emitted, and a NewItemsNotifier is
 * launched in scope.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ConnectivityUpdater implements Function0<Object> {
   public final Context context;
   public final long timeoutMillis;
   public final TaskScope scope;
   public final ListState stateFlow;
   public final ItemCallback eventSink;

   public ConnectivityUpdater(Context context, long timeoutMillis, TaskScope scope, ListState stateFlow, ItemCallback eventSink) {
      this.context = context;
      this.timeoutMillis = timeoutMillis;
      this.scope = scope;
      this.stateFlow = stateFlow;
      this.eventSink = eventSink;
   }

   @Override
   public final Object invoke() {
      FeedRepository repository = FeedRepository.INSTANCE;
      FeedState current = FeedRepository.currentState();
      Context context = this.context;
      ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
      boolean state;
      // Without a connectivity service the device is treated as online
      if (manager == null) {
         state = true;
      } else {
         NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
         // Missing capabilities for the active network count as offline.
         if (capabilities == null) {
            state = false;
         } else {
            state = capabilities.hasCapability(12);
         }
      }

      List visible = FeedFilters.filterVisibleItems((List)this.stateFlow.getValue(), current);
      SessionState session = current.session;
      Map weights = current.weights;
      List recent = current.recent;
      Set shown = CollectionsKt.toSet(session.shown);
      long timeout = this.timeoutMillis;
      // The seventh argument is session.round + 1 + timeout * 100. For round 4 and a timeout of 3
      // it is 4 + 1 + 300 = 305, so it changes from round to round.
      List picked = ComposeUtilsKt.selectSuggestions(visible, weights, recent, timeout, 10, shown, session.round + 1L + timeout * 100L, new TaggedPredicate((byte) 0, state));
      if (!picked.isEmpty()) {
         // Taken before the state update, so the notifier receives the size the shown list had
         // before picked was appended.
         int previousCount = session.shown.size();
         StateCell cell = FeedRepository.state;

         Object expected;
         FeedState latest;
         SessionState latestSession;
         // Retries until compareAndSet succeeds, rebuilding from the latest value each time so
         // concurrent changes to the cell are kept. picked is appended to shown and round advances
         // by one.
         do {
            expected = cell.getValue();
            latest = (FeedState)expected;
            latestSession = latest.session;
         } while(!cell.compareAndSet(expected, FeedState.copy(latest, null, null, null, null, SessionState.copy(latestSession, CollectionsKt.plus(latestSession.shown, picked), 0, latestSession.round + 1, 5), null, null, 111)));

         // Emits the value read after the swap, which may already include a later update from
         // another writer.
         FeedRepository.updates.emit(cell.getValue());
         NewItemsNotifier notifier = new NewItemsNotifier(this.eventSink, previousCount, null);
         CoreFunctions.launch(this.scope, null, notifier, 3);
      }

      return UnitValue.INSTANCE;
   }
}
