package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The about screen: a top bar with back, the tagline, the version and licence note, a link to the
 * source code, and a row that opens the translators' credits.
 */
public final class AboutScreen {
    private AboutScreen() {
    }

    public static void render(Action0 onBack, Action0 onTranslators, UiComposer composer, int changed) {
        composer.startRestartGroup(-1497311262);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onTranslators) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            Object versionValue = composer.rememberedValue();
            if (versionValue == Markers.EMPTY_MARKER) {
                versionValue = context.getString(R.string.about_version, versionName(context));
                composer.updateRememberedValue(versionValue);
            }
            String version = (String) versionValue;
            Action0 onSource = () -> {
                FileHelper.openUrl(context, context.getString(R.string.about_source_url));
                return Unit.INSTANCE;
            };
            PlainViews.column((c, flags) -> {
                UiComposer inner = (UiComposer) c;
                PlainViews.topBar(context.getString(R.string.title_about), onBack, inner);
                PlainViews.text(context.getString(R.string.ter_about_tagline), inner);
                PlainViews.text(version, inner);
                PlainViews.text(context.getString(R.string.ter_about_gpl), inner);
                PlainViews.clickableText(context.getString(R.string.title_source_code), onSource, inner);
                PlainViews.clickableText(context.getString(R.string.title_translators), onTranslators, inner);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                render(onBack, onTranslators, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    private static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
