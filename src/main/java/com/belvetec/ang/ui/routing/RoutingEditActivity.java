package com.belvetec.ang.ui.routing;

import unnamed.LocalizedActivity;
import unnamed.UiComposer;

/**
 * Plain type until the first commit's RoutingEditActivity (src/pending) comes into the build: ChainedBlock kind
 * 11 (finish after a save) captures it and calls only what an activity has; LambdaDispatcher2 kind 1 reruns its
 * Content; ActionDispatcher2 kind 2 (the ruleset's save) reads its index, which the first commit's file keeps.
 */
public final class RoutingEditActivity extends LocalizedActivity {
    public int getIndex() {
        throw new IllegalStateException("the routing editor is not in the build");
    }

    @Override
    public void Content(int changed, UiComposer composer) {
    }
}
