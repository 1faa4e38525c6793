package unnamed;

import android.os.Bundle;

/** A provider registered in a StateRegistry: gives its state when the owner saves. */
public interface StateProvider {
    Bundle saveState();
}
