/*
 * Builds the subscription editor's screen inside one restart group. The edited item's fields are
 * first copied into remembered states and matching error flags, which all start false. The same
 * state objects are then handed to the save action and to the form, so both work on one set of
 * values. The column puts the icon row above the form. When the composer returns a restart scope,
 * that scope re-runs this function with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.belvetec.ang.dto.entities.SubscriptionItem;

import java.util.List;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The subscription editor's screen (SubEditActivity.Content), written from its caller: a top bar
 * (back; delete, for a stored subscription; save) over the form. The form is the first commit's
 * SubscriptionSettingsContent, on states remembered here from the edited item (the interval as
 * text); save runs the first commit's SubscriptionSaveAction, which checks the fields, shows their
 * errors and hands the changed item to onSave (ActionDispatcher2 kind 18: stores it and schedules its
 * update). The profiles offered as pre and next profile are the suggestions.
 */
public final class SubEditScreenKt {
    private SubEditScreenKt() {
    }

    public static void SubEditScreen(String subId, SubscriptionItem subItem, List suggestions, Callback2 onBack,
            Callback1 onSave, Callback2 onDelete, UiComposer composer, int changed) {
        // This must stay paired with endRestartGroup at the end of the method; everything emitted
        // in between belongs to this group.
        composer.startRestartGroup(-1402655437);
        Context context = (Context) composer.consume(Locals.CONTEXT);
        // Nullable string fields go through text(), so a missing remarks or URL starts the field
        // as "" rather than null.
        MutableState remarks = ComposeUtils.rememberState(composer, text(subItem.getRemarks()));
        MutableState url = ComposeUtils.rememberState(composer, text(subItem.getUrl()));
        MutableState userAgent = ComposeUtils.rememberState(composer, text(subItem.getUserAgent()));
        MutableState requestHeaders = ComposeUtils.rememberState(composer, text(subItem.getRequestHeaders()));
        MutableState filter = ComposeUtils.rememberState(composer, text(subItem.getFilter()));
        MutableState enabled = ComposeUtils.rememberState(composer, subItem.getEnabled());
        MutableState autoUpdate = ComposeUtils.rememberState(composer, subItem.getAutoUpdate());
        // The interval is held as text for the form's text field; for example, an update interval
        // of 1440 starts the field as "1440".
        MutableState interval = ComposeUtils.rememberState(composer, String.valueOf(subItem.getUpdateInterval()));
        MutableState allowInsecure = ComposeUtils.rememberState(composer, subItem.getAllowInsecureUrl());
        MutableState prevProfile = ComposeUtils.rememberState(composer, text(subItem.getPrevProfile()));
        MutableState nextProfile = ComposeUtils.rememberState(composer, text(subItem.getNextProfile()));
        MutableState remarksError = ComposeUtils.rememberState(composer, Boolean.FALSE);
        MutableState urlError = ComposeUtils.rememberState(composer, Boolean.FALSE);
        MutableState intervalError = ComposeUtils.rememberState(composer, Boolean.FALSE);
        MutableState scroll = ModifierOps.rememberScrollState(composer);
        // The save action is built before the layout and holds every field state plus subId, so
        // the check icon below needs no arguments of its own.
        SubscriptionSaveAction save = new SubscriptionSaveAction(onSave, remarks, url, allowInsecure, autoUpdate, interval,
                remarksError, urlError, intervalError, subId, userAgent, requestHeaders, filter, enabled, prevProfile, nextProfile);
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            PlainViews.row((r, rch) -> {
                UiComposer row = (UiComposer) r;
                PlainViews.icon(R.drawable.ic_arrow_back_24dp, context.getString(R.string.acc_back), onBack, row);
                PlainViews.text(context.getString(R.string.title_sub_setting), row);
                // The store is looked up on each composition of the row, so the delete icon
                // appears only for an id already stored. A new subscription's generated id has no
                // entry, so it gets no delete icon.
                boolean stored = MmkvStore.findSubscription(subId) != null;
                // The group key is 1 or 0 depending on whether the delete icon is shown, so the
                // row's two shapes fall in separate groups; endGroup closes the group in both
                // cases.
                row.startReplaceGroup(stored ? 1 : 0);
                if (stored) {
                    PlainViews.icon(R.drawable.ic_delete_24dp, context.getString(R.string.acc_delete), onDelete, row);
                }
                row.endGroup(false);
                PlainViews.icon(R.drawable.ic_fab_check, context.getString(R.string.acc_save), save, row);
                return Unit.INSTANCE;
            }, column);
            new SubscriptionSettingsContent(scroll, remarks, url, userAgent, requestHeaders, filter, enabled, autoUpdate, interval,
                    allowInsecure, suggestions, prevProfile, nextProfile, remarksError, urlError, intervalError).invoke(null, column, 0);
            return Unit.INSTANCE;
        }, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                // Re-invoking with changed | 1 sets the lowest bit of the flags passed on.
                SubEditScreen(subId, subItem, suggestions, onBack, onSave, onDelete, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
