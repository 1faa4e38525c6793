package com.belvetec.ang.ui.shortcut;

import unnamed.LocalizedActivity;
import unnamed.UiComposer;

/** TEMPORARY plain type until ChainedBlock (issue 18) lands and the first commit's file comes in. */
public final class ScScannerActivity extends LocalizedActivity {
    @Override
    public void Content(int changed, UiComposer composer) {
    }
}
