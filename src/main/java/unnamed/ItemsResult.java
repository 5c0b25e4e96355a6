package unnamed;

import java.util.List;

/**
 * Pairs an item list with a flag. The list is stored as passed, without a copy.
 */
public final class ItemsResult {
   public final List items;
   public final boolean flag;

   public ItemsResult(List items, boolean flag) {
      this.items = items;
      this.flag = flag;
   }
}
