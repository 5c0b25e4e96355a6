// Replaces kotlinx.coroutines' CoroutineDispatcher as the type of Dispatchers.Default that ServiceFactory names (wp).
package unnamed;

public abstract class wp extends TaskDispatcher {
}
