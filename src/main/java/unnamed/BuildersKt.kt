@file:JvmName("BuildersKt")

package unnamed

import android.content.ClipData
import android.content.Context
import android.graphics.Rect
import android.graphics.Region
import android.os.Binder
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.view.View
import android.widget.EdgeEffect

import com.belvetec.ang.dto.entities.WebDavConfig

import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor

import online.lanvetro.ter.R

import org.json.JSONArray
import org.json.JSONObject

import sun.misc.Unsafe

import kotlin.coroutines.CoroutineContext as CoroutineCtx
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import unnamed.Action0 as Func0
import unnamed.Action1 as Func1
import unnamed.Action2 as Func2
import unnamed.ActionHandler as ComposableLambda
import unnamed.ContentState as UiModifier
import unnamed.ContinuationBase
import unnamed.DispatchTask as WebDavSaveAction
import unnamed.ContinuationBase as SuspendContinuation
import unnamed.ModifierRoot as EmptyModifier
import unnamed.NodeOwner as LayoutTreeNode
import unnamed.RestartScope as RecomposeScope
import unnamed.SettingsScreenContent as BackupContent
import unnamed.SettingsScreenContent as BackupTopBar
import unnamed.TransitionLambdas as ContentLambdas
import unnamed.UiComposer as ComposeContext
import unnamed.ValueMap as LocalMap

/**
 * androidView puts this in the release slot when defaults bit 8 is set, and androidViewSimple
 * passes it for both release and update.
 */
val noOpUpdate: CallbackLambdas = CallbackLambdas(21.toByte())
val factoryLocal: StaticLocal = StaticLocal(FactoryLambdas(24.toByte()))
/**
 * These lambdas are built once, when the file's static initializer runs, and are shared by every
 * caller; rememberLambda instead builds a lambda per call site and passes true as the second
 * constructor argument.
 */
val contentLambda7: ComposableLambda = ComposableLambda(804520074, false, ContentLambdas(7.toByte()))
val updaterLambda22: ComposableLambda = ComposableLambda(-248409057, false, UpdaterLambdas(22.toByte()))
val contentLambda8: ComposableLambda = ComposableLambda(242433023, false, ContentLambdas(8.toByte()))
val updaterLambda23: ComposableLambda = ComposableLambda(-2047520061, false, UpdaterLambdas(23.toByte()))
val composableLambda23: ComposableLambda = ComposableLambda(1189946079, false, ComposableLambdas(23.toByte()))
val composableLambda24: ComposableLambda = ComposableLambda(-2089399270, false, ComposableLambdas(24.toByte()))
val composableBlock26: ComposableLambda = ComposableLambda(-65384127, false, ComposableBlocks(26.toByte()))

/**
 * isSaveable scans this array with a loop bound of exactly seven, so adding or removing a class
 * here also means changing that bound.
 */
val LOCK_CLASSES: Array<Class<*>> = arrayOf(
    Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java,
    Binder::class.java, Size::class.java, SizeF::class.java,
)

val keyedLambda16: KeyedLambdas = KeyedLambdas(16.toByte())
val defaultDp: Float = 3.0F
val defaultShapeToken: ShapeToken = ShapeToken.CornerExtraSmall
val defaultLocal: StaticLocal = StaticLocal(DefaultLambdas(25.toByte()))
/**
 * addFakeNode uses this 10 by 10 box when a fake node has no placed parent whose bounds it could
 * borrow.
 */
val fallbackBounds: FloatRect = FloatRect(0.0F, 0.0F, 10.0F, 10.0F)
val tagLambda27: TaggedLambdas = TaggedLambdas(27.toByte())
val tagLambda28: TaggedLambdas = TaggedLambdas(28.toByte())
val tagLambda29: TaggedLambdas = TaggedLambdas(29.toByte())
val defaultTransactionBlock: TransactionBlock = TransactionBlock(0.toByte())

/**
 * Records in map, under each node id (the root under -1), the part of the node's clipped bounds
 * that still lies inside the unaccounted Region. Children are visited last-first, and a node's
 * rectangle is subtracted only after its children are done, so the nodes visited first claim area
 * before the ones visited after them. coveredBox is reused as scratch space for each node's
 * rectangle. unaccountedBox is the shared Region that shrinks as the walk proceeds. Merging nodes
 * whose bounds reach outside a scrolling ancestor get their children clipped to the node's own
 * bounds instead.
 */
fun collectUncoveredNodes(
    skipNode: Func1,
    map: IntObjectMap,
    coveredBox: RegionBox,
    unaccountedBox: RegionBox,
    root: AccessibilityNode,
    node: AccessibilityNode,
) {
    val rootId = root.id
    val region = coveredBox.value as Region
    val unaccounted = unaccountedBox.value as Region
    val layoutNode = node.layoutNode
    val config = node.config
    var nodeId = node.id
    // A node counts as visible only when its layout node is both placed and attached; fake nodes
    // are let through even when neither holds.
    val isVisible = layoutNode.isPlaced() && layoutNode.isAttached()
    // The root is always examined, even once the unaccounted Region is empty, so it can still get
    // an entry in the else branch below; any other node is ignored once nothing is left to claim.
    if ((!unaccounted.isEmpty || nodeId == rootId) && (isVisible || node.isFake())) {
        val rect = RectConversions.toIntRect(node.clippedBounds())
        // Overwrites the scratch Region with this node's rectangle; the intersect below then turns
        // it into the visible part.
        coveredBox.set(rect)
        if (nodeId == rootId) {
            // The root is stored under -1, not under its own id, and the -1 check in the else
            // branch relies on this reassignment.
            nodeId = -1
        }
        // Region.op with INTERSECT leaves in region only the part of the node's rectangle that is
        // still unaccounted, and returns false when nothing is left. For example, a node at
        // 0,0–100,100 whose lower half was already claimed keeps 0,0–100,50.
        if (region.op(unaccounted, Region.Op.INTERSECT)) {
            val bounds: Rect = region.bounds
            // The stored bounds are the bounding box of the remaining area, not the node's full
            // rectangle.
            map.put(nodeId, NodeWithBounds(node, IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom)))
            val children = AccessibilityNode.children(4, node)
            var clippedToAncestor = false
            // Only merging nodes can take the clipped-to-ancestor path; every other node falls
            // straight through to the normal child walk.
            if (config.mergesDescendants) {
                // Nearest ancestor that scrolls along either axis
                var ancestor = node.parent()
                while (ancestor != null) {
                    val props = ancestor.config.props
                    if (props.containsKey(SemanticsProps.horizontalScroll) || props.containsKey(SemanticsProps.verticalScroll)) {
                        break
                    }
                    ancestor = ancestor.parent()
                }
                // True when the node's box, in the coordinates of the nearest scrolling ancestor,
                // reaches past that ancestor's measured area; a missing ancestor or an unattached
                // coordinator gives false.
                val outsideAncestor: Boolean
                if (ancestor != null) {
                    var nodeCoordinator = node.findCoordinator()
                    // A coordinator whose tail node is detached is treated as absent, which forces
                    // outsideAncestor to false.
                    if (nodeCoordinator != null && !nodeCoordinator.tailNode().isAttached) {
                        nodeCoordinator = null
                    }
                    var ancestorCoordinator = ancestor.findCoordinator()
                    if (ancestorCoordinator != null && !ancestorCoordinator.tailNode().isAttached) {
                        ancestorCoordinator = null
                    }
                    outsideAncestor = if (nodeCoordinator != null && ancestorCoordinator != null) {
                        val box = ancestorCoordinator.localBoundingBoxOf(nodeCoordinator, false)
                        // The box is intersected with a rectangle at the origin of the ancestor's
                        // measured size. If trimming changes the box, part of the node lies
                        // outside. For example, a box spanning 0–120 tall in a 100 tall ancestor
                        // trims to 0–100, so the two differ.
                        box != box.intersect(ComposeOps.rectOf(0L, ResultUtil.toSize(ancestorCoordinator.measuredSize)))
                    } else {
                        false
                    }
                } else {
                    outsideAncestor = false
                }
                // In this path the children are measured against the node's own unclipped bounds
                // and not against the shared unaccounted Region, so content scrolled out of the
                // ancestor can still be recorded.
                if (outsideAncestor) {
                    val ancestorBox = RegionBox(14.toByte())
                    val semanticsNode = node.outerSemanticsNode()
                    val nodeBounds: FloatRect
                    if (semanticsNode == null) {
                        val coordinates = layoutNode.nodeChain.outerCoordinator as LayoutCoordinates
                        // Without an outer semantics node, the bounds come from the outer
                        // coordinator's box, measured relative to the layout root.
                        nodeBounds = CoordinatesUtil.findRoot(coordinates).localBoundingBoxOf(coordinates, false)
                    } else {
                        val modifierNode = (semanticsNode as ModifierNodeBase).node
                        val value = config.props.get(SemanticsActionKeys.touchBoundsKey)
                        // Whether the touch-bounds key is present in the node's properties is
                        // passed on as a flag that decides which bounds nodeBounds reports.
                        nodeBounds = LayoutUtil.nodeBounds(modifierNode, value != null, false)
                    }
                    // ancestorBox, despite its name, holds the merging node's own bounds; the
                    // recursive calls below use it as their unaccounted Region and subtract from
                    // it.
                    ancestorBox.set(RectConversions.toIntRect(nodeBounds))
                    for (index in children.size - 1 downTo 0) {
                        if (!(skipNode.call(children[index]) as Boolean)) {
                            val child = children[index] as AccessibilityNode
                            // Each child gets a fresh covered Region, but all children share
                            // ancestorBox, so an earlier-visited child removes area from later
                            // ones. collectUncovered does not keep the root-always-examined rule
                            // of this function.
                            collectUncovered(skipNode, map, RegionBox(14.toByte()), ancestorBox, root, child)
                        }
                    }
                    // Skips the normal child walk below, so children are never visited twice.
                    clippedToAncestor = true
                }
            }
            if (!clippedToAncestor) {
                for (index in children.size - 1 downTo 0) {
                    if (!(skipNode.call(children[index]) as Boolean)) {
                        // Siblings share both boxes here, so whatever a later sibling subtracted
                        // from the unaccounted Region is no longer available to earlier siblings.
                        collectUncoveredNodes(skipNode, map, coveredBox, unaccountedBox, root, children[index] as AccessibilityNode)
                    }
                }
            }
            // The subtraction happens after the children have claimed their area, so children
            // inside the parent's rectangle still get entries. When isNoClipNode is false, the
            // node's area stays available to the nodes visited after it.
            if (isNoClipNode(node)) {
                // Uses the node's full rectangle, not only the visible part, so the Region never
                // grows back.
                unaccounted.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE)
                return
            }
        } else {
            // A fake node that claimed nothing is still recorded, with bounds borrowed from its
            // parent.
            if (node.isFake()) {
                addFakeNode(map, root, node)
                return
            }
            // Reached only by the root, which gets an entry even when none of its area remained;
            // the bounds are whatever the now-empty Region reports.
            if (nodeId == -1) {
                val bounds: Rect = region.bounds
                map.put(nodeId, NodeWithBounds(node, IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom)))
            }
        }
    }
}

/**
 * Chooses the coroutine context that database work runs on. Outside compat mode it is always the
 * database scope's context. In compat mode it is that context only when the caller's context has
 * no TransactionElement; otherwise an illegal state is reported.
 */
fun resolveQueryContext(database: Database, continuation: ContinuationBase): CoroutineCtx? {
    if (database.isCompatMode()) {
        if (continuation.context().get(TransactionElement.KEY) == null) {
            return database.coroutineScope.context
        }
        Errors.illegalState()
        // Reached only if Errors.illegalState returns; runTransaction casts this result to a
        // context.
        return null
    }
    return database.coroutineScope.context
}

/**
 * Builds the button colour set on first use and stores it on the palette, so each later call
 * returns the same object without recomputing.
 */
fun buttonColors(palette: ColorPalette): ButtonColorSet {
    val cached = palette.cachedButtonColors
    if (cached == null) {
        val role = Common.primaryRole
        val container = PaletteUtil.colorFor(palette, role)
        val content = PaletteUtil.contentColorFor(palette, PaletteUtil.colorFor(palette, role))
        val disabledBase = PaletteUtil.colorFor(palette, Common.containerRole)
        // The disabled container is the container-role colour at Common.disabledAlpha, composited
        // over the primary colour.
        val disabledContainer = ComposeUtil.compositeOver(
            Colors.withAlpha(Common.disabledAlpha, disabledBase),
            PaletteUtil.colorFor(palette, role),
        )
        // The disabled content colour is the primary's content colour at 38% alpha.
        val disabledContent = Colors.withAlpha(0.38F, PaletteUtil.contentColorFor(palette, PaletteUtil.colorFor(palette, role)))
        val colors = ButtonColorSet(container, content, disabledContainer, disabledContent)
        palette.cachedButtonColors = colors
        return colors
    }
    return cached
}

/**
 * Before API 31 there is no pull distance to read, so 0 is reported, as if the effect were at
 * rest.
 */
fun getDistanceCompat(effect: EdgeEffect): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.getDistance(effect)
    }
    return 0.0F
}

/**
 * Reports an illegal state when the node's modifier node is attached and the node has an owner; a
 * detached node, or one without an owner, passes.
 */
fun assertDetached(node: DelegatableNode) {
    if ((node as ModifierNodeBase).node.isAttached && node.attachedOwner() != null) {
        Errors.illegalState()
    }
}

/**
 * A node is invisible when its coordinator reports transparency or its properties carry the
 * invisible or hidden key. A node with no coordinator falls back to the two property checks.
 */
fun isInvisible(node: AccessibilityNode): Boolean {
    val coordinator = node.findCoordinator()
    val props = node.config.props
    return (coordinator?.isTransparent() ?: false) || props.containsKey(SemanticsProps.invisible) ||
        props.containsKey(SemanticsProps.hidden)
}

/**
 * True for a visible node that merges its descendants, or for a visible non-merging node whose
 * property map holds at least one key marked mergeable. Invisible nodes always give false, so
 * coverage passes never subtract their area.
 */
fun isNoClipNode(node: AccessibilityNode): Boolean {
    if (!isInvisible(node)) {
        val config = node.config
        if (!config.mergesDescendants) {
            val props = config.props
            val keys = props.keys
            val metadata = props.metadata
            // The last metadata word is left out of the scan; the word at lastIndex is scanned
            // with seven slots instead of eight.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var groupIndex = 0
                // Walks the packed control bytes of the property map, eight slots per word
                while (true) {
                    var word = metadata[groupIndex]
                    // A control byte whose high bit is set and whose lowest bit is clear marks an
                    // unused slot; when all eight bytes of the word are like that, the test fails
                    // and the whole group is skipped.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 slots for every group before lastIndex and 7 for the group at
                        // lastIndex. For groupIndex 0 and lastIndex 2, inv(-2) is 1 and 1 ushr 31
                        // is 0, so 8 slots; for groupIndex 2, inv(0) is -1 and ushr 31 gives 1, so
                        // 7 slots.
                        val slots = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slot in 0 until slots) {
                            // A low byte below 128 has its high bit clear, which marks a live
                            // entry; its key is then checked.
                            if ((word and 0xffL) < 128L) {
                                // Each word covers eight slots, so slot 3 of group 2 maps to key
                                // index 19.
                                val index = (groupIndex shl 3) + slot
                                if ((keys[index] as SemanticsKey).mergeable) {
                                    return true
                                }
                            }
                            word = word shr 8
                        }
                        // Only the final group has fewer than eight slots, so a short group means
                        // the scan is finished without finding a mergeable key.
                        if (slots != 8) {
                            return false
                        }
                    }
                    if (groupIndex == lastIndex) {
                        return false
                    }
                    groupIndex++
                }
            }
            return false
        }
        return true
    }
    return false
}

/**
 * Builds the child context from the scope and context, then starts the job. A LAZY start gets a
 * job type that holds on to the block until it is started; any other mode gets an eager job. Both
 * hand the block to start together with the mode.
 */
fun launchJob(scope: Scope, context: CoroutineCtx, start: StartMode, block: Func2): StandaloneJob {
    val newContext = ContextUtil.newContext(scope, context)
    val job: StandaloneJob = if (start == StartMode.LAZY) {
        LazyStandaloneJob(newContext, block)
    } else {
        StandaloneJob(newContext, true)
    }
    job.start(start, job, block)
    return job
}

/**
 * Default-argument bridge: mask bit 1 replaces context with EmptyCtx and bit 2 replaces start with
 * DEFAULT. A clear bit paired with a null argument throws on the non-null assertion.
 */
fun launchJobDefault(scope: Scope, context: CoroutineCtx?, start: StartMode?, block: Func2, mask: Int): StandaloneJob =
    launchJob(
        scope,
        if ((mask and 1) != 0) EmptyCtx.INSTANCE else context!!,
        if ((mask and 2) != 0) StartMode.DEFAULT else start!!,
        block,
    )

/**
 * Appends an element that wraps the block onto the modifier chain; the existing modifier stays
 * first.
 */
fun thenLambdaElement(modifier: UiModifier, block: Func1): UiModifier =
    modifier.then(CallbackElement(block))

/**
 * On API 31 and above the platform reports how much of the pull it consumed. Older versions apply
 * the pull with onPull and report the whole deltaDistance as consumed.
 */
fun onPullDistanceCompat(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
    }
    effect.onPull(deltaDistance, displacement)
    return deltaDistance
}

/**
 * Reads the "protocol" entry, which may be a single string or an array, and returns the non-blank
 * values in order. Anything else, including a missing key or a null object, gives the empty list.
 * For example, ["tcp", " ", "udp"] gives [tcp, udp].
 */
fun parseProtocols(json: JSONObject?): List<*> {
    if (json != null) {
        val value = json.opt("protocol")
        if (value != null) {
            if (value is String) {
                // A blank single string counts as no protocol and falls through to the empty list,
                // not to a one-element list.
                val protocol = if (StringUtil.isBlank(value)) null else value
                if (protocol != null) {
                    return ListUtil.listOf(protocol)
                }
            } else if (value is JSONArray) {
                val builder = ListUtil.newListBuilder()
                val length = value.length()
                for (i in 0 until length) {
                    // optString converts non-string array items to text, so only items that end up
                    // blank are dropped.
                    val item = value.optString(i)
                    if (!StringUtil.isBlank(item)) {
                        builder.add(item)
                    }
                }
                return ListUtil.build(builder)
            }
        }
    }
    return EmptyList.INSTANCE
}

fun paintModifier(
    modifier: UiModifier,
    painter: Painter,
    alignment: Alignment?,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    mask: Int,
): UiModifier {
    val resolvedAlignment = if ((mask and 4) != 0) UiConstants.CENTER else alignment
    val resolvedAlpha = if ((mask and 0x10) != 0) 1.0F else alpha
    return modifier.then(PainterElement(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter))
}

/**
 * Currency text is trimmed and upper-cased with Locale.ROOT. RUR, RUB, the ruble sign and an empty
 * code all go to Formats.formatAmount. Any other code is shown after the number, separated by a
 * space.
 */
fun formatPrice(price: Price): String {
    val amount = price.amount
    val currency = price.currency
    val trimmed = StringUtil.trim(currency).toString()
    val locale = Locale.ROOT
    val code = trimmed.uppercase(locale)
    // Blank currency is treated like rubles, so a missing code never shows up as a trailing space.
    val isRuble = when (code) {
        "RUR", "RUB", "\u20bd", "" -> true
        else -> false
    }
    if (!isRuble) {
        val code2 = StringUtil.trim(currency).toString().uppercase(locale)
        val isRuble2 = when (code2) {
            "RUR", "RUB", "\u20bd", "" -> true
            else -> false
        }
        if (!isRuble2) {
            // Whole amounts print without decimals, so 10.0 with "usd" gives "10 USD".
            val number = if (amount == Math.rint(amount)) {
                amount.toLong().toString()
            } else {
                // Uses two decimals in Locale.ROOT, so the separator is always a dot; trailing '0'
                // and then '.' are passed to trimEnd. For example, 12.5 formats as "12.50" and
                // ends as "12.5", while 3.999 rounds to "4.00" and ends as "4".
                StringUtil.trimEnd(StringUtil.trimEnd(String.format(locale, "%.2f", amount), '0'), '.')
            }
            return number + " " + code2
        }
        return RubleFormat.format(amount)
    }
    return Formats.formatAmount(amount)
}

/**
 * Runs the block to completion on the calling thread through runBlocking, and never on the main
 * thread. In compat mode, a caller outside a transaction while a suspending transaction is still
 * recorded in transactionRef is rejected before any work starts.
 */
fun performBlocking(database: Database, readOnly: Boolean, inTransaction: Boolean, block: Func1): Any? {
    database.assertNotMainThread()
    if (database.isCompatMode() && !database.inTransaction() && database.transactionRef.get() != null) {
        Preconditions.illegalState("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        return null
    }
    return ResultUtil.runBlocking(BlockingTransactionLambda(null, block, database, readOnly, inTransaction))
}

/**
 * A hand-written coroutine state machine. Label 0 is the first entry, label 1 resumes after
 * runOnConnection, label 2 resumes after resolveQueryContext, and label 3 resumes after
 * withContextImpl. Fields needed after a suspension are copied into the frame, because locals do
 * not survive a resume.
 */
fun runTransaction(database: Database, readOnly: Boolean, block: TransactionBlock?, continuation: ContinuationBase): Any? {
    var db = database
    var isReadOnly = readOnly
    var txBlock = block
    val frame: TransactionContinuation
    // A frame of this type with the sign bit set in its label is a re-entry; the bit is cleared
    // and the frame is reused. Anything else is wrapped in a new frame around the caller's
    // continuation.
    if (continuation is TransactionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label = continuation.label - Int.MIN_VALUE
        frame = continuation
    } else {
        frame = TransactionContinuation(continuation)
    }
    var result = frame.result
    val label = frame.label
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    if (label != 0) {
        if (label == 1) {
            // Labels 1 and 3 mean the inner call finished while suspended; its result is rethrown
            // if it failed, and otherwise returned unchanged.
            ResultUtil.throwOnFailure(result)
            return result
        }
        if (label != 2) {
            if (label == 3) {
                ResultUtil.throwOnFailure(result)
                return result
            }
            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Resuming at label 2 restores the three values that were saved before
        // resolveQueryContext.
        isReadOnly = frame.readOnly
        txBlock = frame.block
        db = frame.database
        ResultUtil.throwOnFailure(result)
    } else {
        ResultUtil.throwOnFailure(result)
        // In compat mode, with the database open and a transaction already in progress, the block
        // runs on the current connection instead of opening a new transaction context.
        if (db.isCompatMode() && db.isOpen() && db.inTransaction()) {
            val connectionBlock = ConnectionLambda(null, txBlock, db, isReadOnly)
            // The label is set before the call, so a resume comes back through the label-1 branch.
            frame.label = 1
            val value = db.runOnConnection(isReadOnly, connectionBlock, frame)
            if (value === suspended) {
                return suspended
            }
            return value
        }
        // Saved into the frame because this step may suspend and the resume path at label 2 reads
        // them back from there.
        frame.database = db
        frame.block = txBlock
        frame.readOnly = isReadOnly
        frame.label = 2
        result = resolveQueryContext(db, frame)
        if (result === suspended) {
            return suspended
        }
    }
    val context = result as CoroutineCtx
    val transactionBlock = TransactionLambda(null, txBlock, db, isReadOnly)
    // Cleared before the last suspension; the label-3 resume path reads nothing but the result.
    frame.database = null
    frame.block = null
    frame.label = 3
    val value = withContextImpl(context, transactionBlock, frame)
    if (value !== suspended) {
        return value
    }
    return suspended
}

/**
 * Returns the ComposableLambda remembered at this call site and creates it on first composition.
 * When a different block arrives, it is swapped into the same object. The old block must be
 * non-null and the lambda tracked; then the recorded scope and every scope in the scopes list are
 * invalidated and forgotten, so content that read the old block recomposes.
 */
fun rememberLambda(key: Int, block: FunctionType, composer: ComposeContext): ComposableLambda {
    var value = composer.rememberedValue()
    val empty = ComposeMarkers.EMPTY
    if (value === empty) {
        value = ComposableLambda(key, true, block)
        composer.updateRememberedValue(value)
    }
    val lambda = value as ComposableLambda
    // Comparison goes through Common.areEqual, so an equal but distinct block instance does not
    // trigger invalidation.
    if (!Common.areEqual(lambda.block, block)) {
        val oldBlock = lambda.block
        lambda.block = block
        // The first assignment, where oldBlock is null, invalidates nothing.
        if (oldBlock != null && lambda.tracked) {
            val scope = lambda.scope
            if (scope != null) {
                scope.owner?.invalidate(scope, null)
                lambda.scope = null
            }
            val scopes = lambda.scopes
            if (scopes != null) {
                for (index in 0 until scopes.size) {
                    val item = scopes[index] as RecomposeScope
                    item.owner?.invalidate(item, null)
                }
                scopes.clear()
            }
        }
    }
    return lambda
}

/**
 * Returns the owner of an attached node and throws the error built by missingValue when the node
 * has none.
 */
fun requireOwner(node: LayoutTreeNode): Owner {
    val owner = node.owner
    if (owner == null) {
        throw ComposeHelpers.missingValue("Required value was null.")
    }
    return owner
}

/**
 * Rounds to the nearest Int with saturation: values above Int.MAX_VALUE become Int.MAX_VALUE,
 * values below Int.MIN_VALUE become Int.MIN_VALUE, so 3e9 gives 2147483647. Math.round rounds
 * halves up, so 2.5 gives 3 and -2.5 gives -2. NaN goes to illegalArgument, and 0 follows only if
 * that call returns.
 */
fun checkRoundedWidth(d: Double): Int =
    if (!d.isNaN()) {
        if (d > 2147483647.0) {
            Int.MAX_VALUE
        } else if (d < -2147483648.0) {
            Int.MIN_VALUE
        } else {
            Math.round(d).toInt()
        }
    } else {
        Preconditions.illegalArgument("Cannot round NaN value.")
        0
    }

/**
 * Math.round(float) already saturates at the Int range, so only NaN needs a separate check.
 */
fun roundFloatToInt(f: Float): Int =
    if (!f.isNaN()) {
        Math.round(f)
    } else {
        Preconditions.illegalArgument("Cannot round NaN value.")
        0
    }

/**
 * Math.round(double) already saturates at the Long range, so only NaN needs a separate check.
 */
fun roundDoubleToLong(d: Double): Long =
    if (!d.isNaN()) {
        Math.round(d)
    } else {
        Preconditions.illegalArgument("Cannot round NaN value.")
        0L
    }

fun suspendLambdaModifier(block: Func2): UiModifier =
    SuspendLambdaElement(block)

/**
 * Turns annotated text into clipboard data. Each span style is serialized into a Parcel,
 * Base64-encoded, and attached as an Annotation over the span's range. Every present field is
 * written as a tag byte followed by its payload, and fields that are unspecified or null are left
 * out. A reader must therefore read tags in the same order to decode a span.
 */
fun toClipEntry(text: AnnotatedText?): ClipEntry? {
    if (text == null) {
        return null
    }
    var spans = text.spanStyles
    val empty = EmptyList.INSTANCE
    val spanList = spans ?: empty
    var sequence: CharSequence = text.text
    // With no spans, the raw text goes to the clipboard unchanged and no Parcel is obtained.
    if (!spanList.isEmpty()) {
        val string = SpannableString(sequence)
        val encoder = SpanEncoder(9.toByte(), false)
        encoder.parcel = Parcel.obtain()
        if (spans == null) {
            spans = empty
        }
        val size = spans.size
        for (i in 0 until size) {
            val range = spans[i] as SpanRange
            val style = range.item as SpanStyle
            val start = range.start
            val end = range.end
            (encoder.parcel as Parcel).recycle()
            // The Parcel is recycled and obtained again for each span, so each span's bytes start
            // empty and the spans never run together.
            encoder.parcel = Parcel.obtain()
            val foreground = style.textForeground
            val background = style.background
            val letterSpacing = style.letterSpacing
            val fontSize = style.fontSize
            val foregroundColor = foreground.color()
            val unspecifiedColor = Colors.UNSPECIFIED
            // Tag 1 carries the foreground colour as a long; an unspecified colour writes nothing.
            if (!ColorEquality.equal(foregroundColor, unspecifiedColor)) {
                encoder.encodeByte(1.toByte())
                (encoder.parcel as Parcel).writeLong(style.textForeground.color())
            }
            val unspecifiedUnit = TextUnits.UNSPECIFIED
            // Reset for every span; font synthesis value 1 keeps this 2.
            var synthesisCode = 2
            if (!TextUnits.equal(fontSize, unspecifiedUnit)) {
                encoder.encodeByte(2.toByte())
                encoder.encodeTextUnit(fontSize)
            }
            val fontWeight = style.fontWeight
            if (fontWeight != null) {
                encoder.encodeByte(3.toByte())
                (encoder.parcel as Parcel).writeInt(fontWeight.weight)
            }
            val fontStyle = style.fontStyle
            if (fontStyle != null) {
                val value = fontStyle.value
                encoder.encodeByte(4.toByte())
                // Writes 1 only when the style value is exactly 1; 0 and every other value write
                // 0.
                encoder.encodeByte(if (value == 0 || value != 1) 0.toByte() else 1.toByte())
            }
            val fontSynthesis = style.fontSynthesis
            if (fontSynthesis != null) {
                val value = fontSynthesis.value
                encoder.encodeByte(5.toByte())
                // Maps the synthesis value onto the written byte: 0 gives 0, 65535 gives 1, 1
                // gives 2, 2 gives 3, and any other value gives 0.
                if (value != 0) {
                    if (value == 65535) {
                        synthesisCode = 1
                    } else if (value != 1) {
                        synthesisCode = if (value == 2) 3 else 0
                    }
                } else {
                    synthesisCode = 0
                }
                encoder.encodeByte(synthesisCode.toByte())
            }
            val featureSettings = style.fontFeatureSettings
            if (featureSettings != null) {
                encoder.encodeByte(6.toByte())
                (encoder.parcel as Parcel).writeString(featureSettings)
            }
            if (!TextUnits.equal(letterSpacing, unspecifiedUnit)) {
                encoder.encodeByte(7.toByte())
                encoder.encodeTextUnit(letterSpacing)
            }
            val baselineShift = style.baselineShift
            if (baselineShift != null) {
                val multiplier = baselineShift.multiplier
                encoder.encodeByte(8.toByte())
                encoder.encodeFloat(multiplier)
            }
            val transform = style.textTransform
            if (transform != null) {
                encoder.encodeByte(9.toByte())
                encoder.encodeFloat(transform.scaleX)
                encoder.encodeFloat(transform.skewX)
            }
            if (!ColorEquality.equal(background, unspecifiedColor)) {
                encoder.encodeByte(10.toByte())
                (encoder.parcel as Parcel).writeLong(background)
            }
            val decoration = style.decoration
            if (decoration != null) {
                encoder.encodeByte(11.toByte())
                (encoder.parcel as Parcel).writeInt(decoration.mask)
            }
            val shadow = style.shadow
            if (shadow != null) {
                encoder.encodeByte(12.toByte())
                (encoder.parcel as Parcel).writeLong(shadow.color)
                val offset = shadow.offset
                // The offset packs two floats into one long, x in the high 32 bits and y in the
                // low 32 bits; each half is converted back from its raw bits.
                encoder.encodeFloat(java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
                encoder.encodeFloat(java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()))
                encoder.encodeFloat(shadow.blurRadius)
            }
            // Base64 flag 0 is the default encoding; the whole marshalled Parcel becomes the
            // annotation value.
            val encoded = Base64.encodeToString((encoder.parcel as Parcel).marshall(), 0)
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range does
            // not inherit the style.
            string.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
        }
        sequence = string
    }
    // The clip is plain text, and any styling travels only in the annotations on the CharSequence.
    val data = ClipData.newPlainText("plain text", sequence)
    return ClipEntry(data)
}

/**
 * Pushes the current node's properties through the composer's setter lambdas: the local map, the
 * materialized modifier, density, lifecycle owner, saved-state owner, layout direction, and
 * finally the composite hash. Both androidView paths call it right after creating or reusing the
 * node.
 */
fun applyViewProperties(
    composer: ComposeContext,
    modifier: UiModifier,
    hash: Int,
    density: Density,
    lifecycleOwner: LifecycleHolder,
    savedStateOwner: SavedStateHolder,
    layoutDirection: LayoutDir,
    localMap: LocalMap,
) {
    ComposeOps.set(UiConstants.SET_LOCAL_MAP, composer, localMap)
    ComposeOps.set(UpdaterLambdas(10.toByte()), composer, modifier)
    ComposeOps.set(UpdaterLambdas(1.toByte()), composer, density)
    ComposeOps.set(UpdaterLambdas(2.toByte()), composer, lifecycleOwner)
    ComposeOps.set(UpdaterLambdas(3.toByte()), composer, savedStateOwner)
    ComposeOps.set(UpdaterLambdas(4.toByte()), composer, layoutDirection)
    ComposeOps.set(UiConstants.SET_HASH, composer, hash)
}

fun thenLambdaNodeElement(modifier: UiModifier, block: Func1): UiModifier =
    modifier.then(CallbackNodeElement(block))

/**
 * Runs block under context merged with the caller's context and returns its result or
 * COROUTINE_SUSPENDED. There are three cases: an identical context runs undispatched in place; a
 * different dispatcher starts dispatched and then races the coroutine for the suspend decision;
 * same dispatcher with other elements changed runs undispatched with thread-context elements
 * swapped in and restored.
 */
fun withContextImpl(context: CoroutineCtx, block: Func2, continuation: SuspendContinuation): Any? {
    val oldContext = continuation.context()
    // When the new context has no elements that need copying, a plain plus is enough; otherwise
    // foldCopies merges the copyable elements.
    val newContext: CoroutineCtx = if (!(context.fold(TaggedOps(9.toByte()), false) as Boolean)) {
        oldContext.plus(context)
    } else {
        ContextUtil.foldCopies(oldContext, context, false)
    }
    // Checks the merged context for cancellation before any work starts.
    SharedUtil.ensureActive(newContext)
    val result: Any?
    if (newContext === oldContext) {
        val coroutine = ScopeCoroutine(continuation, newContext)
        result = CoroutineStarts.startUndispatched(coroutine, true, coroutine, block)
    } else {
        val key = UiConstants.INTERCEPTOR_KEY
        if (!Common.areEqual(newContext.get(key), oldContext.get(key))) {
            // Different dispatcher: start dispatched and try to suspend
            val coroutine = DispatchedScopeCoroutine(continuation, newContext)
            try {
                DispatchUtil.resumeCancellable(
                    IntrinsicsUtil.intercepted(IntrinsicsUtil.createCoroutine(coroutine, coroutine, block)),
                    UnitHolder.UNIT,
                )
            } catch (e: Throwable) {
                // A DispatchException is unwrapped, so the coroutine and the caller both see the
                // original cause.
                var cause: Throwable = e
                if (cause is DispatchException) {
                    cause = cause.originalCause
                }
                coroutine.resumeWith(ResultFailure(cause))
                throw cause
            }
            var unsafe: Unsafe
            var offset: Long
            // Decision 0 means undecided, and the loop tries to move it from 0 to 1 to mark the
            // caller as suspended. If the coroutine already stored 2, it finished first and its
            // state is returned synchronously, or thrown when exceptional. Any other non-zero
            // value is reported as already suspended.
            do {
                unsafe = UnsafeAccess.UNSAFE
                offset = DispatchedScopeCoroutine.DECISION_OFFSET
                val decision = unsafe.getIntVolatile(coroutine, offset)
                if (decision != 0) {
                    if (decision == 2) {
                        val state = StateUtil.unbox(coroutine.state())
                        if (state is CompletedExceptionally) {
                            throw state.exception
                        }
                        return state
                    }
                    Preconditions.illegalState("Already suspended")
                    return null
                }
            } while (!unsafe.compareAndSwapInt(coroutine, offset, 0, 1))
            return CoroutineState.COROUTINE_SUSPENDED
        }
        // Same dispatcher but a different context: the block runs on this thread, with
        // thread-context elements installed for its duration.
        val coroutine = UndispatchedCoroutine(continuation, newContext)
        val coroutineContext = coroutine.context
        val oldValue = ThreadContextUtil.update(coroutineContext, null)
        result = try {
            CoroutineStarts.startUndispatched(coroutine, true, coroutine, block)
        } finally {
            // Restores the previous thread-context values even when the block throws.
            ThreadContextUtil.restore(coroutineContext, oldValue)
        }
    }
    return result
}

/**
 * Hosts an Android View inside the composition. Defaults bit 4 drops onReset and bit 8 replaces
 * onRelease with noOpUpdate. With a reset callback the node is created as reusable and also
 * receives the reset setter; without one it uses a plain group marked as expecting a node. Both
 * paths apply the same view properties, then set update and release.
 */
fun androidView(
    factory: Func1,
    modifier: UiModifier,
    onReset: Func1?,
    onRelease: Func1?,
    update: Func1,
    composer: ComposeContext,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-180024211)
    // Each parameter has a three-bit slot starting at bit 1; in the dirty set, 4 in slot 0 marks a
    // changed factory and 2 an unchanged one. The composer is consulted only when the caller left
    // both low bits of that slot clear.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(factory)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val resetDefault = defaults and 4
    var reset = onReset
    // A defaulted parameter's slot is marked with both bits, 0x180 for onReset and 0xc00 for
    // onRelease, so no comparison is made for it.
    if (resetDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onReset)) 256 else 128)
    }
    val releaseDefault = defaults and 8
    var release = onRelease
    if (releaseDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRelease)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(update)) 16384 else 8192)
    }
    // Runs the body unless bit 0 is clear and every slot has its unchanged bit set; for example, a
    // dirty value of 0x2492 skips straight to the group end.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Defaults are applied only on the executing path; the skip path keeps the arguments as
        // passed, and the restart block captures whichever values are current.
        if (resetDefault != 0) {
            reset = null
        }
        if (releaseDefault != 0) {
            release = noOpUpdate
        }
        // The compound key hash becomes the node's hash property, and createViewFactory also uses
        // it as a recreate key.
        val hash = composer.compoundKeyHash.hashCode()
        // The caller's modifier is extended with focus target, focus properties, focus group and
        // nested-scroll interop elements before being materialized.
        val materialized = ComposeUtil.materializeModifier(
            composer,
            modifier.then(InteropFocusTarget.INSTANCE).then(InteropFocusProperties.INSTANCE)
                .then(InteropFocusGroup.INSTANCE).then(InteropNestedScroll.INSTANCE),
        )
        val density = composer.consume(Locals.DENSITY) as Density
        val layoutDirection = composer.consume(Locals.LAYOUT_DIRECTION) as LayoutDir
        val localMap = composer.localMap()
        val lifecycleOwner = composer.consume(LifecycleLocals.OWNER) as LifecycleHolder
        val savedStateOwner = composer.consume(SavedStateLocals.OWNER) as SavedStateHolder
        if (reset != null) {
            composer.startReplaceGroup(1313917368)
            // Only the factory's own slot bits are passed on, so the factory is recreated only as
            // createViewFactory decides.
            val viewFactory = createViewFactory(factory, composer, dirty and 0xe)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(viewFactory)
            } else {
                composer.useNode()
            }
            applyViewProperties(composer, materialized, hash, density, lifecycleOwner, savedStateOwner, layoutDirection, localMap)
            ComposeOps.set(UpdaterLambdas(5.toByte()), composer, reset)
            ComposeOps.set(UpdaterLambdas(6.toByte()), composer, update)
            ComposeOps.set(UpdaterLambdas(7.toByte()), composer, release)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1314774735)
            val viewFactory = createViewFactory(factory, composer, dirty and 0xe)
            composer.startGroup(125, 1, null, null)
            // Set after startGroup and before createNode or useNode, on this path only; the
            // reusable path relies on startReusableNode instead.
            composer.nodeExpected = true
            if (composer.inserting) {
                composer.createNode(viewFactory)
            } else {
                composer.useNode()
            }
            applyViewProperties(composer, materialized, hash, density, lifecycleOwner, savedStateOwner, layoutDirection, localMap)
            ComposeOps.set(UpdaterLambdas(8.toByte()), composer, update)
            ComposeOps.set(UpdaterLambdas(9.toByte()), composer, release)
            composer.end(true)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // A null scope means nothing read here can trigger a restart, so no update block is stored.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AndroidViewRestart(factory, modifier, reset, release, update, changed, defaults)
    }
}

/**
 * Thin wrapper over androidView. It gives no reset callback (defaults bit 4) and passes noOpUpdate
 * for both release and update.
 */
fun androidViewSimple(factory: Func1, modifier: UiModifier, update: Func1?, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(-1783766393)
    var currentUpdate = update
    // The update slot is forced to both bits, so only bit 0 and the first two slots of changed
    // decide whether the body runs.
    val dirty = changed or 0x180
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val noOp = noOpUpdate
        // 27702 is 0x6C36: both low bits are set in the factory, modifier, release and update
        // slots, and the onReset slot is left clear, so androidView skips its own comparisons for
        // the four marked slots.
        androidView(factory, modifier, null, noOp, noOp, composer, 27702, 4)
        currentUpdate = noOp
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartLambda(factory, modifier, currentUpdate, changed)
    }
}

/**
 * Shows the backup settings scaffold and up to four dialogs, for backup, restore, cleanup and the
 * WebDAV form. Each dialog's visibility is a remembered boolean that the content toggles. Confirm
 * callbacks are recreated whenever their parameter's slot is flagged as changed; dismiss callbacks
 * are built once.
 */
fun backupSettingsScreen(
    busyFlow: StateStream,
    webDavFlow: StateStream,
    onBackup: Func1,
    onAction: Func0,
    onRestore: Func1,
    onCleanup: Func0,
    onSaveWebDav: Func1,
    onBack: Func0,
    composer: ComposeContext,
    changed: Int,
) {
    composer.startRestartGroup(-1170105379)
    // All eight slots are computed from the composer every time and never taken from changed
    // alone; slot i sits at bits 3i+1 to 3i+3, so onBack in slot 7 contributes 0x800000 when
    // changed and 0x400000 when not.
    val dirty = changed or (if (composer.changed(busyFlow)) 4 else 2) or (if (composer.changed(webDavFlow)) 32 else 16) or
        (if (composer.changedInstance(onBackup)) 256 else 128) or (if (composer.changedInstance(onAction)) 2048 else 1024) or
        (if (composer.changedInstance(onRestore)) 16384 else 8192) or (if (composer.changedInstance(onCleanup)) 131072 else 65536) or
        (if (composer.changedInstance(onSaveWebDav)) 1048576 else 524288) or (if (composer.changedInstance(onBack)) 8388608 else 4194304)
    // 4793490 is 0x492492, the unchanged bit of all eight slots; the body is skipped only when
    // dirty matches it and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val busyState = SharedUtil.collectAsState(busyFlow, composer, dirty and 0xe)
        val webDavState = SharedUtil.collectAsState(webDavFlow, composer, (dirty shr 3) and 0xe)
        val empty = ComposeMarkers.EMPTY
        // The four flags are remembered in a fixed order and read back by position, so reordering
        // these blocks would swap which dialog each flag controls.
        var backupValue = composer.rememberedValue()
        if (backupValue === empty) {
            backupValue = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(backupValue)
        }
        val showBackup = backupValue as MutableValue
        var restoreValue = composer.rememberedValue()
        if (restoreValue === empty) {
            restoreValue = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(restoreValue)
        }
        val showRestore = restoreValue as MutableValue
        var cleanupValue = composer.rememberedValue()
        if (cleanupValue === empty) {
            cleanupValue = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(cleanupValue)
        }
        val showCleanup = cleanupValue as MutableValue
        var webDavValue = composer.rememberedValue()
        if (webDavValue === empty) {
            webDavValue = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(webDavValue)
        }
        val showWebDav = webDavValue as MutableValue
        // Only the base URL of the current WebDAV config goes to the content lambda; a null config
        // gives null.
        val config = webDavState.value as WebDavConfig?
        val baseUrl = config?.baseUrl
        val insets = InsetsUtil.defaultInsets(0, 14)
        ScaffoldUtil.scaffold(
            null, rememberLambda(-1075172711, BackupTopBar(onBack, busyState, 0.toByte()), composer), null, null, null, 0, 0L, 0L,
            insets, rememberLambda(1866585966, BackupContent(onAction, baseUrl, showBackup, showRestore, showCleanup, showWebDav), composer),
            composer, 805306416, 253,
        )
        // Each dialog sits in its own replace group, and the else branch opens and closes an empty
        // group, so the group structure is the same whether or not the dialog is visible.
        if (showBackup.value as Boolean) {
            composer.startReplaceGroup(-652024076)
            val title = SharedUtil.stringResource(R.string.title_configuration_backup, composer)
            val icon = ContentLambdas(2.toByte())
            var confirm = composer.rememberedValue()
            // Slot 2 reads exactly 256 when onBackup changed, so the remembered confirm action is
            // rebuilt around the new callback.
            if ((dirty and 0x380) == 256 || confirm === empty) {
                confirm = ConfirmAction(onBackup, showBackup, 2.toByte())
                composer.updateRememberedValue(confirm)
            }
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = DismissAction(showBackup, 13.toByte())
                composer.updateRememberedValue(dismiss)
            }
            Dialogs.confirmDialog(BackupIcons.DEFAULT, icon, confirm as Func1, dismiss as Func0, title, null, false, composer, 3072, 96)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-651632763)
            composer.end(false)
        }
        if (showRestore.value as Boolean) {
            composer.startReplaceGroup(-651582512)
            val title = SharedUtil.stringResource(R.string.title_configuration_restore, composer)
            val icon = ContentLambdas(3.toByte())
            var confirm = composer.rememberedValue()
            // 16384 in the 0xe000 slot means onRestore changed.
            if ((0xe000 and dirty) == 16384 || confirm === empty) {
                confirm = ConfirmAction(onRestore, showRestore, 3.toByte())
                composer.updateRememberedValue(confirm)
            }
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = DismissAction(showRestore, 14.toByte())
                composer.updateRememberedValue(dismiss)
            }
            Dialogs.confirmDialog(BackupIcons.DEFAULT, icon, confirm as Func1, dismiss as Func0, title, null, false, composer, 3072, 96)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-651187355)
            composer.end(false)
        }
        if (showCleanup.value as Boolean) {
            composer.startReplaceGroup(-651152666)
            val message = SharedUtil.stringResource(R.string.message_profile_storage_cleanup, composer)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = DismissAction(showCleanup, 7.toByte())
                composer.updateRememberedValue(dismiss)
            }
            // Shifting right by 12 moves onCleanup's slot (bits 16–18) to slot 1, the position of
            // onCleanup among messageDialog's parameters; 0x180 marks slot 2 as static.
            Dialogs.messageDialog(message, onCleanup, dismiss as Func0, null, composer, ((dirty shr 12) and 0x70) or 0x180, 8)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-650938363)
            composer.end(false)
        }
        if (showWebDav.value as Boolean) {
            composer.startReplaceGroup(-650903581)
            val currentConfig = webDavState.value as WebDavConfig?
            var save = composer.rememberedValue()
            // 1048576 in the 0x380000 slot means onSaveWebDav changed.
            if ((dirty and 0x380000) == 1048576 || save === empty) {
                save = ConfirmAction(onSaveWebDav, showWebDav, 1.toByte())
                composer.updateRememberedValue(save)
            }
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = DismissAction(showWebDav, 12.toByte())
                composer.updateRememberedValue(dismiss)
            }
            webDavDialog(currentConfig, save as Func1, dismiss as Func0, composer, WebDavConfig.`$stable` or 0x180)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-650655643)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BackupScreenRestart(busyFlow, webDavFlow, onBackup, onAction, onRestore, onCleanup, onSaveWebDav, onBack, changed)
    }
}

/**
 * Provides spec to content. Only spec is compared here; content's change state comes from changed
 * alone, and both slots are forwarded with mask 0x7e.
 */
fun withStyleSpec(spec: StyleSpec, content: ComposableLambda, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(-954926513)
    val dirty = (if (composer.changedInstance(spec)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        SpecProviders.provideStyle(spec, content, composer, dirty and 0x7e)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = StyleSpecRestart(spec, content, changed, 1.toByte())
    }
}

/**
 * Like withStyleSpec, but both spec and content are compared unless the caller already fixed their
 * slots.
 */
fun withTextSpec(spec: TextSpec, content: ComposableLambda, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(2080741862)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(spec)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        SpecProviders.provideText(spec, content, composer, dirty and 0x7e)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextSpecRestart(spec, content, changed, 1.toByte())
    }
}

/**
 * Three-slot version: spec, enabled and content are checked, and all three slots are forwarded
 * with mask 0x3fe.
 */
fun withThemeSpec(spec: ThemeSpec, enabled: Boolean, content: ComposableLambda, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(-579239002)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(spec)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBool(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        SpecProviders.provideTheme(spec, enabled, content, composer, dirty and 0x3fe)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ThemeSpecRestart(spec, enabled, content, changed, 1.toByte())
    }
}

/**
 * Shows content in a separate dialog window. The wrapper is rebuilt when the host view or density
 * changes, and a new wrapper starts its own composition over a lambda that reads content through
 * updated state. A disposable effect is keyed on the wrapper, and a side effect pushes the current
 * dismiss callback, properties and layout direction after every composition that runs the body.
 */
fun dialog(onDismissRequest: Func0, properties: DialogProps, content: ComposableLambda, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(826668973)
    val dirty = changed or (if (composer.changedInstance(onDismissRequest)) 4 else 2) or (if (composer.changed(properties)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val view = composer.consume(AndroidLocals.VIEW) as View
        val density = composer.consume(Locals.DENSITY) as Density
        val layoutDirection = composer.consume(Locals.LAYOUT_DIRECTION) as LayoutDir
        val parentContext = Dialogs.rememberContext(composer)
        // Reading content through updated state lets the existing wrapper show new content without
        // being rebuilt.
        val currentContent = StateFactory.rememberUpdatedState(content, composer)
        val inputs = arrayOfNulls<Any>(0)
        val empty = ComposeMarkers.EMPTY
        var idFactory = composer.rememberedValue()
        if (idFactory === empty) {
            idFactory = FactoryLambdas(8.toByte())
            composer.updateRememberedValue(idFactory)
        }
        // With no inputs, the saveable id stays the same across recompositions and saved-state
        // restore, so a rebuilt wrapper receives the same UUID.
        val dialogId = SharedUtil.rememberSaveable(inputs, idFactory as Func0, composer, 48) as UUID
        val viewChanged = composer.changed(view) or composer.changed(density)
        val changedAny = composer.changedInt(2) or viewChanged or composer.changed(null)
        var wrapperValue = composer.rememberedValue()
        if (changedAny || wrapperValue === empty) {
            val created = DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId)
            val body = StateContentLambda(currentContent, 1.toByte())
            val lambda = ComposableLambda(-1338939603, true, body)
            val layout = created.layout
            // Parent context and content must be set before createComposition, so the new
            // composition starts with both in place.
            layout.setParentCompositionContext(parentContext)
            layout.content.value = lambda
            layout.shouldCreate = true
            layout.createComposition()
            composer.updateRememberedValue(created)
            wrapperValue = created
        }
        val wrapper = wrapperValue as DialogWrapper
        val wrapperChanged = composer.changedInstance(wrapper)
        var disposeValue = composer.rememberedValue()
        // The dispose lambda is rebuilt for each new wrapper, so disposal always targets the
        // wrapper currently shown.
        if (wrapperChanged || disposeValue === empty) {
            disposeValue = DisposeEffectLambda(wrapper, 0.toByte())
            composer.updateRememberedValue(disposeValue)
        }
        Effects.disposableEffect(wrapper, disposeValue as Func1, composer)
        // The updater is rebuilt when the wrapper, onDismissRequest (slot 0 reads 4), properties
        // (slot 1 reads 32) or the layout-direction ordinal changes.
        val updateChanged = composer.changedInstance(wrapper) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
            composer.changedInt(layoutDirection.ordinal)
        var updateValue = composer.rememberedValue()
        if (updateChanged || updateValue === empty) {
            updateValue = UpdateDialogLambda(wrapper, onDismissRequest, properties, layoutDirection, 0.toByte())
            composer.updateRememberedValue(updateValue)
        }
        Effects.sideEffect(updateValue as Func0, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartLambda(onDismissRequest, properties, content, changed, 1.toByte())
    }
}

/**
 * Emits one layout node with the default measure policy, then runs content inside it, handing
 * content its own change bits.
 */
fun simpleLayout(modifier: UiModifier, content: Func2, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(1090521195)
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var policyValue = composer.rememberedValue()
        if (policyValue === ComposeMarkers.EMPTY) {
            policyValue = MeasurePolicies.DEFAULT
            composer.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicy
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.localMap()
        val materialized = ComposeUtil.materializeModifier(composer, modifier)
        // Moves content's slot (bits 4–6) down into slot 0 and keeps it through the shifts. For
        // example, dirty 32 gives 0x184, then 0x6100 after shl 6, then 0x100 after the mask, then
        // 0x106; the call below recovers 4.
        val nodeFlags = ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6 and 0x380) or 6
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        ComposeOps.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy)
        ComposeOps.set(UiConstants.SET_LOCAL_MAP, composer, localMap)
        ComposeOps.set(UiConstants.SET_HASH, composer, hash)
        ComposeOps.reconcileHash(composer)
        ComposeOps.set(UiConstants.SET_MODIFIER, composer, materialized)
        content.call(composer, (nodeFlags shr 6) and 0xe)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LayoutRestart(2.toByte(), changed, modifier, content)
    }
}

/**
 * Draws the account header row: a 44-size round avatar with an icon, a 12-wide spacer, then a
 * weighted column holding a title and an optional subtitle.
 */
fun accountHeader(info: AccountInfo, state: AccountState, isExternal: Boolean, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(787679012)
    // Bit 8 in changed switches info's comparison from changed to changedInstance; the state slot
    // does the same with bit 0x40.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(info) else composer.changedInstance(info)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBool(isExternal)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val base = EmptyModifier.INSTANCE
        val rowModifier = PaddingMods.paddingEdges(SizeMods.fillWidth(base, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13)
        val centerVertically = UiConstants.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.localMap()
        val materialized = ComposeUtil.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutTreeNode.CONSTRUCTOR
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
        ComposeOps.set(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = UiConstants.SET_LOCAL_MAP
        ComposeOps.set(setLocalMap, composer, localMap)
        val setHash = UiConstants.SET_HASH
        ComposeOps.set(setHash, composer, hash)
        ComposeOps.reconcileHash(composer)
        val setModifier = UiConstants.SET_MODIFIER
        ComposeOps.set(setModifier, composer, materialized)
        val avatarModifier = DrawMods.background(SizeMods.size(base, 44.0F), TerComponentsKt.currentColors(composer).avatarBackground, Shapes.CIRCLE)
        val boxPolicy = BoxPolicies.boxPolicy(UiConstants.CENTER, false)
        val avatarHash = composer.compoundKeyHash.hashCode()
        val avatarLocalMap = composer.localMap()
        val avatarMaterialized = ComposeUtil.materializeModifier(composer, avatarModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(setMeasurePolicy, composer, boxPolicy)
        ComposeOps.set(setLocalMap, composer, avatarLocalMap)
        ComposeHelpers.setCompositeHash(avatarHash, composer, setHash, composer)
        ComposeOps.set(setModifier, composer, avatarMaterialized)
        TerComponentsKt.TintedIcon(AppIcons.ACCOUNT, ComposeUtil.color(4284200688L), 22, composer, 432)
        composer.end(true)
        LayoutUtil.spacer(composer, SizeMods.width(base, 12.0F))
        val weight = WeightModifier(1.0F, true)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, UiConstants.START, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.localMap()
        val columnMaterialized = ComposeUtil.materializeModifier(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(setMeasurePolicy, composer, columnPolicy)
        ComposeOps.set(setLocalMap, composer, columnLocalMap)
        ComposeHelpers.setCompositeHash(columnHash, composer, setHash, composer)
        ComposeOps.set(setModifier, composer, columnMaterialized)
        val title: String
        // Title order: the own-account title when external, else the display name when present,
        // else the trial title for trial accounts, else the plain account title.
        if (isExternal) {
            title = GroupedRes.stringInGroup(composer, 1848252329, R.string.ter_acct_own_title, composer, false)
        } else if (state.displayName != null) {
            composer.startReplaceGroup(1848255174)
            composer.end(false)
            title = state.displayName
        } else {
            title = if (info.isTrial) {
                GroupedRes.stringInGroup(composer, 1848256555, R.string.ter_acct_trial_title, composer, false)
            } else {
                GroupedRes.stringInGroup(composer, 1848258789, R.string.ter_acct_title, composer, false)
            }
        }
        TextUi.text(
            title, null, TerComponentsKt.currentColors(composer).textPrimary, IntrinsicsUtil.sp(17), FontWeightValue.SEMI_BOLD, 0L, null, 0L, 0, false,
            0, 0, null, composer, 1597440, 0, 262058,
        )
        // Subtitle order: the own-account subtitle when external; a manager subtitle when a
        // display name exists and isManager is TRUE; a login subtitle for any other display name;
        // a trial subtitle; otherwise none.
        val subtitle: String?
        if (isExternal) {
            subtitle = GroupedRes.stringInGroup(composer, 1848265191, R.string.ter_acct_own_sub, composer, false)
        } else if (state.displayName != null && Common.areEqual(state.isManager, java.lang.Boolean.TRUE)) {
            subtitle = GroupedRes.stringInGroup(composer, 1848268618, R.string.ter_acct_tg_manager, composer, false)
        } else if (state.displayName != null) {
            subtitle = GroupedRes.stringInGroup(composer, 1848271368, R.string.ter_acct_tg_login, composer, false)
        } else if (info.isTrial) {
            subtitle = GroupedRes.stringInGroup(composer, 1848273801, R.string.ter_acct_trial_sub, composer, false)
        } else {
            composer.startReplaceGroup(1461979231)
            composer.end(false)
            subtitle = null
        }
        // Both branches open a replace group that the single end below closes, so the text call
        // and the empty case keep matching groups.
        if (subtitle != null) {
            composer.startReplaceGroup(1848277518)
            TextUi.text(
                subtitle, null, TerComponentsKt.currentColors(composer).textSecondary, IntrinsicsUtil.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 24576, 0, 262122,
            )
        } else {
            composer.startReplaceGroup(1462074340)
        }
        composer.end(false)
        // The two node ends close the column and then the outer row; the avatar box was closed
        // right after its icon.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AccountHeaderRestart(info, state, isExternal, changed)
    }
}

/**
 * Clickable text button at least 48 high. Defaults bit 2 makes the colour the theme accent; the
 * resolved colour is the one captured by the restart block.
 */
fun textAction(label: String, color: Long, onClick: Func0, composer: ComposeContext, changed: Int, defaults: Int) {
    composer.startRestartGroup(-93401958)
    var textColor = color
    val base = changed or (if (composer.changed(label)) 4 else 2)
    // A defaulted colour is never compared and is marked unchanged (16).
    val colorFlag = if ((defaults and 2) == 0 && composer.changedLong(textColor)) 32 else 16
    var dirty = base or colorFlag or (if (composer.changedInstance(onClick)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        // When changed bit 0 is set and the defaults are still valid, the defaults group is
        // skipped and color is used as passed, since the restart block already holds the resolved
        // accent.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else if ((defaults and 2) != 0) {
            textColor = TerComponentsKt.currentColors(composer).accent
            // After the accent is substituted, the colour slot is cleared from dirty, so the text
            // call does not treat it as a caller-supplied value.
            dirty = dirty and 0x70.inv()
        }
        composer.endDefaults()
        val modifier = PaddingMods.paddingSymmetric(
            ClickMods.clickable(SizeMods.minHeight(EmptyModifier.INSTANCE, 48.0F, 0.0F, 2), false, null, Role(0), onClick, 11),
            10.0F, 0.0F, 2,
        )
        val boxPolicy = BoxPolicies.boxPolicy(UiConstants.CENTER, false)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.localMap()
        val materialized = ComposeUtil.materializeModifier(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        ComposeOps.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy)
        ComposeOps.set(UiConstants.SET_LOCAL_MAP, composer, localMap)
        ComposeOps.set(UiConstants.SET_HASH, composer, hash)
        ComposeOps.reconcileHash(composer)
        ComposeOps.set(UiConstants.SET_MODIFIER, composer, materialized)
        // The label slot stays in slot 0 and the colour slot is shifted from slot 1 to slot 2, the
        // colour's position among text's parameters.
        TextUi.text(
            label, null, textColor, IntrinsicsUtil.sp(14), FontWeightValue.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer,
            (dirty and 0xe) or 0x186000 or ((dirty shl 3) and 0x380), 0, 262058,
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TimeoutTask(label, textColor, onClick, changed, defaults)
    }
}

/**
 * Subscription card. It picks a status title, an expiry string and a status colour from the status
 * ordinal, then draws them in a themed column with the click handler.
 */
fun subscriptionCard(info: AccountInfo, state: AccountState, onClick: Func0, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(2070697888)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(info) else composer.changedInstance(info)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val statusPair = ComposeUtil.statusPair(info, composer)
        val statusText = statusPair.first as String
        val status = statusPair.second as SubscriptionStatus
        val expiresAt = info.expiresAt
        val ordinal = status.ordinal
        val title: String
        // Ordinal 0 uses the subscription title and ordinal 3 the expired title; other ordinals
        // use the trial title when trialRemaining is positive and the active title otherwise.
        if (ordinal != 0) {
            if (ordinal != 3) {
                composer.startReplaceGroup(1370824798)
                val groupKey: Int
                val resId: Int
                if (info.trialRemaining > 0L) {
                    groupKey = 1370825582
                    resId = R.string.ter_acct_status_trial
                } else {
                    groupKey = 1370827247
                    resId = R.string.ter_acct_status_active
                }
                title = GroupedRes.stringInGroup(composer, groupKey, resId, composer, false)
                composer.end(false)
            } else {
                title = GroupedRes.stringInGroup(composer, 1370820112, R.string.ter_acct_status_expired, composer, false)
            }
        } else {
            title = GroupedRes.stringInGroup(composer, 1370822795, R.string.ter_acct_sub_title, composer, false)
        }
        val expired = SubscriptionStatus.Expired
        val until: String
        // An expiry date with a status other than Expired or Unknown reads as an "until" pill;
        // Expired shows the bare date; with no date the text is empty.
        if (expiresAt != null && status != expired && status != SubscriptionStatus.Unknown) {
            composer.startReplaceGroup(1370832156)
            until = SharedUtil.stringResourceArgs(R.string.ter_pill_until, arrayOf<Any?>(Formats.formatDate(context, expiresAt)), composer)
            composer.end(false)
        } else if (status == expired && expiresAt != null) {
            composer.startReplaceGroup(1370836044)
            composer.end(false)
            until = Formats.formatDate(context, expiresAt)
        } else {
            composer.startReplaceGroup(-453738050)
            composer.end(false)
            until = ""
        }
        val ordinal1 = status.ordinal
        val statusColor: Long
        // Ordinal 0 uses secondary text colour, 2 warning, 3 error, and every other ordinal the
        // active colour; each branch opens its own replace group, and the one end below closes it.
        if (ordinal1 != 0) {
            if (ordinal1 != 2) {
                if (ordinal1 != 3) {
                    composer.startReplaceGroup(1370841705)
                    statusColor = TerComponentsKt.currentColors(composer).statusActive
                } else {
                    composer.startReplaceGroup(1370838595)
                    statusColor = TerComponentsKt.currentColors(composer).statusError
                }
            } else {
                composer.startReplaceGroup(1370839782)
                statusColor = TerComponentsKt.currentColors(composer).statusWarning
            }
        } else {
            composer.startReplaceGroup(1370841031)
            statusColor = TerComponentsKt.currentColors(composer).textSecondary
        }
        composer.end(false)
        TerComponentsKt.ThemedColumn(null, rememberLambda(1509402360, SubscriptionCardContent(statusColor, title, until, onClick, state), composer), composer, 48, 1)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = KeyedRestart(info, state, onClick, changed, 19.toByte())
    }
}

/**
 * Account screen column with top bar, a scrolling list and the account dialogs. The list shows an
 * offline notice, a failed-load row with retry, the header, and then either the external-account
 * card or the subscription, manager and links cards, followed by a footer.
 */
fun accountScreen(
    info: AccountInfo,
    state: AccountState,
    viewModel: AccountViewModel,
    navigation: NavigationState,
    onSubscriptionClick: Func0,
    onDevicesClick: Func0,
    onPaymentsClick: Func0,
    onSupportClick: Func0,
    onSettingsClick: Func0,
    composer: ComposeContext,
    changed: Int,
) {
    composer.startRestartGroup(-769710789)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(info) else composer.changedInstance(info)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 256 else 128)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSubscriptionClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDevicesClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPaymentsClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSupportClick)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSettingsClick)) 67108864 else 33554432)
    }
    // 38346898 is 0x2492092; the mask checks the unchanged bit of slots 0–2 and 4–8 plus bit 0.
    if (composer.shouldExecute(dirty and 1, (0x2492093 and dirty) != 38346898)) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        // Any source other than Ter counts as external, which changes the header texts and
        // replaces the subscription cards with a single card.
        val isExternal = info.source != AccountSource.Ter
        val fill = SizeMods.FILL
        val top = Arrangements.TOP
        val start = UiConstants.START
        val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.localMap()
        val materialized = ComposeUtil.materializeModifier(composer, fill)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutTreeNode.CONSTRUCTOR
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
        ComposeOps.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = UiConstants.SET_LOCAL_MAP
        ComposeOps.set(setLocalMap, composer, localMap)
        val setHash = UiConstants.SET_HASH
        ComposeOps.set(setHash, composer, hash)
        ComposeOps.reconcileHash(composer)
        val setModifier = UiConstants.SET_MODIFIER
        ComposeOps.set(setModifier, composer, materialized)
        TerComponentsKt.TopBar(
            SharedUtil.stringResource(R.string.ter_acct_title, composer), null,
            rememberLambda(784409118, AccountTopBarActions(state, 0.toByte()), composer), composer, 432, 0,
        )
        // The list takes the remaining height through a weight of 1, scrolls vertically and has 16
        // of horizontal padding; its items are spaced 12 apart.
        val scrollModifier = PaddingMods.paddingSymmetric(
            DrawMods.verticalScroll(WeightModifier(1.0F, true), DrawMods.rememberScroll(composer), true), 16.0F, 0.0F, 2,
        )
        val listPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(12.0F, true, SpacingAlignment()), start, composer, 6)
        val listHash = composer.compoundKeyHash.hashCode()
        val listLocalMap = composer.localMap()
        val listMaterialized = ComposeUtil.materializeModifier(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(setMeasurePolicy, composer, listPolicy)
        ComposeOps.set(setLocalMap, composer, listLocalMap)
        ComposeHelpers.setCompositeHash(listHash, composer, setHash, composer)
        ComposeOps.set(setModifier, composer, listMaterialized)
        // The offline notice and the empty branch each open a replace group that the shared end
        // below closes.
        if (state.offline) {
            composer.startReplaceGroup(871187645)
            TextUi.text(
                SharedUtil.stringResource(R.string.ter_acct_offline, composer), null, TerComponentsKt.currentColors(composer).textSecondary,
                IntrinsicsUtil.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122,
            )
        } else {
            composer.startReplaceGroup(1237095867)
        }
        composer.end(false)
        val loadFailed = state.loadFailed
        val base = EmptyModifier.INSTANCE
        if (loadFailed) {
            composer.startReplaceGroup(871191823)
            val centerVertically = UiConstants.CENTER_VERTICALLY
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.localMap()
            val rowMaterialized = ComposeUtil.materializeModifier(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.set(setMeasurePolicy, composer, rowPolicy)
            ComposeOps.set(setLocalMap, composer, rowLocalMap)
            ComposeHelpers.setCompositeHash(rowHash, composer, setHash, composer)
            ComposeOps.set(setModifier, composer, rowMaterialized)
            val failedText = SharedUtil.stringResource(R.string.ter_acct_load_failed, composer)
            val errorColor = TerComponentsKt.currentColors(composer).statusError
            val fontSize = IntrinsicsUtil.sp(13)
            TextUi.text(failedText, WeightModifier(1.0F, true), errorColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120)
            val retryBase = SizeMods.minHeight(base, 48.0F, 0.0F, 2)
            val role = Role(0)
            // The retry action is rebuilt when the view-model slot reads changed, or when bit
            // 0x200 is set and the instance differs.
            val vmChanged = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(viewModel))
            var loadAction = composer.rememberedValue()
            if (vmChanged || loadAction === ComposeMarkers.EMPTY) {
                // Wraps a reference to the view model's load(), so tapping retry calls load on the
                // current view model.
                val action = ViewModelAction(0, viewModel, AccountViewModel::class.java, "load", "load()V", 0, 1.toByte())
                composer.updateRememberedValue(action)
                loadAction = action
            }
            val retryModifier = PaddingMods.paddingSymmetric(
                ClickMods.clickable(retryBase, false, null, role, loadAction as Func0, 11), 12.0F, 0.0F, 2,
            )
            val retryPolicy = BoxPolicies.boxPolicy(UiConstants.CENTER, false)
            val retryHash = composer.compoundKeyHash.hashCode()
            val retryLocalMap = composer.localMap()
            val retryMaterialized = ComposeUtil.materializeModifier(composer, retryModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.set(setMeasurePolicy, composer, retryPolicy)
            ComposeOps.set(setLocalMap, composer, retryLocalMap)
            ComposeHelpers.setCompositeHash(retryHash, composer, setHash, composer)
            ComposeOps.set(setModifier, composer, retryMaterialized)
            TextUi.text(
                SharedUtil.stringResource(R.string.ter_retry, composer), null, TerComponentsKt.currentColors(composer).accent, IntrinsicsUtil.sp(14), null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122,
            )
            composer.end(true)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1237580955)
            composer.end(false)
        }
        // Passes the info and state slots unchanged, since they sit in slots 0 and 1 for the
        // header too.
        val headerFlags = dirty and 0x7e
        accountHeader(info, state, isExternal, composer, headerFlags)
        if (isExternal) {
            composer.startReplaceGroup(1237658207)
            TerComponentsKt.ThemedColumn(PaddingMods.paddingAll(base, 0.0F), rememberLambda(1606804306, AccountCardContent(viewModel, 0.toByte()), composer), composer, 54, 0)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1238168963)
            // onSubscriptionClick's slot (0xe000) shifted right by 6 lands in 0x380, the click
            // slot of subscriptionCard, alongside the info and state slots.
            subscriptionCard(info, state, onSubscriptionClick, composer, ((dirty shr 6) and 0x380) or headerFlags)
            // The manager card appears only when isManager is exactly FALSE; null hides it, like
            // TRUE.
            if (Common.areEqual(state.isManager, java.lang.Boolean.FALSE)) {
                composer.startReplaceGroup(1238199870)
                TerComponentsKt.ThemedColumn(null, rememberLambda(-1332028170, AccountCardContent(viewModel, 1.toByte()), composer), composer, 48, 1)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1238781275)
                composer.end(false)
            }
            TerComponentsKt.ThemedColumn(
                null,
                rememberLambda(
                    -901937253,
                    AccountLinksContent(state, onDevicesClick, onPaymentsClick, onSupportClick, onSettingsClick, context, info),
                    composer,
                ),
                composer, 48, 1,
            )
            composer.end(false)
        }
        TerComponentsKt.ThemedColumn(null, rememberLambda(715658623, AccountFooterContent(1.toByte(), state, viewModel, isExternal), composer), composer, 48, 1)
        LayoutUtil.spacer(composer, SizeMods.size(base, 8.0F))
        composer.end(true)
        composer.end(true)
        val shifted = dirty shr 3
        // Shifting right by 3 moves the state slot to slot 0 and the view-model slot to slot 1,
        // matching accountDialogs' parameter order.
        LayoutUtil.accountDialogs(state, viewModel, composer, (shifted and 0x70) or ((shifted and 0xe) or 0x40))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AccountScreenRestart(
            info, state, viewModel, navigation, onSubscriptionClick, onDevicesClick, onPaymentsClick, onSupportClick, onSettingsClick, changed,
        )
    }
}

/**
 * Devices screen: top bar with back, a hint, the device list card, and an add-device item disabled
 * while state is busy, followed by the account dialogs.
 */
fun devicesScreen(state: AccountState, viewModel: AccountViewModel, onBack: Func0, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(-797937187)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(viewModel)) 32 else 16) or
        (if (composer.changedInstance(onBack)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val fill = SizeMods.FILL
        val top = Arrangements.TOP
        val start = UiConstants.START
        val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.localMap()
        val materialized = ComposeUtil.materializeModifier(composer, fill)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutTreeNode.CONSTRUCTOR
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
        ComposeOps.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = UiConstants.SET_LOCAL_MAP
        ComposeOps.set(setLocalMap, composer, localMap)
        val setHash = UiConstants.SET_HASH
        ComposeOps.set(setHash, composer, hash)
        ComposeOps.reconcileHash(composer)
        val setModifier = UiConstants.SET_MODIFIER
        ComposeOps.set(setModifier, composer, materialized)
        // onBack's slot (0x380) shifted right by 3 becomes 0x70, TopBar's second slot.
        TerComponentsKt.TopBar(SharedUtil.stringResource(R.string.ter_acct_devices_title, composer), onBack, null, composer, (dirty shr 3) and 0x70, 4)
        val scrollModifier = PaddingMods.paddingSymmetric(
            DrawMods.verticalScroll(WeightModifier(1.0F, true), DrawMods.rememberScroll(composer), true), 16.0F, 0.0F, 2,
        )
        val listPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(12.0F, true, SpacingAlignment()), start, composer, 6)
        val listHash = composer.compoundKeyHash.hashCode()
        val listLocalMap = composer.localMap()
        val listMaterialized = ComposeUtil.materializeModifier(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(setMeasurePolicy, composer, listPolicy)
        ComposeOps.set(setLocalMap, composer, listLocalMap)
        ComposeHelpers.setCompositeHash(listHash, composer, setHash, composer)
        ComposeOps.set(setModifier, composer, listMaterialized)
        TextUi.text(
            SharedUtil.stringResource(R.string.ter_acct_devices_hint, composer), null, TerComponentsKt.currentColors(composer).textSecondary,
            IntrinsicsUtil.sp(13), null, 0L, null, IntrinsicsUtil.sp(18), 0, false, 0, 0, null, composer, 24576, 48, 260074,
        )
        TerComponentsKt.ThemedColumn(null, rememberLambda(1791158297, AccountListContent(state, viewModel, context, 8.toByte()), composer), composer, 48, 1)
        val addLabel = SharedUtil.stringResource(R.string.ter_acct_add_device, composer)
        val vmFlags = dirty and 0x70
        // The add action is rebuilt when the view-model slot reads exactly 32, and otherwise
        // whenever the instance compares as changed.
        val vmChanged = vmFlags == 32 || composer.changedInstance(viewModel)
        var addAction = composer.rememberedValue()
        if (vmChanged || addAction === ComposeMarkers.EMPTY) {
            addAction = AddDeviceAction(viewModel, 0.toByte())
            composer.updateRememberedValue(addAction)
        }
        TerComponentsKt.TitledItem(
            addLabel, addAction as Func0, null, SharedUtil.stringResource(R.string.ter_acct_add_device_caption, composer), !state.busy,
            composer, 0, 4,
        )
        composer.end(true)
        composer.end(true)
        // State and view model already sit in slots 0 and 1, matching accountDialogs, so their
        // bits pass through without shifting.
        LayoutUtil.accountDialogs(state, viewModel, composer, vmFlags or ((dirty and 0xe) or 0x40))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AccountListRestart(state, viewModel, onBack, changed, 0.toByte())
    }
}

/**
 * Payments screen. A null payment list is treated as empty, and the show-all or show-less toggle
 * appears only for more than ten payments.
 */
fun paymentsScreen(state: AccountState, viewModel: AccountViewModel, onBack: Func0, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(337610419)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(viewModel)) 32 else 16) or
        (if (composer.changedInstance(onBack)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val payments = state.payments
        val list = payments ?: EmptyList.INSTANCE
        val fill = SizeMods.FILL
        val top = Arrangements.TOP
        val start = UiConstants.START
        val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.localMap()
        val materialized = ComposeUtil.materializeModifier(composer, fill)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutTreeNode.CONSTRUCTOR
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
        ComposeOps.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = UiConstants.SET_LOCAL_MAP
        ComposeOps.set(setLocalMap, composer, localMap)
        val setHash = UiConstants.SET_HASH
        ComposeOps.set(setHash, composer, hash)
        ComposeOps.reconcileHash(composer)
        val setModifier = UiConstants.SET_MODIFIER
        ComposeOps.set(setModifier, composer, materialized)
        TerComponentsKt.TopBar(SharedUtil.stringResource(R.string.ter_acct_payments_title_row, composer), onBack, null, composer, (dirty shr 3) and 0x70, 4)
        val scrollModifier = PaddingMods.paddingSymmetric(
            DrawMods.verticalScroll(WeightModifier(1.0F, true), DrawMods.rememberScroll(composer), true), 16.0F, 0.0F, 2,
        )
        val listPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(12.0F, true, SpacingAlignment()), start, composer, 6)
        val listHash = composer.compoundKeyHash.hashCode()
        val listLocalMap = composer.localMap()
        val listMaterialized = ComposeUtil.materializeModifier(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(setMeasurePolicy, composer, listPolicy)
        ComposeOps.set(setLocalMap, composer, listLocalMap)
        ComposeHelpers.setCompositeHash(listHash, composer, setHash, composer)
        ComposeOps.set(setModifier, composer, listMaterialized)
        TerComponentsKt.ThemedColumn(null, rememberLambda(-1004808201, AccountListContent(list, state, context, 7.toByte()), composer), composer, 48, 1)
        // At exactly ten payments no toggle is shown; eleven or more shows it, labelled from
        // state.showAllPayments.
        if (list.size > 10) {
            composer.startReplaceGroup(909611782)
            val toggleLabel = SharedUtil.stringResource(
                if (state.showAllPayments) R.string.ter_acct_show_less else R.string.ter_acct_show_all,
                composer,
            )
            val vmChanged = (dirty and 0x70) == 32 || composer.changedInstance(viewModel)
            var toggleAction = composer.rememberedValue()
            if (vmChanged || toggleAction === ComposeMarkers.EMPTY) {
                // Wraps a reference to togglePayments() on the current view model.
                val action = ViewModelAction(0, viewModel, AccountViewModel::class.java, "togglePayments", "togglePayments()V", 0, 6.toByte())
                composer.updateRememberedValue(action)
                toggleAction = action
            }
            TerComponentsKt.SectionHeader(toggleLabel, toggleAction as Func0, null, composer, 0)
        } else {
            composer.startReplaceGroup(-1866676093)
        }
        composer.end(false)
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AccountListRestart(state, viewModel, onBack, changed, 1.toByte())
    }
}

/**
 * WebDAV settings form with URL, user, password and remote path. The field values are remembered,
 * so they are filled from config only on first composition, and a later config does not overwrite
 * what the user typed. A missing config gives empty fields and "/" as the path.
 */
fun webDavDialog(config: WebDavConfig?, onSave: Func1, onDismiss: Func0, composer: ComposeContext, changed: Int) {
    composer.startRestartGroup(-1331098539)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(config) else composer.changedInstance(config)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSave)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = ComposeMarkers.EMPTY
        var urlValue = composer.rememberedValue()
        if (urlValue === empty) {
            urlValue = StateFactory.mutableStateOf(config?.baseUrl ?: "")
            composer.updateRememberedValue(urlValue)
        }
        val url = urlValue as MutableValue
        var userValue = composer.rememberedValue()
        if (userValue === empty) {
            userValue = StateFactory.mutableStateOf(config?.username ?: "")
            composer.updateRememberedValue(userValue)
        }
        val user = userValue as MutableValue
        var passwordValue = composer.rememberedValue()
        if (passwordValue === empty) {
            passwordValue = StateFactory.mutableStateOf(config?.password ?: "")
            composer.updateRememberedValue(passwordValue)
        }
        val password = passwordValue as MutableValue
        var pathValue = composer.rememberedValue()
        if (pathValue === empty) {
            pathValue = StateFactory.mutableStateOf(config?.remoteBasePath ?: "/")
            composer.updateRememberedValue(pathValue)
        }
        val remotePath = pathValue as MutableValue
        val fields = arrayOf(
            FormField(SharedUtil.stringResource(R.string.title_webdav_url, composer), 12, url.value as String),
            FormField(SharedUtil.stringResource(R.string.title_webdav_user, composer), 12, user.value as String),
            FormField(SharedUtil.stringResource(R.string.title_webdav_pass, composer), 4, password.value as String),
            FormField(SharedUtil.stringResource(R.string.title_webdav_remote_path, composer), 12, remotePath.value as String),
        )
        val list = ListUtil.listOfArray(fields)
        val title = SharedUtil.stringResource(R.string.title_webdav_config_setting, composer)
        // The change handler holds the four states and is built once, because the states
        // themselves never change identity.
        var onChange = composer.rememberedValue()
        if (onChange === empty) {
            val check = WebDavFormCheck(url, user, password, remotePath, 0.toByte())
            composer.updateRememberedValue(check)
            onChange = check
        }
        val saveLabel = SharedUtil.stringResource(R.string.menu_item_save_config, composer)
        val cancelLabel = SharedUtil.stringResource(R.string.action_cancel, composer)
        var saveAction = composer.rememberedValue()
        // The save action is rebuilt when onSave's slot reads changed, so it always calls the
        // latest callback with the four current states.
        if ((dirty and 0x70) == 32 || saveAction === empty) {
            saveAction = WebDavSaveAction(onSave, url, user, password, remotePath, 1.toByte())
            composer.updateRememberedValue(saveAction)
        }
        // onDismiss's slot (0x380) shifted left by 12 becomes 0x380000, slot 6, which is
        // onDismiss's position among formDialog's parameters.
        Dialogs.formDialog(
            title, list, onChange as Func2, saveLabel, cancelLabel, saveAction as Func0, onDismiss, composer,
            0x180 or ((dirty shl 12) and 0x380000),
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = KeyedRestart(config, onSave, onDismiss, changed, 1.toByte())
    }
}

/**
 * Same construction as launchJob, but yields a deferred job: LAZY holds the block until started,
 * and any other mode starts at once.
 */
fun asyncDeferred(scope: Scope, context: CoroutineCtx, start: StartMode, block: Func2): DeferredJob {
    val newContext = ContextUtil.newContext(scope, context)
    val job: DeferredJob = if (start == StartMode.LAZY) {
        LazyDeferredJob(newContext, block)
    } else {
        DeferredJob(newContext, true)
    }
    job.start(start, job, block)
    return job
}

/**
 * Mask bit 1 replaces context with EmptyCtx; bit 2 picks DEFAULT, and without it the start mode is
 * UNDISPATCHED.
 */
fun asyncDeferredDefault(scope: Scope, context: CoroutineCtx?, block: Func2, mask: Int): DeferredJob =
    asyncDeferred(
        scope,
        if ((mask and 1) != 0) EmptyCtx.INSTANCE else context!!,
        if ((mask and 2) != 0) StartMode.DEFAULT else StartMode.UNDISPATCHED,
        block,
    )

/**
 * Moves value i into the three-bit slot for parameter i1, offset by one bit; slot numbers wrap
 * every ten. For example, i 2 and i1 1 shift by 4 to give 32, and i1 11 lands on the same slot.
 */
fun mapIntPow(i: Int, i1: Int): Int =
    i shl (i1 % 10 * 3 + 1)

/**
 * Decides whether a value can be stored in saved state. A snapshot state qualifies when its policy
 * is never-equal, structural or referential and its inner value qualifies; a null inner value
 * counts as saveable. Any other value must be an instance of one of LOCK_CLASSES.
 */
fun isSaveable(value: Any?): Boolean {
    if (value !is SnapshotState) {
        // Serializable function objects are rejected before the class scan, which would otherwise
        // accept them as Serializable.
        if (value is FunctionType && value is Serializable) {
            return false
        }
        for (i in 0 until 7) {
            if (LOCK_CLASSES[i].isInstance(value)) {
                return true
            }
        }
        return false
    }
    if (value.policy() !== Policies.NEVER_EQUAL && value.policy() !== Formats.STRUCTURAL && value.policy() !== Policies.REFERENTIAL) {
        return false
    }
    val inner = value.value
    if (inner != null) {
        return isSaveable(inner)
    }
    return true
}

/**
 * The copy's size bounds the loop, so the copy is filled only as far as newInstance made it.
 */
fun copyArray(source: ArrayLike): ArrayLike {
    val copy = source.newInstance()
    val size = copy.size()
    for (i in 0 until size) {
        copy.set(i, source.get(i))
    }
    return copy
}

/**
 * Returns a remembered factory that builds the hosted view from the context, parent composition
 * context, saveable registry, compound hash and host view. It is rebuilt when any of these
 * changes, or when the factory's slot marks it changed.
 */
fun createViewFactory(factory: Func1, composer: ComposeContext, changed: Int): Func0 {
    val hash = composer.compoundKeyHash.hashCode()
    val context = composer.consume(AndroidLocals.CONTEXT) as Context
    val parentContext = Dialogs.rememberContext(composer)
    val registry = composer.consume(SaveableLocals.REGISTRY) as SaveableRegistry?
    val view = composer.consume(AndroidLocals.VIEW) as View
    val contextChanged = composer.changedInstance(context)
    // The factory is compared only when both low bits of its slot are clear. With the bits reading
    // 4 it counts as changed without a comparison; with 2 or 6 it counts as unchanged. For
    // example, slot 0 xor 6 gives 6, above 4, so the composer is asked.
    val changedAny = ((((changed and 0xe) xor 6) > 4 && composer.changed(factory)) || (changed and 6) == 4) or contextChanged or
        composer.changedInstance(parentContext) or composer.changedInstance(registry) or composer.changedInt(hash) or
        composer.changedInstance(view)
    var value = composer.rememberedValue()
    if (changedAny || value === ComposeMarkers.EMPTY) {
        val created = ViewFactoryLambda(context, factory, parentContext, registry, hash, view)
        composer.updateRememberedValue(created)
        value = created
    }
    return value as Func0
}

/**
 * Joins the price and the day count with " + ". A free offer with days shows only the days; an
 * offer with zero days always shows the price, even a zero one; for example, price 0 and days 0
 * give only the formatted zero amount.
 */
fun formatTariff(context: Context, offer: TariffOffer): String {
    val days = offer.days
    val list = ArrayList<String>()
    val price = offer.price
    if (price > 0.0 || days == 0) {
        list.add(Formats.formatAmount(price))
    }
    if (days > 0) {
        // The plural form is chosen by days, and days is also passed as the format argument.
        val quantityString = context.resources.getQuantityString(R.plurals.ter_days, days, days)
        list.add(quantityString)
    }
    return CollectionUtil.joinToString(list, " + ", null, null, null, 62)
}

/**
 * An executor that already wraps a dispatcher gives back that dispatcher; any other executor is
 * wrapped in a new one.
 */
fun createDispatcherFromExecutor(executor: Executor): Dispatcher =
    (executor as? ExecutorDispatcher)?.dispatcher ?: ExecutorCoroutineDispatcher(executor)

/**
 * Entry point of the coverage pass, traced as its own section. An unplaced or unattached root
 * gives the shared empty map. Otherwise the unaccounted Region starts as the root's unclipped
 * bounds and is narrowed by collectUncoveredNodes.
 */
fun mergeRectCoverage(owner: SemanticsOwner, skipNode: Func1): IntObjectMap {
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    return try {
        val root = owner.unmergedRoot()
        val layoutNode = root.layoutNode
        if (layoutNode.isPlaced() && layoutNode.isAttached()) {
            val bounds = root.unclippedBounds()
            val map = IntObjectMap(48)
            val unaccounted = RegionBox(14.toByte())
            unaccounted.set(RectConversions.toIntRect(bounds))
            collectUncoveredNodes(skipNode, map, RegionBox(14.toByte()), unaccounted, root, root)
            map
        } else {
            IntMaps.EMPTY
        }
    } finally {
        // The section is closed even when the walk throws.
        Trace.endSection()
    }
}

/**
 * Coverage walk used for the children of a merging node that reaches outside its scrolling
 * ancestor. Unlike collectUncoveredNodes, it has no merge handling, and it replaces empty clipped
 * bounds with unclipped ones so that scrolled-out content still claims area. Nodes that are
 * unplaced, detached or left with nothing to claim are skipped, except fake nodes.
 */
fun collectUncovered(
    skipNode: Func1,
    map: IntObjectMap,
    coveredBox: RegionBox,
    unaccountedBox: RegionBox,
    root: AccessibilityNode,
    node: AccessibilityNode,
) {
    val region = coveredBox.value as Region
    val unaccounted = unaccountedBox.value as Region
    val layoutNode = node.layoutNode
    if (layoutNode.isPlaced() && layoutNode.isAttached() && !unaccounted.isEmpty) {
        var bounds = node.clippedBounds()
        // Empty clipped bounds fall back to the same unclipped bounds that the merge path computes
        // in collectUncoveredNodes.
        if (bounds.isEmpty()) {
            val semanticsNode = node.outerSemanticsNode()
            if (semanticsNode == null) {
                val coordinates = layoutNode.nodeChain.outerCoordinator as LayoutCoordinates
                bounds = CoordinatesUtil.findRoot(coordinates).localBoundingBoxOf(coordinates, false)
            } else {
                val modifierNode = (semanticsNode as ModifierNodeBase).node
                val value = node.config.props.get(SemanticsActionKeys.touchBoundsKey)
                bounds = LayoutUtil.nodeBounds(modifierNode, value != null, false)
            }
        }
        val rect = RectConversions.toIntRect(bounds)
        coveredBox.set(rect)
        if (region.op(unaccounted, Region.Op.INTERSECT)) {
            val id = node.id
            // A child that is the root is stored under -1, matching the key used by
            // collectUncoveredNodes.
            val key = if (id == root.id) -1 else id
            val regionBounds: Rect = region.bounds
            map.put(key, NodeWithBounds(node, IntRect(regionBounds.left, regionBounds.top, regionBounds.right, regionBounds.bottom)))
            val children = AccessibilityNode.children(4, node)
            // Children are visited last-first and share the same boxes, as in the normal path of
            // collectUncoveredNodes.
            for (index in children.size - 1 downTo 0) {
                if (!(skipNode.call(children[index]) as Boolean)) {
                    collectUncovered(skipNode, map, coveredBox, unaccountedBox, root, children[index] as AccessibilityNode)
                }
            }
            // The rectangle is subtracted after the children, and only for nodes that isNoClipNode
            // accepts.
            if (isNoClipNode(node)) {
                unaccounted.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE)
                return
            }
        }
    } else if (node.isFake()) {
        addFakeNode(map, root, node)
    }
}

/**
 * Records a fake node under the same id rule as the walks use. It takes its parent's unclipped
 * bounds when that parent's layout node is placed, and fallbackBounds otherwise.
 */
fun addFakeNode(map: IntObjectMap, root: AccessibilityNode, node: AccessibilityNode) {
    val parentNode = node.parent()
    val parentLayoutNode = parentNode?.layoutNode
    val bounds = if (parentNode != null && parentLayoutNode != null && parentLayoutNode.isPlaced()) {
        parentNode.unclippedBounds()
    } else {
        fallbackBounds
    }
    val id = node.id
    map.put(if (id == root.id) -1 else id, NodeWithBounds(node, RectConversions.toIntRect(bounds)))
}
