/*
 * Contract for fetching profile items from an offset, plus a check for whether any entries exist.
 */
package unnamed;

import java.util.List;

public interface ProfileSource {
    List getItems(Integer offset);

    boolean hasEntries();
}
