/*
 * Contract for a delegatable node that is attached to a host with a config and later released.
 */
package unnamed;

public interface Callback3 extends DelegatableNode {
    void release();

    void attach(NodeHost host, NodeConfig config);
}
