// Replaces kotlinx.coroutines' SupervisorKt (ng1.a = SupervisorJob()).
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class ng1 {
    public static CompletableJob a() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
