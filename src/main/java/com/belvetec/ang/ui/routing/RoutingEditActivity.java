package com.belvetec.ang.ui.routing;

import android.app.Activity;

/**
 * Plain type until the first commit's RoutingEditActivity (src/pending) comes into the build: ChainedBlock kind
 * 11 (finish after a save) captures it and calls only what an activity has.
 */
public final class RoutingEditActivity extends Activity {
}
