// Replaces Compose's ComposeUiNode.Constructor factory type (NodeFactory): what createNode calls to make a layout node.
package unnamed;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object>, NodeConstructor {
}
