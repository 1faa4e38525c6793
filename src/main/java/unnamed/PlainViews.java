package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import online.lanvetro.ter.R;

/**
 * The plain stand-in for the UI toolkit under the compose runtime: each element is a node group
 * of the composer holding an ordinary Android view (a column or row is a LinearLayout, a text a
 * TextView, a clickable text a clickable TextView, an icon an ImageView with its placeholder
 * drawable). No measuring, drawing or animation of its own.
 */
public final class PlainViews {
    private static final int COLUMN = 1;
    private static final int ROW = 2;
    private static final int TEXT = 3;
    private static final int ICON = 4;

    private PlainViews() {
    }

    public static void column(Function2 content, UiComposer composer) {
        composer.startNode(COLUMN, context -> linear((Context) context, LinearLayout.VERTICAL));
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    public static void row(Function2 content, UiComposer composer) {
        composer.startNode(ROW, context -> linear((Context) context, LinearLayout.HORIZONTAL));
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    public static void text(String text, UiComposer composer) {
        clickableText(text, null, composer);
    }

    /** A text that runs onClick when clicked (a button or list item); plain text when null. */
    public static void clickableText(String text, Action0 onClick, UiComposer composer) {
        TextView view = (TextView) composer.startNode(TEXT, context -> new TextView((Context) context));
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        clicks(view, onClick);
        composer.endGroup(true);
    }

    public static void icon(int drawableId, String description, Action0 onClick, UiComposer composer) {
        ImageView view = (ImageView) composer.startNode(ICON, context -> new ImageView((Context) context));
        view.setImageResource(drawableId);
        view.setContentDescription(description);
        clicks(view, onClick);
        composer.endGroup(true);
    }

    /** A row with a back icon and the title. */
    public static void topBar(String title, Action0 onBack, UiComposer composer) {
        Context context = (Context) composer.consume(Locals.CONTEXT);
        row((c, changed) -> {
            icon(R.drawable.ic_arrow_back_24dp, context.getString(R.string.acc_back), onBack, (UiComposer) c);
            text(title, (UiComposer) c);
            return Unit.INSTANCE;
        }, composer);
    }

    private static LinearLayout linear(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }

    private static View empty(Context context) {
        View view = new View(context);
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(0, 0));
        return view;
    }

    private static void clicks(View view, Action0 onClick) {
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    private static final int NAVIGATION_ITEM = 5;
    private static final int BADGE = 6;

    /**
     * A navigation bar item (raw op2.b): a clickable column of its icon and label content, marked
     * selected when selected. The row scope, modifier, the two flags and colours are ignored.
     */
    public static void navigationItem(Object rowScope, boolean selected, Action0 onClick, Function2 icon, Object modifier, boolean flag, Function2 label, boolean labelFlag, Object colors, UiComposer composer, int changed) {
        LinearLayout view = (LinearLayout) composer.startNode(NAVIGATION_ITEM, context -> linear((Context) context, LinearLayout.VERTICAL));
        view.setSelected(selected);
        clicks(view, onClick);
        icon.invoke(composer, 0);
        if (label != null) {
            label.invoke(composer, 0);
        }
        composer.endGroup(true);
    }

    /** A badge dot: an ImageView with its placeholder drawable. */
    public static void badge(UiComposer composer) {
        ImageView view = (ImageView) composer.startNode(BADGE, context -> new ImageView((Context) context));
        view.setImageResource(R.drawable.ter_badge);
        composer.endGroup(true);
    }

    private static final int SPACER = 7;

    /**
     * Empty space or an empty box: a plain view of no size (a plain view would take all the room
     * its parent offers; sizes are the renderer's).
     */
    public static void spacer(UiComposer composer) {
        composer.startNode(SPACER, context -> empty((Context) context));
        composer.endGroup(true);
    }

    private static final int TOGGLE = 8;

    /** A switch showing checked; onCheckedChange (may be null) gets the new state when clicked. */
    public static void toggle(boolean checked, Action1 onCheckedChange, UiComposer composer) {
        android.widget.Switch view = (android.widget.Switch) composer.startNode(TOGGLE, context -> new android.widget.Switch((Context) context));
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setClickable(onCheckedChange != null);
        if (onCheckedChange != null) {
            view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        }
        composer.endGroup(true);
    }

    // ---- stand-ins for the simple mode's compiled screens

    private static final int CANVAS = 9;

    /** A drawing area; drawing is the renderer's, so the block is kept, not run, on a view of no size. */
    public static void canvas(ContentState modifier, Action1 onDraw, UiComposer composer, int changed) {
        View view = composer.startNode(CANVAS, context -> empty((Context) context));
        view.setTag(onDraw);
        composer.endGroup(true);
    }

    /** A card: a column holding its content. */
    public static void card(ContentState modifier, Object colors, ActionHandler content, UiComposer composer, int changed) {
        column((c, ch) -> content.invoke(c, 0), composer);
    }

    public static void filledButton(String label, Action0 onClick, ContentState modifier, Object icon, boolean busy,
            UiComposer composer, int changed, int mask) {
        clickableText(label, onClick, composer);
    }

    /**
     * A scrolling list (raw g71.e): a column whose list scope is the composer itself, so the
     * content's items are composed in place. State, modifier, padding and the flags are ignored.
     */
    public static void lazyColumn(int changed, int mask, Object arrangement, Object alignment, Object flingBehavior,
            Object overscroll, Action1 content, UiComposer composer, Object state, Object modifier, Object padding,
            boolean reverse) {
        column((c, ch) -> content.invoke(c), composer);
    }

    /** An icon button (raw xo0.f): the icon's placeholder drawable, clickable. */
    public static void iconButton(Action0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            int icon, UiComposer composer, int changed, int mask) {
        icon(icon, null, onClick, composer);
    }

    /**
     * A drop-down menu (raw uc.a): while expanded, a column of its items (the content, run with no
     * scope); nothing while closed. Dismissal, offset, shape and colours are the renderer's.
     */
    public static void dropdownMenu(boolean expanded, Action0 onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float elevation, Function3 content, UiComposer composer,
            int changed, int mask) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            column((c, ch) -> content.invoke(null, c, 0), composer);
        }
        composer.endGroup(false);
    }

    private static final int CHIP = 10;
    private static final int TEXT_FIELD = 11;

    /** A filter chip: a clickable text marked selected; onClick may be null. */
    public static void chip(String label, boolean selected, Action0 onClick, UiComposer composer) {
        TextView view = (TextView) composer.startNode(CHIP, context -> new TextView((Context) context));
        view.setText(label);
        view.setSelected(selected);
        clicks(view, onClick);
        composer.endGroup(true);
    }

    /** A filter chip with a label content (ComposableLambdaImpl kind 1's, raw Accordion.show): a row that shows it, selected as given. */
    public static void filterChip(boolean selected, Action0 onClick, Function2 label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, UiComposer composer, int changed) {
        LinearLayout view = (LinearLayout) composer.startNode(FILTER_CHIP, context -> linear((Context) context, LinearLayout.HORIZONTAL));
        view.setSelected(selected);
        clicks(view, onClick);
        label.invoke(composer, 0);
        composer.endGroup(true);
    }

    /** A text field as an EditText showing value; onValueChange gets each edit. */
    public static void textField(String value, Action1 onValueChange, UiComposer composer) {
        textField(value, onValueChange, true, 0, composer);
    }

    /**
     * A text field with its enabled state and input type (android.text.InputType; 0 the EditText's
     * own, multi-line text): a password hides its text, a number field asks for the number keyboard
     * and keeps its text as given.
     */
    public static void textField(String value, Action1 onValueChange, boolean enabled, int inputType, UiComposer composer) {
        android.widget.EditText view = (android.widget.EditText) composer.startNode(TEXT_FIELD, context -> new android.widget.EditText((Context) context));
        Object old = view.getTag();
        if (old instanceof android.text.TextWatcher) {
            view.removeTextChangedListener((android.text.TextWatcher) old);
        }
        view.setEnabled(enabled);
        if (inputType == 0) {
            inputType = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        if (view.getInputType() != inputType) {
            view.setInputType(inputType);
        }
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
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

    private static final int ICON_BUTTON = 13;

    /** An icon button with its icon content (a composable lambda): a clickable row holding it. */
    public static void iconButton(Action0 onClick, Function2 content, UiComposer composer) {
        LinearLayout view = (LinearLayout) composer.startNode(ICON_BUTTON, context -> linear((Context) context, LinearLayout.HORIZONTAL));
        clicks(view, onClick);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    private static final int IMAGE = 12;

    /** An image of a bitmap (a QR code): an ImageView showing it. */
    public static void image(android.graphics.Bitmap bitmap, String description, UiComposer composer) {
        ImageView view = (ImageView) composer.startNode(IMAGE, context -> new ImageView((Context) context));
        view.setImageBitmap(bitmap);
        view.setContentDescription(description);
        composer.endGroup(true);
    }
    /** A choice chip (the invite reward's): a chip; the weight modifier is the renderer's. */
    public static void choiceChip(String label, boolean selected, ContentState modifier, Action0 onClick, UiComposer composer,
            int changed) {
        chip(label, selected, onClick, composer);
    }

    /** A list item with a leading icon: a clickable text; icon and colours are the renderer's. */
    public static void listItem(Integer icon, String title, Action0 onClick, Object subtitle, Object trailing, UiComposer composer,
            int changed, int mask) {
        clickableText(title, onClick, composer);
    }

    /** A text button: a clickable text; the colour is the renderer's. */
    public static void textButton(String label, long color, Action0 onClick, UiComposer composer, int changed, int mask) {
        clickableText(label, onClick, composer);
    }

    /** A labelled drop-down: the label, then each value as a clickable text that hands it to onSelect. */
    public static void dropdown(String label, java.util.List labels, java.util.List values, String value, ActionTarget onSelect,
            Object modifier, boolean readOnly, UiComposer composer, int changed, int mask) {
        text(label + ": " + value, composer);
        for (int index = 0; index < values.size(); index++) {
            Object item = values.get(index);
            clickableText(String.valueOf(labels.get(index)), () -> onSelect.apply(item), composer);
        }
    }

    /** An image of a bitmap with its modifier (ignored). */
    public static void image(android.graphics.Bitmap bitmap, String description, ContentState modifier, UiComposer composer,
            int changed) {
        image(bitmap, description, composer);
    }

    /** An icon button with its icon content; modifier, colours and the flags are ignored. */
    public static void iconButton(Action0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, UiComposer composer, int changed, int mask) {
        iconButton(onClick, content, composer);
    }

    private static final int PROGRESS = 14;
    private static final int FILTER_CHIP = 15;

    /** A circular progress indicator: an indeterminate ProgressBar. */
    public static void progress(Object modifier, long color, float strokeWidth, long trackColor, int cap, float gap,
            UiComposer composer, int changed, int mask) {
        composer.startNode(PROGRESS, context -> new android.widget.ProgressBar((Context) context));
        composer.endGroup(true);
    }
}
