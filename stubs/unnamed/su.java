// Replaces an unidentified library holder type (su); placeholder made by helper C for its owner.
package unnamed;

public class su {
}
