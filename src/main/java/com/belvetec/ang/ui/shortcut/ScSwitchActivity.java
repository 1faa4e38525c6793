package com.belvetec.ang.ui.shortcut;

import android.app.Activity;

/**
 * Plain type until the first commit's ScSwitchActivity (src/pending) comes into the build: ChainedBlock kind
 * 16 (the switch shortcut) captures it and calls only what an activity has.
 */
public final class ScSwitchActivity extends Activity {
}
