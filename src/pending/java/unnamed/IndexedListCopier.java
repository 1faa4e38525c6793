/*
 * Copies a list of items into an ItemWriter at consecutive positions, starting from an offset read
 * from the stage input.
 */
package unnamed;

import java.util.List;

public final class IndexedListCopier extends BaseStage {
    public static final IndexedListCopier DEFAULT = new IndexedListCopier(0, 2, 1);

    public IndexedListCopier(int tags, int minLayers, int maxLayers) {
        super(tags, minLayers, maxLayers);
    }

    @Override // unnamed.BaseStage
    public final void execute(StageInput stageInput, ItemWriter itemWriter, StageSnapshot stageSnapshot, StageLogger stageLogger, StageOptions stageOptions) {
        // Input slot 0 must hold an OffsetValue and slot 1 must hold a List. Other types throw
        // ClassCastException.
        int start = ((OffsetValue) stageInput.get(0)).value;
        List<Object> list = (List) stageInput.get(1);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            // For example, start 5 with three items writes them at positions 5, 6 and 7. An empty
            // list writes nothing.
            int position = start + index;
            // Each item goes to both insertion orders at the same position.
            itemWriter.insertTopDown(position, item);
            itemWriter.insertBottomUp(position, item);
        }
    }
}
