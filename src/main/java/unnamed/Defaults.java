/*
 * Holds one shared RegexMatch, built from the byte 1, for reuse.
 */
package unnamed;

public abstract class Defaults {
    public static final RegexMatch DEFAULT_SPEC = new RegexMatch((byte)1);
}
