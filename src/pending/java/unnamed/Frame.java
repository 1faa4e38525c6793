/*
 * Builds a frame from a Scene. Each frame takes a fresh id from a static generator and creates one
 * Layer per item of the matching LayerGroup, for each key in the scene's layer map. The layers are
 * frozen into an immutable list, and the frame starts in FrameState.STARTED. sharedSize is sized
 * from pc0.H0(pc0.K0(...)) over the layers' keys, and listeners sit in a CopyOnWriteArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Frame {
    public static final IdGenerator idGenerator;
    public final long index;
    public final long timestamp;
    public final long id;
    public final FrameObserver observer;
    public final LayerList layers;
    public final StateHolder2 stateFlow;
    public final SharedSize sharedSize;
    public final CopyOnWriteArrayList listeners;

    public Frame(Scene scene, long index, long timestamp, Set set) {
        scene.getClass();

        this.index = index;
        this.timestamp = timestamp;
        IdGenerator instanceGenerator = Frame.idGenerator;
        // Increments the static generator's lastId, which starts at 0, so the first frame gets id
        // 1 and each later frame the next value.
        this.id = IdGenerator.lastIdUpdater.incrementAndGet(instanceGenerator);
        this.observer = new FrameObserver(this);
        LayerList layerList = CollectionUtils.createMutableList();
        Iterator keyIterator = scene.layerMap().keySet().iterator();

        while (keyIterator.hasNext()) {
            int layerId = ((LayerKey) keyIterator.next()).id;
            LayerGroup group = null;
            // Linear scan of the set for the group whose id equals the key's. The first match
            // wins, and a key with no group adds no layers.
            Iterator groupIterator = set.iterator();
            while (groupIterator.hasNext()) {
                LayerGroup candidate = (LayerGroup) groupIterator.next();
                if (candidate.id == layerId) {
                    group = candidate;
                    break;
                }
            }
            if (group != null) {
                ArrayList items = group.items;
                // All Layers of one group share a single SharedSize built from the group's item
                // count, so a group of 3 items gives three Layers holding the same counter of 3.
                SharedSize groupCounter = Factory.createSharedSize(items.size());
                int size = items.size();

                for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                    layerList.add(new Layer(this, layerId, ((LayerID) items.get(itemIndex)).id, groupCounter));
                }
            }
        }

        this.layers = CollectionUtils.toImmutableList(layerList);
        this.stateFlow = Factory.createStateHolder(FrameState.STARTED);
        // One LayerKey per layer, so keys repeat when a group has several items. The capacity is
        // the list size, or 10 if no size is known.
        ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.layers, 10));
        ListIterator layerIterator = this.layers.listIterator(0);

        while (layerIterator.hasNext()) {
            int layerKey = ((Layer) layerIterator.next()).id;
            keys.add(new LayerKey(layerKey));
        }

        this.sharedSize = Factory.createSharedSize(pc0.H0(pc0.K0(keys)).size());
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public String toString() {
        // For id 5, index 2 and timestamp 100 this gives Frame-FrameId(value=5)(2@100).
        String id = "FrameId(value=" + this.id + ")";
        return "Frame-" + id + '(' + this.index + '@' + this.timestamp + ')';
    }

    static {
        // Runs once at class load, before any frame draws an id.
        IdGenerator instance = new IdGenerator();
        instance.lastId = 0L;
        idGenerator = instance;
    }
}
