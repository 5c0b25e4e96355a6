// Replaces kotlinx.coroutines' Job as SupervisorJob() returns it (JobHandle), handing on to kotlinx's SupervisorJob.
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
interface JobHandle : CompletableJob

/** A job whose work (children, cancelling, completing) is done by [job]. */
@OptIn(InternalCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)
class JobHandleOf(job: CompletableJob) : JobHandle, CompletableJob by job
