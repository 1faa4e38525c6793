package unnamed;

import java.util.ArrayList;
import java.util.List;

import online.lanvetro.ter.R;

/**
 * Builds a vector icon from path nodes. Vector drawing is the renderer's: the plain stand-in keeps
 * the name and the paths and gives the placeholder drawable of an image. Other names its callers
 * use: hs1 (a is addPath, b is build), t55.a (DEFAULT_FILL_TYPE).
 */
public final class IconBuilder {
    public static final int DEFAULT_FILL_TYPE = 0;

    public final String name;
    public final List<List> paths = new ArrayList<>();

    /** A compiled default-argument call: sizes, tint, blend mode and auto-mirror as the toolkit takes them. */
    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** A compiled default-argument call adding one path of nodes with its fill, stroke and stroke width. */
    public static IconBuilder addPath(IconBuilder builder, List nodes, Object fill, Object stroke, float strokeWidth,
            int cap, int join, int mask) {
        builder.paths.add(nodes);
        return builder;
    }

    /** The icon: its placeholder drawable. */
    public Integer build() {
        return R.drawable.ic_image_24dp;
    }
}
