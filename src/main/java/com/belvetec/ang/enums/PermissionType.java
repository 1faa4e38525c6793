/*
 * Maps each permission kind to its Android manifest permission string through a per-constant
 * override, and to a string resource used as its label.
 */
package com.belvetec.ang.enums;

import online.lanvetro.ter.R;

import unnamed.EnumEntriesFactory;
import unnamed.EnumEntryList;
import unnamed.UnreachableBranch;

public enum PermissionType {
    CAMERA {
        @Override
        public String getPermission() {
            return "android.permission.CAMERA";
        }
    },
    POST_NOTIFICATIONS {
        @Override
        public String getPermission() {
            return "android.permission.POST_NOTIFICATIONS";
        }
    },
    ACCESS_LOCAL_NETWORK {
        @Override
        public String getPermission() {
            return "android.permission.ACCESS_LOCAL_NETWORK";
        }
    };

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Abstract, so every constant must supply its permission string or the enum fails to compile.
     */
    public abstract String getPermission();

    /**
     * The switch covers all three constants, so the default arm cannot run with the current set;
     * adding a constant needs a new case here as well as a getPermission override.
     */
    public final int getLabelRes() {
        return switch (this) {
            case CAMERA -> R.string.permission_camera;
            case POST_NOTIFICATIONS -> R.string.permission_notification;
            case ACCESS_LOCAL_NETWORK -> R.string.permission_local_network;
            default -> {
                UnreachableBranch.noWhenBranchMatched();
                yield 0;
            }
        };
    }
}
