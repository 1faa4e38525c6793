/*
 * Composes the home screen's settings card body as one row of two tiles: one opens connection
 * settings and shows a summary of bypassed apps, the other opens support. The two-argument and
 * three-argument invoke entry points build the same body, because the three-argument form drops
 * its scope and delegates.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

/**
 * The body of the home screen's settings card (TerComposables.HomeScreen): a row of two tiles, the
 * connection settings (with the bypass apps summary) and support. The density is kept for the
 * renderer.
 */
public final class SettingsCardContent implements Function2, Function3 {
    public final float density;
    public final HomeState state;
    public final Action0 onSettingsClick;
    public final Action0 onSupportClick;

    public SettingsCardContent(float density, HomeState state, Action0 onSettingsClick, Action0 onSupportClick) {
        this.density = density;
        this.state = state;
        this.onSettingsClick = onSettingsClick;
        this.onSupportClick = onSupportClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Context context = (Context) c.consume(Locals.CONTEXT);
        // With a count of 0, the summary is the fixed "none" string. Otherwise the plural resource
        // picks its form by count and also formats the count into the text, so 3 selects the
        // plural form for 3 and shows 3.
        int count = state.bypassCount;
        String bypass = count == 0 ? context.getString(R.string.ter_more_apps_none)
                : context.getResources().getQuantityString(R.plurals.ter_apps_count, count, count);
        // Inside the lambda, each tile's string lookups use the row's own composer rather than the
        // outer one.
        PlainViews.row((r, flags) -> {
            UiComposer row = (UiComposer) r;
            // Both tiles get the same WeightModifier(1.0F, true) and a changed value of 0, so
            // neither tile is given more weight than the other.
            TerComposables.InfoTile(ResourceText.stringResource(R.string.ter_more_connection, row), bypass, onSettingsClick,
                    new WeightModifier(1.0F, true), R.drawable.ic_settings_24dp, row, 0);
            TerComposables.InfoTile(ResourceText.stringResource(R.string.ter_support_title, row),
                    ResourceText.stringResource(R.string.ter_acct_support_caption, row), onSupportClick,
                    new WeightModifier(1.0F, true), R.drawable.ic_about_24dp, row, 0);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is ignored, and only composer and changed reach the body.
        return invoke(composer, changed);
    }
}
