/*
 * Keeps pending sessions in an int-keyed map of lists and stops all of them in cancelAll. For each
 * session, its task is cancelled and dropped, and its handler's sink is marked cancelled and not
 * running before its pending entries are cleared. The map is walked with the same group-by-group
 * metadata scan as CancelableSink.clearEntries.
 */
package unnamed;

public final class SessionCanceller extends CancelHook {
   public final MutableIntKeyMap sessions;

   public SessionCanceller() {
      MutableIntKeyMap empty = IntKeyMaps.EMPTY;
      this.sessions = new MutableIntKeyMap();
   }

   @Override
   public final void cancelAll() {
      IntKeyMap map = this.sessions;
      int[] keys = map.keys;
      Object[] values = map.values;
      long[] metadata = map.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         // Walk each 8-slot metadata group and visit the occupied slots
         while(true) {
            long slots = metadata[group];
            if ((-9187201950435737472L & ~(slots << 7) & slots) != -9187201950435737472L) {
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < slotCount; ++slot) {
                  if ((slots & 255L) < 128L) {
                     int index = (group << 3) + slot;
                     int key = keys[index];
                     // Every occupied value is cast without a check, so the map must hold only
                     // ItemList instances of PendingSession.
                     ItemList list = (ItemList)values[index];
                     Object[] items = list.items;
                     int size = list.size;

                     for(int position = 0; position < size; ++position) {
                        PendingSession session = (PendingSession)items[position];
                        TaskHandle task = session.task;
                        if (task != null) {
                           task.cancel();
                        }

                        // The task is nulled even when it was already null, so every visited
                        // session ends without a task and a later cancelAll skips its cancel call.
                        session.task = null;
                        // The handler's sink must be a CancelableSink, or this cast fails partway
                        // through the walk.
                        CancelableSink sink = (CancelableSink)session.handler.sink;
                        sink.cancelled = true;
                        sink.running = false;
                        sink.clearEntries();
                     }
                  }

                  slots >>= 8;
               }

               // Only the last group reads fewer than 8 slots, so returning here ends the walk
               // after it.
               if (slotCount != 8) {
                  return;
               }
            }

            if (group == lastGroup) {
               break;
            }

            ++group;
         }
      }

   }
}
