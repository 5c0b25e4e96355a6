// Replaces Compose text's LinkAnnotation, the base of LinkClickable.
package unnamed;

public abstract class LinkAnnotation {
}
