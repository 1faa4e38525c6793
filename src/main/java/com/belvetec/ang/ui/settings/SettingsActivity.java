package com.belvetec.ang.ui.settings;

import unnamed.LocalizedActivity;
import unnamed.UiComposer;

/**
 * Plain type until the first commit's SettingsActivity (src/pending, issue 15) comes into the
 * build: LambdaDispatcher2 kind 21 reruns its Content.
 */
public final class SettingsActivity extends LocalizedActivity {
    @Override
    public void Content(int changed, UiComposer composer) {
    }
}
