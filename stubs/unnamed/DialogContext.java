// Replaces the context argument of a dialog view (DialogContext); nothing implements or calls it.
package unnamed;

public interface DialogContext {
}
