// Replaces Compose's Modifier (Modifier): an ordered chain of modifier elements.
package unnamed;

public interface Modifier {
    /** This modifier followed by other; other's elements apply inside this one's. */
    default dm0 then(Modifier other) {
        return Modifiers.combine(this, other);
    }
}
