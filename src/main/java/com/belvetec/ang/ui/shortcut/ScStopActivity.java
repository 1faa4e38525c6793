package com.belvetec.ang.ui.shortcut;

import android.app.Activity;

/**
 * Plain type until the first commit's ScStopActivity (src/pending) comes into the build: ChainedBlock kind
 * 15 (the stop shortcut) captures it and calls only what an activity has.
 */
public final class ScStopActivity extends Activity {
}
