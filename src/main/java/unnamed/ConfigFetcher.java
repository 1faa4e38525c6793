package unnamed;

import android.util.Log;
import android.content.Context;

import com.belvetec.ang.dto.ConfigResult;
import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.V2rayConfig;
import com.belvetec.ang.dto.entities.ProfileItem;

/**
 * The core config of a stored profile, as the VPN start and the tests use it: the context from
 * ConfigResolver.buildCoreConfig, then the custom profile's own JSON or the built and normalised
 * V2rayConfig as JSON. A failure is a ConfigResult with status false and its reason.
 * Other names callers used: ConfigGenerator.buildConfig (AssetUrlLoader), ConfigFetcher.fetch
 * (AppTaskCoroutine).
 */
public final class ConfigFetcher {
    private ConfigFetcher() {
    }

    public static ConfigResult buildConfig(Context context, String guid, ProfileItem profile) {
        try {
            CoreConfigContext coreContext = ConfigResolver.buildCoreConfig(context, guid);
            if (coreContext == null) {
                return new ConfigResult(false, guid, null, "Failed to build config context");
            }
            if (coreContext.isCustom()) {
                return CoreConfigBuilder.buildCustomConfig(coreContext);
            }
            V2rayConfig config = CoreConfigBuilder.buildV2rayConfig(coreContext);
            CoreConfigBuilder.normalizeConfig(config);
            String json = JsonUtils.toJson(config);
            return new ConfigResult(true, coreContext.getGuid(), json == null ? "" : json, null);
        } catch (Exception error) {
            AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Failed to get V2ray config", error);
            String message = error.getMessage();
            return new ConfigResult(false, guid, null, "Failed to get V2ray config: " + (message != null ? message : error.getClass().getSimpleName()));
        }
    }
}
