package com.belvetec.ang.ui.logcat;

import android.app.Activity;

/**
 * Plain type until the first commit's LogcatActivity (src/pending) comes into the build: ChainedBlock kind
 * 8 (the toast of a failed share) captures it and calls only what an activity has.
 */
public final class LogcatActivity extends Activity {
}
