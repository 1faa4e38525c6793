/*
 * Two dialer modes, each carrying a display string, with a companion that maps a stored string
 * back to its constant.
 */
package com.belvetec.ang.enums;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EnumEntriesFactory;
import unnamed.EnumEntryList;
import unnamed.Equality;

public enum BrowserDialerMode {
    OKHTTP("OkHttp"),
    WEBVIEW("WebView");

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public static final Companion Companion = new Companion(null);

    BrowserDialerMode(String str) {
        this.value = str;
    }

    private final String value;

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Walks the entries in declaration order and returns the first whose value equals the
         * argument exactly, so from("OkHttp") gives OKHTTP; a string that matches nothing,
         * including null, gives null, and callers must handle that.
         */
        public final BrowserDialerMode from(String value) {
            Iterator<Object> iterator = BrowserDialerMode.getEntries().iterator();
            Object matched = null;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                BrowserDialerMode it = (BrowserDialerMode) element;
                if (Equality.areEqual(it.getValue(), value)) {
                    matched = element;
                    break;
                }
            }
            return (BrowserDialerMode) matched;
        }

        /**
         * Called by the Companion field initializer with null.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
