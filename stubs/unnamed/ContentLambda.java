// Replaces kotlin.jvm.functions.Function2 under its renamed name ContentLambda.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentLambda extends Function2<Object, Object, Object> {
}
