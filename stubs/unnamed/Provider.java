// Replaces kotlin.jvm.functions.Function0 as R8 renamed it, invoke = get, under the name Provider (see Func0).
package unnamed;

public interface Provider extends Func0 {
}
