// Replaces the SnapshotStateList that Compose's Transition keeps its animations in (TransitionAnimations).
package unnamed;

public class TransitionAnimations extends java.util.ArrayList implements SnapshotList {
}
