/*
 * Keeps per-key lane animation state for items laid out in lanes and decides where each item
 * starts from after a new layout pass. updateItems drives the work. It records the new policy and
 * matches the given items against keyToItem. It then stacks moved-in items beyond minOffset or
 * maxOffset, and walks keys without a visible item to keep them as extra leading or trailing
 * items, run their exit step, or dispose them. placeItems, maxOffsetFor and startAnimations serve
 * it, disposeItem and disposeAll call c() on animations, and computeBounds spans what
 * activeAnimations holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class LazyItemPlacer {
    /**
     * Policy from the latest updateItems call. On the next call it becomes previousPolicy, whose
     * d(key) result is treated as the key's earlier index, with -1 meaning unknown.
     */
    public fc measurePolicy;
    /**
     * Index of the item pc0.m0 returned from the last updateItems call, or 0 when it returned
     * null. It splits keys into above and below, and reappearing keys into leading and trailing.
     */
    public int lastFirstIndex;
    /**
     * When set, xo0.A is called with it each time this class adds to or removes from
     * activeAnimations.
     */
    public vv0 invalidator;
    /**
     * Maps item key to its y32 state, whose array a holds one w32 entry per lane, null where a
     * lane has none.
     */
    public final do2 keyToItem;
    /**
     * Scratch key set, used inside updateItems to reach keys that have state but no visible item.
     */
    public final eo2 removedKeys;
    /**
     * These four lists are scratch space, filled and emptied within one updateItems call.
     */
    public final ArrayList itemsAbove;
    public final ArrayList itemsBelow;
    public final ArrayList leadingNewItems;
    public final ArrayList trailingNewItems;
    /**
     * Animations that updateItems or the key scans keep for drawing; computeBounds reads their
     * layers.
     */
    public final ArrayList activeAnimations;

    /**
     * Starts with an empty map, set and lists; measurePolicy stays null until the first
     * updateItems call.
     */
    public LazyItemPlacer() {
        long[] emptyLongs = sm3.a;
        this.keyToItem = new do2();
        eo2 emptyCache = tm3.a;
        this.removedKeys = new eo2();
        this.itemsAbove = new ArrayList();
        this.itemsBelow = new ArrayList();
        this.leadingNewItems = new ArrayList();
        this.trailingNewItems = new ArrayList();
        this.activeAnimations = new ArrayList();
    }

    /**
     * Resets the stored l of each lane animation so the item sits at newY. Because keepX is 1 and
     * keepY is 0, the base keeps the high 32 bits of info.a(0) and takes newY, masked, as the low
     * 32 bits; for example, x 20 and newY -60 give 20<<32 | 0xFFFFFFC4. Each lane then combines
     * that base through zv1.c with zv1.b of info.a(lane) and info.a(0). Null entries still advance
     * lane, keeping indices aligned.
     */
    public static void placeItems(g42 info, int newY, y32 itemState) {
        long offset = info.a(0);
        int keepX = 1 & 1;
        long high = (long) (keepX != 0 ? (int) (offset >> 32) : 0) << 32;
        int keepY = 1 & 2;
        long low = (keepY != 0 ? (int) (offset & 4294967295L) : newY) & 4294967295L;
        w32[] animations = itemState.a;
        int length = animations.length;
        int index = 0;
        int lane = 0;
        while (index < length) {
            int nextLane = lane + 1;
            w32 animation = animations[index];
            if (animation != null) {
                animation.l = zv1.c(high | low, zv1.b(info.a(lane), offset));
            }
            index++;
            lane = nextLane;
        }
    }

    /**
     * Adds info.i() plus info.d() in place to each of the info.b() lanes starting at info.c(), and
     * returns the largest new total, or 0 when none is positive. Callers reuse one array across a
     * sorted batch so items stack per lane. Example: {0, 5} with c() 0, b() 2, i() 10 and d() 2
     * becomes {12, 17} and returns 17.
     */
    public static int maxOffsetFor(int[] laneOffsets, g42 info) {
        int start = info.c();
        int lane = start;
        int max = 0;
        for (int end = info.b() + start; lane < end; lane++) {
            int previous = laneOffsets[lane];
            int spacing = info.d();
            laneOffsets[lane] = info.i() + spacing + previous;
            max = Math.max(max, laneOffsets[lane]);
        }
        return max;
    }

    /**
     * Returns null when the key has no state or that lane has no entry. lane must be below the
     * length of the state's array.
     */
    public final w32 getAnimatedItem(int lane, Object key) {
        y32 itemState = (y32) this.keyToItem.g(key);
        if (itemState != null) {
            return itemState.a[lane];
        }
        return null;
    }

    /**
     * For the high and low 32-bit halves separately, takes the largest sum of an animation's layer
     * u and its l. Only animations with a non-null layer count, and each half starts from 0.
     * Example: l (10, 5) and u (100, 40) give (110, 45).
     */
    public final long computeBounds() {
        ArrayList animations = this.activeAnimations;
        long bounds = 0;
        for (int i = 0; i < animations.size(); i++) {
            w32 animation = (w32) animations.get(i);
            wk1 layer = animation.o;
            if (layer != null) {
                long offset = animation.l;
                long layerSize = layer.u;
                bounds = (Math.max((int) (4294967295L & bounds), ((int) (4294967295L & layerSize)) + ((int) (offset & 4294967295L))) & 4294967295L) | ((long) Math.max((int) (bounds >> 32), ((int) (layerSize >> 32)) + ((int) (offset >> 32))) << 32);
            }
        }
        return bounds;
    }

    /**
     * Reconciles stored state with freshly measured items and also extends items, putting
     * reappearing leading items in front and trailing ones at the end. measurePolicy must answer
     * d(key) for the new data. delta is folded into the l of existing animations. minOffset and
     * maxOffset are where moved-in items start stacking.
     */
    public final void updateItems(int delta, int layoutWidth, int layoutHeight, ArrayList items, fc measurePolicy, pg0 tree, boolean firstItemAnchor, int laneCount, boolean suppressAnimation, int minOffset, int maxOffset, cn0 coroutineScope, vk1 itemSource) {
        fc previousPolicy = this.measurePolicy;
        this.measurePolicy = measurePolicy;
        int size = items.size();
        int index = 0;
        do2 keyToItem;
        // Find whether any item carries an animation node.
        search:
        while (true) {
            keyToItem = this.keyToItem;
            if (index >= size) {
                // This point is reached only when no item has a k32 part. If keyToItem.i() holds,
                // every animation is released and the pass ends; otherwise the full pass still
                // runs.
                if (keyToItem.i()) {
                    disposeAll();
                    return;
                }
                break;
            }
            g42 item = (g42) items.get(index);
            int partCount = item.g().size();
            int part = 0;
            while (true) {
                if (part >= partCount) {
                    index++;
                    continue search;
                }
                if (((w33) item.g().get(part)).l() instanceof k32) {
                    break;
                }
                part++;
            }
            break;
        }
        // The old lastFirstIndex is saved before the field is overwritten, because the above/below
        // split needs the old value.
        int previousLastIndex = this.lastFirstIndex;
        g42 lastItem = (g42) pc0.m0(items);
        this.lastFirstIndex = lastItem != null ? lastItem.getIndex() : 0;
        // Masking puts delta in the low 32 bits with a zero high half, so delta -3 becomes
        // 0x00000000FFFFFFFD.
        long scrollOffset = delta & 0xffffffffL;
        boolean animate = firstItemAnchor || !suppressAnimation;
        Object[] keys = keyToItem.b;
        long[] metadata = keyToItem.a;
        int lastGroup = metadata.length - 2;
        eo2 removedKeys = this.removedKeys;
        // Passes every live key of keyToItem to removedKeys.a. Each metadata long holds eight
        // one-byte tags, and a group is skipped only when every tag has its high bit set and its
        // low bit clear. A tag below 128 marks a live slot at group*8+slot. slotCount is 8 for
        // earlier groups and 7 for the last one; for example, group 2 with lastGroup 2 gives 8 -
        // 1, which then ends the scan.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            removedKeys.a(keys[(group << 3) + slot]);
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        ArrayList itemsAbove = this.itemsAbove;
        ArrayList activeAnimations = this.activeAnimations;
        ArrayList itemsBelow = this.itemsBelow;
        int itemCount = items.size();
        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
            g42 item = (g42) items.get(itemIndex);
            // Each visited key goes through removedKeys.l before any other check, so the later
            // scan of removedKeys runs only after every visible key has passed through it.
            removedKeys.l(item.getKey());
            int partCount = item.g().size();
            int part = 0;
            while (true) {
                if (part >= partCount) {
                    // An item with no k32 part has any state it held disposed.
                    disposeItem(item.getKey());
                    break;
                }
                if (!(((w33) item.g().get(part)).l() instanceof k32)) {
                    part++;
                    continue;
                }
                y32 itemState = (y32) keyToItem.g(item.getKey());
                // previousIndex is -1 both when there is no earlier policy and when that policy
                // does not know the key; isNew is true only in the second case.
                int previousIndex = previousPolicy != null ? previousPolicy.d(item.getKey()) : -1;
                boolean isNew = previousIndex == -1 && previousPolicy != null;
                // On the first sight of a key, state is created and stored. If the old policy had
                // the key at a different index, the item is queued: with previousLastIndex 10, an
                // old index of 3 goes to itemsAbove. Otherwise the item is placed at its own y
                // from a(0), and when isNew each animation gets a().
                if (itemState == null) {
                    y32 newState = new y32(this);
                    y32.b(newState, item, coroutineScope, itemSource, minOffset, maxOffset);
                    keyToItem.m(item.getKey(), newState);
                    if (item.getIndex() != previousIndex && previousIndex != -1) {
                        if (previousIndex < previousLastIndex) {
                            itemsAbove.add(item);
                        } else {
                            itemsBelow.add(item);
                        }
                    } else {
                        placeItems(item, (int) (item.a(0) & 0xffffffffL), newState);
                        if (isNew) {
                            for (w32 animation : newState.a) {
                                if (animation != null) {
                                    animation.a();
                                }
                            }
                        }
                    }
                } else if (animate) {
                    y32.b(itemState, item, coroutineScope, itemSource, minOffset, maxOffset);
                    for (w32 animation : itemState.a) {
                        if (animation != null && !zv1.a(animation.l, 9223372034707292159L)) {
                            animation.l = zv1.c(animation.l, scrollOffset);
                        }
                    }
                    if (isNew) {
                        for (w32 animation : itemState.a) {
                            if (animation != null) {
                                if (animation.b()) {
                                    activeAnimations.remove(animation);
                                    vv0 invalidator = this.invalidator;
                                    if (invalidator != null) {
                                        xo0.A(invalidator);
                                    }
                                }
                                animation.a();
                            }
                        }
                    }
                    startAnimations(item, false);
                }
                break;
            }
        }
        // One running total per lane, shared by the four placement batches and reset between them.
        int[] laneOffsets = new int[laneCount];
        // Queued moved-in items are placed only when animating with an earlier policy; otherwise
        // the lists are simply cleared at the end.
        if (animate && previousPolicy != null) {
            if (!itemsAbove.isEmpty()) {
                if (itemsAbove.size() > 1) {
                    tc0.Z(itemsAbove, new z32(previousPolicy, (byte) 2));
                }
                int count = itemsAbove.size();
                for (int i = 0; i < count; i++) {
                    g42 item = (g42) itemsAbove.get(i);
                    // Items above stack upward from minOffset. With one lane, minOffset 0, i() 50
                    // and d() 10, the first sorted item gets -60 and the second -120.
                    int offset = minOffset - maxOffsetFor(laneOffsets, item);
                    placeItems(item, offset, (y32) keyToItem.g(item.getKey()));
                    startAnimations(item, false);
                }
                Arrays.fill(laneOffsets, 0, laneCount, 0);
            }
            if (!itemsBelow.isEmpty()) {
                if (itemsBelow.size() > 1) {
                    tc0.Z(itemsBelow, new z32(previousPolicy, (byte) 0));
                }
                int count = itemsBelow.size();
                for (int i = 0; i < count; i++) {
                    g42 item = (g42) itemsBelow.get(i);
                    // Items below stack downward from maxOffset. The running total already
                    // includes the item's own size and spacing, so that is subtracted back; with
                    // maxOffset 500, the first item gets 500 and the second 560.
                    int end = maxOffsetFor(laneOffsets, item) + maxOffset;
                    int spacing = item.d();
                    int offset = end - (item.i() + spacing);
                    placeItems(item, offset, (y32) keyToItem.g(item.getKey()));
                    startAnimations(item, false);
                }
                Arrays.fill(laneOffsets, 0, laneCount, 0);
            }
        }
        Object[] removed = removedKeys.b;
        long[] removedMetadata = removedKeys.a;
        int lastRemovedGroup = removedMetadata.length - 2;
        ArrayList trailingNewItems = this.trailingNewItems;
        ArrayList leadingNewItems = this.leadingNewItems;
        // This second scan uses the same tag layout, over the keys removedKeys holds. break handle
        // ends only the current key, and the tag shift after it still runs.
        if (lastRemovedGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = removedMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastRemovedGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        handle: {
                            if ((slots & 0xffL) < 128L) {
                                Object key = removed[(group << 3) + slot];
                                y32 itemState = (y32) keyToItem.g(key);
                                if (itemState != null) {
                                    int newIndex = measurePolicy.d(key);
                                    // These lines keep e at most laneCount and d at most laneCount
                                    // minus e, so with laneCount 2, e 3 and d 1 become e 2 and d
                                    // 0.
                                    itemState.e = Math.min(laneCount, itemState.e);
                                    itemState.d = Math.min(laneCount - itemState.e, itemState.d);
                                    // The key still has an index in the new data but no visible
                                    // item, so an item is built for it through tree. If no lane
                                    // animation has h set and the old policy gives the same index,
                                    // the state is disposed instead. Otherwise the state is
                                    // refreshed, and the item joins leadingNewItems when its index
                                    // is below lastFirstIndex, or trailingNewItems when it is not.
                                    if (newIndex != -1) {
                                        hj0 constraints = itemState.b;
                                        long constraintsValue = constraints.a;
                                        g42 newItem = tree.f(newIndex, itemState.d, itemState.e, constraintsValue);
                                        newItem.e();
                                        w32[] animations = itemState.a;
                                        int length = animations.length;
                                        int i = 0;
                                        while (true) {
                                            if (i >= length) {
                                                if (previousPolicy != null && newIndex == previousPolicy.d(key)) {
                                                    disposeItem(key);
                                                    break handle;
                                                }
                                                break;
                                            }
                                            w32 animation = animations[i];
                                            if (animation != null && (Boolean) animation.h.getValue()) {
                                                break;
                                            }
                                            i++;
                                        }
                                        itemState.a(newItem, coroutineScope, itemSource, minOffset, maxOffset, itemState.c);
                                        if (newIndex < this.lastFirstIndex) {
                                            leadingNewItems.add(newItem);
                                        } else {
                                            trailingNewItems.add(newItem);
                                        }
                                    } else {
                                        // The key is gone from the new data, and each lane is
                                        // handled in turn. An animation with b() true keeps the
                                        // state, and one with k set is released at once.
                                        // Otherwise, given a layer and a spec f, j is set and a b0
                                        // coroutine is launched; b() then decides between
                                        // activeAnimations and release. The state is disposed when
                                        // no lane was kept.
                                        w32[] animations = itemState.a;
                                        boolean keep = false;
                                        int lane = 0;
                                        for (w32 animation : animations) {
                                            int nextLane = lane + 1;
                                            if (animation != null) {
                                                if (animation.b()) {
                                                    keep = true;
                                                } else if ((Boolean) animation.k.getValue()) {
                                                    animation.c();
                                                    itemState.a[lane] = null;
                                                    activeAnimations.remove(animation);
                                                    vv0 invalidator = this.invalidator;
                                                    if (invalidator != null) {
                                                        xo0.A(invalidator);
                                                    }
                                                } else {
                                                    wk1 layer = animation.o;
                                                    if (layer != null) {
                                                        j91 spec = animation.f;
                                                        if (!animation.b() && spec != null) {
                                                            animation.j.setValue(Boolean.TRUE);
                                                            yh2.I(animation.a, null, null, new b0(animation, spec, layer, null, (byte) 24), 3);
                                                        }
                                                    }
                                                    if (animation.b()) {
                                                        activeAnimations.add(animation);
                                                        vv0 invalidator = this.invalidator;
                                                        if (invalidator != null) {
                                                            xo0.A(invalidator);
                                                        }
                                                        keep = true;
                                                    } else {
                                                        animation.c();
                                                        itemState.a[lane] = null;
                                                    }
                                                }
                                            }
                                            lane = nextLane;
                                        }
                                        if (!keep) {
                                            disposeItem(key);
                                        }
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastRemovedGroup) {
                    break;
                }
                group++;
            }
        }
        // Leading items stack upward from the first item's y when firstItemAnchor is set,
        // otherwise from their stored f. startAnimations gets leading true.
        if (!leadingNewItems.isEmpty()) {
            if (leadingNewItems.size() > 1) {
                tc0.Z(leadingNewItems, new z32(measurePolicy, (byte) 3));
            }
            int count = leadingNewItems.size();
            for (int i = 0; i < count; i++) {
                g42 item = (g42) leadingNewItems.get(i);
                y32 itemState = (y32) keyToItem.g(item.getKey());
                int laneMax = maxOffsetFor(laneOffsets, item);
                item.h((firstItemAnchor ? (int) (((g42) pc0.k0(items)).a(0) & 0xffffffffL) : itemState.f) - laneMax, itemState.c, layoutWidth, layoutHeight);
                if (animate) {
                    startAnimations(item, true);
                }
            }
            Arrays.fill(laneOffsets, 0, laneCount, 0);
        }
        // Trailing items stack downward from their stored g; with g 500, i() 50 and d() 10 they
        // land at 500 and then 560.
        if (!trailingNewItems.isEmpty()) {
            if (trailingNewItems.size() > 1) {
                tc0.Z(trailingNewItems, new z32(measurePolicy, (byte) 1));
            }
            int count = trailingNewItems.size();
            for (int i = 0; i < count; i++) {
                g42 item = (g42) trailingNewItems.get(i);
                y32 itemState = (y32) keyToItem.g(item.getKey());
                int laneMax = maxOffsetFor(laneOffsets, item);
                int end = itemState.g;
                int spacing = item.d();
                item.h(end - (item.i() + spacing) + laneMax, itemState.c, layoutWidth, layoutHeight);
                if (animate) {
                    startAnimations(item, true);
                }
            }
        }
        // Leading items were placed nearest first, so reversing them gives increasing offsets
        // (-120 before -60) before they are put in front of items.
        Collections.reverse(leadingNewItems);
        items.addAll(0, leadingNewItems);
        items.addAll(trailingNewItems);
        // The scratch lists are emptied so the next call starts with nothing queued.
        itemsAbove.clear();
        itemsBelow.clear();
        leadingNewItems.clear();
        trailingNewItems.clear();
        removedKeys.b();
    }

    /**
     * When keyToItem.j() holds, calls c() on every non-null animation of every stored state, using
     * the same tag scan over the values array, and then calls keyToItem.a().
     */
    public final void disposeAll() {
        do2 keyToItem = this.keyToItem;
        if (keyToItem.j()) {
            Object[] values = keyToItem.c;
            long[] metadata = keyToItem.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                for (w32 animation : ((y32) values[(group << 3) + slot]).a) {
                                    if (animation != null) {
                                        animation.c();
                                    }
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            keyToItem.a();
        }
    }

    /**
     * Calls keyToItem.k(key) and, when that returns a state, calls c() on each of its non-null
     * animations. An unknown key does nothing.
     */
    public final void disposeItem(Object key) {
        y32 itemState = (y32) this.keyToItem.k(key);
        if (itemState != null) {
            for (w32 animation : itemState.a) {
                if (animation != null) {
                    animation.c();
                }
            }
        }
    }

    /**
     * The item's key must already have state, since the lookup is used without a null check. For a
     * lane whose l is neither the zv1.a constant nor the new a(lane), and whose spec e is set,
     * several things happen. A start offset is derived through zv1.b from r's value and the
     * difference, h is set, g becomes leading, and a c0 coroutine is launched. In every case l
     * then becomes the new target.
     */
    public final void startAnimations(g42 item, boolean leading) {
        w32[] animations = ((y32) this.keyToItem.g(item.getKey())).a;
        int lane = 0;
        for (w32 animation : animations) {
            int nextLane = lane + 1;
            if (animation != null) {
                long target = item.a(lane);
                long current = animation.l;
                if (!zv1.a(current, 9223372034707292159L) && !zv1.a(current, target)) {
                    long difference = zv1.b(target, current);
                    j91 spec = animation.e;
                    if (spec != null) {
                        long startOffset = zv1.b(((zv1) animation.r.getValue()).a, difference);
                        animation.d(startOffset);
                        animation.h.setValue(Boolean.TRUE);
                        animation.g = leading;
                        yh2.I(animation.a, null, null, new c0(animation, spec, startOffset, null), 3);
                    }
                }
                animation.l = target;
            }
            lane = nextLane;
        }
    }
}
