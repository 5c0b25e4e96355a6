/*
 * A yes-or-no test over two objects.
 */
package unnamed;

public interface PairPredicate {
    boolean test(Object a, Object b);
}
