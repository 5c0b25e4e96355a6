// Replaces Compose's RecomposeScopeImpl under the name RecomposeScopeImpl: its validity, flags, anchor and restart block.
package unnamed;

public final class RecomposeScopeImpl extends RecomposeScope {
    public int flags;
    public Object anchor;
    public Object restartBlock;

    /**
     * Always true here; Compose's scope turns invalid once its composition or anchor is gone.
     */
    public boolean isValid() {
        return true;
    }
}
