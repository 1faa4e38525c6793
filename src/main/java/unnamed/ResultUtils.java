package unnamed;

import android.content.Context;

import com.belvetec.ang.enums.EConfigType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import online.lanvetro.ter.R;

/**
 * The custom config editor's screen: a top bar (back, the title, delete for a stored profile,
 * save) over the remarks and the config text. Save hands both to onSave, which answers whether it
 * stored them; blank remarks are then marked. Delete asks to confirm first.
 * The pending ServerLabContent draws the config as a code editor (line numbers, scroll bars) whose
 * text field is the pending ComposeContentLambda kind 16; on the plain views the text is an
 * EditText, so that body stays out.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** ContentCaptureWrapper: the view's autofill handle (a library body, in no file here). */
    public static ViewHandle getViewHandle(android.view.View view) {
        throw new IllegalStateException("no body for ResultUtils.getViewHandle in the build");
    }

    /** Kotlin's Result.throwOnFailure under the name CoroutineTaskRunner calls (oa1.O). */
    public static void throwOnFailure(Object result) {
        oa1.O(result);
    }

    public static void showCustomConfig(String guid, boolean restartService, String remarks, String configJson, Action0 onBack,
            Function2 onSave, Action0 onDelete, UiComposer composer, int changed) {
        composer.startRestartGroup(-2080346419);
        Context context = (Context) composer.consume(Locals.CONTEXT);
        MutableState name = ComposeUtils.rememberState(composer, remarks);
        MutableState config = ComposeUtils.rememberState(composer, configJson);
        MutableState nameError = ComposeUtils.rememberState(composer, Boolean.FALSE);
        MutableState confirmDelete = ComposeUtils.rememberState(composer, Boolean.FALSE);
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            PlainViews.row((r, rch) -> {
                UiComposer row = (UiComposer) r;
                PlainViews.icon(R.drawable.ic_arrow_back_24dp, context.getString(R.string.acc_back), onBack, row);
                PlainViews.text(EConfigType.CUSTOM.toString(), row);
                row.startReplaceGroup(guid.length() > 0 ? 1 : 0);
                if (guid.length() > 0) {
                    PlainViews.icon(R.drawable.ic_delete_24dp, context.getString(R.string.acc_delete), () -> {
                        confirmDelete.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, row);
                }
                row.endGroup(false);
                PlainViews.icon(R.drawable.ic_fab_check, context.getString(R.string.acc_save), () -> {
                    String text = (String) name.getValue();
                    boolean saved = (Boolean) onSave.invoke(text, config.getValue());
                    nameError.setValue(!saved && StringUtils.isBlank(text));
                    return Unit.INSTANCE;
                }, row);
                return Unit.INSTANCE;
            }, column);
            ComposeUtils.textField(context.getString(R.string.server_lab_remarks), (String) name.getValue(), text -> ComposeUtils.set(name, text), null, false, 0, null, 0,
                    (Boolean) nameError.getValue(), null, column, 0, 760);
            ComposeUtils.textField(context.getString(R.string.server_lab_custom_config), (String) config.getValue(), text -> ComposeUtils.set(config, text), null, false, 0, null, 0,
                    false, null, column, 0, 1016);
            column.startReplaceGroup(Boolean.TRUE.equals(confirmDelete.getValue()) ? 1 : 0);
            if (Boolean.TRUE.equals(confirmDelete.getValue())) {
                ConfirmDialog.show(context.getString(R.string.confirm_delete_profile), () -> {
                    confirmDelete.setValue(Boolean.FALSE);
                    return onDelete.invoke();
                }, new StateActionHandler(confirmDelete, (byte) 15), (String) name.getValue(), column, 0, 0);
            }
            column.endGroup(false);
            return Unit.INSTANCE;
        }, composer);
        RestartScope scope = composer.endRestartGroup();
        scope.updateBlock = (next, force) -> {
            showCustomConfig(guid, restartService, remarks, configJson, onBack, onSave, onDelete, (UiComposer) next, changed | 1);
            return Unit.INSTANCE;
        };
    }

    /** ScreenRenderer kind 0: a library button, in no file here. */
    public static void a(Action0 onClick, ContentState modifier, Object shape, long container, long content, Object elevation,
            Object body, UiComposer composer, int changed, int defaults) {
        throw new IllegalStateException("no body for ResultUtils.a in the build");
    }

    /** ComposeContentLambda2 kinds 0 and 4: a scroll indicator over a scrolled modifier (a library body). */
    public static ContentState scrollIndicator(ContentState modifier, MutableState state) {
        throw new IllegalStateException("no body for ResultUtils.scrollIndicator in the build");
    }

    /** ComposeContentLambda2 kinds 6 and 7: an animated value toward a target (a library body). */
    public static MutableState rememberAnimatedValue(Object target, AnimationHandle handle, Callback2 label, UiComposer composer) {
        throw new IllegalStateException("no body for ResultUtils.rememberAnimatedValue in the build");
    }

    /** ComposeContentLambda2 kinds 6 and 7: the animation's start offset (a library body). */
    public static long rememberStartOffset(AnimationHandle handle, UiComposer composer) {
        throw new IllegalStateException("no body for ResultUtils.rememberStartOffset in the build");
    }

    /** LambdaDispatcher kind 3: the rectangle's edges. */
    public static Rect2 toRect(android.graphics.RectF rect) {
        return new Rect2(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** LambdaDispatcher kind 19 (an overlay button, a library body). */
    public static void drawOverlay(kotlin.jvm.functions.Function0 onClick, Object modifier, Object shape, long container, long content,
            Object elevation, Object colors, UiComposer composer, int changed, int defaults) {
        throw new IllegalStateException("no body for ResultUtils.drawOverlay in the build");
    }
}
