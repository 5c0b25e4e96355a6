// Replaces kotlinx.coroutines' StateFlow of a list as the feed reads it (ListState); the state that Today collects the strips into is one.
package unnamed;

public interface ListState extends ValueState {
}
