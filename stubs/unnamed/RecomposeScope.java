// Replaces Compose's RecomposeScopeImpl under the name RecomposeScope.
package unnamed;

public class RecomposeScope extends RestartScope {
}
