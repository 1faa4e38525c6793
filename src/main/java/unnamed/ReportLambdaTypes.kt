/*
 * Plain types of ReportLambda's library kinds and of other jobs' pieces that are in no file here
 * (called members only), under the names it uses; where a member would need a body that is in no
 * file, it throws. Kinds: 0 a lazy list's items (ItemsCallback), 1 a lazy layout with its
 * prefetch (q42, e42, cl3, c42, r44, uu0, f73, g73, ce, r42, mt4, ListItemLambda, v75.e, dx1.f),
 * 5 an exposed menu's label (tk0, sk0, w4.k: MenuLabelField), 6 a menu's items (fd1, uc.b), 7 a
 * row of actions (ConnectionHolder, ReportAction; icons v75.k-n), 12 a text's selection highlight
 * (rz3, d62, vn4, vn0, mh0, a55, w52, ReportModifierLambda, v75.h, s75.q) and the default (ClickHandler,
 * fb1.a, m5.Y). Kind 11's pieces in no file are written in ReportLambdaParts.java.
 */
package unnamed

import android.view.View

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

class ItemsCallback(@JvmField val list: List<*>, @JvmField val set: Set<*>, @JvmField val action: Action1, @JvmField val kind: Byte) : Action1 {
    override fun invoke(scope: Any?): Any? = noBody("ItemsCallback")
}

class q42

class e42

class cl3

class c42(@JvmField val holder: cl3, @JvmField val action: Any?)

class uu0(@JvmField val factory: c42) {
    /** UpstreamWatcher kind 14: its animatable (a library body). */
    val Y: Any? get() = noBody("uu0.Y")
}

class r44(@JvmField val factory: uu0)

interface f73

class g73 : f73

class ce(@JvmField val view: View) : f73

object r42 {
    @JvmField
    val a: Int = 0
}

class mt4(@JvmField val state: q42)

class ListItemLambda(@JvmField val factory: Any?, @JvmField val provider: Any?, @JvmField val kind: Byte) : xh1 {
    override fun i(first: Any?, second: Any?): Any? = noBody("ListItemLambda")
}

object dx1 {
    @JvmStatic
    fun f(state: r44, modifier: ContentState, measure: xh1, composer: UiComposer, changed: Int): Unit = noBody("dx1.f")

    /** SettingsScreenContent case 0: verticalScroll and rememberScrollState (ModifierOps). */
    @JvmStatic
    fun R(modifier: ml2, state: Any?, enabled: Boolean): ml2 =
        ModifierOps.verticalScroll(modifier as ContentState, state as MutableState<*>, enabled)

    @JvmStatic
    fun K(composer: zi1): Any = ModifierOps.rememberScrollState(composer as UiComposer)
}

object v75 {
    /** Kind 7's action icons: drawables. */
    @JvmField
    val k: Int = IconSet.more

    @JvmField
    val l: Int = IconSet.more

    @JvmField
    val m: Int = IconSet.more

    @JvmField
    val n: Int = IconSet.more

    @JvmStatic
    fun e(keys: Array<Any?>, effect: Action1, composer: UiComposer): Unit = noBody("v75.e")

    @JvmStatic
    fun h(text: ei, range: wo4, block: xh1, composer: UiComposer): Unit = noBody("v75.h")

    @JvmStatic
    fun k(onClick: Action0, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, padding: Any?,
          composer: UiComposer, changed: Int) {
        // The report sheet's copy button (ReportBotTask); its content is in no file here: the copy label.
        ComposeUtils.button(onClick, modifier, true, shape, colors, null, border, padding, ReportLabels.copy, composer, changed, 0)
    }
}

class tk0

class sk0

class MenuLabelField {
    fun b(label: String, readOnly: Boolean, scope: sk0, content: kotlin.jvm.functions.Function3<*, *, *, *>, onClick: Action0,
          composer: UiComposer, changed: Int): Unit = noBody("w4.k.b")
}

class fd1

object uc {
    @JvmStatic
    fun b(text: ActionHandler, onClick: Action0, modifier: Any?, enabled: Boolean, leading: Any?, trailing: Any?,
          composer: UiComposer, changed: Int): Unit = noBody("uc.b")

    /** SettingsScreenContent case 3: a dropdown menu (a library body). */
    @JvmStatic
    fun a(expanded: Boolean, onDismiss: hh1?, modifier: Any?, offset: Long, scroll: Any?, properties: Any?, shape: Any?, color: Long,
          elevation: Float, content: Any?, composer: zi1, changed: Int, defaults: Int): Unit = noBody("uc.a")
}

class ConnectionHolder : LaunchTarget

class ReportAction(@JvmField val holder: ConnectionHolder, @JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? = noBody("ReportAction")
}

class rz3(@JvmField val a: Long)

class d62 {
    fun b(): Boolean = noBody("d62.b")
}

class vn4(@JvmField val a: ei, @JvmField val b: Long)

class vn0(@JvmField val a: Boolean)

interface a55

interface w52 : a55 {
    fun a(): Boolean
}

object mh0 {
    @JvmField
    val y: CompositionLocal = CompositionLocal(false)

    @JvmField
    val u: CompositionLocal = CompositionLocal(null)
}

class ReportModifierLambda(@JvmField val progress: vn0, @JvmField val store: st2, @JvmField val text: vn4, @JvmField val layout: d62,
                           @JvmField val options: rz3, @JvmField val kind: Byte) : Action1 {
    override fun invoke(scope: Any?): Any? = noBody("ReportModifierLambda")
}

class ClickHandler(@JvmField val kind: Byte) : Action1 {
    override fun invoke(value: Any?): Any? = noBody("ClickHandler")
}

object m5 {
    @JvmField
    val Y: Any? = null
}
