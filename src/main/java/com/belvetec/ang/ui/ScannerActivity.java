/*
 * The QR scanner, written from its callers (ScannerResultHandler answers its result, LambdaDispatcher2
 * kind 8 is its restart block; the shortcut's scanner host starts it for a result): the scan
 * screen (QrComposeUtils.scanScreen) with the camera preview, whose stand-in delivers no frame, and
 * a top-bar action that picks an image (the camera's permission is asked for on request); a code read from the camera (ScannerResultHandler kind 0)
 * or from the picked image (kind 1) is returned as the SCAN_RESULT extra.
 */
package com.belvetec.ang.ui;

import android.Manifest;
import android.os.Bundle;

import kotlin.Unit;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.ContractLauncher;
import unnamed.LambdaDispatcher2;
import unnamed.LocalizedActivity;
import unnamed.Markers;
import unnamed.QrComposeUtils;
import unnamed.RestartScope;
import unnamed.ResultContract;
import unnamed.ScanState;
import unnamed.ScannerResultHandler;
import unnamed.UiComposer;

public final class ScannerActivity extends LocalizedActivity {
    /** Picks an image (contract 4, "image/*"); its Uri goes to ScannerResultHandler kind 1. */
    public ContractLauncher pickImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        pickImage = registerForResult(uri -> new ScannerResultHandler(this, (byte) 1).apply(uri), new ResultContract((byte) 4));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void Content(int changedFlags, UiComposer composer) {
        composer.startRestartGroup(-1906337431);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean selfChanged = (dirty & 0xe) == 4;
            Object back = composer.rememberedValue();
            if (selfChanged || back == Markers.EMPTY_MARKER) {
                back = (Action0) () -> {
                    finish();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(back);
            }
            Object pick = composer.rememberedValue();
            if (selfChanged || pick == Markers.EMPTY_MARKER) {
                pick = (Action0) () -> {
                    pickImage.launch("image/*");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(pick);
            }
            Object camera = composer.rememberedValue();
            if (selfChanged || camera == Markers.EMPTY_MARKER) {
                camera = (Action0) () -> {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(camera);
            }
            Object scanned = composer.rememberedValue();
            if (selfChanged || scanned == Markers.EMPTY_MARKER) {
                ScannerResultHandler handler = new ScannerResultHandler(this, (byte) 0);
                scanned = (Action1) handler::apply;
                composer.updateRememberedValue(scanned);
            }
            QrComposeUtils.scanScreen(ScanState.ACTIVE, (Action0) back, (Action0) pick, (Action0) camera, (Action0) pick, (Action1) scanned, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LambdaDispatcher2(this, changedFlags, (byte) 8);
        }
    }
}
