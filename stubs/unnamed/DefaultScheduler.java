// Replaces kotlinx.coroutines' CoroutineDispatcher as the type of Dispatchers.Default that ServiceFactory names (DefaultScheduler).
package unnamed;

public abstract class DefaultScheduler extends TaskDispatcher {
}
