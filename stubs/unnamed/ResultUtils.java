// Replaces R8-merged helpers under the renamed holder ResultUtils: kotlin's ResultKt.throwOnFailure (throwOnFailure, checkResult), kotlin Result failures for the frames, Compose's updateChangedFlags and Spacer.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The exception of a kotlin Result failure, or null for a value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** A kotlin Result failure of the exception, as a frame is resumed with it. */
    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int updateChangedFlags(int flags) {
        return ChangeFlags.update(flags);
    }

    /** Compose's Spacer(modifier). */
    public static void spacer(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
