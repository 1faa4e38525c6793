package com.belvetec.ang.ui.routing;

import unnamed.LocalizedActivity;
import unnamed.UiComposer;

/**
 * Plain type until the first commit's RoutingEditActivity (src/pending, issue 14) comes into the
 * build: LambdaDispatcher2 kind 1 reruns its Content, ActionDispatcher2 kind 2 stores a ruleset at
 * its index and finishes it.
 */
public final class RoutingEditActivity extends LocalizedActivity {
    public int getIndex() {
        throw new UnsupportedOperationException("the routing editor is not in the build");
    }

    @Override
    public void Content(int changed, UiComposer composer) {
    }
}
