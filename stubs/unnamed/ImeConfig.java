// Replaces Compose's ImeOptions (ImeConfig); placeholder made by helper C for area ui.
package unnamed;

public class ImeConfig {
}
