package unnamed;

import java.util.ArrayList;

/**
 * Parses a path's data into its nodes (into the list a). The plain stand-in draws no vectors, so
 * a path stays one node holding its data. Other names its callers use: vy0 (b is parse).
 */
public final class PathParser {
    public ArrayList a;

    public PathParser() {
    }

    public void parse(String pathData, ArrayList nodes) {
        nodes.add(pathData);
    }
}
