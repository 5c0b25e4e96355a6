// Replaces kotlin.jvm.functions.Function2 under its renamed name Func2.
package unnamed;

public interface Func2 extends kotlin.jvm.functions.Function2 {
}
