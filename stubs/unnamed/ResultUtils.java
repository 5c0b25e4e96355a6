// Replaces kotlin's ResultKt.throwOnFailure under the renamed holder ResultUtils (throwOnFailure, checkResult).
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
