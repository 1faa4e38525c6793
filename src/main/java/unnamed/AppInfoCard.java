package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

/**
 * The More tab's app card: the version row (with the new version and its badge when an update is
 * known) and the theme row. It is case 10 of the first commit's merged ReportLambda (which waits
 * in pending whole); the badge is its UpdateBadgeContent kind 13, in no file of the tree: the
 * accent dot while an update is known.
 */
public final class AppInfoCard implements Function3 {
    private final UpdateInfo updateInfo;
    private final Action0 onVersionClick;
    private final String themeSummary;
    private final Action0 onThemeClick;

    public AppInfoCard(UpdateInfo updateInfo, Action0 onVersionClick, String themeSummary, Action0 onThemeClick) {
        this.updateInfo = updateInfo;
        this.onVersionClick = onVersionClick;
        this.themeSummary = themeSummary;
        this.onThemeClick = onThemeClick;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The version shown is the fixed string "0.1.3". The new version is shown only when an
            // update is known.
            String versionText = ResourceText.stringResourceArgs(R.string.ter_more_version, new Object[]{"0.1.3"}, composer);
            String statusText;
            if (updateInfo != null) {
                composer.startReplaceGroup(1954849106);
                statusText = ResourceText.stringResourceArgs(R.string.ter_more_new_version, new Object[]{updateInfo.getVersion()}, composer);
                composer.endGroup(false);
            } else {
                statusText = GroupedStrings.string(composer, 1954851233, R.string.ter_more_up_to_date, composer, false);
            }
            TerComponentsKt.SettingsRow(versionText, statusText, onVersionClick, true, 0L, ComposeUtils2.rememberLambda(-2105082840, (Function3) (s, c, f) -> {
                if (updateInfo != null) {
                    QrComposeUtils.statusDot(0, (UiComposer) c);
                }
                return Unit.INSTANCE;
            }, composer), composer, 199680, 80);
            TerComponentsKt.SettingsRow(ResourceText.stringResource(R.string.ter_more_theme, composer), themeSummary, onThemeClick, false, 0L, null, composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
