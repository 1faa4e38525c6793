/*
 * Coroutine body with two modes chosen by kind. Mode 0 fetches the content of one URL. Mode 1
 * downloads every asset listed in a UserAssetActivity's asset state into its asset directory, then
 * reports how many succeeded and which failed. invoke builds a fresh copy through u, bound to the
 * given completion, and runs invokeSuspend on it, where both modes do their work.
 */
package unnamed;

import android.util.Log;
import com.belvetec.ang.dto.UrlContentRequest;
import com.belvetec.ang.dto.entities.AssetUrlCache;
import com.belvetec.ang.dto.entities.AssetUrlItem;
import com.belvetec.ang.ui.userasset.UserAssetActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GeoAssetDownloader extends SuspendLambda {

    public final byte kind;

    /**
     * Holds a String for kind 0 and a UserAssetActivity for kind 1; the casts in u and
     * invokeSuspend rely on this pairing.
     */
    public final Object owner;

    public final String baseUrl;

    /**
     * In mode 0 it is passed straight through as the request's port argument. In mode 1 it is the
     * first port tried, and 0 means only one attempt, on port 0.
     */
    public final int type;

    public final String authToken;


    public GeoAssetDownloader(String baseUrl, int type, String authToken, String username, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.baseUrl = baseUrl;
        this.type = type;
        this.authToken = authToken;
        this.owner = username;
    }


    public GeoAssetDownloader(UserAssetActivity activity, int type, String baseUrl, String authToken, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.owner = activity;
        this.type = type;
        this.baseUrl = baseUrl;
        this.authToken = authToken;
    }



    @Override
    public final Continuation u(Continuation completion, Object value) {
        if (this.kind != 0) {
            UserAssetActivity userAssetActivity = (UserAssetActivity) this.owner;
            String baseUrl = this.baseUrl;
            return new GeoAssetDownloader(userAssetActivity, this.type, baseUrl, this.authToken, completion);
        }
        String authToken = this.authToken;
        return new GeoAssetDownloader(this.baseUrl, this.type, authToken, (String) this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            kotlin.ResultKt.throwOnFailure(result);
            UserAssetActivity userAssetActivity = (UserAssetActivity) this.owner;
            int requestCode = UserAssetActivity.REQUEST_CODE;
            AssetState assetState = (AssetState) userAssetActivity.assetStateLazy.getValue();
            File file = (File) userAssetActivity.assetDirLazy.getValue();
            String baseUrl = this.baseUrl;
            String authToken = this.authToken;
            // Throws NullPointerException here if the asset directory is null, before any download
            // starts.
            file.getClass();
            Iterable<AssetUrlCache> list = ((AssetsState) assetState.assets.state.getValue()).items;
            int successCount = 0;
            ArrayList failedNames= new ArrayList();
            outer:
            for (AssetUrlCache assetUrl : list) {
                AssetUrlItem geoUrl = assetUrl.getAssetUrl();
                // try the configured port first, then fall back to a direct download
                List<Integer> types = this.type == 0 ? CollectionUtils.singletonList(0) : CollectionUtils.listOf(new Integer[]{Integer.valueOf(this.type), 0});
                if (!types.isEmpty()) {
                    // For type 10808 the attempts are 10808 then 0. Each attempt writes to
                    // "<remarks>_temp", and the target is replaced only by the rename after a
                    // successful download.
                    for (int httpPort : types) {
                        File temp = new File(file, geoUrl.getRemarks() + "_temp");
                        File target = new File(file, geoUrl.getRemarks());
                        try {
                            // A false return moves on to the next port without logging, and an
                            // exception is logged and also moves on. A success counts the item and
                            // jumps to the next asset.
                            if (HttpUtilsKt.downloadUrlToFile(new UrlContentRequest(geoUrl.getUrl(), 15000, httpPort, baseUrl, authToken, null, null, 96, null), temp)) {
                                temp.renameTo(target);
                                successCount = successCount + 1;
                                continue outer;
                            }
                        } catch (Exception e) {
                            AppLogger.INSTANCE.log(Log.ERROR, "example.vpn.app", "Failed to download geo file: " + geoUrl.getRemarks(), e);
                        }
                    }
                }
                // Reached only when no port succeeded, so each item lands either in the success
                // count or in failedNames.
                failedNames.add(geoUrl.getRemarks());
            }
            // The third argument repeats failedNames.size(): for 5 items with 2 failing, the
            // result is built from the 2 names, 3 and 2.
            return new DownloadResult(failedNames, successCount, failedNames.size());
        }
        kotlin.ResultKt.throwOnFailure(result);
        String url = this.baseUrl;
        int httpPort = this.type;
        String authToken = this.authToken;
        // Whatever fetchUrlContent returns becomes the coroutine's result directly.
        return HttpUtilsKt.fetchUrlContent(new UrlContentRequest(url, 5000, httpPort, authToken, (String) this.owner, null, null, 96, null));
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Both branches do the same thing: make a copy bound to completion, then run it
                // with Unit as the initial result.
                return ((GeoAssetDownloader) u((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
            default:
                return ((GeoAssetDownloader) u((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
        }
    }
}
