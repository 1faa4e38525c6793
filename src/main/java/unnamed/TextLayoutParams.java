/*
 * Holds a named group's size, offset, scale, rotation, alpha and child items, built by a
 * constructor that replaces masked arguments with defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutParams {
    public final String name;
    public final float sizeX;
    public final float sizeY;
    public final float offsetX;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float alpha;
    public final List items;
    public final ArrayList copy;

    public TextLayoutParams(String name, float sizeX, float sizeY, float offsetX, float scaleX, float scaleY, float rotation, float alpha, List items, int mask) {
        // Each set bit of mask replaces the matching argument with its default.
        if ((mask & 1) != 0) {
            name = "";
        }
        if ((mask & 2) != 0) {
            sizeX = 0.0F;
        }
        if ((mask & 4) != 0) {
            sizeY = 0.0F;
        }
        if ((mask & 8) != 0) {
            offsetX = 0.0F;
        }
        if ((mask & 0x10) != 0) {
            // The scales default to 1 rather than 0, so a defaulted scale leaves size unchanged;
            // for example, a mask of 0x30 resets both scales to 1.0 and keeps every other
            // argument.
            scaleX = 1.0F;
        }
        if ((mask & 0x20) != 0) {
            scaleY = 1.0F;
        }
        if ((mask & 0x40) != 0) {
            rotation = 0.0F;
        }
        if ((mask & 0x80) != 0) {
            alpha = 0.0F;
        }
        if ((mask & 0x100) != 0) {
            int defaultFillType = VectorDefaults.defaultFillType;
            // A masked items argument becomes the shared empty list.
            items = EmptyList.INSTANCE;
        }
        // copy always starts as a new empty list, separate from items.
        ArrayList list = new ArrayList<>();
        this.name = name;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.offsetX = offsetX;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.alpha = alpha;
        this.items = items;
        copy = list;
    }
}
