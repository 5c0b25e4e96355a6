/*
 * Read-only hash map over a trie of Node objects: each lookup hashes the key, with null hashing to
 * 0, and passes the hash, 0 and the key to root. withEntry is the only way shown to build a bigger
 * map. Every standard Map mutator throws UnsupportedOperationException, and the key, entry and
 * value views wrap this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class PersistentMap implements Map, PersistentCollection {
   public static final PersistentMap EMPTY = new PersistentMap(Node.EMPTY_ROOT, 0);
   public final Node root;
   public final int size;

   public PersistentMap(Node root, int size) {
      this.root = root;
      this.size = size;
   }

   /**
    * The key and mutator go to root.put. A null result means the trie is unchanged, so this same
    * map comes back; otherwise a new map wraps the new root, with size raised by one only when the
    * result reports an added entry.
    */
   public final PersistentMap withEntry(Object key, Mutator mutator) {
      int originalHash = key != null ? key.hashCode() : 0;
      UpdateResult result = this.root.put(originalHash, 0, key, mutator);
      if (result == null) {
         return this;
      }
      return new PersistentMap((Node) result.value, this.size + (result.added ? 1 : 0));
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean containsKey(Object key) {
      int originalHash = key != null ? key.hashCode() : 0;
      return this.root.containsKey(originalHash, 0, key);
   }

   @Override
   public boolean containsValue(Object value) {
      // Values have no index, so this scans every entry, in time proportional to size.
      Set entries = this.entrySet();
      if (entries.isEmpty()) {
         return false;
      }
      Iterator iterator = entries.iterator();
      while (iterator.hasNext()) {
         if (Intrinsics.areEqual(((Map.Entry) iterator.next()).getValue(), value)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final Set entrySet() {
      return new EntryView(this, (byte) 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof Map)) {
         return false;
      }
      Map map = (Map) other;
      // Sizes are compared first, so the loop needs only one direction: with equal sizes, finding
      // every entry of the other map here means the maps match.
      if (this.size != map.size()) {
         return false;
      }
      Iterable entries = (Iterable) map.entrySet();
      if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
         return true;
      }
      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
         if (entry != null) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object own = this.get(key);
            // A null value looks the same as a missing key, so null-valued entries also need
            // containsKey; the other map's k→null matches only if this map holds k. A null entry
            // fails outright.
            if (Intrinsics.areEqual(value, own) && (own != null || this.containsKey(key))) {
               continue;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public Object get(Object key) {
      int originalHash = key != null ? key.hashCode() : 0;
      return this.root.get(originalHash, 0, key);
   }

   @Override
   public final int hashCode() {
      return this.entrySet().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.size == 0;
   }

   @Override
   public final Set keySet() {
      return new EntryView(this, (byte) 1);
   }

   @Override
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void putAll(Map from) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final String toString() {
      return CollectionHelpers.joinToString(this.entrySet(), ", ", "{", "}", new EntryFormatter(this, (byte) 1), 24);
   }

   @Override
   public final Collection values() {
      return new ValueView(this);
   }
}
