/*
 * Base activity that, on creation, keeps the stored language preference in line with the app
 * locale, styles the system bars and installs a Compose host view as its content. Below API 33 the
 * first stored locale is mapped to a Language and written to settings only when it differs; from
 * API 33 the work goes to AppLocaleSync. The bar styler is chosen once per process by API level
 * and cached, and a hidden anchor view keeps the styler tagged in the decor view. renderContent
 * runs a launched effect inside a restartable composer group.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belvetec.ang.enums.Language;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import online.lanvetro.ter.R;

public abstract class LocalizedActivity extends ComposeActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int android_api_level = Build.VERSION.SDK_INT;
        LocaleSet locales;

        // API 33 and above hand locale syncing to AppLocaleSync; older levels read the locales
        // kept in AppLocaleState, using an empty set when none were stored.
        if (android_api_level >= 33) {
            AppLocaleSync.sync(this);
        } else {
            if (android_api_level >= 33) {
                Object platformLocales = AppLocaleState.platformLocales();
                if (platformLocales != null) {
                    locales = LocaleSet.wrap(ViewHelper.asLocaleList(platformLocales));
                } else {
                    locales = LocaleSet.EMPTY;
                }
            } else {
                locales = AppLocaleState.storedLocales;
                if (locales == null) {
                    locales = LocaleSet.EMPTY;
                }
            }

            // The first locale's language tag picks the Language; a null locale passes a null tag
            // to fromLanguageTag.
            Locale primaryLocale = locales.impl.locales.get(0);
            String tag;
            if (primaryLocale != null) {
                tag = primaryLocale.toLanguageTag();
            } else {
                tag = null;
            }

            Language language = Language.Companion.fromLanguageTag(tag);
            boolean prefsReady = MmkvStore.ready;
            String currentLanguage = MmkvStore.settings().decodeString("pref_language");
            // Writes and announces the change only when the stored code differs, so an unchanged
            // language triggers no preference callbacks.
            if (!Intrinsics.areEqual(currentLanguage, language.getCode())) {
                String newCode = language.getCode();
                MmkvStore.settings().putString("pref_language", newCode);
                PrefChangeTracker.onPreferenceChanged("pref_language");
            }
        }

        // Both status bar scrims are 0, while the navigation bar uses the default light and dark
        // scrims.
        BarStyle statusBarScrim = new BarStyle(0, 0, new BarScrimResolver((byte) 3));
        BarStyle navBarStyle = new BarStyle(BarStyleDefaults.lightScrim, BarStyleDefaults.darkScrim, new BarScrimResolver((byte) 3));
        View root = getWindow().getDecorView();
        BarStyler strategy = BarStyleDefaults.styler;

        // The styler is cached in a static field, so the API-level choice runs once and later
        // activities reuse it.
        if (strategy == null) {
            if (android_api_level >= 35) {
                strategy = new BarStylerApi35();
            } else if (android_api_level >= 30) {
                strategy = new BarStylerApi30();
            } else if (android_api_level >= 29) {
                strategy = new BarStylerApi29();
            } else if (android_api_level >= 28) {
                strategy = new BarStylerApi28();
            } else if (android_api_level >= 26) {
                strategy = new BarStylerApi26();
            } else {
                strategy = new BarStylerBase();
            }
            BarStyleDefaults.styler = strategy;
        }

        BarStyleApplier applier = new BarStyleApplier(strategy, statusBarScrim, navBarStyle, this, root, (byte) 0);
        ViewGroup rootView = (ViewGroup) root;
        int i = 0;

        // Adds a hidden anchor view tagged with the styler unless one is already present.
        while (true) {
            if (i >= rootView.getChildCount()) {
                Context context = rootView.getContext();
                View anchorView = new BarStyleAnchorView(applier, context);
                anchorView.setTag(strategy);
                // 8 is View.GONE; together with setWillNotDraw, the anchor takes no space and
                // draws nothing.
                anchorView.setVisibility(8);
                anchorView.setWillNotDraw(true);
                rootView.addView(anchorView);
                break;
            }

            int next = i + 1;
            View child = rootView.getChildAt(i);
            // A null child within the counted range ends the scan with IndexOutOfBoundsException.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }

            if (child.getTag() instanceof BarStyler) {
                break;
            }

            i = next;
        }

        // Styles are applied right away, then the styler adjusts the window itself.
        applier.run();
        Window window = getWindow();
        strategy.adjustWindow(window);
        ActivityContent content = new ActivityContent(this, (byte) 0);
        ActionHandler main = new ActionHandler(1318450902, true, content);
        ViewGroup.LayoutParams wrap = LayoutParamsDefaults.WRAP_CONTENT_PARAMS;
        ViewGroup contentRoot = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View contentView = contentRoot.getChildAt(0);

        ComposeHostView composeView;
        // An existing ComposeHostView at the content root is reused and only its content replaced.
        if (contentView instanceof ComposeHostView) {
            composeView = (ComposeHostView) contentView;
        } else {
            composeView = null;
        }

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(main);
        } else {
            composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(main);
            View decorView = getWindow().getDecorView();
            // View-tree owners are set on the decor view only where none is found, so owners
            // already present are kept and the new host can find this activity.
            if (ViewTreeOwners.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (ViewTreeOwners.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (ViewTreeOwners.findSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            setContentView(composeView, LayoutParamsDefaults.WRAP_CONTENT_PARAMS);
        }

    }

    public void renderContent(int resId, UiComposer composer) {
        composer.startRestartGroup(-1052159448);
        // Change flags are 4 when this activity changed since the last composition and 2 when not,
        // OR'd with the flags passed in.
        int changedFlags = (composer.changed(this) ? 4 : 2) | resId;

        // The body is skipped when nothing changed and the composer allows skipping.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            boolean invalid = (changedFlags & 14) == 4;
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt when this activity changed or nothing was remembered
            // yet; otherwise it is kept across recompositions.
            if (invalid || effect == Markers.EMPTY_MARKER) {
                effect = new ActivityEffects(this, null, (byte) 13);
                composer.updateRememberedValue(effect);
            }

            Effects.launchedEffect((Function2) effect, composer, Unit.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroupOrNull = composer.endRestartGroup();
        if (endRestartGroupOrNull != null) {
            // Recomposing this scope calls back with the same activity and flags.
            endRestartGroupOrNull.updateBlock = new RecomposeCallback(this, resId, (byte) 4);
        }

    }

    /** ComposeContentLambda kind 7: a screen's content with its options (in no file here). */
    public static void content(ScreenState state, ScreenOptions options, ActionHandler content, UiComposer composer, int changed) {
        throw new IllegalStateException("no body for LocalizedActivity.content in the build");
    }
}
