/*
 * Implements a two-argument callback for the custom-config server screen, with two behaviors
 * chosen by kind. Kind 0 saves: it checks the remarks and parses the JSON. It then merges the
 * parsed server and port into the stored profile, or into a new custom one, saves it with the raw
 * JSON, and returns the result to the caller before finishing the activity. Kind 1 renders the
 * activity's content through the passed composer and returns Unit.
 */
package unnamed;

import android.util.Log;
import android.content.Intent;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.ui.server.ServerCustomConfigActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import online.lanvetro.ter.R;

public final class CustomConfigSaver implements Function2 {
    public final byte kind;
    public final ServerCustomConfigActivity activity;

    /**
     * Kind 0 makes invoke act as the save handler for (remarks, json).
     */
    public CustomConfigSaver(ServerCustomConfigActivity activity) {
        kind = 0;
        this.activity = activity;
    }

    /**
     * Selects kind 1, so invoke renders the activity's Content with the given composer.
     */
    public CustomConfigSaver(ServerCustomConfigActivity activity, int kind) {
        this.kind = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                String remarks = (String) p1;
                String json = (String) p2;
                int stable = ServerCustomConfigActivity.$stable;
                remarks.getClass();
                json.getClass();
                // Blank remarks stop the save at once; returning false tells the caller nothing
                // was saved.
                if (StringUtils.isBlank(remarks)) {
                    return false;
                }

                ProfileItem config;
                try {
                    config = CustomConfigParser.INSTANCE.parse(json);
                } catch (Exception error) {
                    AppLogger.INSTANCE.log(Log.ERROR, "com.example.vpnclient", "Failed to parse custom configuration", error);
                    String formattedError = null;
                    // Picks the toast detail: a non-blank cause message comes first, then a
                    // non-blank exception message. For example, a cause saying "Unexpected token"
                    // yields the detailed toast with that text, while no usable message yields the
                    // plain malformed-JSON toast.
                    Throwable cause = error.getCause();
                    String toastText;
                    if (cause != null) {
                        String causeMsg = cause.getMessage();
                        if (causeMsg != null) {
                            String disambiguatedCauseMsg;
                            if (StringUtils.isBlank(causeMsg)) {
                                disambiguatedCauseMsg = null;
                            } else {
                                disambiguatedCauseMsg = causeMsg;
                            }

                            if (disambiguatedCauseMsg != null) {
                                formattedError = disambiguatedCauseMsg;
                            }
                        }
                    }

                    if (formattedError == null) {
                        String errorMsg = error.getMessage();
                        if (errorMsg != null && !StringUtils.isBlank(errorMsg)) {
                            formattedError = errorMsg;
                        }
                    }

                    if (formattedError != null && !StringUtils.isBlank(formattedError)) {
                        toastText = activity.getString(R.string.toast_malformed_json_detail, formattedError);
                    } else {
                        toastText = activity.getString(R.string.toast_malformed_json);
                    }

                    ToastUtils.showText(activity, toastText);
                    return false;
                }

                boolean prefsReady = MmkvStore.ready;
                // Edits the profile already stored under the activity's guid, or starts a new
                // CUSTOM profile when none is found.
                ProfileItem profileItem = MmkvStore.decodeProfile(activity.getGuid());
                if (profileItem == null) {
                    profileItem = ProfileItem.Companion.create(EConfigType.CUSTOM);
                }

                // Falls back to the parsed remarks when the text is empty, and to an empty string
                // when those are null.
                String finalRemarks = (remarks.length() == 0) ? config.getRemarks() : remarks;
                if (finalRemarks == null) {
                    finalRemarks = "";
                }

                profileItem.setRemarks(finalRemarks);
                profileItem.setServer(config.getServer());
                profileItem.setServerPort(config.getServerPort());
                // The description is rebuilt after server and port are set so it reflects the new
                // values.
                profileItem.setDescription(DescriptionBuilder.buildDescription(profileItem));

                String guid = MmkvStore.saveProfile(profileItem, activity.getGuid());
                // The raw JSON is stored under the guid that saveProfile returned, so profile and
                // config text share one key.
                MmkvStore.serverRaw().putString(guid, json);
                ToastUtils.show(activity, R.string.toast_success);
                // The boolean held by editableDelegate becomes the restart flag sent back in the
                // result.
                boolean restartService = (Boolean) activity.editableDelegate.getValue();
                Intent intent = new Intent();
                intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "saved");
                intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", guid);
                intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", restartService);
                // -1 is Activity.RESULT_OK; the extras carry the action, guid and restart flag
                // back to the caller.
                activity.setResult(-1, intent);
                activity.finish();
                return true;
            }
            default: {
                UiComposer composer = (UiComposer) p1;
                int stable = ServerCustomConfigActivity.$stable;
                activity.Content(1, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
