// Replaces the model argument of a dialog view (DialogModel); nothing implements or calls it.
package unnamed;

public interface DialogModel {
}
