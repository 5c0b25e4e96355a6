// Replaces androidx.collection MutableScatterMap (MutableStateMap). Placeholder for its owner.
package unnamed;

/**
 * Iterates in insertion order, unlike MutableScatterMap, whose order is unspecified.
 */
public class MutableStateMap extends java.util.LinkedHashMap {
}
