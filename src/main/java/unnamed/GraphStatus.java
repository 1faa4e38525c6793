/*
 * Graph event holding a status string; STARTED and STARTING are shared instances.
 */
package unnamed;

public final class GraphStatus extends GraphEvent {
    public static final GraphStatus STARTED = new GraphStatus("GRAPH_STARTED");
    public static final GraphStatus STARTING = new GraphStatus("GRAPH_STARTING");

    public GraphStatus(String status) {
        super(status);
    }
}
