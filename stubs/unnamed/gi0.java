// Replaces Compose text's LinkAnnotation (gi0), the base of LinkClickable.
package unnamed;

public abstract class gi0 {
}
