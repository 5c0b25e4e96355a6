// Replaces kotlin.jvm.functions.Function2 under its renamed name ContentLambda.
package unnamed;

public interface ContentLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
