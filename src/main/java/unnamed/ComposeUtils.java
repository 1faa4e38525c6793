package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import online.lanvetro.ter.R;

/**
 * The form fields of the editors (the app's labelled text field, drop-down field, labelled switch
 * and button), on the plain views: a text field is an EditText whose hint is its label and whose
 * error is the label while the field is marked in error; a drop-down field is a clickable text
 * "label: value" that opens a column of its options (a click on one chooses it); a switch is a row
 * of its label and a Switch; a button a clickable row of its content. Modifiers, keyboard types,
 * colours and the other defaults are the renderer's and are ignored.
 * Other names its callers used: ServerTester (textField, dropdown, dropdownField), UiComponents
 * (textField, dropdownField), ComposeUtils (LabeledTextButton, labeledTextField), FlowBuilders
 * (dropdown, labeledCheckbox), MaterialSwitch (labeledSwitch), SwitchItem/ButtonKit (button),
 * ButtonContents.defaultContent (fetchCertLabel).
 */
public final class ComposeUtils {
    private static final int TEXT_FIELD = 1201;
    private static final int DROPDOWN = 1202;
    private static final int OPTION = 1203;
    private static final int BUTTON = 1204;

    private ComposeUtils() {
    }

    public static void textField(String label, String value, Action1 onValueChange, Object modifier, boolean readOnly, int keyboardType,
            Object trailingIcon, int minLines, boolean isError, Object visualTransformation, UiComposer composer, int changed, int mask) {
        EditText view = (EditText) composer.startNode(TEXT_FIELD, context -> new EditText((Context) context));
        view.setHint(label);
        Object old = view.getTag();
        if (old instanceof android.text.TextWatcher) {
            view.removeTextChangedListener((android.text.TextWatcher) old);
        }
        String text = value == null ? "" : value;
        if (!text.contentEquals(view.getText())) {
            view.setText(text);
        }
        view.setError(isError ? label : null);
        view.setEnabled(!readOnly);
        android.text.TextWatcher watcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                onValueChange.invoke(s.toString());
            }
        };
        view.setTag(watcher);
        view.addTextChangedListener(watcher);
        composer.endGroup(true);
    }

    public static void dropdown(String label, String value, List options, Action1 onValueChange, Object modifier, boolean readOnly,
            boolean isError, Object leadingIcon, Object supportingText, UiComposer composer, int changed, int mask) {
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY_MARKER) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState expanded = (MutableState) remembered;
        boolean open = Boolean.TRUE.equals(expanded.getValue());
        LinearLayout column = (LinearLayout) composer.startNode(DROPDOWN, context -> column((Context) context));
        PlainViews.clickableText(label + ": " + (value == null ? "" : value), () -> {
            expanded.setValue(!open);
            return Unit.INSTANCE;
        }, composer);
        composer.startReplaceGroup(open ? 1 : 0);
        if (open) {
            for (Object option : options) {
                TextView item = (TextView) composer.startNode(OPTION, context -> new TextView((Context) context));
                item.setText(String.valueOf(option));
                item.setOnClickListener(v -> {
                    expanded.setValue(Boolean.FALSE);
                    onValueChange.invoke(option);
                });
                composer.endGroup(true);
            }
        }
        composer.endGroup(false);
        composer.endGroup(true);
    }

    public static void labeledSwitch(String label, Object modifier, boolean checked, Action1 onCheckedChange, Object colors, boolean enabled,
            UiComposer composer, int changed, int mask) {
        PlainViews.row((c, ch) -> {
            PlainViews.text(label, (UiComposer) c);
            PlainViews.toggle(checked, onCheckedChange, (UiComposer) c);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A button: a clickable row holding its content (a composable with the row scope). */
    public static void button(Action0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, UiComposer composer, int changed, int mask) {
        LinearLayout row = (LinearLayout) composer.startNode(BUTTON, context -> {
            LinearLayout layout = new LinearLayout((Context) context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            return layout;
        });
        // Bit 4 of the mask: enabled takes its default, true.
        boolean on = enabled || (mask & 4) != 0;
        row.setEnabled(on);
        row.setOnClickListener(on ? (View v) -> onClick.invoke() : null);
        content.invoke(null, composer, 0);
        composer.endGroup(true);
    }

    /** An outlined button (ReportLambda's raw v75.o): as plain as button. */
    public static void outlinedButton(Action0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Function3 content, UiComposer composer, int changed, int mask) {
        button(onClick, modifier, enabled, shape, colors, null, border, null, content, composer, changed, mask);
    }

    /** The label of the security section's certificate fetch button. */
    public static final Function3 fetchCertLabel = (scope, composer, changed) -> {
        UiComposer c = (UiComposer) composer;
        PlainViews.text(((Context) c.consume(Locals.CONTEXT)).getString(R.string.server_lab_fetch_cert_sha256), c);
        return Unit.INSTANCE;
    };

    /**
     * A top bar of a screen: back (onBack), the title and its actions (a composable with the row
     * scope), as TerComponentsKt.TopBar draws it. Other names its callers used: Renderer.render.
     */
    public static void topBar(String title, Action0 onBack, boolean centered, boolean large, Object modifier, Object navigationIcon,
            Object colors, Object scrollBehavior, Object windowInsets, ActionHandler actions, UiComposer composer, int changed, int mask) {
        TerComponentsKt.TopBar(title, onBack, actions, composer, 0, 0);
    }

    /**
     * The Tasker setting screen (TaskerActivity): the top bar with back (secondary) and save
     * (primary). Its content, the start-service switch (switchState) and the list of entries with
     * the chosen one (selectedIndex), is ReportLambda kind 2, its scope the composer (as the plain
     * stand-in's scopes are) and its list state none.
     */
    public static void ShowDialogList(List entries, MutableState switchState, MutableState selectedIndex, Callback2 primary, Callback2 secondary,
            UiComposer composer, int changed) {
        Context context = (Context) composer.consume(Locals.CONTEXT);
        ActionHandler actions = unnamed.BuildersKt.rememberLambda(-1794340245, (Function2) (c, ch) -> {
            PlainViews.icon(R.drawable.ic_fab_check, context.getString(R.string.acc_save), primary, (UiComposer) c);
            return Unit.INSTANCE;
        }, composer);
        topBar(context.getString(R.string.ter_tasker_title), secondary, false, false, null, null, null, null, null, actions, composer, 0, 0);
        new ReportLambda(switchState, null, entries, selectedIndex).invoke(composer, composer, 0);
    }

    /** value kept within [min, max] (ActionDispatcher2 kind 5). */
    public static float coerceInFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** A state remembered at this position, holding initial at first. */
    public static MutableState rememberState(UiComposer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Markers.EMPTY_MARKER) {
            value = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    /** Sets a state (a change handler's body); answers Unit. */
    public static Object set(MutableState state, Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /** ComposeContentLambda kind 13: a list section (in no file here). */
    public static void listSection(SectionModel section, ActionTarget action, ActionTarget secondAction, UiComposer composer, int changed) {
        throw new IllegalStateException("no body for ComposeUtils.listSection in the build");
    }
}
