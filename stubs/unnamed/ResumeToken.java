// Replaces kotlinx.coroutines' resume token (ResumeToken), the Symbol that CancellableContinuation.tryResume gives.
package unnamed;

public final class ResumeToken {
    public final Object token;

    public ResumeToken(Object token) {
        this.token = token;
    }
}
