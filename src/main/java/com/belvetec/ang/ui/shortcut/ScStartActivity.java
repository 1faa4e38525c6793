package com.belvetec.ang.ui.shortcut;

import android.app.Activity;

/**
 * Plain type until the first commit's ScStartActivity (src/pending) comes into the build: ChainedBlock kind
 * 14 (the start shortcut) captures it and calls only what an activity has.
 */
public final class ScStartActivity extends Activity {
}
