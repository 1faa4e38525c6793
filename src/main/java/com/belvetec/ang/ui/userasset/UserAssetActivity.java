package com.belvetec.ang.ui.userasset;

import android.app.Activity;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import unnamed.AssetState;
import unnamed.MutableState;

/**
 * The geo-file screen (job 24) is in no file of the tree. This plain activity holds only what its
 * callers read: the asset state and directory (GeoAssetDownloader), the reload and the loading
 * flag (DiagnosticsWorker kind 2). No asset list is stored yet, so a reload finds the same list.
 */
public class UserAssetActivity extends Activity {
    public static final int REQUEST_CODE = 1;

    public final Lazy assetStateLazy = LazyKt.lazy(AssetState::new);
    public final Lazy assetDirLazy = LazyKt.lazy(() -> {
        File dir = new File(getFilesDir(), "assets");
        dir.mkdirs();
        return dir;
    });
    public final MutableState isLoading = new MutableState(Boolean.FALSE);

    /** Reads the asset list again; done at once. */
    public final Job reloadAssets() {
        return CompletableDeferredKt.CompletableDeferred(Unit.INSTANCE);
    }
}
