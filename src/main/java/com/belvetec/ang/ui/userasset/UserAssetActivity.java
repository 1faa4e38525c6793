package com.belvetec.ang.ui.userasset;

import android.content.Context;

import com.belvetec.ang.dto.entities.AssetUrlCache;
import com.belvetec.ang.dto.entities.AssetUrlItem;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import online.lanvetro.ter.R;

import unnamed.AssetState;
import unnamed.AssetUrlRefresher;
import unnamed.AssetsState;
import unnamed.ComposeCore;
import unnamed.DiagnosticsWorker;
import unnamed.FileHelper;
import unnamed.FileStat;
import unnamed.LocalizedActivity;
import unnamed.Locals;
import unnamed.MmkvStore;
import unnamed.MutableState;
import unnamed.PlainViews;
import unnamed.RestartScope;
import unnamed.StateCollector;
import unnamed.UiComposer;

/**
 * The geo-file screen (job 24), in no file of the tree; written from what its callers read: the
 * asset state and directory (GeoAssetDownloader), the reload and the loading flag (DiagnosticsWorker
 * kind 2, ChainedBlock kind 25). It lists the builtin files (from the geo source's release downloads,
 * pref_geo_files_sources) and the custom ones (MmkvStore.decodeAssetUrls), each with its URL and,
 * once its file is there, its size and date (AssetUrlRefresher); "Download all" runs
 * DiagnosticsWorker kind 2 (GeoAssetDownloader: each file from its source, a toast with the count or
 * the failure); a name and a URL add a custom file. Plain views, as the other written screens.
 */
public class UserAssetActivity extends LocalizedActivity {
    public static final int REQUEST_CODE = 1;
    /** The geo source (a release repository, "owner/name"), set in the routing settings. */
    public static final String KEY_GEO_SOURCE = "pref_geo_files_sources";

    public final Lazy assetStateLazy = LazyKt.lazy(AssetState::new);
    /** The geo files' directory: the one the app's own copies go to (AppSettings.copyAssets). */
    public final Lazy assetDirLazy = LazyKt.lazy(() -> new File(FileHelper.getFilesDirPath(this)));
    public final MutableState isLoading = new MutableState(Boolean.FALSE);
    private final MutableState<String> newName = new MutableState<>("");
    private final MutableState<String> newUrl = new MutableState<>("");

    /** Reads the asset list and the files again (AssetUrlRefresher) on the IO dispatcher. */
    public final Job reloadAssets() {
        String source = MmkvStore.settings().decodeString(KEY_GEO_SOURCE);
        if (source == null || source.isEmpty()) {
            source = getResources().getStringArray(R.array.geo_files_sources)[0];
        }
        AssetState state = (AssetState) assetStateLazy.getValue();
        return BuildersKt.launch(ComposeCore.lifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new AssetUrlRefresher(state.assets, source, assetDirLazy.getValue(), (byte) 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadAssets();
    }

    private void downloadAll() {
        isLoading.setValue(Boolean.TRUE);
        BuildersKt.launch(ComposeCore.lifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new DiagnosticsWorker(this, 0, null, null));
    }

    private void addCustom() {
        String name = newName.getValue().trim();
        String url = newUrl.getValue().trim();
        if (name.isEmpty() || !unnamed.ExternalLinks.isValidUrl(url)) {
            unnamed.ToastUtils.showError(this, R.string.toast_failure);
            return;
        }
        List<AssetUrlCache> items = MmkvStore.decodeAssetUrls();
        items.add(new AssetUrlCache(UUID.randomUUID().toString(), new AssetUrlItem(name, url, false, System.currentTimeMillis())));
        MmkvStore.saveAssetUrls(items);
        newName.setValue("");
        newUrl.setValue("");
        reloadAssets();
    }

    @Override
    public void Content(int changed, UiComposer composer) {
        composer.startRestartGroup(-1336452211);
        if (composer.shouldExecute(changed & 1, true)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            AssetsState state = (AssetsState) StateCollector.collectAsState(((AssetState) assetStateLazy.getValue()).assets.state, composer, 0).getValue();
            PlainViews.topBar(context.getString(R.string.title_user_asset_setting), () -> {
                finish();
                return Unit.INSTANCE;
            }, composer);
            PlainViews.clickableText(context.getString(R.string.asset_download_all), () -> {
                downloadAll();
                return Unit.INSTANCE;
            }, composer);
            if ((Boolean) isLoading.getValue()) {
                PlainViews.text(context.getString(R.string.asset_downloading), composer);
            }
            DateFormat format = DateFormat.getDateTimeInstance();
            for (AssetUrlCache item : state.items) {
                composer.startReplaceGroup(item.getGuid().hashCode());
                FileStat stat = state.stats.get(item.getGuid());
                PlainViews.column((c, flags) -> {
                    PlainViews.text(item.getAssetUrl().getRemarks(), (UiComposer) c);
                    PlainViews.text(item.getAssetUrl().getUrl(), (UiComposer) c);
                    PlainViews.text(stat == null ? context.getString(R.string.asset_not_downloaded)
                            : android.text.format.Formatter.formatFileSize(context, stat.size) + "  " + format.format(new Date(stat.lastModified)), (UiComposer) c);
                    return Unit.INSTANCE;
                }, composer);
                composer.endGroup(false);
            }
            PlainViews.text(context.getString(R.string.asset_add_custom), composer);
            PlainViews.textField(newName.getValue(), name -> {
                newName.setValue((String) name);
                return Unit.INSTANCE;
            }, composer);
            PlainViews.textField(newUrl.getValue(), url -> {
                newUrl.setValue((String) url);
                return Unit.INSTANCE;
            }, composer);
            PlainViews.clickableText(context.getString(R.string.asset_add), () -> {
                addCustom();
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                Content(changed | 1, (UiComposer) c);
                return Unit.INSTANCE;
            };
        }
    }
}
