// Replaces Compose's TextStyle (bm1); placeholder made by helper C for area ui.
package unnamed;

public class bm1 {
}
