// Replaces kotlinx.coroutines' SupervisorKt under the renamed holder CommonHelpers (supervisorJob).
package unnamed;

public final class CommonHelpers {
    public static JobHandle supervisorJob() {
        return new JobHandleOf(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }
}
