// Replaces kotlin.jvm.internal.ReflectionFactory (the basic factory without full reflection).
package unnamed;

public class ReflectionFactory {
}
