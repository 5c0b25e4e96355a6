// Replaces kotlinx.coroutines' SupervisorKt (SupervisorJobs.a = SupervisorJob()).
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class SupervisorJobs {
    public static CompletableJob a() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
