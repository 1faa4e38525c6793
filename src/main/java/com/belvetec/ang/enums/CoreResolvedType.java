/*
 * Three resolution kinds, with getEntries returning the constant list built once from values()
 * when the class loads.
 */
package com.belvetec.ang.enums;

import unnamed.EnumEntriesFactory;
import unnamed.EnumEntryList;

public enum CoreResolvedType {
    NORMAL,
    POLICYGROUP,
    PROXYCHAIN;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
