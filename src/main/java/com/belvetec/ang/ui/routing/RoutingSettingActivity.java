package com.belvetec.ang.ui.routing;

import android.app.Activity;

import unnamed.ViewModelDelegate;

/**
 * Plain type until the first commit's RoutingSettingActivity (src/pending) comes into the build:
 * ChainedBlock kind 12 (save, then the success toast) reads its view model through
 * viewModelDelegate, which the first commit's file builds.
 */
public final class RoutingSettingActivity extends Activity {
    public ViewModelDelegate viewModelDelegate;
}
