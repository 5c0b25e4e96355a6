// Replaces kotlin.jvm.functions.Function2 as suspend lambdas implement it (invoke(value, continuation)).
package unnamed;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
