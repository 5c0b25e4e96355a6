// Replaces Compose's Modifier: an ordered chain of modifier elements.
package unnamed;

public interface Modifier {
    /** This modifier followed by other; other's elements apply inside this one's. */
    default ComposeModifier then(Modifier other) {
        return Modifiers.combine(this, other);
    }
}
