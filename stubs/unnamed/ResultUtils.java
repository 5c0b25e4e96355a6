// Replaces R8-merged helpers under the renamed holder ResultUtils: kotlin's ResultKt.throwOnFailure (throwOnFailure, checkResult) and Compose's updateChangedFlags.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int updateChangedFlags(int flags) {
        return ChangeFlags.update(flags);
    }
}
