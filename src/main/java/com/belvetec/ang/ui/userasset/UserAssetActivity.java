package com.belvetec.ang.ui.userasset;

import android.app.Activity;

/**
 * Plain type for the geo files screen, which is in no file of the tree: ChainedBlock kind 25
 * calls its B (the list's reload) after a download.
 */
public final class UserAssetActivity extends Activity {
    public void B() {
        throw new IllegalStateException("no geo files screen in the build");
    }
}
