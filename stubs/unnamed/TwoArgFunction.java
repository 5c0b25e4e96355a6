// Replaces kotlin.jvm.functions.Function2 under its renamed name TwoArgFunction.
package unnamed;

public interface TwoArgFunction extends Fn2 {
}
