/*
 * Holds a sink's finished, running and cancelled flags and a hash table of pending values.
 * SessionCanceller.cancelAll sets cancelled, clears running and then calls clearEntries, which
 * scans the table's occupied slots and empties it.
 */
package unnamed;

public final class CancelableSink implements StateSink {
   public boolean finished;
   public boolean running = true;
   public boolean cancelled;
   public final ObjectHashMap pending = new ObjectHashMap();

   public final void clearEntries() {
      ObjectHashMap table = this.pending;
      Object[] values = table.values;
      long[] metadata = table.metadata;
      // lastGroup is metadata.length - 2. With fewer than two metadata words the scan is skipped
      // and only clear runs.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         // Walk each 8-slot metadata group and visit the occupied slots
         while(true) {
            long slots = metadata[group];
            int slotCount;
            if ((-9187201950435737472L & ~(slots << 7) & slots) != -9187201950435737472L) {
               // For every group before lastGroup the shifted difference is 0, so slotCount is 8.
               // At group == lastGroup, ~0 >>> 31 is 1, so only 7 slots are read and the loop
               // breaks after it.
               slotCount = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < slotCount; ++slot) {
                  // A slot is occupied when its low metadata byte is below 128. The shift at the
                  // loop end brings the next slot's byte down.
                  if ((slots & 255L) < 128L) {
                     Object value = values[(group << 3) + slot];
                     if (value instanceof ItemList) {
                        ItemList list = (ItemList)value;
                        Object[] items = list.items;
                        int size = list.size;

                        for(int position = 0; position < size; ++position) {
                           Object item = items[position];
                        }
                     }
                  }

                  slots >>= 8;
               }

               if (slotCount != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            ++group;
         }
      }

      table.clear();
   }
}
