/*
 * Plain types of ComposeContentLambda's other jobs' and library kinds that are in no file here
 * (called members only), under the names it uses; where a member would need a body that is in no
 * file, it throws. Kinds: 0 and 10 an entry's row (EntryModel, Renderer.entryRow, ViewHelper.itemContent),
 * 1 and 3 a panel and a section (PlatformHelpers.panel/section: in no file; written at the end
 * of PlatformHelpers.java, throwing), 2 a placed box (Arrangements.onEvent, StateUpdateLambda, MixUtils), 4 and 24 a
 * row of buttons and tabs (ButtonRow, TabModel, TabStyle), 6 a labelled field (Renderer.labeledField),
 * 7 (ScreenOptions, LocalizedActivity.content), 8 (Preconditions3.field; StyleSpec is ComposeContentLambda2Types.kt's), 9 a button
 * (LambdaHolder, ModifierExtensions, TextContentLambda), 11 a confirm dialog (DialogModel, DialogKit),
 * 12 an observed effect (EffectHolder, EffectLambda, BuildersKt2), 13 a list section (SectionModel,
 * ComposeUtils.listSection), 14 a toggle (ToggleListener, ToggleEvent), 15 a nested scroll
 * (Gesture, Gesture2, ScrollLogic), 16 a code text field (FocusHandle, FieldState, WindowUtils,
 * Colors, ThemeCompat, ThemeLocals.LOCAL_THEME, TextStyle, InputOptions, SolidBrush, FieldDecorator,
 * MutableStateLambda, TextFields), 20 a card (ScaffoldModel, Logger), 21 the payment's done screen
 * (PurchaseInfo, PurchaseController, ConfirmLambda; its icon IconSet.check), 25 a selection handle's drag (LongHolder,
 * TextSelectionManager, HandleKind, HapticFeedback(Impl), InfiniteDuration.plus, UpdatedRecord.consume),
 * 26 a theme (ThemeExtras, Themes, ThemedContentLambda) and the default, a screen host's effects
 * (ScreenHost, EffectKey, HostEffect, ButtonKit.effect, ScreenContent.render).
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class EntryModel

/** Kind 2: a modifier whose action gets the element's view once it is placed (PlacedElement). */
object Arrangements {
    /** BuildersKt's column and row arrangements (its ColumnPolicies and RowPolicies take them). */
    @JvmField val TOP: Any? = null
    @JvmField val START: Any? = null

    @JvmStatic
    fun onEvent(modifier: ContentState, action: ActionTarget): ContentState = modifier.chain(PlacedElement(action))
}

/** The placed-callback element: NodeSetter hands it the node's view after layout. */
class PlacedElement(@JvmField val onPlaced: ActionTarget)

/** Kind 2's placed callback (kind 0): the placed view goes into the state. */
class StateUpdateLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : ActionTarget {
    override fun apply(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** A box's content: run with the box's changed bits, then the box's node closed. */
object MixUtils {
    /** OpenUrl's toString: the three parts joined (Formatter.concat -> + elsewhere). */
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun invokeContent(changed: Int, content: ActionHandler, composer: UiComposer, endNode: Boolean) {
        content.invoke(composer, changed)
        if (endNode) composer.endGroup(true)
    }
}

class TabModel

class TabStyle

object ButtonRow {
    @JvmStatic
    fun row(leading: ActionHandler, modifier: ContentState, trailing: ActionHandler, composer: UiComposer, changed: Int): Unit =
        noBody("ButtonRow.row")

    @JvmStatic
    fun tabs(tab: TabModel, style: TabStyle, onSelect: Callback2, composer: UiComposer, changed: Int): Unit = noBody("ButtonRow.tabs")
}

class ScreenOptions

class LambdaHolder

object ModifierExtensions {
    @JvmStatic
    fun withHolder(modifier: ContentState, holder: LambdaHolder): ContentState = noBody("ModifierExtensions.withHolder")
}

/** A composable lambda's block (BuildersKt.rememberLambda takes any function); its body is in no file. */
class TextContentLambda(@JvmField val text: String, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = noBody("TextContentLambda kind $kind")
}

class DialogModel

object DialogKit {
    @JvmStatic
    fun confirm(dialog: DialogModel, onConfirm: Callback2, onDismiss: Callback2, composer: UiComposer, changed: Int): Unit =
        noBody("DialogKit.confirm")
}

class EffectHolder

class EffectLambda(@JvmField val scope: CoroutineScope, @JvmField val onChange: ActionTarget, @JvmField val holder: EffectHolder,
                   @JvmField val kind: Byte) : ActionTarget {
    override fun apply(value: Any?): Any? = noBody("EffectLambda")
}

object BuildersKt2 {
    @JvmStatic
    fun observe(holder: EffectHolder, action: ActionTarget, composer: UiComposer, changed: Int): Unit = noBody("BuildersKt2.observe")
}

class SectionModel

interface ToggleListener {
    fun setActive(active: Boolean)
}

interface ToggleEvent {
    fun isActive(): Boolean
}

class Gesture2 {
    @JvmField
    var value: Float = 0f
}

class ScrollLogic {
    @JvmField
    var scope: Any? = null

    fun toOffset(value: Float): Long = noBody("ScrollLogic.toOffset")
    fun reverse(value: Float): Float = noBody("ScrollLogic.reverse")
    fun toFloat(offset: Long): Float = noBody("ScrollLogic.toFloat")
    fun dispatch(scope: Any?, offset: Long, source: Int): Long = noBody("ScrollLogic.dispatch")
}

class Gesture(@JvmField val logic: ScrollLogic)

class FocusHandle

class FieldState {
    /** TripleLambda kind 15 (a library body): the field's text and its visible form. */
    @JvmField
    val textState: FieldTextState = FieldTextState()

    fun visibleSnapshot(): TextSnapshot = noBody("FieldState.visibleSnapshot")

    fun selectOriginal(range: Long): Unit = noBody("FieldState.selectOriginal")

    fun selectVisible(range: Long): Unit = noBody("FieldState.selectVisible")
}

class FieldTextState {
    fun current(): TextSnapshot = noBody("FieldTextState.current")
}

object WindowUtils {
    @JvmStatic
    fun focusable(modifier: ContentState, focus: FocusHandle, enabled: Boolean): ContentState = noBody("WindowUtils.focusable")
}

object Colors {
    @JvmField
    val TRANSPARENT: Long = 0L

    @JvmField
    val UNSPECIFIED: Long = 16L

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = throw IllegalStateException("no body for Colors.withAlpha in the build")
}

/** The theme's colours (ThemeSurfaceKt reads surfaceColor and tintColor); nothing here provides one. */
class ThemeCompat(@JvmField val onSurface: Long, @JvmField val accent: Long, @JvmField val surfaceColor: Long, @JvmField val tintColor: Long)

class TextStyle(@JvmField val color: Long, @JvmField val background: Long, @JvmField val weight: Any?, @JvmField val size: Long,
                @JvmField val style: Int, @JvmField val synthesis: Int, @JvmField val lineHeight: Long, @JvmField val mask: Int)

class InputOptions

class SolidBrush(@JvmField val color: Long)

class FieldDecorator(@JvmField val state: FieldState)

class MutableStateLambda(@JvmField val state: MutableState<*>, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = noBody("MutableStateLambda")
}

object TextFields {
    @JvmStatic
    fun basicField(state: FieldState, modifier: ContentState, readOnly: Boolean, style: TextStyle, keyboard: Any?, options: InputOptions,
                   onChange: Function2<*, *, *>, cursor: SolidBrush, decorator: FieldDecorator, scroll: Any?, composer: UiComposer,
                   changed: Int): Unit = noBody("TextFields.basicField")
}

class ScaffoldModel

object Logger {
    @JvmStatic
    fun card(model: ScaffoldModel, modifier: ContentState, content: ActionHandler, composer: UiComposer, changed: Int): Unit = noBody("Logger.card")
}

class PurchaseInfo(@JvmField val type: PaymentKind)

class PurchaseController

class ConfirmLambda(@JvmField val controller: PurchaseController, @JvmField val onDone: Callback2, @JvmField val kind: Byte) : Callback2 {
    override fun invoke(): Any? = noBody("ConfirmLambda")
}

class LongHolder {
    @JvmField
    var value: Long = 0L
}

enum class HandleKind { Cursor }

interface HapticFeedback

class HapticFeedbackImpl : HapticFeedback {
    fun perform(type: Int): Unit = noBody("HapticFeedbackImpl.perform")
}

class TextSelectionManager {
    @JvmField
    var haptics: HapticFeedback? = null

    fun updateHandle(kind: HandleKind, position: Long): Unit = noBody("TextSelectionManager.updateHandle")
    fun contains(position: Long): Boolean = noBody("TextSelectionManager.contains")
    fun handlePosition(): Long = noBody("TextSelectionManager.handlePosition")
}

class ThemeExtras

object Themes {
    @JvmStatic
    fun apply(theme: ThemeCompat, shapes: Any?, typography: Any?, content: ActionHandler, composer: UiComposer, changed: Int): Unit =
        noBody("Themes.apply")
}

/** A composable lambda's block (BuildersKt.rememberLambda takes any function); its body is in no file. */
class ThemedContentLambda(@JvmField val extras: ThemeExtras, @JvmField val content: ActionHandler, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = noBody("ThemedContentLambda kind $kind")
}

class EffectKey

class ScreenHost(@JvmField val effectKey: EffectKey)

class HostEffect(@JvmField val host: ScreenHost, @JvmField val continuation: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = noBody("HostEffect")
}
