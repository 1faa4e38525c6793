/*
 * Routing presets, each tied to a file name string that is fixed per constant at construction and
 * read through getFileName.
 */
package com.belvetec.ang.enums;

import unnamed.EnumEntriesFactory;
import unnamed.EnumEntryList;

public enum RoutingType {
    WHITE("custom_routing_white"),
    BLACK("custom_routing_black"),
    GLOBAL("custom_routing_global"),
    WHITE_IRAN("custom_routing_white_iran"),
    WHITE_RUSSIA("custom_routing_white_russia");

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    RoutingType(String str) {
        this.fileName = str;
    }

    /**
     * Assigned once in the constructor and never changed afterwards.
     */
    private final String fileName;

    public final String getFileName() {
        return this.fileName;
    }
}
