/*
 * Scanner activity used as a shortcut target, taking all behavior from BaseScannerActivity.
 */
package com.belvetec.ang.ui.shortcut;

import unnamed.BaseScannerActivity;

public final class ScScannerActivity extends BaseScannerActivity {
}
