/*
 * Describes a ConfigNode by its config and enabled flag. createNode builds a fresh node from them,
 * updateNode copies them onto an existing node, and equals and hashCode compare by the same two
 * values.
 */
package unnamed;

final class ConfigNodeElement extends ElementSpec {
    public final NodeConfig config;
    public final boolean enabled;

    public ConfigNodeElement(NodeConfig config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final ElementNode createNode() {
        ConfigNode node = new ConfigNode();
        node.config = this.config;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            ConfigNodeElement that;
            if (other instanceof ConfigNodeElement) {
                that = (ConfigNodeElement) other;
            } else {
                that = null;
            }
            // The config is compared with equals, so distinct but equal configs count as the same
            // element.
            if (that == null || !this.config.equals(that.config) || enabled != that.enabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + this.config.hashCode() * 31;
    }

    @Override
    public final void updateNode(ElementNode node) {
        // The cast assumes a ConfigNode, so any other node type throws ClassCastException.
        ConfigNode configNode = (ConfigNode) node;
        configNode.config = this.config;
        configNode.enabled = this.enabled;
    }
}
