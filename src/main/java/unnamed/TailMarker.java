/*
 * UiNode that tracks in active whether it is currently activated, and prints as <tail>.
 */
package unnamed;

public final class TailMarker extends UiNode {
   public boolean active;

   @Override
   public final void onActivate() {
      this.active = true;
   }

   @Override
   public final void onDeactivate() {
      this.active = false;
   }

   @Override
   public final String toString() {
      return "<tail>";
   }
}
