package com.belvetec.ang.ui.shortcut;

import android.app.Activity;

import unnamed.ScannerHost;

/**
 * Plain type until the first commit's ScScannerActivity (src/pending, on the missing
 * BaseScannerActivity) comes into the build: ChainedBlock kind 13 hands it the import of a scanned
 * link (ActionDispatcher2 kind 4) through launch, which has no scanner here.
 */
public final class ScScannerActivity extends Activity implements ScannerHost {
    @Override
    public void launch(Object onResult) {
        throw new IllegalStateException("no scanner in the plain ScScannerActivity");
    }
}
