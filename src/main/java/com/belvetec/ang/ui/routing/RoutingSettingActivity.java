package com.belvetec.ang.ui.routing;

import unnamed.LocalizedActivity;
import unnamed.UiComposer;
import unnamed.ViewModelDelegate;

/**
 * Plain type until the first commit's RoutingSettingActivity (src/pending) comes into the build:
 * ChainedBlock kind 12 (save, then the success toast) reads its view model through
 * viewModelDelegate, which the first commit's file builds; LambdaDispatcher2 kind 2 reruns its Content.
 */
public final class RoutingSettingActivity extends LocalizedActivity {
    public ViewModelDelegate viewModelDelegate;

    @Override
    public void Content(int changed, UiComposer composer) {
    }
}
