package com.belvetec.ang.ui.routing;

import unnamed.LocalizedActivity;
import unnamed.UiComposer;

/**
 * Plain type until the first commit's RoutingEditActivity (src/pending) comes into the build: ChainedBlock kind
 * 11 (finish after a save) captures it and calls only what an activity has; LambdaDispatcher2 kind 1 reruns its
 * Content.
 */
public final class RoutingEditActivity extends LocalizedActivity {
    @Override
    public void Content(int changed, UiComposer composer) {
    }
}
