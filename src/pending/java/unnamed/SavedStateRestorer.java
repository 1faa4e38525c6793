/*
 * Saves state in one of two modes chosen by the constructor and held in kind, with a matching
 * state object. Mode 0 wraps a LocalizedActivity: saving calls its onSaveState and returns a new
 * empty Bundle. Mode 1 keeps an insertion-ordered set and registers itself under the
 * "androidx.savedstate.Restarter" key, so saving writes the set's entries as the
 * "classes_to_restore" list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class SavedStateRestorer implements SavedStateProvider {
   public final byte kind;
   public final Object state;

   public SavedStateRestorer(LocalizedActivity activity) {
      this.kind = 0;
      this.state = activity;
   }

   public SavedStateRestorer(AnimationJob registry) {
      this.kind = 1;
      this.state = new LinkedHashSet();
      registry.registerProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle saveState() {
      byte kind = this.kind;
      Object state = this.state;
      switch (kind) {
         case 0: {
            Bundle bundle = new Bundle();
            ((LocalizedActivity) state).onSaveState();
            return bundle;
         }
         default: {
            Bundle bundle = CollectionUtils.bundleOf(new ValuePair[0]);
            List list = ListUtils2.toList((LinkedHashSet) state);
            // putStringArrayList takes an ArrayList, so any other List type is copied first.
            bundle.putStringArrayList("classes_to_restore",
                  list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
            return bundle;
         }
      }
   }
}
