// Replaces Compose UI's Rect (q21). Placeholder for its owner.
package unnamed;

public class q21 {
}
