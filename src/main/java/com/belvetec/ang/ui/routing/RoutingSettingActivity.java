package com.belvetec.ang.ui.routing;

import unnamed.LocalizedActivity;
import unnamed.UiComposer;

/**
 * Plain type until the first commit's RoutingSettingActivity (src/pending, issue 14) comes into the
 * build: LambdaDispatcher2 kind 2 reruns its Content.
 */
public final class RoutingSettingActivity extends LocalizedActivity {
    @Override
    public void Content(int changed, UiComposer composer) {
    }
}
