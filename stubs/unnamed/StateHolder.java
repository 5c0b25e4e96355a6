// Replaces the type of ComicsUi.stateHolder, a static field that nothing sets or reads (StateHolder).
package unnamed;

public final class StateHolder {
}
