/*
 * StoreOwner whose getStore returns a StoreImpl built from the given source at construction.
 */
package unnamed;

public final class StoreHolder extends StoreOwner {
   public final StoreImpl store;

   public StoreHolder(StoreSource source) {
      super(new TaggedAction((byte) 11));
      this.store = new StoreImpl(source);
   }

   @Override
   public final Store getStore() {
      return this.store;
   }
}
