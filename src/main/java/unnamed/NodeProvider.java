/*
 * Single-method source of a NodeInfo, returned from provideNode.
 */
package unnamed;

public interface NodeProvider {
    NodeInfo provideNode();
}
