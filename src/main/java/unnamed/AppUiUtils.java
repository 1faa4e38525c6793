package unnamed;

import android.util.Log;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Xml;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.widget.TextView;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.IOException;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.sequences.FilteringSequence;
import kotlin.text.StringsKt;

import online.lanvetro.ter.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AppUiUtils {
    public static volatile Boolean cachedValue;

    /**
     * Each one-line ValueState getter in this class casts the current value with no check. A state
     * holding another type throws ClassCastException, and the Boolean variants also throw
     * NullPointerException through unboxing when the value is null.
     */
    public static final String getBypassLan(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Reports whether a use case is configured for video capture. It reads the capture type only
     * when the config declares that option, so a config without it returns false instead of
     * failing on a missing option.
     */
    public static final boolean isVideoCapture(UseCase useCase) {
        // getClass() on the argument throws NullPointerException for a null use case before any
        // config field is touched.
        useCase.getClass();
        if (useCase.config.containsOption(UseCaseConfig.CAPTURE_TYPE_OPTION)) {
            return useCase.config.getCaptureType() == CaptureType.VIDEO_CAPTURE;
        }
        // A missing capture type is logged as an error but treated as "not video", so callers such
        // as hasVideoCaptureUseCase keep scanning the other use cases.
        CameraLog.error("UseCaseUtil", useCase + " UseCase does not have capture type.");
        return false;
    }

    public static final String getInterfaceAddress(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Starts an Action on the given executor and returns a FutureHandle that pairs a
     * CompletionState with a future. The future is created before dispatch, so the caller always
     * gets a handle, even when dispatch fails.
     */
    public static final FutureHandle launchFuture(Token owner, String name, Executor executor, Action action) {
        Unit unit = Unit.INSTANCE;
        owner.getClass();
        executor.getClass();
        // The completion state starts at FutureHandle.INITIAL and is handed to the LaunchTask,
        // which is the only place in this method that can move it on.
        CompletionState state = new CompletionState(FutureHandle.INITIAL);
        FutureCompleter completer = new FutureCompleter();
        // The completer gets its own cancellation future and a back-reference to the future it
        // completes, so the LaunchTask holds everything it needs to finish or cancel the returned
        // future.
        completer.cancellationFuture = new SettableFuture();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        // The tag holds LaunchTag.class while the task is being handed over and is replaced with
        // Unit only after execute returns normally. A failed dispatch leaves the class value in
        // place.
        completer.tag = LaunchTag.class;
        try {
            // The executor and the action are both arguments, so the task may run on any thread
            // the executor chooses. The method itself never blocks.
            executor.execute(new LaunchTask(owner, name, action, state, completer, (byte) 1));
            completer.tag = unit;
        } catch (Exception e) {
            // An executor that throws, for example with RejectedExecutionException, does not
            // propagate to the caller. The exception is stored in the returned future instead.
            future.setException(e);
        }
        return new FutureHandle(state, future);
    }

    public static final String getMtu(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Returns how many bytes of a frame are payload once padding is removed. Example: length 10
     * with flag bit 8 set and padding 4 becomes 9 after the pad-length byte, then 9 - 4 = 5.
     */
    public static int lengthWithoutPadding(int length, int flags, int padding) {
        // flag 0x8 marks a padded frame; the padding length byte itself is not payload
        if ((flags & 8) != 0) {
            length--;
        }
        // Padding equal to the remaining length is allowed and yields a payload length of 0. Only
        // padding larger than what remains is an error.
        if (padding <= length) {
            return length - padding;
        }
        // The message carries both numbers, padding first and then the remaining length. The
        // return of 0 below is reached only if protocolError returns normally.
        Failures.protocolError(Formatting.joinNumbers("PROTOCOL_ERROR padding ", padding, length, " > remaining length "));
        return 0;
    }

    public static final String getMuxConcurrency(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Looks up a string-array resource whose id is stored under a metadata key. An absent key, an
     * id of -1 and an unknown resource each give an empty array rather than an exception, so
     * loadQuirkSettings can treat all of them as "no classes listed".
     */
    public static String[] readStringArray(Context context, Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            return new String[0];
        }
        // -1 is the default for getInt, so it covers a key that holds a non-int value as well as
        // an explicit -1.
        int resourceId = bundle.getInt(key, -1);
        if (resourceId == -1) {
            CameraLog.warn("QuirkSettingsLoader", "Resource ID not found for key: ".concat(key));
            return new String[0];
        }
        // The id came from untyped bundle metadata and may not name a string array in this
        // package. NotFoundException is caught and logged with the id, and the result is empty.
        try {
            return context.getResources().getStringArray(resourceId);
        } catch (Resources.NotFoundException e) {
            CameraLog.warnWithCause("QuirkSettingsLoader", "Quirk class names resource not found: " + resourceId, e);
            return new String[0];
        }
    }

    public static final String getXudpConcurrency(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Reads one font-family element from a resource XML parser. It returns a ProviderEntry when
     * the authority and provider package attributes are both set. Otherwise it returns
     * FontFileEntries built from the nested font children, or null when there are none. Each
     * TypedArray is recycled before the parser moves on, and nested elements it does not handle
     * are consumed with skipTag.
     */
    public static FontFamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT. Whitespace, comments and the
        // document start are skipped until one of those two appears.
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        // A document with no element at all ends here with "No start tag found".
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // require throws XmlPullParserException unless the current start tag is exactly
        // font-family, so other root elements are rejected at this point.
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            // All family attributes are read into locals up front, because the array is recycled
            // before any child element is parsed.
            TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT_FAMILY);
            String authority = array.getString(0);
            String providerPackage = array.getString(5);
            String query = array.getString(6);
            String systemFontFamilyName = array.getString(2);
            int certificatesId = array.getResourceId(1, 0);
            // Without attributes, fetchStrategy defaults to 1 and fetchTimeout to 500. Both go
            // into the ProviderEntry unchanged.
            int fetchStrategy = array.getInteger(3, 1);
            int fetchTimeout = array.getInteger(4, 500);
            String fallbackName = array.getString(7);
            array.recycle();
            // Both provider attributes are needed to choose the provider branch. With either one
            // missing, the family is parsed as a list of local font files even if a query
            // attribute is present.
            if (authority != null && providerPackage != null) {
                // Certificates are resolved once, and the same list object is shared by every
                // ProviderRequest built below.
                List certificates = readCertificates(resources, certificatesId);
                ArrayList requests = new ArrayList<>();
                // Event 3 is END_TAG. This loop runs until the font-family's own end tag and looks
                // only at start tags of direct children.
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("fallback")) {
                        TypedArray fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FALLBACK);
                        ProviderRequest request;
                        try {
                            String fallbackQuery = fallbackArray.getString(0);
                            String fallbackVariation = fallbackArray.getString(1);
                            String fallbackSystemName = fallbackArray.getString(2);
                            // A fallback without a query attribute is a hard error. The finally
                            // block still recycles its TypedArray.
                            if (fallbackQuery == null) {
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            }
                            // The fallback's content is consumed up to its own end tag so that the
                            // outer loop resumes at the next sibling.
                            while (parser.next() != 3) {
                                skipTag(parser);
                            }
                            request = new ProviderRequest(authority, providerPackage, fallbackQuery, certificates, fallbackVariation, fallbackSystemName);
                        } finally {
                            fallbackArray.recycle();
                        }
                        requests.add(request);
                    } else {
                        skipTag(parser);
                    }
                }
                // Fallback children take priority. When at least one exists, the family's own
                // query and system font name attributes are ignored.
                if (!requests.isEmpty()) {
                    return new ProviderEntry(requests, fetchStrategy, fetchTimeout, fallbackName);
                }
                // Without fallback children, the query becomes the first request. A system font
                // family name, if given, becomes a second request with the same authority, package
                // and certificates.
                if (query != null) {
                    requests.add(new ProviderRequest(authority, providerPackage, query, certificates, null, null));
                    if (systemFontFamilyName != null) {
                        requests.add(new ProviderRequest(authority, providerPackage, systemFontFamilyName, certificates, null, null));
                    }
                    return new ProviderEntry(requests, fetchStrategy, fetchTimeout, fallbackName);
                }
                // A provider family with neither a query nor fallback children is rejected. The
                // null return is reached only if Requirements.fail returns.
                Requirements.fail("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            // Local-font branch: each font child becomes one FontFileEntry. Other children are
            // skipped together with their content.
            ArrayList fonts = new ArrayList<>();
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT);
                    // Each font attribute is looked up at two indices, the first taken when
                    // present and the second as fallback. For weight that is index 8, then 1, then
                    // a default of 400; a font with neither gets weight 400.
                    int weightIndex = 8;
                    if (!fontArray.hasValue(8)) {
                        weightIndex = 1;
                    }
                    int weight = fontArray.getInt(weightIndex, 400);
                    // Italic is true only when the chosen attribute (index 6, else 2) equals
                    // exactly 1. The default of 0 and any other value mean upright.
                    boolean italic = 1 == fontArray.getInt(fontArray.hasValue(6) ? 6 : 2, 0);
                    int ttcIndexIndex = 9;
                    if (!fontArray.hasValue(9)) {
                        ttcIndexIndex = 3;
                    }
                    // Variation settings come from index 7, else 4, and may be null. The TTC index
                    // comes from 9, else 3, and defaults to 0.
                    String variationSettings = fontArray.getString(fontArray.hasValue(7) ? 7 : 4);
                    int ttcIndex = fontArray.getInt(ttcIndexIndex, 0);
                    int fontIndex;
                    // One index (5 if present, else 0) supplies both the font resource id and its
                    // string form, so the entry holds the reference and the file name for the same
                    // attribute.
                    if (fontArray.hasValue(5)) {
                        fontIndex = 5;
                    } else {
                        fontIndex = 0;
                    }
                    int fontResourceId = fontArray.getResourceId(fontIndex, 0);
                    String fileName = fontArray.getString(fontIndex);
                    fontArray.recycle();
                    // A font element's children, if any, are consumed so that the outer loop stays
                    // at sibling level.
                    while (parser.next() != 3) {
                        skipTag(parser);
                    }
                    fonts.add(new FontFileEntry(weight, ttcIndex, fontResourceId, fileName, variationSettings, italic));
                    continue;
                }
                skipTag(parser);
            }
            // A family with no font children yields null rather than an empty FontFileEntries.
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFileEntries((FontFileEntry[]) fonts.toArray(new FontFileEntry[0]));
        }
        skipTag(parser);
        return null;
    }

    public static final String getXudpQuic(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Fills an autofill ViewStructure for one layout node. It first scans the node's own collapsed
     * semantics, which sets clickable, focus and content description directly and stores
     * autofill-relevant values in locals. It then builds a merged config from descendants and
     * reads the text and disabled flag from it. Finally it writes the ids, autofill type, value,
     * hints, bounds, checked state, sensitivity, visibility and class name. Later writes override
     * earlier ones, so the order of the steps near the end decides the class name and autofill
     * value.
     */
    public static final void populateViewStructure(ViewStructure structure, LayoutNode node, AutofillId id, String packageName, NodeRects rects) {
        SemanticsKey contentDescriptionKey = SemanticsProps.CONTENT_DESCRIPTION;
        SemanticsKey textLayoutKey = SemanticsActions.GET_TEXT_LAYOUT;
        // The first pass uses only this node's collapsed semantics. Values from descendants are
        // not seen until the merged config is built below.
        SemanticsConfig config = node.collapsedSemantics();
        boolean sensitive;
        int hasSetText;
        ContentType contentType;
        Boolean selected;
        int isPassword;
        Number maxLength;
        Object api34Value;
        ContentDataType dataType;
        ToggleState toggleState;
        AnnotatedText editableText;
        FillData fillData;
        Role role;
        if (config != null) {
            ScatterMap map = config.props;
            Object[] keys = map.keys;
            Object[] values = map.values;
            long[] metadata = map.metadata;
            // The metadata array has two more entries than the last group to visit, so lastGroup
            // is its length minus 2. A negative value means the map has no groups, and the
            // defaults in the else branch apply.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // Data is sensitive unless a SENSITIVE_DATA entry says otherwise. A node with no
                // semantics at all keeps true.
                sensitive = true;
                int group = 0;
                dataType = null;
                hasSetText = 0;
                toggleState = null;
                editableText = null;
                fillData = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxLength = null;
                api34Value = null;
                // walk the occupied slots of the hash map's metadata groups
                while (true) {
                    long word = metadata[group];
                    // Each metadata long describes eight slots, one byte each. The mask test lets
                    // a group through only when at least one of its bytes marks a full slot, so
                    // groups that are all empty or deleted are skipped without touching keys or
                    // values.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group before the last scans 8 slots and the last scans 7. With
                        // lastGroup 1, group 0 gives 8 - 0 = 8 and group 1 gives 8 - 1 = 7.
                        int groupSize = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < groupSize; slot++) {
                            // The lowest byte of the shifted word belongs to the current slot, and
                            // a value below 128 (high bit clear) marks it as occupied.
                            if ((word & 0xffL) < 128L) {
                                // Slot positions are group * 8 + slot. Group 2, slot 3 reads
                                // keys[19] and values[19].
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                SemanticsKey key = (SemanticsKey) keyObject;
                                // Keys whose effect depends on other keys (data type, content
                                // type, fill data, editable text, toggle state, role, selected,
                                // max length) are saved in locals. Direct flags such as focused or
                                // clickable go straight to the structure.
                                if (Equality.areEqual(key, SemanticsProps.CONTENT_DATA_TYPE)) {
                                    value.getClass();
                                    dataType = (ContentDataType) value;
                                } else if (Equality.areEqual(key, SemanticsProps.CONTENT_DESCRIPTION)) {
                                    value.getClass();
                                    // Only the first entry of the description list is used, and an
                                    // empty list sets no description.
                                    String description = (String) CollectionsKt.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (Equality.areEqual(key, SemanticsProps.CONTENT_TYPE)) {
                                    value.getClass();
                                    contentType = (ContentType) value;
                                } else if (Equality.areEqual(key, SemanticsProps.FILL_DATA)) {
                                    value.getClass();
                                    fillData = (FillData) value;
                                } else if (Equality.areEqual(key, SemanticsProps.EDITABLE_TEXT)) {
                                    value.getClass();
                                    editableText = (AnnotatedText) value;
                                } else if (Equality.areEqual(key, SemanticsProps.FOCUSED)) {
                                    value.getClass();
                                    structure.setFocused((Boolean) value);
                                } else if (Equality.areEqual(key, SemanticsProps.MAX_TEXT_LENGTH)) {
                                    value.getClass();
                                    maxLength = (Integer) value;
                                } else if (Equality.areEqual(key, SemanticsProps.PASSWORD)) {
                                    // The presence of the PASSWORD key alone marks the node. Its
                                    // value is not read.
                                    isPassword = 1;
                                } else if (Equality.areEqual(key, SemanticsProps.SENSITIVE_DATA)) {
                                    value.getClass();
                                    sensitive = (Boolean) value;
                                } else if (Equality.areEqual(key, SemanticsProps.ROLE)) {
                                    value.getClass();
                                    role = (Role) value;
                                } else if (Equality.areEqual(key, SemanticsProps.SELECTED)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (Equality.areEqual(key, SemanticsProps.TOGGLEABLE_STATE)) {
                                    value.getClass();
                                    toggleState = (ToggleState) value;
                                } else if (Equality.areEqual(key, SemanticsActions.ON_CLICK)) {
                                    structure.setClickable(true);
                                } else if (Equality.areEqual(key, SemanticsActions.ON_LONG_CLICK)) {
                                    structure.setLongClickable(true);
                                } else if (Equality.areEqual(key, SemanticsActions.REQUEST_FOCUS)) {
                                    structure.setFocusable(true);
                                } else if (Equality.areEqual(key, SemanticsActions.SET_TEXT)) {
                                    hasSetText = 1;
                                }
                                // This check is separate from the chain above, so a key is tested
                                // against the API 34 key even when it already matched an earlier
                                // branch.
                                if (Build.VERSION.SDK_INT >= 34 && Equality.areEqual(key, ComposeHelpers.API34_KEY)) {
                                    api34Value = value;
                                }
                            }
                            // The slot bytes are consumed from low to high, so shifting by 8
                            // brings the next slot's byte into the low position.
                            word >>= 8;
                        }
                        // Only the last group has fewer than 8 slots, so a short group means the
                        // whole map has been scanned.
                        if (groupSize != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                sensitive = true;
                dataType = null;
                hasSetText = 0;
                toggleState = null;
                editableText = null;
                fillData = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxLength = null;
                api34Value = null;
            }
        } else {
            sensitive = true;
            dataType = null;
            editableText = null;
            fillData = null;
            toggleState = null;
            role = null;
            hasSetText = 0;
            contentType = null;
            selected = null;
            isPassword = 0;
            maxLength = null;
            api34Value = null;
        }
        // The merged config is a copy of this node's config plus descendants, built only when the
        // node merges its descendants and does not clear semantics. A child that merges its own
        // descendants is neither merged nor entered. A child that clears semantics is merged but
        // its subtree is not.
        SemanticsConfig mergedConfig = node.collapsedSemantics();
        if (mergedConfig != null && mergedConfig.isMergingSemanticsOfDescendants && !mergedConfig.isClearingSemantics) {
            mergedConfig = mergedConfig.copy();
            // The stack is sized to the direct child count. It grows as deeper children are
            // pushed.
            NodeStack stack = new NodeStack(((StorageArray) ((NodeChildren) node.children()).storage).size);
            stack.pushAll(node.children());
            while (stack.isNotEmpty()) {
                // Children are popped from the end, so the traversal is depth-first, and later
                // children are visited before earlier ones.
                LayoutNode child = (LayoutNode) stack.removeAt(stack.size - 1);
                SemanticsConfig childConfig = child.collapsedSemantics();
                if (childConfig != null && !childConfig.isMergingSemanticsOfDescendants) {
                    mergedConfig.mergeChild(childConfig);
                    if (!childConfig.isClearingSemantics) {
                        stack.pushAll(child.children());
                    }
                }
            }
        }
        List textList;
        // The labeled block leaves textList set from the merged TEXT entry or null. DISABLED in
        // the merged set disables the structure even when it came from a descendant.
        collectText: {
            if (mergedConfig != null) {
                ScatterMap map = mergedConfig.props;
                Object[] keys = map.keys;
                Object[] values = map.values;
                long[] metadata = map.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    textList = null;
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int groupSize = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < groupSize; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object keyObject = keys[index];
                                    Object value = values[index];
                                    SemanticsKey key = (SemanticsKey) keyObject;
                                    if (Equality.areEqual(key, SemanticsProps.DISABLED)) {
                                        structure.setEnabled(false);
                                    } else if (Equality.areEqual(key, SemanticsProps.TEXT)) {
                                        value.getClass();
                                        textList = (List) value;
                                    }
                                }
                                word >>= 8;
                            }
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    // Breaking out here keeps the value found by the scan. Reaching the assignment
                    // below means there was no merged config or it had no groups.
                    break collectText;
                }
            }
            textList = null;
        }
        // A root node (no parent) always gets virtual id -1. Any other node uses its semantics id.
        Integer semanticsId = node.semanticsId;
        if (node.parent() == null) {
            semanticsId = null;
        }
        int virtualId;
        if (semanticsId != null) {
            virtualId = semanticsId;
        } else {
            virtualId = -1;
        }
        // The same virtual id is used for the autofill id and for setId. The package name is the
        // only extra id detail set.
        AutofillCompat.setAutofillId(structure, id, virtualId);
        structure.setId(virtualId, packageName, null, null);
        Number autofillType;
        // Autofill type priority: an explicit content data type wins, then a SET_TEXT action gives
        // 1 (View.AUTOFILL_TYPE_TEXT), then a toggle state gives 2 (View.AUTOFILL_TYPE_TOGGLE).
        // With none of these, no type is set.
        if (dataType != null) {
            autofillType = (int) dataType.type;
        } else if (hasSetText != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            AutofillCompat.setAutofillType(structure, autofillType.intValue());
        }
        // The editable text is applied first and fill data second, so a node with both ends up
        // with the fill data as its autofill value.
        if (editableText != null) {
            AutofillCompat.setAutofillValue(structure, AutofillCompat.textValue(editableText.X));
        }
        if (fillData != null) {
            AutofillCompat.setAutofillValue(structure, fillData.value);
        }
        if (contentType != null) {
            // Hints are set only when the content type maps to a non-null hint array.
            String[] hints = PlatformSupport.toAutofillHints(contentType);
            if (hints != null) {
                AutofillCompat.setAutofillHints(structure, hints);
            }
        }
        int nodeId = node.semanticsId;
        // Bounds come from the shared NodeRects store and are skipped when the node is missing
        // there or its slot is -4.
        LayoutNode rectNode = (LayoutNode) rects.nodes.get(nodeId);
        if (rectNode != null && rectNode.slot != -4) {
            RectStore store = rects.store;
            int rectIndex = rects.indexOf(rectNode);
            long[] data = (long[]) store.data;
            // Each rectangle is two packed longs: left in the high 32 bits and top in the low 32,
            // then right and bottom the same way. Left 10, top 20, right 110, bottom 70 gives
            // setDimens(10, 20, 0, 0, 100, 50).
            long topLeft = data[rectIndex];
            long bottomRight = data[rectIndex + 1];
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            structure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            structure.setSelected(selected);
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. The two are chosen below from the outer
        // coordinator's transparency.
        int invisible = 4;
        // A toggle state makes the node checkable and checked only when On. Without one, a
        // selected flag marks it checkable unless the role value is 4.
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        ContentType.Companion.getClass();
        // The password hint is the single hint string that ContentTypes.PASSWORD maps to. A node
        // counts as a password field when its content type's hints contain that string.
        String passwordHint = (String) ArrayUtils.single(PlatformSupport.toAutofillHints(ContentTypes.PASSWORD));
        String[] hints;
        int hasPasswordHint;
        if (contentType != null && (hints = PlatformSupport.toAutofillHints(contentType)) != null && ArrayUtils.contains(hints, passwordHint)) {
            hasPasswordHint = 1;
        } else {
            hasPasswordHint = 0;
        }
        int passwordField;
        // Either the PASSWORD semantics key or a password content-type hint makes passwordField 1.
        if (isPassword == 0 && hasPasswordHint == 0) {
            passwordField = 0;
        } else {
            passwordField = 1;
        }
        // Sensitivity is true for password fields and otherwise follows SENSITIVE_DATA, which
        // defaults to true. So only an explicit false on a non-password node clears it.
        AutofillCompat.setDataIsSensitive(structure, passwordField != 0 || sensitive);
        structure.setVisibility(!((Coordinator) node.nodes.outer).isTransparent() ? 0 : invisible);
        // Every text item is followed by "\n", including the last. ["a", "b"] becomes "a\nb\n",
        // and the class name is then set to TextView.
        if (textList != null) {
            int size = textList.size();
            String text = "";
            for (int i = 0; i < size; i++) {
                String line = ((AnnotatedText) textList.get(i)).X;
                text = text + line + "\n";
            }
            structure.setText(text);
            structure.setClassName("android.widget.TextView");
        }
        // Leaf nodes with a role take the class name mapped from the role value, which replaces
        // the TextView name set just above. A role with no mapping leaves the earlier name.
        if (((NodeChildren) node.children()).isEmpty() && role != null) {
            String className = Roles.toClassName(role.value);
            if (className != null) {
                structure.setClassName(className);
            }
        }
        // A SET_TEXT action overrides every earlier class name with EditText. The max length is
        // applied only on API 28 and later, and the password flag only for editable fields.
        if (hasSetText != 0) {
            structure.setClassName("android.widget.EditText");
            if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                Api28Helpers.setMaxTextLength(structure, maxLength.intValue());
            }
            if (passwordField != 0) {
                AutofillCompat.markPassword(structure);
            }
        }
        // The API 35 step runs only when the API 34 key was seen in the first scan. The stored
        // value itself is not passed on.
        if (Build.VERSION.SDK_INT >= 35 && api34Value != null) {
            Api35Autofill.apply();
        }
    }

    public static final String getFragmentPackets(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Checks whether a root shell is available by running "su -c id -u". It returns true only when
     * the command exits with 0 and its last non-filtered output line, trimmed, is "0".
     */
    public static boolean isRootAvailable() {
        AppLogger log = AppLogger.INSTANCE;
        try {
            // 10000 and 1024 are passed straight to runCommand along with the argument list. An
            // exit code of -1 is handled below as a timeout.
            ProcessResult result = CommonUtils.runCommand(CollectionUtils.listOf(new String[]{"su", "-c", "id -u"}), 10000L, 1024);
            int exitCode = result.exitCode;
            if (exitCode == -1) {
                AppLogger.print("com.example.app", Log.WARN, "RootManager: su probe timed out");
                return false;
            }
            boolean available;
            // Any exit code other than 0 and -1 means no root, and the output is not read.
            if (exitCode == 0) {
                String output = result.output;
                TextLines lines = new TextLines(output, (byte) 5);
                LineFilter filter = new LineFilter((byte) 0);
                available = true;
                // The output is split into lines and filtered, then every line is walked to keep
                // only the last one, since that is the line that should hold the uid.
                FilteringSequence sequence = new FilteringSequence(lines, true, filter);
                Iterator iterator = sequence.iterator();
                boolean hasNext = iterator.hasNext();
                String none = null;
                Object lastLine;
                if (!hasNext) {
                    lastLine = null;
                } else {
                    lastLine = iterator.next();
                    while (iterator.hasNext()) {
                        lastLine = iterator.next();
                    }
                }
                String line = (String) lastLine;
                // A null last line (no output) and any uid other than "0" give false. Output "0\n"
                // trims to "0" and gives true. Output "2000" gives false.
                if (!Equality.areEqual(line != null ? StringsKt.trim((CharSequence) line).toString() : none, "0")) {
                    available = false;
                }
            } else {
                available = false;
            }
            AppLogger.print("com.example.app", Log.INFO, "RootManager: root available = " + available);
            return available;
        } catch (Exception e) {
            // An interrupt during the probe is turned back into the thread's interrupt flag before
            // returning false, so callers up the stack can still see it.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            log.log(5, "com.example.app", "RootManager: root probe failed", e);
            return false;
        }
    }

    public static final String getFragmentLength(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Remembers a state seeded with initialValue and launches the producer block as an effect
     * keyed on Unit. The state object stays the same across recompositions, while the block is
     * rebuilt when the producer instance changes.
     */
    public static final ValueState produceState(Function2 producer, UiComposer composer, Object initialValue) {
        Object remembered = composer.rememberedValue();
        Token empty = ComposeDefaults.EMPTY;
        // The state is created only when the slot is empty. A later initialValue is ignored once
        // the state exists.
        if (remembered == empty) {
            remembered = StateFactory.mutableStateOf(initialValue);
            composer.updateRememberedValue(remembered);
        }
        ValueState state = (ValueState) remembered;
        // changedInstance compares by identity, so a new lambda instance each composition rebuilds
        // the block each time.
        boolean producerChanged = composer.changedInstance(producer);
        Object block = composer.rememberedValue();
        if (producerChanged || block == empty) {
            block = new ProduceStateBlock(producer, state, null, (byte) 0);
            composer.updateRememberedValue(block);
        }
        // Unlike produceStateForKey, the effect key is the constant Unit and never changes with
        // any input.
        Effects.launchedEffect((Function2) block, composer, Unit.INSTANCE);
        return state;
    }

    public static final String getFragmentInterval(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Same as produceState, but the state starts at null and the effect is keyed on the given key.
     * The changed flags argument is not read.
     */
    public static final ValueState produceStateForKey(Object key, Function2 producer, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        Token empty = ComposeDefaults.EMPTY;
        if (remembered == empty) {
            remembered = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        ValueState state = (ValueState) remembered;
        boolean producerChanged = composer.changedInstance(producer);
        Object block = composer.rememberedValue();
        if (producerChanged || block == empty) {
            block = new ProduceStateBlock(producer, state, null, (byte) 1);
            composer.updateRememberedValue(block);
        }
        Effects.launchedEffect((Function2) block, composer, key);
        return state;
    }

    public static final String getFragmentMaxSplit(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Reads certificate sets for a font provider from an array resource. The result is a list of
     * sets, each a list of decoded byte arrays. A resource id of 0 or an empty array gives the
     * shared empty list.
     */
    public static List readCertificates(Resources resources, int resourceId) {
        if (resourceId == 0) {
            return Collections.EMPTY_LIST;
        }
        // The finally block recycles the typed array on every path, including the early return for
        // an empty array.
        TypedArray array = resources.obtainTypedArray(resourceId);
        ArrayList result;
        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // type 1 is a reference: an array of certificate set resources
            if (array.getType(0) == 1) {
                // When the first item is a reference, every item is taken as the id of its own
                // string array, and each one becomes one set. Items that resolve to id 0 are
                // skipped.
                for (int i = 0; i < array.length(); i++) {
                    int setId = array.getResourceId(i, 0);
                    if (setId != 0) {
                        String[] encoded = resources.getStringArray(setId);
                        ArrayList certificates = new ArrayList<>();
                        for (String item : encoded) {
                            // Flag 0 is Base64.DEFAULT. A malformed string makes decode throw
                            // IllegalArgumentException, which the finally block does not catch.
                            certificates.add(Base64.decode(item, 0));
                        }
                        result.add(certificates);
                    }
                }
            } else {
                // Otherwise the resource itself is read as one string array and forms a single
                // set.
                String[] encoded = resources.getStringArray(resourceId);
                ArrayList certificates = new ArrayList<>();
                for (String item : encoded) {
                    certificates.add(Base64.decode(item, 0));
                }
                result.add(certificates);
            }
        } finally {
            array.recycle();
        }
        return result;
    }

    public static final String getLeastPingInterval(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Passes the entries of source to consumer in chunks of at most 999, reusing one chunk map.
     * The chunk is cleared right after each call, so a consumer that keeps a reference sees it
     * emptied.
     */
    public static final void forEachChunk(ChunkMap source, Callback consumer) {
        MapBuffer chunk = new ChunkMap(999);
        int size = source.size;
        int index = 0;
        int count = 0;
        while (index < size) {
            chunk.put(source.keyAt(index), source.valueAt(index));
            index++;
            // With 2000 entries the consumer gets chunks of 999, 999 and then 2. An empty source
            // never calls the consumer.
            if (++count == 999) {
                consumer.invoke(chunk);
                chunk.clear();
                count = 0;
            }
        }
        // Only a partial final chunk remains here. A full chunk has already been sent and count
        // reset to 0.
        if (count > 0) {
            consumer.invoke(chunk);
        }
    }

    public static final String getLeastLoadInterval(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Turns class names into a set of classes that implement Quirk. Unknown names and classes of
     * another type are logged and left out instead of aborting, so one bad entry does not drop the
     * rest.
     */
    public static HashSet loadQuirkClasses(String[] classNames) {
        HashSet classes = new HashSet<>();
        for (String className : classNames) {
            Class quirkClass;
            try {
                Class<Quirk> quirkType = Quirk.class;
                // The one-argument Class.forName also initializes the class, so static
                // initializers of listed quirk classes run here.
                quirkClass = Class.forName(className);
                if (!quirkType.isAssignableFrom(quirkClass)) {
                    CameraLog.warn("QuirkSettingsLoader", className + " does not implement the Quirk interface.");
                    quirkClass = null;
                }
            } catch (ClassNotFoundException e) {
                CameraLog.warnWithCause("QuirkSettingsLoader", "Class not found: " + className, e);
                quirkClass = null;
            }
            if (quirkClass != null) {
                classes.add(quirkClass);
            }
        }
        return classes;
    }

    public static final String getLeastLoadMethod(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Sets the distance from the view's top edge to the first baseline. On API 28 and later this
     * is delegated. Earlier versions adjust the top padding from the font metrics, and negative
     * heights fail.
     */
    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        if (height >= 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                Api28Helpers.setFirstBaselineToTopHeight(view, height);
                return;
            }
            Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
            int top;
            // With font padding included, the line starts at the metrics' top, otherwise at the
            // ascent. Both are negative offsets above the baseline.
            if (view.getIncludeFontPadding()) {
                top = fontMetricsInt.top;
            } else {
                top = fontMetricsInt.ascent;
            }
            // The padding is height + top. With top -30 and height 40 the top padding becomes 10.
            // A height not larger than |top| (here 30 or less) leaves the padding unchanged,
            // because it would have to be negative.
            if (height > Math.abs(top)) {
                view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
            }
            return;
        }
        Preconditions.failNegative();
    }

    public static final String getLeastLoadSampling(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Sets the distance from the last baseline to the view's bottom edge through the bottom
     * padding, on every API level. Example: descent 8 without font padding and height 20 gives
     * bottom padding 12. Heights of 8 or less are left alone.
     */
    public static void setLastBaselineToBottomHeight(TextView view, int height) {
        if (height >= 0) {
            Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
            int bottom;
            if (view.getIncludeFontPadding()) {
                bottom = fontMetricsInt.bottom;
            } else {
                bottom = fontMetricsInt.descent;
            }
            if (height > Math.abs(bottom)) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
            }
            return;
        }
        Preconditions.failNegative();
    }

    public static final String getLeastLoadTimeout(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Sets line height by adding extra spacing equal to lineHeight minus the font's line spacing,
     * keeping the multiplier at 1.0. With a font spacing of 19 and lineHeight 24 it adds 5. A
     * target smaller than the font spacing gives a negative extra, and an equal one leaves the
     * spacing untouched.
     */
    public static void setLineHeight(TextView view, int lineHeight) {
        if (lineHeight >= 0) {
            int fontHeight = view.getPaint().getFontMetricsInt(null);
            if (lineHeight != fontHeight) {
                view.setLineSpacing(lineHeight - fontHeight, 1.0F);
            }
            return;
        }
        Preconditions.failNegative();
    }

    public static final String getMode(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Consumes the element the parser is currently on, including all nested content, and stops on
     * its matching end tag. The caller must be positioned on a start tag. For <a><b/></a> starting
     * at <a>, depth goes 1, 2 at <b>, 1 at </b>, 0 at </a>.
     */
    public static void skipTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    public static final boolean isRootModeEnabled(ValueState state) {
        return (Boolean) state.getValue();
    }

    public static final IntRect toIntRect(MutableRect rect) {
        return new IntRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final String getHevLogLevel(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Unwraps a callback wrapped by wrapCallback, but only on API 26 and later. On older versions
     * a wrapper is returned as is.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        return callback instanceof ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26 ? ((ActionModeCallbackWrapper) callback).wrapped : callback;
    }

    public static final String getHevRwTimeout(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Remembers a Transition driven by a caller-owned TransitionState and animates it toward the
     * state's current target each composition. Cleanup runs when the transition leaves the
     * composition or is replaced.
     */
    public static final Transition rememberTransition(TransitionState transitionState, String label, UiComposer composer, int changed) {
        // If the caller's bits for the state parameter are undecided, the composer compares the
        // state itself. Otherwise the caller's "changed" bit is trusted. Either way a change
        // rebuilds the transition.
        int stateChanged = (changed & 0xe ^ 6) > 4 && composer.changed(transitionState) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        Token empty = ComposeDefaults.EMPTY;
        if (stateChanged != 0 || remembered == empty) {
            Snapshot snapshot = SnapshotUtils.currentSnapshot();
            Callback readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // The transition is built while the captured snapshot is current. The finally block
            // restores the previous snapshot and read observer even if the constructor throws.
            Snapshot previous = SnapshotUtils.makeCurrent(snapshot);
            Transition created;
            try {
                created = new Transition(transitionState, null, label);
            } finally {
                SnapshotUtils.restore(snapshot, previous, readObserver);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        Transition transition = (Transition) remembered;
        // The animateTo call sits in its own replace group, so its slots stay separate from the
        // remembered values around it.
        composer.startReplaceGroup(-1356407283);
        transition.animateTo(transitionState.target.getValue(), composer, 0);
        composer.endGroup(false);
        boolean transitionChanged = composer.changed(transition);
        Object cleanup = composer.rememberedValue();
        // The cleanup object is rebuilt whenever the transition instance changes, so it never
        // disposes a transition other than the current one.
        if (transitionChanged || cleanup == empty) {
            cleanup = new TransitionCleanup(transition, (byte) 1);
            composer.updateRememberedValue(cleanup);
        }
        Effects.disposable(transition, (Action1) cleanup, composer);
        return transition;
    }

    public static final String getSocksPort(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Remembers one Transition for the composition, seeded with the first target state, and
     * animates it to targetState each composition. Later targets do not recreate it.
     */
    public static final Transition updateTransition(Object targetState, String label, UiComposer composer, int changed, int defaults) {
        // Bit 2 of defaults means the caller used the default label, so the label is forced to
        // null no matter what was passed.
        if ((defaults & 2) != 0) {
            label = null;
        }
        Object remembered = composer.rememberedValue();
        Token empty = ComposeDefaults.EMPTY;
        if (remembered == empty) {
            remembered = new Transition(new TransitionState(targetState), null, label);
            composer.updateRememberedValue(remembered);
        }
        Transition transition = (Transition) remembered;
        transition.animateTo(targetState, composer, changed & 8 | 0x30 | changed & 0xe);
        Object cleanup = composer.rememberedValue();
        // The cleanup is created once and never rebuilt, which matches a transition that is itself
        // never replaced.
        if (cleanup == empty) {
            cleanup = new TransitionCleanup(transition, (byte) 0);
            composer.updateRememberedValue(cleanup);
        }
        Effects.disposable(transition, (Action1) cleanup, composer);
        return transition;
    }

    public static final String getSocksUsername(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Wraps a non-null action-mode callback for the given TextView only on API 26 and 27. It does
     * not wrap a callback that is already wrapped, so calling it twice gives a single layer.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, view);
        }
        return callback;
    }

    public static final String getSocksPassword(ValueState state) {
        return (String) state.getValue();
    }

    public static final boolean isSocksUdpEnabled(ValueState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSpeedEnabled(ValueState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isTaskerEnabled(ValueState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isConfirmRemove(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shows up to four confirmation dialogs: delete visible profiles, duplicates, invalid ones,
     * and one named profile. Each appears only while its flag is true or, for the last, while the
     * profile is non-null. The dismiss and confirm callbacks are passed through unchanged, except
     * the single-profile confirm, which is remembered.
     */
    public static final void DeleteConfirmDialogs(boolean showDeleteVisible, Action onDismissVisible, Action onConfirmVisible,
            boolean showDeleteDuplicates, Action onDismissDuplicates, Action onConfirmDuplicates, boolean showDeleteInvalid,
            Action onDismissInvalid, Action onConfirmInvalid, Profile profile, Action onDismissProfile, Callback onDeleteProfile,
            UiComposer composer, int changed) {
        // getClass() on each callback throws NullPointerException early when a required callback
        // is null.
        onDismissVisible.getClass();
        onConfirmVisible.getClass();
        onDismissDuplicates.getClass();
        onConfirmDuplicates.getClass();
        onDismissInvalid.getClass();
        onConfirmInvalid.getClass();
        onDismissProfile.getClass();
        onDeleteProfile.getClass();
        composer.startRestartGroup(570214582);
        // Each tracked parameter adds a pair of bits: the higher one if it changed, the lower one
        // if not. The dismiss callbacks for the first three dialogs are not part of this mask.
        int dirty = changed | (composer.changedBoolean(showDeleteVisible) ? 4 : 2) | (composer.changedInstance(onConfirmVisible) ? 256 : 128)
                | (composer.changedBoolean(showDeleteDuplicates) ? 2048 : 1024)
                | (composer.changedInstance(onConfirmDuplicates) ? 131072 : 65536)
                | (composer.changedBoolean(showDeleteInvalid) ? 1048576 : 524288)
                | (composer.changedInstance(onConfirmInvalid) ? 67108864 : 33554432)
                | (composer.changed(profile) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onDismissProfile) ? 4 : 2) | (composer.changedInstance(onDeleteProfile) ? 32 : 16);
        boolean deleteChanged = true;
        // The body runs unless every tracked parameter reported unchanged and no forced
        // recomposition was requested. Otherwise skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            // Both branches open and close a group with distinct keys, so the composer can tell
            // "dialog shown" from "not shown" and slot positions stay aligned between the two
            // cases.
            if (showDeleteVisible) {
                composer.startReplaceGroup(667447197);
                ConfirmDialog.show(CommonUtils.stringResource(R.string.confirm_delete_visible_profiles, composer), onConfirmVisible,
                        onDismissVisible, null, composer, dirty >> 3 & 0x70 | 0x180, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(667646124);
                composer.endGroup(false);
            }
            if (showDeleteDuplicates) {
                composer.startReplaceGroup(667686703);
                ConfirmDialog.show(CommonUtils.stringResource(R.string.confirm_delete_duplicate_profiles, composer),
                        onConfirmDuplicates, onDismissDuplicates, null, composer, dirty >> 12 & 0x70 | 0x180, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(667899084);
                composer.endGroup(false);
            }
            if (showDeleteInvalid) {
                composer.startReplaceGroup(667937493);
                ConfirmDialog.show(CommonUtils.stringResource(R.string.confirm_delete_invalid_profiles, composer),
                        onConfirmInvalid, onDismissInvalid, null, composer, dirty >> 21 & 0x70 | 0x180, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(668144108);
                composer.endGroup(false);
            }
            if (profile == null) {
                composer.startReplaceGroup(668176347);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(668176348);
                String title = CommonUtils.stringResource(R.string.confirm_delete_profile, composer);
                String profileName = profile.name;
                // The remembered confirm action is rebuilt when the onDeleteProfile bits say it
                // changed or the profile changed. It captures both, so it always deletes the
                // profile currently shown.
                boolean invalidate = ((dirty1 & 0x70) != 32 ? false : deleteChanged) | composer.changed(profile);
                Object onConfirm = composer.rememberedValue();
                if (invalidate || onConfirm == ComposeDefaults.EMPTY) {
                    onConfirm = new DeleteProfileAction(onDeleteProfile, profile, (byte) 7);
                    composer.updateRememberedValue(onConfirm);
                }
                ConfirmDialog.show(title, (Action) onConfirm, onDismissProfile, profileName, composer, dirty1 << 6 & 0x380, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone. The restart block calls this
        // method again with the same arguments and the original changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeleteDialogsRestart(showDeleteVisible, onDismissVisible, onConfirmVisible, showDeleteDuplicates,
                    onDismissDuplicates, onConfirmDuplicates, showDeleteInvalid, onDismissInvalid, onConfirmInvalid, profile,
                    onDismissProfile, onDeleteProfile, changed);
        }
    }

    /**
     * Draws one text-field selection handle, the start or end one, and wires its drag handling.
     * The observer, position provider and gesture handler are remembered and rebuilt only when
     * isStart or the selection state changes.
     */
    public static final void SelectionHandle(boolean isStart, Handle handle, TextFieldSelectionState state, UiComposer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        // When the caller passes no bits for a parameter, this method compares it itself. When
        // bits are passed, they are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(isStart) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(handle.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(state) ? 256 : 128;
        }
        boolean notChanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int startBits = dirty & 0xe;
            // A startBits value of 4 means isStart changed. The observer captures both isStart and
            // state, so a change in either replaces it.
            boolean observerInvalid = startBits == 4 | composer.changed(state);
            Object remembered = composer.rememberedValue();
            Token empty = ComposeDefaults.EMPTY;
            if (observerInvalid || remembered == empty) {
                remembered = new HandleDragObserver(state, isStart);
                composer.updateRememberedValue(remembered);
            }
            DragObserver observer = (DragObserver) remembered;
            boolean providerInvalid = composer.changedInstance(state) | (startBits == 4 ? true : notChanged);
            Object rememberedProvider = composer.rememberedValue();
            if (providerInvalid || rememberedProvider == empty) {
                rememberedProvider = new HandlePositionProvider(state, isStart);
                composer.updateRememberedValue(rememberedProvider);
            }
            OffsetProvider positionProvider = (OffsetProvider) rememberedProvider;
            boolean collapsed = TextRanges.isCollapsed(state.value().selection);
            // The selection packs the start offset in the high 32 bits and the end in the low 32.
            // A packed value of (5 << 32) | 9 gives offset 5 for the start handle and 9 for the
            // end handle.
            int offset = (int) (isStart ? state.value().selection >> 32 : state.value().selection & 0xffffffffL);
            LayoutState layoutState = state.layoutState;
            TextLayoutResult layoutResult;
            float lineHeight;
            // Without a layout result yet, the handle is drawn with line height 0 instead of
            // failing.
            if (layoutState != null && (layoutResult = layoutState.layoutResult()) != null) {
                lineHeight = TextLayoutUtils.lineHeightAt(layoutResult.multiParagraph, offset);
            } else {
                lineHeight = 0.0F;
            }
            boolean observerChanged = composer.changedInstance(observer);
            Object rememberedHandler = composer.rememberedValue();
            // The gesture handler is keyed on the observer instance, so a new observer also gives
            // a new handler.
            if (observerChanged || rememberedHandler == empty) {
                rememberedHandler = new DragGestureHandler(observer, (byte) 1);
                composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            HandleComposables.SelectionHandle(positionProvider, isStart, handle, collapsed, 0L, lineHeight,
                    PointerInput.pointerInput(ModifierRoot.INSTANCE, observer, handler), composer, dirty << 3 & 0x3f0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectionHandleRestart(isStart, handle, state, changed);
        }
    }

    /**
     * Shows a modal bottom sheet for a support report. Dismissal calls viewModel.closeReport
     * through a remembered method reference, and the content lambda receives the report, the view
     * model and both callbacks.
     */
    public static final void ReportSheet(SupportState report, ReportViewModel viewModel, Action onAction, Callback onEvent, UiComposer composer, int changed) {
        report.getClass();
        onAction.getClass();
        onEvent.getClass();
        composer.startRestartGroup(2053151209);
        int dirty = (composer.changed(report) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 2048 : 1024;
        }
        int notChanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The closeReport reference is rebuilt only when the view model instance changes, so
            // the sheet's dismiss handler stays stable across recompositions.
            int viewModelChanged = (dirty & 0x70) == 32 || composer.changedInstance(viewModel) ? 1 : notChanged;
            Object remembered = composer.rememberedValue();
            if (viewModelChanged != 0 || remembered == ComposeDefaults.EMPTY) {
                NullaryMethodReference closeReport = new NullaryMethodReference(0, viewModel, ReportViewModel.class, "closeReport", "closeReport()V", 0, (byte) 26);
                composer.updateRememberedValue(closeReport);
                remembered = closeReport;
            }
            Sheets.ModalBottomSheet((Action) remembered, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    unnamed.BuildersKt.rememberLambda(-774742713, new ReportLambda(report, viewModel, onEvent::invoke, onAction::invoke), composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ReportSheetRestart(report, viewModel, onAction, onEvent, changed);
        }
    }

    /**
     * Pushes new initial and target values and an animation spec into an existing transition
     * animation. While the transition is seeking it updates the target value with both ends.
     * Otherwise it updates initial and target from targetValue and the spec alone.
     */
    public static final void UpdateAnimation(Transition transition, TransitionAnimation animation, Object initialValue, Object targetValue,
            AnimationSpec spec, UiComposer composer, int changed) {
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(animation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // A caller flag per parameter picks the comparison: changed compares by equality and
            // changedInstance by identity.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(initialValue) : composer.changedInstance(initialValue)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(targetValue) : composer.changedInstance(targetValue)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (transition.isSeeking()) {
                animation.updateTargetValue(initialValue, targetValue, spec);
            } else {
                // Outside seeking, initialValue is not passed on. The animation works from its
                // current value toward targetValue.
                animation.updateInitialAndTarget(targetValue, spec, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateAnimationRestart(transition, animation, initialValue, targetValue, spec, changed);
        }
    }

    /**
     * Top-level selection container. It remembers a saveable SelectionState and delegates all work
     * to SelectionContainerImpl. The incoming modifier is not used. ModifierRoot is passed instead
     * and is also what the restart block receives.
     */
    public static final void SelectionContainer(ContentState modifier, Content content, UiComposer composer, int changed) {
        composer.startRestartGroup(1949207773);
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object[] inputs = new Object[0];
            StateSaver saver = SelectionState.SAVER;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeDefaults.EMPTY) {
                remembered = new InitialStateFactory((byte) 5);
                composer.updateRememberedValue(remembered);
            }
            // With no inputs, the selection state is created once by the remembered factory and
            // then saved and restored through SelectionState.SAVER.
            SelectionState selectionState = (SelectionState) CommonUtils.rememberSaveableWithSaver(inputs, saver, (Action) remembered, composer, 384);
            ModifierRoot root = ModifierRoot.INSTANCE;
            SelectionContainerImpl(root, selectionState, content, composer, 3078);
            modifier = root;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectionContainerRestart(modifier, content, changed, (byte) 0);
        }
    }

    /**
     * Places a selectable relative to the one identified by selectableId. With info present, the
     * layout's comparator decides BEFORE, AFTER or ON from the two ids. Without it, the start and
     * end positions are combined instead.
     */
    public static final Position comparePosition(Position startPosition, Position endPosition, SelectionLayout layout, long selectableId, SelectableInfo info) {
        if (info != null) {
            long id = info.selectableId;
            int compare = layout.comparator.compare(id, selectableId);
            if (compare < 0) {
                return Position.BEFORE;
            }
            if (compare > 0) {
                return Position.AFTER;
            }
            return Position.ON;
        }
        return MaterialComponents.combine(startPosition, endPosition);
    }

    /**
     * Sets up a SelectionController for a block of selectable content. It registers the
     * controller's copy, haptics, context-menu and selection callbacks and attaches pointer, focus
     * and key handling. It then lays out the content and ties the controller to the composition
     * through disposable effects.
     */
    public static final void SelectionContainerImpl(ContentState modifier, SelectionState selectionState, Content content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1922770793);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(selectionState) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Token empty = ComposeDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new InitialStateFactory((byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Action init = (Action) remembered;
            // The registry is saveable and has no inputs, so it keeps the same identity across
            // recompositions and survives recreation through its saver.
            SelectionRegistry registry = (SelectionRegistry) CommonUtils.rememberSaveableWithSaver(inputs, SelectionRegistry.SAVER, init, composer, 384);
            Object rememberedController = composer.rememberedValue();
            if (rememberedController == empty) {
                // The controller is created once around that registry and kept for the life of
                // this composition slot.
                rememberedController = new SelectionController(registry);
                composer.updateRememberedValue(rememberedController);
            }
            SelectionController controller = (SelectionController) rememberedController;
            composer.startReplaceGroup(714821931);
            composer.endGroup(false);
            Clipboard clipboard = (Clipboard) composer.consume(CompositionLocals.CLIPBOARD);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // Haptics are read from the composition local and reassigned on every composition, so
            // the controller always uses the current provider.
            controller.haptics = (Haptics) composer.consume(CompositionLocals.HAPTIC_FEEDBACK);
            boolean copyInvalid = composer.changed(scope) | composer.changed(clipboard);
            Object rememberedCopy = composer.rememberedValue();
            // The copy callback captures the coroutine scope and clipboard and is rebuilt when
            // either changes.
            if (copyInvalid || rememberedCopy == empty) {
                rememberedCopy = new PairedCallback(scope, clipboard, (byte) 21);
                composer.updateRememberedValue(rememberedCopy);
            }
            controller.onCopy = (Callback) rememberedCopy;
            TextToolbar toolbar = (TextToolbar) composer.consume(CompositionLocals.TEXT_TOOLBAR);
            // The saved selection is pushed into the controller on every composition, before the
            // callbacks that write back are installed.
            controller.setSelection(selectionState.value());
            boolean syncInvalid = composer.changedInstance(selectionState) | composer.changedInstance(controller);
            Object rememberedSync = composer.rememberedValue();
            if (syncInvalid || rememberedSync == empty) {
                rememberedSync = new SelectionSync(selectionState, controller, (byte) 0);
                composer.updateRememberedValue(rememberedSync);
            }
            Callback sync = (Callback) rememberedSync;
            // Selection changes go through a callback that pairs the controller with the sync
            // object, so the saved SelectionState follows what the controller reports.
            controller.onSelectionChange = new PairedCallback(controller, sync, (byte) 22);
            composer.startReplaceGroup(715702021);
            controller.contextMenuState = ContextMenuStates.remember(MenuType.StaticText, null, composer, 54);
            composer.endGroup(false);
            controller.scope = scope;
            // refresh runs after scope, menu state and callbacks are all set. Moving it earlier
            // would run it against partly set-up fields.
            controller.refresh();
            SelectionDragHandler dragHandler = new SelectionDragHandler(controller, (byte) 2);
            SelectionGestures gestures = new SelectionGestures(controller, dragHandler, (byte) 2);
            ContentState root = ModifierRoot.INSTANCE;
            Unit unit = Unit.INSTANCE;
            // The modifier is built inside out: pointer gestures, then the global-position
            // callback, then the focus requester, then the focus-change callback, and finally
            // focusable.
            ContentState focusModifier = ComposeLambdas.onFocusChanged(ComposeHelpers.focusRequester(Layouts.onGloballyPositioned(
                    PointerInput.pointerInput(root, unit, gestures), new SelectionCallback(controller, (byte) 4)), controller.focusRequester),
                    new SelectionCallback(controller, (byte) 5)).then(FocusModifiers.FOCUSABLE);
            SelectionCallback keyCallback = new SelectionCallback(controller, (byte) 6);
            // The key-event pointer input is keyed on the constant 8675309, so it is never
            // restarted by key changes. Two more pointer inputs keyed on Unit follow.
            ContentState selectionModifier = ModifierUtils.onKeyEvent(PointerInput.pointerInput(focusModifier, 8675309, new KeyHandler(keyCallback, (byte) 2)),
                    new KeyEventHandler(controller, (byte) 4)).then(PointerInput.pointerInput(root, unit, new KeyHandler(controller, (byte) 3)));
            // The magnifier is added only while the container is positioned and focused, the
            // selection spans at least one character, and the platform supports magnifiers.
            if (controller.containerCoordinates() != null && controller.hasFocus()) {
                SelectionRange range = controller.selection();
                if ((range == null ? false : !Equality.areEqual(range.start, range.end)) && MagnifierSupport.isSupported()) {
                    root = ModifierExt.magnifier(root, new MagnifierCenter(controller, (byte) 8));
                }
            }
            LayoutComposables.SimpleLayout(modifier.then(ContextMenus.contextMenuArea(selectionModifier.then(root), new ContextMenuBuilder(controller, (byte) 10))),
                    unnamed.BuildersKt.rememberLambda(464404577, new SelectionContainerContent(controller, registry, content), composer), composer, 48);
            boolean updateInvalid = composer.changedInstance(selectionState) | composer.changedInstance(controller);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateInvalid || rememberedUpdate == empty) {
                rememberedUpdate = new SelectionSync(selectionState, controller, (byte) 1);
                composer.updateRememberedValue(rememberedUpdate);
            }
            // The update effect is keyed on the pair of selection state and controller, so
            // replacing either one disposes the old binding.
            Effects.disposable(Arrays.asList(selectionState, controller), (Action1) rememberedUpdate, composer);
            boolean controllerChanged = composer.changedInstance(controller);
            Object rememberedDispose = composer.rememberedValue();
            if (controllerChanged || rememberedDispose == empty) {
                rememberedDispose = new SelectionCallback(controller, (byte) 0);
                composer.updateRememberedValue(rememberedDispose);
            }
            // The final disposable is keyed on the controller alone and goes with the controller's
            // lifetime.
            Effects.disposable(controller, (Action1) rememberedDispose, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectionContainerImplRestart(modifier, selectionState, content, changed, (byte) 16);
        }
    }

    /**
     * Builds camera quirk settings from manifest metadata: a default-enabled flag (true when
     * missing) and two optional lists of class names to force on or off. Missing or bad entries
     * leave the lists empty.
     */
    public static QuirkSettings loadQuirkSettings(Context context, Bundle bundle) {
        boolean defaultEnabled = bundle.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
        String[] forceEnabled = readStringArray(context, bundle, "androidx.camera.core.quirks.FORCE_ENABLED");
        String[] forceDisabled = readStringArray(context, bundle, "androidx.camera.core.quirks.FORCE_DISABLED");
        CameraLog.debug("QuirkSettingsLoader", "Loaded quirk settings from metadata:");
        CameraLog.debug("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = " + defaultEnabled);
        CameraLog.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = " + Arrays.toString(forceEnabled));
        CameraLog.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = " + Arrays.toString(forceDisabled));
        HashSet enabledClasses = loadQuirkClasses(forceEnabled);
        // Both class sets are copied into new HashSets before they go into QuirkSettings, so the
        // object holds its own sets.
        HashSet enabledCopy = new HashSet<>(enabledClasses);
        HashSet disabledClasses = loadQuirkClasses(forceDisabled);
        HashSet disabledCopy = new HashSet<>(disabledClasses);
        return new QuirkSettings(defaultEnabled, enabledCopy, disabledCopy);
    }

    /**
     * Builds the settings screen. It gathers the view model's state, eight saveable
     * section-expanded flags, every preference state with its default and the list-preference
     * resource arrays. It derives a few shared flags and passes all of it to a scaffold whose top
     * bar and content are remembered lambdas.
     */
    public static final void SettingsScreen(SettingsViewModel viewModel, Action onBack, Action secondaryAction, Action openSystemVpnSettings,
            UiComposer composer, int changed) {
        viewModel.getClass();
        onBack.getClass();
        secondaryAction.getClass();
        openSystemVpnSettings.getClass();
        composer.startRestartGroup(-1910115836);
        // secondaryAction does not enter the change mask, so a new instance alone neither forces
        // nor blocks this body from running.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(openSystemVpnSettings) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x413) != 1042)) {
            MutableState scrollState = ModifierOps.rememberScrollState(composer);
            ValueState screenState = StateCollector.collectAsState(viewModel.screenState, composer, 0);
            ValueState vpnAvailable = StateCollector.collectAsState(viewModel.vpnSettingsAvailable, composer, 0);
            // Each section's expanded flag uses rememberSaveable with no inputs and its own
            // InitialStateFactory variant. A slot stays empty only on the first composition, which
            // is when the factory is stored.
            Object[] uiInputs = new Object[0];
            Object uiInit = composer.rememberedValue();
            Token empty = ComposeDefaults.EMPTY;
            if (uiInit == empty) {
                uiInit = new InitialStateFactory((byte) 14);
                composer.updateRememberedValue(uiInit);
            }
            ValueState uiExpanded = (ValueState) CommonUtils.rememberSaveable(uiInputs, (Action) uiInit, composer, 48);
            Object[] vpnInputs = new Object[0];
            Object vpnInit = composer.rememberedValue();
            if (vpnInit == empty) {
                vpnInit = new InitialStateFactory((byte) 15);
                composer.updateRememberedValue(vpnInit);
            }
            ValueState vpnExpanded = (ValueState) CommonUtils.rememberSaveable(vpnInputs, (Action) vpnInit, composer, 48);
            Object[] coreInputs = new Object[0];
            Object coreInit = composer.rememberedValue();
            if (coreInit == empty) {
                coreInit = new InitialStateFactory((byte) 16);
                composer.updateRememberedValue(coreInit);
            }
            ValueState coreExpanded = (ValueState) CommonUtils.rememberSaveable(coreInputs, (Action) coreInit, composer, 48);
            Object[] muxInputs = new Object[0];
            Object muxInit = composer.rememberedValue();
            if (muxInit == empty) {
                muxInit = new InitialStateFactory((byte) 17);
                composer.updateRememberedValue(muxInit);
            }
            ValueState muxExpanded = (ValueState) CommonUtils.rememberSaveable(muxInputs, (Action) muxInit, composer, 48);
            Object[] fragmentInputs = new Object[0];
            Object fragmentInit = composer.rememberedValue();
            if (fragmentInit == empty) {
                fragmentInit = new InitialStateFactory((byte) 18);
                composer.updateRememberedValue(fragmentInit);
            }
            ValueState fragmentExpanded = (ValueState) CommonUtils.rememberSaveable(fragmentInputs, (Action) fragmentInit, composer, 48);
            Object[] observatoryInputs = new Object[0];
            Object observatoryInit = composer.rememberedValue();
            if (observatoryInit == empty) {
                observatoryInit = new InitialStateFactory((byte) 19);
                composer.updateRememberedValue(observatoryInit);
            }
            ValueState observatoryExpanded = (ValueState) CommonUtils.rememberSaveable(observatoryInputs, (Action) observatoryInit, composer, 48);
            Object[] advancedInputs = new Object[0];
            Object advancedInit = composer.rememberedValue();
            if (advancedInit == empty) {
                advancedInit = new InitialStateFactory((byte) 20);
                composer.updateRememberedValue(advancedInit);
            }
            ValueState advancedExpanded = (ValueState) CommonUtils.rememberSaveable(advancedInputs, (Action) advancedInit, composer, 48);
            Object[] modeInputs = new Object[0];
            Object modeInit = composer.rememberedValue();
            if (modeInit == empty) {
                modeInit = new InitialStateFactory((byte) 21);
                composer.updateRememberedValue(modeInit);
            }
            ValueState modeExpanded = (ValueState) CommonUtils.rememberSaveable(modeInputs, (Action) modeInit, composer, 48);
            boolean prefsEnabled = MmkvStore.ready;
            // Each preference is exposed as a state created from its stored key and the default
            // shown here. The view only reads and writes these states, so changing a default
            // affects only a key that is not stored yet.
            ValueState localDnsEnabled = Prefs.rememberBoolean("pref_local_dns_enabled", false, composer);
            ValueState fakeDnsEnabled = Prefs.rememberBoolean("pref_fake_dns_enabled", false, composer);
            ValueState appendHttpProxy = Prefs.rememberBoolean("pref_append_http_proxy", false, composer);
            ValueState vpnDns = Prefs.rememberString("pref_vpn_dns", "", composer);
            ValueState bypassLan = Prefs.rememberString("pref_vpn_bypass_lan", "1", composer);
            ValueState interfaceAddress = Prefs.rememberString("pref_vpn_interface_address_config_index", "0", composer);
            ValueState vpnMtu = Prefs.rememberString("pref_vpn_mtu", "", composer);
            ValueState muxEnabled = Prefs.rememberBoolean("pref_mux_enabled", false, composer);
            ValueState muxConcurrency = Prefs.rememberString("pref_mux_concurrency", "8", composer);
            ValueState xudpConcurrency = Prefs.rememberString("pref_mux_xudp_concurrency", "8", composer);
            ValueState xudpQuic = Prefs.rememberString("pref_mux_xudp_quic", "reject", composer);
            ValueState fragmentEnabled = Prefs.rememberBoolean("pref_fragment_enabled", false, composer);
            ValueState fragmentPackets = Prefs.rememberString("pref_fragment_packets", "tlshello", composer);
            ValueState fragmentLength = Prefs.rememberString("pref_fragment_length", "50-100", composer);
            ValueState fragmentInterval = Prefs.rememberString("pref_fragment_interval", "10-20", composer);
            ValueState fragmentMaxSplit = Prefs.rememberString("pref_fragment_maxsplit", "10", composer);
            ValueState leastPingInterval = Prefs.rememberString("pref_observatory_least_ping_interval", "3m", composer);
            ValueState leastLoadInterval = Prefs.rememberString("pref_observatory_least_load_interval", "5m", composer);
            ValueState leastLoadMethod = Prefs.rememberString("pref_observatory_least_load_method", "HEAD", composer);
            ValueState leastLoadSampling = Prefs.rememberString("pref_observatory_least_load_sampling", "2", composer);
            ValueState leastLoadTimeout = Prefs.rememberString("pref_observatory_least_load_timeout", "30s", composer);
            ValueState mode = Prefs.rememberString("pref_mode", "VPN", composer);
            ValueState rootModeEnabled = Prefs.rememberBoolean("pref_root_mode_enabled", false, composer);
            ValueState rootLanSharing = Prefs.rememberBoolean("pref_root_lan_sharing", false, composer);
            ValueState hevLogLevel = Prefs.rememberString("pref_hev_tunnel_loglevel", "warn", composer);
            ValueState hevRwTimeout = Prefs.rememberString("pref_hev_tunnel_rw_timeout_v2", "", composer);
            ValueState useHevTunnel = Prefs.rememberBoolean("pref_use_hev_tunnel_v2", true, composer);
            ValueState enableLocalProxy = Prefs.rememberBoolean("pref_enable_local_proxy", true, composer);
            ValueState socksPort = Prefs.rememberString("pref_socks_port", "", composer);
            ValueState dynamicSocksPort = Prefs.rememberBoolean("pref_dynamic_socks_port", false, composer);
            ValueState socksUsername = Prefs.rememberString("pref_socks_username", "", composer);
            ValueState socksPassword = Prefs.rememberString("pref_socks_password", "", composer);
            ValueState socksUdp = Prefs.rememberBoolean("pref_socks_enable_udp", true, composer);
            ValueState proxySharing = Prefs.rememberBoolean("pref_proxy_sharing_enabled", false, composer);
            ValueState speedEnabled = Prefs.rememberBoolean("pref_speed_enabled", false, composer);
            ValueState taskerEnabled = Prefs.rememberBoolean("ter_tasker_enabled", false, composer);
            ValueState confirmRemove = Prefs.rememberBoolean("pref_confirm_remove", false, composer);
            ValueState doubleColumn = Prefs.rememberBoolean("pref_double_column_display", false, composer);
            ValueState groupAllDisplay = Prefs.rememberBoolean("pref_group_all_display", false, composer);
            // Language is read directly from the settings store once per composition slot and
            // falls back to "auto" when the stored value is null.
            Object rememberedLanguage = composer.rememberedValue();
            if (rememberedLanguage == empty) {
                String storedLanguage = MmkvStore.settings().getString("pref_language", "auto");
                rememberedLanguage = StateFactory.mutableStateOf(storedLanguage != null ? storedLanguage : "auto");
                composer.updateRememberedValue(rememberedLanguage);
            }
            ValueState language = (ValueState) rememberedLanguage;
            ValueState nightMode = Prefs.rememberString("pref_ui_mode_night", "0", composer);
            ValueState dynamicColor = Prefs.rememberBoolean("pref_dynamic_color", false, composer);
            ValueState ipv6Enabled = Prefs.rememberBoolean("pref_ipv6_enabled", false, composer);
            ValueState preferIpv6 = Prefs.rememberBoolean("pref_prefer_ipv6", false, composer);
            ValueState sniffingEnabled = Prefs.rememberBoolean("pref_sniffing_enabled", true, composer);
            ValueState routeOnlyEnabled = Prefs.rememberBoolean("pref_route_only_enabled", false, composer);
            ValueState remoteDns = Prefs.rememberString("pref_remote_dns", "", composer);
            ValueState domesticDns = Prefs.rememberString("pref_domestic_dns", "", composer);
            ValueState dnsHosts = Prefs.rememberString("pref_dns_hosts", "", composer);
            ValueState coreLogLevel = Prefs.rememberString("pref_core_loglevel", "warning", composer);
            ValueState resolveMethod = Prefs.rememberString("pref_outbound_domain_resolve_method", "1", composer);
            ValueState isBooted = Prefs.rememberBoolean("pref_is_booted", false, composer);
            ValueState delayTestUrl = Prefs.rememberString("pref_delay_test_url", "", composer);
            ValueState realPingConcurrency = Prefs.rememberString("pref_real_ping_concurrency", "16", composer);
            ValueState ipApiUrl = Prefs.rememberString("pref_ip_api_url", "", composer);
            boolean isVpnMode = Equality.areEqual((String) mode.getValue(), "VPN");
            boolean hevActive;
            // hevActive is true only in VPN mode with the hev-tunnel preference on. Any other mode
            // forces it false, whatever the stored switch says.
            if (isVpnMode && (Boolean) useHevTunnel.getValue()) {
                hevActive = true;
            } else {
                hevActive = false;
            }
            // The local proxy counts as active when it is enabled or when hevActive is true, so
            // hev-tunnel VPN mode turns it on even with the switch off.
            boolean localProxyActive = (Boolean) enableLocalProxy.getValue() || hevActive;
            Integer parsedXudp = StringsKt.toIntOrNull((String) xudpConcurrency.getValue());
            // A non-numeric value falls back to 8. "abc" gives 8 and "-1" gives -1, which later
            // disables the QUIC row.
            int xudpValue = parsedXudp != null ? parsedXudp.intValue() : Integer.parseInt("8");
            boolean dynamicColorSupported;
            // Dynamic color is supported from API 31. The flag enables the switch and keys the
            // effect below.
            if (Build.VERSION.SDK_INT >= 31) {
                dynamicColorSupported = true;
            } else {
                dynamicColorSupported = false;
            }
            Boolean dynamicColorKey = dynamicColorSupported;
            boolean dynamicColorChanged = composer.changed(dynamicColor);
            Object rememberedEffect = composer.rememberedValue();
            // The effect block is rebuilt when the dynamicColor state object changes and is keyed
            // on the support flag.
            if (dynamicColorChanged || rememberedEffect == empty) {
                rememberedEffect = new DynamicColorEffect(dynamicColorSupported, dynamicColor, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.launchedEffect((Function2) rememberedEffect, composer, dynamicColorKey);
            List languageEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.language_select, composer));
            List languageValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.language_select_value, composer));
            List nightModeEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.ui_mode_night, composer));
            List nightModeValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.ui_mode_night_value, composer));
            List bypassLanEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.vpn_bypass_lan, composer));
            List bypassLanValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.vpn_bypass_lan_value, composer));
            List interfaceAddressEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.vpn_interface_address, composer));
            List interfaceAddressValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.vpn_interface_address_value, composer));
            // The hev log-level, core log-level, fragment-packets and least-load-method lists take
            // entries and values from the same array, so the stored value equals the label shown.
            List hevLogLevelEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.hev_tunnel_loglevel, composer));
            List hevLogLevelValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.hev_tunnel_loglevel, composer));
            List coreLogLevelEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.core_loglevel, composer));
            List coreLogLevelValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.core_loglevel, composer));
            List resolveMethodEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.outbound_domain_resolve_method, composer));
            List resolveMethodValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.outbound_domain_resolve_method_value, composer));
            List xudpQuicEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.mux_xudp_quic_entries, composer));
            List xudpQuicValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.mux_xudp_quic_value, composer));
            List fragmentPacketEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.fragment_packets, composer));
            List fragmentPacketValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.fragment_packets, composer));
            List leastLoadMethodEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.observatory_least_load_method, composer));
            List leastLoadMethodValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.observatory_least_load_method, composer));
            List modeEntries = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.mode_entries, composer));
            List modeValues = ArrayUtils.toList(CommonUtils.stringArrayResource(R.array.mode_value, composer));
            InsetsUnion insets = new InsetsUnion(null, null);
            // hevActive is passed in two argument positions of the content lambda, next to
            // useHevTunnel and next to routeOnlyEnabled.
            Scaffolds.scaffold(null, unnamed.BuildersKt.rememberLambda(-1617595456, new SettingsScreenContent(onBack, screenState, (byte) 1), composer),
                    null, null, null, 0, 0L, 0L, insets,
                    unnamed.BuildersKt.rememberLambda(1540161749,
                    new SettingsContent(scrollState, uiExpanded, speedEnabled, taskerEnabled, confirmRemove, doubleColumn,
                    groupAllDisplay, dynamicColor, dynamicColorSupported, languageEntries, languageValues, nightModeEntries,
                    nightModeValues, nightMode, vpnExpanded, ipv6Enabled, preferIpv6, localDnsEnabled, isVpnMode, fakeDnsEnabled,
                    vpnDns, appendHttpProxy, localProxyActive, bypassLanEntries, bypassLanValues, bypassLan,
                    interfaceAddressEntries, interfaceAddressValues, interfaceAddress, vpnMtu, useHevTunnel, enableLocalProxy,
                    hevLogLevelEntries, hevLogLevelValues, hevLogLevel, hevActive, hevRwTimeout, coreExpanded, sniffingEnabled,
                    routeOnlyEnabled, hevActive, proxySharing, dynamicSocksPort, socksPort, socksUsername, socksPassword,
                    socksUdp, remoteDns, domesticDns, dnsHosts, coreLogLevelEntries, coreLogLevelValues, coreLogLevel,
                    resolveMethodEntries, resolveMethodValues, resolveMethod, muxExpanded, muxEnabled, muxConcurrency,
                    xudpConcurrency, xudpValue, xudpQuicEntries, xudpQuicValues, xudpQuic, fragmentExpanded, fragmentEnabled,
                    fragmentPacketEntries, fragmentPacketValues, fragmentPackets, fragmentLength, fragmentInterval,
                    fragmentMaxSplit, observatoryExpanded, viewModel, leastPingInterval, leastLoadInterval,
                    leastLoadMethodEntries, leastLoadMethodValues, leastLoadMethod, leastLoadSampling, leastLoadTimeout,
                    advancedExpanded, isBooted, openSystemVpnSettings, delayTestUrl, realPingConcurrency, ipApiUrl, modeExpanded,
                    modeEntries, modeValues, mode, rootModeEnabled, rootLanSharing, language, vpnAvailable), composer), composer,
                    805306416, 253);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsScreenRestart(viewModel, onBack, secondaryAction, openSystemVpnSettings, changed);
        }
    }

    /**
     * Rejects a parallelism level below 1. Example: 0 produces "Expected positive parallelism
     * level, but got 0" through failArgument.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        Requirements.failArgument(Formatting.withNumber(parallelism, "Expected positive parallelism level, but got "));
    }

    public static final boolean isSystemVpnSettingsAvailable(DerivedValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * Runs block on each value of the shared flow by wrapping it in a channel flow operator,
     * buffering with capacity 0 and collecting with a no-op collector. It returns the
     * coroutine-suspended marker while suspended and Unit once finished.
     */
    public static final Object collectWith(SharedFlowSource source, Function2 block, SuspendContinuation continuation) {
        int concurrency = FlowDefaults.CONCURRENCY;
        CollectBlock collectBlock = new CollectBlock(block, null, (byte) 0);
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        Object result = CommonUtils.buffer(new ChannelFlowOperator(collectBlock, source, context, -2, overflow), 0).collect(NoOpCollector.INSTANCE, continuation);
        Unit unit = Unit.INSTANCE;
        // Every result other than the suspended marker is replaced with Unit, so callers never see
        // the inner collect's return value.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    public static final boolean isDoubleColumn(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Finds a cursor column by name and returns -1 when it is missing. It first tries an exact
     * match, then the backtick-quoted form, and on API 25 and earlier a name prefixed with a
     * table. The first matching index wins in each pass.
     */
    public static final int getColumnIndex(QueryCursor cursor, String name) {
        // getClass() throws NullPointerException for a null cursor before any column lookup.
        cursor.getClass();
        int columnCount = cursor.getColumnCount();
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (name.equals(cursor.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // A column reported as `id` with backticks is found for the name id.
        String quoted = "`" + name + "`";
        int quotedColumnCount = cursor.getColumnCount();
        int quotedIndex = 0;
        while (true) {
            if (quotedIndex >= quotedColumnCount) {
                quotedIndex = -1;
                break;
            }
            if (quoted.equals(cursor.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        // older SQLite versions may report columns with a table prefix
        if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            int prefixedColumnCount = cursor.getColumnCount();
            String suffix = ".".concat(name);
            String quotedSuffix = "." + name + "`";
            for (int i = 0; i < prefixedColumnCount; i++) {
                String columnName = cursor.getColumnName(i);
                // The prefixed name must be at least two characters longer than the name, one for
                // the dot and one for the table. For name "id", "t.id" (length 4) matches ".id",
                // and "`t.id`" starts with a backtick and matches ".id`". "x" and ".id" are too
                // short.
                if (columnName.length() >= name.length() + 2 && (StringsKt.endsWith(columnName, suffix, false)
                        || columnName.charAt(0) == '`' && StringsKt.endsWith(columnName, quotedSuffix, false))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static final boolean isGroupAllDisplay(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns true when any non-null use case is configured for video capture. Null entries are
     * skipped, and an empty list gives false.
     */
    public static final boolean hasVideoCaptureUseCase(ArrayList useCases) {
        int size = useCases.size();
        int i = 0;
        while (i < size) {
            Object item = useCases.get(i);
            i++;
            UseCase useCase = (UseCase) item;
            if (useCase != null && isVideoCapture(useCase)) {
                return true;
            }
        }
        return false;
    }

    public static final String getLanguage(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Remembers a DeferredAnimation for the transition and keeps it in step while seeking. The
     * animation and its cleanup are rebuilt when the transition changes.
     */
    public static final DeferredAnimation createDeferredAnimation(Transition transition, VectorConverter converter, String label, UiComposer composer) {
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        Token empty = ComposeDefaults.EMPTY;
        if (transitionChanged || remembered == empty) {
            remembered = new DeferredAnimation(transition, converter, label);
            composer.updateRememberedValue(remembered);
        }
        DeferredAnimation animation = (DeferredAnimation) remembered;
        boolean cleanupInvalid = composer.changed(transition) | composer.changedInstance(animation);
        Object cleanup = composer.rememberedValue();
        if (cleanupInvalid || cleanup == empty) {
            cleanup = new AnimationCleanup(transition, animation, (byte) 11);
            composer.updateRememberedValue(cleanup);
        }
        Effects.disposable(animation, (Action1) cleanup, composer);
        // While seeking, the target values of the segment's initial and target states and the spec
        // are computed again and pushed into the child animation. Nothing is pushed until the
        // animation has data.
        if (transition.isSeeking()) {
            DeferredAnimationData data = (DeferredAnimationData) animation.data.getValue();
            if (data != null) {
                Transition owner = animation.transition;
                data.animation.updateTargetValue(data.targetValueByState.invoke(owner.segment().initialState),
                        data.targetValueByState.invoke(owner.segment().targetState), (AnimationSpec) data.transitionSpec.invoke(owner.segment()));
            }
        }
        return animation;
    }

    public static final String getUiModeNight(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Creates and remembers a child animation for a transition and feeds it new values and a spec
     * on every composition through UpdateAnimation. A new transition creates a new animation and a
     * new cleanup.
     */
    public static final TransitionAnimation createTransitionAnimation(Transition transition, Object initialValue, Object targetValue,
            AnimationSpec spec, VectorConverter converter, UiComposer composer, int changed) {
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        Token empty = ComposeDefaults.EMPTY;
        if (transitionChanged || remembered == empty) {
            Snapshot snapshot = SnapshotUtils.currentSnapshot();
            Callback readObserver = snapshot != null ? snapshot.readObserver() : null;
            Snapshot previous = SnapshotUtils.makeCurrent(snapshot);
            try {
                // The template vector is made from the target value and reset before it is handed
                // to the animation. Both steps run with the snapshot current, and the finally
                // block restores the previous one.
                AnimationVector vector = (AnimationVector) converter.toVector.invoke(targetValue);
                vector.reset();
                remembered = new TransitionAnimation(transition, initialValue, vector, converter);
            } finally {
                SnapshotUtils.restore(snapshot, previous, readObserver);
            }
            composer.updateRememberedValue(remembered);
        }
        TransitionAnimation animation = (TransitionAnimation) remembered;
        // Passing 0 as the changed flags makes UpdateAnimation compare every argument itself
        // instead of trusting this caller.
        UpdateAnimation(transition, animation, initialValue, targetValue, spec, composer, 0);
        boolean cleanupInvalid = composer.changed(transition) | composer.changed(animation);
        Object cleanup = composer.rememberedValue();
        if (cleanupInvalid || cleanup == empty) {
            cleanup = new AnimationCleanup(transition, animation, (byte) 12);
            composer.updateRememberedValue(cleanup);
        }
        Effects.disposable(animation, (Action1) cleanup, composer);
        return animation;
    }

    public static final boolean isIpv6Enabled(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the viewport size along the scroll axis. The packed long holds width bits in the
     * high 32 and height bits in the low 32, each read back as a float: horizontal lists take the
     * high half and vertical lists the low half.
     */
    public static final float viewportMainAxisSize(ScrollableState state) {
        if (state.layoutInfo().orientation == Axis.Horizontal) {
            return Float.intBitsToFloat((int) (state.viewportSize() >> 32));
        }
        return Float.intBitsToFloat((int) (state.viewportSize() & 0xffffffffL));
    }

    public static final boolean isPreferIpv6(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the offset just after the character at offset, treating an emoji sequence as one
     * character when an emoji processor is loaded. Otherwise it falls back to BreakIterator, which
     * returns -1 (DONE) past the end of the text.
     */
    public static final int nextCharBoundary(int offset, String text) {
        EmojiProcessor processor = loadedEmojiProcessor();
        Integer boundary = null;
        if (processor != null) {
            // loadState must be 1 here. loadedEmojiProcessor already checked that, so this guards
            // against a state change in between.
            StateUtils.check("Not initialized yet", processor.loadState() == 1);
            StateUtils.checkNotNull(text, "charSequence cannot be null");
            EmojiMatcher matcher = processor.processor.matcher;
            matcher.getClass();
            int spanEnd;
            findEnd: {
                // An offset outside the text gives -1, which sends the call to the BreakIterator
                // fallback.
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break findEnd;
                        }
                    }
                    // The matcher scans only a window of 16 characters on each side. Offset 5 in a
                    // 100-character text scans [0, 21), and BoundaryFinder reports the end of the
                    // emoji that covers offset.
                    spanEnd = ((BoundaryFinder) matcher.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new BoundaryFinder(offset))).boundary;
                } else {
                    spanEnd = -1;
                }
            }
            Integer end = spanEnd;
            if (spanEnd != -1) {
                boundary = end;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    public static final boolean isSniffingEnabled(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the position of key in the map, using index as a hint. The lookup happens only when
     * the key is non-null, the map is non-empty, and index is out of range or holds another key. A
     * missing key returns the original index. Example: keys [a, b, c], index 0, key c gives 2.
     */
    public static final int findIndexByKey(int index, KeyIndexMap keys, Object key) {
        if (key != null && keys.size() != 0 && (index >= keys.size() || !key.equals(keys.keyAt(index)))) {
            int found = keys.indexOf(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    public static final boolean isRouteOnlyEnabled(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the start of the character before offset, using the emoji start at offset - 1
     * (clamped to 0) when a loaded processor finds one. Otherwise it uses BreakIterator.preceding,
     * which returns -1 (DONE) at the start of the text.
     */
    public static final int previousCharBoundary(int offset, String text) {
        EmojiProcessor processor = loadedEmojiProcessor();
        Integer boundary = null;
        if (processor != null) {
            Integer start = processor.emojiStart(text, Math.max(0, offset - 1));
            if (start.intValue() != -1) {
                boundary = start;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    public static final String getRemoteDns(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Walks from the view up through its parents and returns the first LifecycleOwner stored under
     * the lifecycle-owner tag id. It stops with null when a parent is not a View, such as the view
     * root.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner owner;
            if (tag instanceof LifecycleOwner) {
                owner = (LifecycleOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewUtils.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final String getDomesticDns(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Lists the measurables of a node's children in child order. They are lookahead measurables
     * when usesLookahead says the node is in a lookahead pass, and regular ones otherwise.
     */
    public static final ArrayList childMeasurables(Measured measured) {
        measured.getClass();
        LayoutNode node = ((MeasuredNode) measured).layoutNode();
        boolean lookahead = usesLookahead(node);
        List children = node.foldedChildren();
        NodeChildren nodeList;
        StorageArray storage;
        ArrayList result = new ArrayList<>((storage = (StorageArray) (nodeList = (NodeChildren) children).storage).size);
        int size = storage.size;
        for (int i = 0; i < size; i++) {
            LayoutNode child = (LayoutNode) nodeList.get(i);
            result.add(lookahead ? child.lookaheadMeasurable() : child.measurable());
        }
        return result;
    }

    public static final String getDnsHosts(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Returns the emoji processor only when it has been configured and has finished loading (load
     * state 1). In every other case it returns null, so callers fall back to plain character
     * breaking.
     */
    public static final EmojiProcessor loadedEmojiProcessor() {
        if (EmojiProcessor.isConfigured()) {
            EmojiProcessor processor = EmojiProcessor.get();
            if (processor.loadState() == 1) {
                return processor;
            }
        }
        return null;
    }

    public static final String getCoreLogLevel(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Renders a capture-type bit mask as names joined by "|", always in the order IMAGE_CAPTURE,
     * PREVIEW, VIDEO_CAPTURE. 6 gives "IMAGE_CAPTURE|VIDEO_CAPTURE", 0 gives an empty string, and
     * bits above 4 are ignored.
     */
    public static String captureTypesToString(int captureTypes) {
        ArrayList names = new ArrayList<>();
        if ((captureTypes & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        if ((captureTypes & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((captureTypes & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        StringBuilder builder = new StringBuilder();
        Iterator iterator = names.iterator();
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                builder.append((CharSequence) "|");
            }
        }
        return builder.toString();
    }

    public static final String getResolveMethod(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Maps a packed position to a text offset by its vertical coordinate, read as float bits from
     * the low 32 bits. A y at or above 0 clamps to offset 0, and a y at or below the paragraphs'
     * height clamps to the text length. Anything between is resolved by the paragraph set.
     */
    public static final int offsetForVerticalPosition(long position, TextLayout layout) {
        int yBits = (int) (0xffffffffL & position);
        if (Float.intBitsToFloat(yBits) <= 0.0F) {
            return 0;
        }
        float y = Float.intBitsToFloat(yBits);
        ParagraphSet paragraphs = layout.paragraphs;
        if (y >= paragraphs.height) {
            return layout.input.text.a.X.length();
        }
        return paragraphs.offsetAt(position);
    }

    public static final boolean isBooted(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Builds text measurement parameters that match the view. API 28 and later read them from the
     * view directly. Older versions copy the paint, keep the break strategy and hyphenation
     * frequency, and derive the text direction heuristic from the view's settings.
     */
    public static TextParams textMetricsParams(StyledTextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new TextParams(Api28Helpers.textMetricsParams(view));
        }
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = view.getBreakStrategy();
        int hyphenationFrequency = view.getHyphenationFrequency();
        // Password fields always measure left to right, so the masking characters never take a
        // right-to-left direction.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            int rtlLayout = 1;
            if (sdk >= 28 && (view.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(Api28Helpers.digitStrings(DecimalFormatSymbols.getInstance(view.getTextLocale()))[0]
                        .codePointAt(0));
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                if (view.getLayoutDirection() != 1) {
                    rtlLayout = 0;
                }
                // The cases are the View.TEXT_DIRECTION_* values: ANY_RTL, LTR, RTL, LOCALE,
                // FIRST_STRONG_LTR (which keeps the initial FIRSTSTRONG_LTR) and FIRST_STRONG_RTL.
                switch (view.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    // Any other value, including inherit and first-strong, uses FIRSTSTRONG_RTL
                    // when the layout direction is RTL (1), and otherwise keeps FIRSTSTRONG_LTR.
                    default:
                        if (rtlLayout != 0) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new TextParams(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    public static final String getDelayTestUrl(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Combines the stabilization modes of all use cases into one value. For preview and video
     * separately, a later non-zero mode overrides an earlier one and logs a warning when they
     * differ. A mode of 1 on either side then gives OFF, else preview 2 gives PREVIEW, video 2
     * gives ON, and otherwise UNSPECIFIED.
     */
    public static final Stabilization resolveStabilization(ArrayList useCases, Callback configOf) {
        int size = useCases.size();
        int videoMode = 0;
        int previewMode = 0;
        int i = 0;
        while (i < size) {
            Object item = useCases.get(i);
            i++;
            // configOf is called once per use case in each of the two passes, so it must return a
            // consistent config for the same use case.
            int mode = ((UseCaseConfig) configOf.invoke((UseCase) item)).previewStabilizationMode();
            if (mode != 0) {
                if (previewMode != mode && previewMode != 0) {
                    CameraLog.warn("UseCaseUtil",
                            Formatting.joinTwoNumbers(previewMode, "Unexpected configurations: Overwriting current previewStabilizationMode(", mode,
                            ") with useCasePreviewStabilization(", ")!"));
                }
                previewMode = mode;
            }
        }
        int size1 = useCases.size();
        int j = 0;
        while (j < size1) {
            Object item = useCases.get(j);
            j++;
            int mode = ((UseCaseConfig) configOf.invoke((UseCase) item)).videoStabilizationMode();
            if (mode != 0) {
                if (videoMode != mode && videoMode != 0) {
                    CameraLog.warn("UseCaseUtil",
                            Formatting.joinTwoNumbers(videoMode, "Unexpected configurations: Overwriting current videoStabilizationMode(", mode,
                            ") with useCaseVideoStabilization(", ")!"));
                }
                videoMode = mode;
            }
        }
        Stabilization.Companion.getClass();
        // Example: preview 0 and video 2 gives ON, while preview 2 and video 1 gives OFF, because
        // 1 on either side wins over any 2.
        if (previewMode != 1 && videoMode != 1) {
            if (previewMode == 2) {
                return Stabilization.PREVIEW;
            }
            if (videoMode == 2) {
                return Stabilization.ON;
            }
            return Stabilization.UNSPECIFIED;
        }
        return Stabilization.OFF;
    }

    public static final String getRealPingConcurrency(ValueState state) {
        return (String) state.getValue();
    }

    public static final void invalidateLayoutNode(NodeRef ref) {
        ScrollUtils.requireNode(ref).invalidate();
    }

    public static final String getIpApiUrl(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Inverts a 4x4 float matrix held in the first 16 entries of matrix and writes the result into
     * inverse. Arrays shorter than 16 give false and leave inverse untouched.
     */
    public static final boolean invertMatrix(float[] matrix, float[] inverse) {
        if (matrix.length >= 16 && inverse.length >= 16) {
            float m0 = matrix[0];
            float m1 = matrix[1];
            float m2 = matrix[2];
            float m3 = matrix[3];
            float m4 = matrix[4];
            float m5 = matrix[5];
            float m6 = matrix[6];
            float m7 = matrix[7];
            float m8 = matrix[8];
            float m9 = matrix[9];
            float m10 = matrix[10];
            float m11 = matrix[11];
            float m12 = matrix[12];
            float m13 = matrix[13];
            float m14 = matrix[14];
            float m15 = matrix[15];
            // b00 to b11 are the 2x2 determinants of column pairs from the first two and the last
            // two groups of four entries. Each cofactor and the determinant reuse them instead of
            // expanding 3x3 minors again.
            float b00 = m0 * m5 - m1 * m4;
            float b01 = m0 * m6 - m2 * m4;
            float b02 = m0 * m7 - m3 * m4;
            float b03 = m1 * m6 - m2 * m5;
            float b04 = m1 * m7 - m3 * m5;
            float b05 = m2 * m7 - m3 * m6;
            float b06 = m8 * m13 - m9 * m12;
            float b07 = m8 * m14 - m10 * m12;
            float b08 = m8 * m15 - m11 * m12;
            float b09 = m9 * m14 - m10 * m13;
            float b10 = m9 * m15 - m11 * m13;
            float b11 = m10 * m15 - m11 * m14;
            // The determinant is the sum of products of matching 2x2 determinants. The identity
            // matrix gives b00 = b11 = 1 with every other term 0, so det = 1.
            float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            // A singular matrix (det exactly 0) writes nothing, so inverse keeps its previous
            // contents. Callers must check the return value before reading it.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                inverse[0] = Formatting.fusedScale(m7, b09, m5 * b11 - m6 * b10, invDet);
                inverse[1] = (m2 * b10 + -m1 * b11 - m3 * b09) * invDet;
                inverse[2] = Formatting.fusedScale(m15, b03, m13 * b05 - m14 * b04, invDet);
                inverse[3] = (m10 * b04 + -m9 * b05 - m11 * b03) * invDet;
                float negM4 = -m4;
                inverse[4] = (m6 * b08 + negM4 * b11 - m7 * b07) * invDet;
                inverse[5] = Formatting.fusedScale(m3, b07, b11 * m0 - m2 * b08, invDet);
                float negM12 = -m12;
                inverse[6] = (m14 * b02 + negM12 * b05 - m15 * b01) * invDet;
                inverse[7] = Formatting.fusedScale(m11, b01, m8 * b05 - m10 * b02, invDet);
                inverse[8] = Formatting.fusedScale(m7, b06, m4 * b10 - m5 * b08, invDet);
                inverse[9] = (m1 * b08 + -m0 * b10 - m3 * b06) * invDet;
                inverse[10] = Formatting.fusedScale(m15, b00, m12 * b04 - m13 * b02, invDet);
                inverse[11] = (b02 * m9 + -m8 * b04 - m11 * b00) * invDet;
                inverse[12] = (m5 * b07 + negM4 * b09 - m6 * b06) * invDet;
                inverse[13] = Formatting.fusedScale(m2, b06, m0 * b09 - m1 * b07, invDet);
                inverse[14] = (m13 * b01 + negM12 * b03 - m14 * b00) * invDet;
                inverse[15] = Formatting.fusedScale(m10, b00, m8 * b03 - m9 * b01, invDet);
            }
            // The return value matches whether inverse was written. A tiny non-zero determinant
            // still counts as invertible.
            return !(det == 0.0F);
        }
        return false;
    }

    /**
     * Lays out the settings as a scrolling column of collapsible sections. Each section has a
     * header that flips its saved expanded flag, and its rows sit in a replace group that exists
     * only while it is expanded. Every row reads one preference state and writes it through a
     * remembered setter that is rebuilt when that state object changes. Some rows are enabled only
     * when other flags are on.
     */
    public static final void SettingsList(MutableState scrollState, ValueState uiExpanded, ValueState speedEnabled, ValueState taskerEnabled,
            ValueState confirmRemove, ValueState doubleColumn, ValueState groupAllDisplay, ValueState dynamicColor,
            boolean dynamicColorSupported, List languageEntries, List languageValues, List nightModeEntries, List nightModeValues,
            ValueState nightMode, ValueState vpnExpanded, ValueState ipv6Enabled, ValueState preferIpv6, ValueState localDnsEnabled,
            boolean vpnMode, ValueState fakeDnsEnabled, ValueState vpnDns, ValueState appendHttpProxy, boolean localProxyActive,
            List bypassLanEntries, List bypassLanValues, ValueState bypassLan, List interfaceAddressEntries,
            List interfaceAddressValues, ValueState interfaceAddress, ValueState vpnMtu, ValueState useHevTunnel,
            ValueState enableLocalProxy, List hevLogLevelEntries, List hevLogLevelValues, ValueState hevLogLevel,
            boolean hevTunnelEnabled, ValueState hevRwTimeout, ValueState coreExpanded, ValueState sniffingEnabled,
            ValueState routeOnlyEnabled, boolean hevTunnelInUse, ValueState proxySharing, ValueState dynamicSocksPort,
            ValueState socksPort, ValueState socksUsername, ValueState socksPassword, ValueState socksUdp, ValueState remoteDns,
            ValueState domesticDns, ValueState dnsHosts, List coreLogLevelEntries, List coreLogLevelValues, ValueState coreLogLevel,
            List resolveMethodEntries, List resolveMethodValues, ValueState resolveMethod, ValueState muxExpanded,
            ValueState muxEnabled, ValueState muxConcurrency, ValueState xudpConcurrency, int xudpConcurrencyValue,
            List xudpQuicEntries, List xudpQuicValues, ValueState xudpQuic, ValueState fragmentExpanded,
            ValueState fragmentEnabled, List fragmentPacketEntries, List fragmentPacketValues, ValueState fragmentPackets,
            ValueState fragmentLength, ValueState fragmentInterval, ValueState fragmentMaxSplit, ValueState observatoryExpanded,
            SettingsViewModel viewModel, ValueState leastPingInterval, ValueState leastLoadInterval, List leastLoadMethodEntries,
            List leastLoadMethodValues, ValueState leastLoadMethod, ValueState leastLoadSampling, ValueState leastLoadTimeout,
            ValueState advancedExpanded, ValueState isBooted, Action openSystemVpnSettings, ValueState delayTestUrl,
            ValueState realPingConcurrency, ValueState ipApiUrl, ValueState modeExpanded, List modeEntries, List modeValues,
            ValueState mode, ValueState rootModeEnabled, ValueState rootLanSharing, ValueState language,
            DerivedValue systemVpnAvailable, InsetsUnion contentPadding, UiComposer composer, int changed) {
        contentPadding.getClass();
        // Only contentPadding is tracked in the change mask. The many state arguments are read
        // inside the body, so their value changes trigger recomposition through state reads rather
        // than this mask.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Full width comes first, then the padding insets are consumed, then vertical
            // scrolling with the shared scroll state, so the padding scrolls together with the
            // content.
            ContentState modifier = ModifierOps.verticalScroll(ModifierOps.consumeInsets(Sizing.fillMaxWidth(root, 1.0f), contentPadding), scrollState, true);
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = TerUiUtils.materialize(composer, modifier);
            // The column node is created on the first composition and reused later. The measure
            // policy, locals, composite hash and modifier are then applied in this fixed order.
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, columnPolicy);
            Appliers.set(Alignments.setLocals, composer, locals);
            Integer hash = keyHash;
            Appliers.set(Alignments.setCompositeHash, composer, hash);
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);
            String uiTitle = CommonUtils.stringResource(R.string.title_ui_settings, composer);
            // Every section follows the same pattern. The header shows the current expanded value,
            // its toggle is remembered per state object, and the expanded flag is read again to
            // decide whether the rows are composed.
            boolean uiOpen = (Boolean) uiExpanded.getValue();
            boolean uiChanged = composer.changed(uiExpanded);
            Object uiToggle = composer.rememberedValue();
            Token empty = ComposeDefaults.EMPTY;
            if (uiChanged || uiToggle == empty) {
                uiToggle = new PreferenceSetter(uiExpanded, (byte) 25);
                composer.updateRememberedValue(uiToggle);
            }
            CommonUtils.SectionHeader(uiTitle, uiOpen, (Callback) uiToggle, null, composer, 0);
            // Both branches open a replace group with their own key and end it with
            // endReplaceGroup, so the slots of the rows stay apart from the collapsed case.
            if ((Boolean) uiExpanded.getValue()) {
                composer.startReplaceGroup(-390792171);
                String speedTitle = CommonUtils.stringResource(R.string.title_pref_speed_enabled, composer);
                String speedSummary = CommonUtils.stringResource(R.string.summary_pref_speed_enabled, composer);
                boolean speedChecked = isSpeedEnabled(speedEnabled);
                boolean speedChanged = composer.changed(speedEnabled);
                Object speedSetter = composer.rememberedValue();
                if (speedChanged || speedSetter == empty) {
                    speedSetter = new PreferenceSetter(speedEnabled, (byte) 5);
                    composer.updateRememberedValue(speedSetter);
                }
                CommonUtils.SwitchPreference(speedTitle, speedSummary, speedChecked, (Callback) speedSetter, null, false, composer, 0, 97);
                String taskerTitle = CommonUtils.stringResource(R.string.ter_tasker_title, composer);
                String taskerSummary = CommonUtils.stringResource(R.string.ter_tasker_summary, composer);
                boolean taskerChecked = isTaskerEnabled(taskerEnabled);
                boolean taskerChanged = composer.changed(taskerEnabled);
                Object taskerSetter = composer.rememberedValue();
                if (taskerChanged || taskerSetter == empty) {
                    taskerSetter = new PreferenceSetter(taskerEnabled, (byte) 15);
                    composer.updateRememberedValue(taskerSetter);
                }
                CommonUtils.SwitchPreference(taskerTitle, taskerSummary, taskerChecked, (Callback) taskerSetter, null, false, composer, 0, 97);
                String confirmTitle = CommonUtils.stringResource(R.string.title_pref_confirm_remove, composer);
                String confirmSummary = CommonUtils.stringResource(R.string.summary_pref_confirm_remove, composer);
                boolean confirmChecked = isConfirmRemove(confirmRemove);
                boolean confirmChanged = composer.changed(confirmRemove);
                Object confirmSetter = composer.rememberedValue();
                if (confirmChanged || confirmSetter == empty) {
                    confirmSetter = new PreferenceSetter(confirmRemove, (byte) 26);
                    composer.updateRememberedValue(confirmSetter);
                }
                CommonUtils.SwitchPreference(confirmTitle, confirmSummary, confirmChecked, (Callback) confirmSetter, null, false, composer, 0, 97);
                String doubleColumnTitle = CommonUtils.stringResource(R.string.title_pref_double_column_display, composer);
                String doubleColumnSummary = CommonUtils.stringResource(R.string.summary_pref_double_column_display, composer);
                boolean doubleColumnChecked = isDoubleColumn(doubleColumn);
                boolean doubleColumnChanged = composer.changed(doubleColumn);
                Object doubleColumnSetter = composer.rememberedValue();
                if (doubleColumnChanged || doubleColumnSetter == empty) {
                    doubleColumnSetter = new PreferenceValueSetter(doubleColumn, (byte) 6);
                    composer.updateRememberedValue(doubleColumnSetter);
                }
                CommonUtils.SwitchPreference(doubleColumnTitle, doubleColumnSummary, doubleColumnChecked, (Callback) doubleColumnSetter, null, false, composer, 0, 97);
                String groupAllTitle = CommonUtils.stringResource(R.string.title_pref_group_all_display, composer);
                String groupAllSummary = CommonUtils.stringResource(R.string.summary_pref_group_all_display, composer);
                boolean groupAllChecked = isGroupAllDisplay(groupAllDisplay);
                boolean groupAllChanged = composer.changed(groupAllDisplay);
                Object groupAllSetter = composer.rememberedValue();
                if (groupAllChanged || groupAllSetter == empty) {
                    groupAllSetter = new PreferenceValueSetter(groupAllDisplay, (byte) 14);
                    composer.updateRememberedValue(groupAllSetter);
                }
                CommonUtils.SwitchPreference(groupAllTitle, groupAllSummary, groupAllChecked, (Callback) groupAllSetter, null, false, composer, 0, 97);
                String dynamicColorTitle = CommonUtils.stringResource(R.string.title_pref_dynamic_color, composer);
                String dynamicColorSummary = CommonUtils.stringResource(R.string.summary_pref_dynamic_color, composer);
                boolean dynamicColorChecked = (Boolean) dynamicColor.getValue();
                boolean dynamicColorChanged = composer.changed(dynamicColor);
                Object dynamicColorSetter = composer.rememberedValue();
                if (dynamicColorChanged || dynamicColorSetter == empty) {
                    dynamicColorSetter = new PreferenceValueSetter(dynamicColor, (byte) 16);
                    composer.updateRememberedValue(dynamicColorSetter);
                }
                // The dynamic color switch is the only UI row enabled conditionally, by
                // dynamicColorSupported, which is true from API 31.
                CommonUtils.SwitchPreference(dynamicColorTitle, dynamicColorSummary, dynamicColorChecked, (Callback) dynamicColorSetter, null,
                        dynamicColorSupported, composer, 1572864, 33);
                String languageTitle = CommonUtils.stringResource(R.string.title_language, composer);
                String languageValue = getLanguage(language);
                Object languageSetter = composer.rememberedValue();
                // The language setter is created only when its slot is empty and is not rebuilt if
                // a different language state is passed in later.
                if (languageSetter == empty) {
                    languageSetter = new PreferenceValueSetter(language, (byte) 17);
                    composer.updateRememberedValue(languageSetter);
                }
                CommonUtils.ListPreference(languageTitle, languageEntries, languageValues, languageValue, (Callback) languageSetter, null, false, composer, 196608, 193);
                String nightModeTitle = CommonUtils.stringResource(R.string.title_pref_ui_mode_night, composer);
                String nightModeValue = getUiModeNight(nightMode);
                boolean nightModeChanged = composer.changed(nightMode);
                Object nightModeSetter = composer.rememberedValue();
                if (nightModeChanged || nightModeSetter == empty) {
                    nightModeSetter = new PreferenceValueSetter(nightMode, (byte) 18);
                    composer.updateRememberedValue(nightModeSetter);
                }
                CommonUtils.ListPreference(nightModeTitle, nightModeEntries, nightModeValues, nightModeValue, (Callback) nightModeSetter, null, false, composer, 0, 193);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-387715049);
                composer.endReplaceGroup();
            }
            String vpnTitle = CommonUtils.stringResource(R.string.title_vpn_settings, composer);
            boolean vpnOpen = (Boolean) vpnExpanded.getValue();
            boolean vpnChanged = composer.changed(vpnExpanded);
            Object vpnToggle = composer.rememberedValue();
            if (vpnChanged || vpnToggle == empty) {
                vpnToggle = new PreferenceValueSetter(vpnExpanded, (byte) 19);
                composer.updateRememberedValue(vpnToggle);
            }
            CommonUtils.SectionHeader(vpnTitle, vpnOpen, (Callback) vpnToggle, null, composer, 0);
            if ((Boolean) vpnExpanded.getValue()) {
                composer.startReplaceGroup(-387303493);
                String ipv6Title = CommonUtils.stringResource(R.string.title_pref_ipv6_enabled, composer);
                String ipv6Summary = CommonUtils.stringResource(R.string.summary_pref_ipv6_enabled, composer);
                boolean ipv6Checked = isIpv6Enabled(ipv6Enabled);
                boolean ipv6Changed = composer.changed(ipv6Enabled);
                Object ipv6Setter = composer.rememberedValue();
                if (ipv6Changed || ipv6Setter == empty) {
                    ipv6Setter = new PreferenceSetter(ipv6Enabled, (byte) 26);
                    composer.updateRememberedValue(ipv6Setter);
                }
                CommonUtils.SwitchPreference(ipv6Title, ipv6Summary, ipv6Checked, (Callback) ipv6Setter, null, false, composer, 0, 97);
                String preferIpv6Title = CommonUtils.stringResource(R.string.title_pref_prefer_ipv6, composer);
                String preferIpv6Summary = CommonUtils.stringResource(R.string.summary_pref_prefer_ipv6, composer);
                boolean preferIpv6Checked = isPreferIpv6(preferIpv6);
                boolean preferIpv6Changed = composer.changed(preferIpv6);
                Object preferIpv6Setter = composer.rememberedValue();
                if (preferIpv6Changed || preferIpv6Setter == empty) {
                    preferIpv6Setter = new PreferenceSetter(preferIpv6, (byte) 27);
                    composer.updateRememberedValue(preferIpv6Setter);
                }
                CommonUtils.SwitchPreference(preferIpv6Title, preferIpv6Summary, preferIpv6Checked, (Callback) preferIpv6Setter, null, false, composer, 0, 97);
                String localDnsTitle = CommonUtils.stringResource(R.string.title_pref_local_dns_enabled, composer);
                String localDnsSummary = CommonUtils.stringResource(R.string.summary_pref_local_dns_enabled, composer);
                boolean localDnsChecked = (Boolean) localDnsEnabled.getValue();
                boolean localDnsChanged = composer.changed(localDnsEnabled);
                Object localDnsSetter = composer.rememberedValue();
                if (localDnsChanged || localDnsSetter == empty) {
                    localDnsSetter = new PreferenceSetter(localDnsEnabled, (byte) 28);
                    composer.updateRememberedValue(localDnsSetter);
                }
                // Local DNS can be changed only in VPN mode.
                CommonUtils.SwitchPreference(localDnsTitle, localDnsSummary, localDnsChecked, (Callback) localDnsSetter, null, vpnMode, composer, 0, 33);
                String fakeDnsTitle = CommonUtils.stringResource(R.string.title_pref_fake_dns_enabled, composer);
                String fakeDnsSummary = CommonUtils.stringResource(R.string.summary_pref_fake_dns_enabled, composer);
                boolean fakeDnsChecked = isFakeDnsEnabled(fakeDnsEnabled);
                // Fake DNS needs local DNS on and the custom VPN DNS needs it off, so in VPN mode
                // exactly one of the two is editable.
                boolean fakeDnsEditable = vpnMode && (Boolean) localDnsEnabled.getValue();
                boolean fakeDnsChanged = composer.changed(fakeDnsEnabled);
                Object fakeDnsSetter = composer.rememberedValue();
                if (fakeDnsChanged || fakeDnsSetter == empty) {
                    fakeDnsSetter = new PreferenceSetter(fakeDnsEnabled, (byte) 29);
                    composer.updateRememberedValue(fakeDnsSetter);
                }
                CommonUtils.SwitchPreference(fakeDnsTitle, fakeDnsSummary, fakeDnsChecked, (Callback) fakeDnsSetter, null, fakeDnsEditable, composer, 0, 33);
                String vpnDnsTitle = CommonUtils.stringResource(R.string.title_pref_vpn_dns, composer);
                String vpnDnsValue = getVpnDns(vpnDns);
                boolean vpnDnsEditable = vpnMode && !(Boolean) localDnsEnabled.getValue();
                boolean vpnDnsChanged = composer.changed(vpnDns);
                Object vpnDnsSetter = composer.rememberedValue();
                if (vpnDnsChanged || vpnDnsSetter == empty) {
                    vpnDnsSetter = new PreferenceSetter(vpnDns, (byte) 0);
                    composer.updateRememberedValue(vpnDnsSetter);
                }
                CommonUtils.TextPreference(vpnDnsTitle, vpnDnsValue, (Callback) vpnDnsSetter, null, vpnDnsEditable, false, false, composer, 0, 209);
                String httpProxyTitle = CommonUtils.stringResource(R.string.title_pref_append_http_proxy, composer);
                String httpProxySummary = CommonUtils.stringResource(R.string.summary_pref_append_http_proxy, composer);
                boolean httpProxyChecked = (Boolean) appendHttpProxy.getValue();
                boolean httpProxyChanged = composer.changed(appendHttpProxy);
                Object httpProxySetter = composer.rememberedValue();
                if (httpProxyChanged || httpProxySetter == empty) {
                    httpProxySetter = new PreferenceSetter(appendHttpProxy, (byte) 1);
                    composer.updateRememberedValue(httpProxySetter);
                }
                // Appending the HTTP proxy is enabled only while the local proxy is active, which
                // includes hev-tunnel VPN mode.
                CommonUtils.SwitchPreference(httpProxyTitle, httpProxySummary, httpProxyChecked, (Callback) httpProxySetter, null, localProxyActive, composer, 0, 33);
                String bypassLanTitle = CommonUtils.stringResource(R.string.title_pref_vpn_bypass_lan, composer);
                String bypassLanValue = getBypassLan(bypassLan);
                boolean bypassLanChanged = composer.changed(bypassLan);
                Object bypassLanSetter = composer.rememberedValue();
                if (bypassLanChanged || bypassLanSetter == empty) {
                    bypassLanSetter = new PreferenceSetter(bypassLan, (byte) 2);
                    composer.updateRememberedValue(bypassLanSetter);
                }
                CommonUtils.ListPreference(bypassLanTitle, bypassLanEntries, bypassLanValues, bypassLanValue, (Callback) bypassLanSetter, null, vpnMode, composer, 0, 65);
                String interfaceTitle = CommonUtils.stringResource(R.string.title_pref_vpn_interface_address, composer);
                String interfaceValue = getInterfaceAddress(interfaceAddress);
                boolean interfaceChanged = composer.changed(interfaceAddress);
                Object interfaceSetter = composer.rememberedValue();
                if (interfaceChanged || interfaceSetter == empty) {
                    interfaceSetter = new PreferenceSetter(interfaceAddress, (byte) 3);
                    composer.updateRememberedValue(interfaceSetter);
                }
                CommonUtils.ListPreference(interfaceTitle, interfaceAddressEntries, interfaceAddressValues, interfaceValue, (Callback) interfaceSetter, null, vpnMode, composer, 0, 65);
                String mtuTitle = CommonUtils.stringResource(R.string.title_pref_vpn_mtu, composer);
                String mtuValue = getMtu(vpnMtu);
                boolean mtuChanged = composer.changed(vpnMtu);
                Object mtuSetter = composer.rememberedValue();
                if (mtuChanged || mtuSetter == empty) {
                    mtuSetter = new PreferenceSetter(vpnMtu, (byte) 4);
                    composer.updateRememberedValue(mtuSetter);
                }
                CommonUtils.TextPreference(mtuTitle, mtuValue, (Callback) mtuSetter, null, vpnMode, false, true, composer, 12582912, 81);
                String hevTitle = CommonUtils.stringResource(R.string.title_pref_use_hev_tunnel, composer);
                String hevSummary = CommonUtils.stringResource(R.string.summary_pref_use_hev_tunnel, composer);
                boolean hevChecked = (Boolean) useHevTunnel.getValue();
                boolean hevChanged = composer.changed(useHevTunnel) | composer.changed(enableLocalProxy);
                Object hevSetter = composer.rememberedValue();
                if (hevChanged || hevSetter == empty) {
                    // The hev switch's setter captures both the hev state and the local-proxy
                    // state, so toggling it can also update the local-proxy preference.
                    hevSetter = new PairedCallback(useHevTunnel, enableLocalProxy, (byte) 24);
                    composer.updateRememberedValue(hevSetter);
                }
                CommonUtils.SwitchPreference(hevTitle, hevSummary, hevChecked, (Callback) hevSetter, null, vpnMode, composer, 0, 33);
                String hevLogTitle = CommonUtils.stringResource(R.string.title_pref_hev_tunnel_loglevel, composer);
                String hevLogValue = getHevLogLevel(hevLogLevel);
                boolean hevLogChanged = composer.changed(hevLogLevel);
                Object hevLogSetter = composer.rememberedValue();
                if (hevLogChanged || hevLogSetter == empty) {
                    hevLogSetter = new PreferenceSetter(hevLogLevel, (byte) 6);
                    composer.updateRememberedValue(hevLogSetter);
                }
                // The hev log level and read/write timeout are editable only when hevTunnelEnabled
                // is true.
                CommonUtils.ListPreference(hevLogTitle, hevLogLevelEntries, hevLogLevelValues, hevLogValue, (Callback) hevLogSetter, null, hevTunnelEnabled, composer, 0, 65);
                String rwTimeoutTitle = CommonUtils.stringResource(R.string.title_pref_hev_tunnel_rw_timeout, composer);
                String rwTimeoutValue = getHevRwTimeout(hevRwTimeout);
                boolean rwTimeoutChanged = composer.changed(hevRwTimeout);
                Object rwTimeoutSetter = composer.rememberedValue();
                if (rwTimeoutChanged || rwTimeoutSetter == empty) {
                    rwTimeoutSetter = new PreferenceSetter(hevRwTimeout, (byte) 7);
                    composer.updateRememberedValue(rwTimeoutSetter);
                }
                CommonUtils.TextPreference(rwTimeoutTitle, rwTimeoutValue, (Callback) rwTimeoutSetter, null, hevTunnelEnabled, false, true, composer, 12582912, 81);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-383155817);
                composer.endReplaceGroup();
            }
            String coreTitle = CommonUtils.stringResource(R.string.title_core_settings, composer);
            boolean coreOpen = (Boolean) coreExpanded.getValue();
            boolean coreChanged = composer.changed(coreExpanded);
            Object coreToggle = composer.rememberedValue();
            if (coreChanged || coreToggle == empty) {
                coreToggle = new PreferenceSetter(coreExpanded, (byte) 8);
                composer.updateRememberedValue(coreToggle);
            }
            CommonUtils.SectionHeader(coreTitle, coreOpen, (Callback) coreToggle, null, composer, 0);
            boolean coreVisible = (Boolean) coreExpanded.getValue();
            // rootLanWarning lives outside the core section because the mode section at the end
            // appends it to the root LAN summary. It stays empty unless root LAN sharing is on.
            String rootLanWarning = "";
            if (coreVisible) {
                composer.startReplaceGroup(-382721631);
                String sniffingTitle = CommonUtils.stringResource(R.string.title_pref_sniffing_enabled, composer);
                String sniffingSummary = CommonUtils.stringResource(R.string.summary_pref_sniffing_enabled, composer);
                boolean sniffingChecked = isSniffingEnabled(sniffingEnabled);
                boolean sniffingChanged = composer.changed(sniffingEnabled);
                Object sniffingSetter = composer.rememberedValue();
                if (sniffingChanged || sniffingSetter == empty) {
                    sniffingSetter = new PreferenceSetter(sniffingEnabled, (byte) 9);
                    composer.updateRememberedValue(sniffingSetter);
                }
                CommonUtils.SwitchPreference(sniffingTitle, sniffingSummary, sniffingChecked, (Callback) sniffingSetter, null, false, composer, 0, 97);
                String routeOnlyTitle = CommonUtils.stringResource(R.string.title_pref_route_only_enabled, composer);
                String routeOnlySummary = CommonUtils.stringResource(R.string.summary_pref_route_only_enabled, composer);
                boolean routeOnlyChecked = isRouteOnlyEnabled(routeOnlyEnabled);
                boolean routeOnlyChanged = composer.changed(routeOnlyEnabled);
                Object routeOnlySetter = composer.rememberedValue();
                if (routeOnlyChanged || routeOnlySetter == empty) {
                    routeOnlySetter = new PreferenceSetter(routeOnlyEnabled, (byte) 10);
                    composer.updateRememberedValue(routeOnlySetter);
                }
                CommonUtils.SwitchPreference(routeOnlyTitle, routeOnlySummary, routeOnlyChecked, (Callback) routeOnlySetter, null, false, composer, 0, 97);
                String localProxyTitle = CommonUtils.stringResource(R.string.title_pref_enable_local_proxy, composer);
                String localProxySummary = CommonUtils.stringResource(R.string.summary_pref_enable_local_proxy, composer);
                boolean localProxyChecked = (Boolean) enableLocalProxy.getValue();
                // The local proxy switch is locked while the hev tunnel is in use. Its setter
                // captures that flag and the append-HTTP-proxy state and is rebuilt when any of
                // the three changes.
                boolean localProxyEditable = !hevTunnelInUse;
                boolean localProxyChanged = composer.changedBoolean(hevTunnelInUse) | composer.changed(enableLocalProxy) | composer.changed(appendHttpProxy);
                Object localProxySetter = composer.rememberedValue();
                if (localProxyChanged || localProxySetter == empty) {
                    localProxySetter = new LocalProxyToggle(hevTunnelInUse, enableLocalProxy, appendHttpProxy);
                    composer.updateRememberedValue(localProxySetter);
                }
                CommonUtils.SwitchPreference(localProxyTitle, localProxySummary, localProxyChecked, (Callback) localProxySetter, null, localProxyEditable, composer, 0, 33);
                String sharingTitle = CommonUtils.stringResource(R.string.title_pref_proxy_sharing_enabled, composer);
                String sharingSummary = CommonUtils.stringResource(R.string.summary_pref_proxy_sharing_enabled, composer);
                String sharingWarning;
                // While proxy sharing is on, the LAN warning is appended to the summary on its own
                // line. Each branch has its own replace group.
                if ((Boolean) proxySharing.getValue()) {
                    composer.startReplaceGroup(126246490);
                    sharingWarning = "\n" + CommonUtils.stringResource(R.string.ter_lan_warning, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-381274925);
                    composer.endReplaceGroup();
                    sharingWarning = "";
                }
                String sharingText = sharingSummary + sharingWarning;
                boolean sharingChecked = (Boolean) proxySharing.getValue();
                boolean sharingChanged = composer.changed(proxySharing);
                Object sharingSetter = composer.rememberedValue();
                if (sharingChanged || sharingSetter == empty) {
                    sharingSetter = new PreferenceSetter(proxySharing, (byte) 11);
                    composer.updateRememberedValue(sharingSetter);
                }
                CommonUtils.SwitchPreference(sharingTitle, sharingText, sharingChecked, (Callback) sharingSetter, null, localProxyActive, composer, 0, 33);
                String dynamicPortTitle = CommonUtils.stringResource(R.string.title_pref_dynamic_socks_port, composer);
                String dynamicPortSummary = CommonUtils.stringResource(R.string.summary_pref_dynamic_socks_port, composer);
                boolean dynamicPortChecked = (Boolean) dynamicSocksPort.getValue();
                boolean dynamicPortChanged = composer.changed(dynamicSocksPort);
                Object dynamicPortSetter = composer.rememberedValue();
                if (dynamicPortChanged || dynamicPortSetter == empty) {
                    dynamicPortSetter = new PreferenceSetter(dynamicSocksPort, (byte) 12);
                    composer.updateRememberedValue(dynamicPortSetter);
                }
                CommonUtils.SwitchPreference(dynamicPortTitle, dynamicPortSummary, dynamicPortChecked, (Callback) dynamicPortSetter, null, localProxyActive, composer, 0, 33);
                String socksPortTitle = CommonUtils.stringResource(R.string.title_pref_socks_port, composer);
                String socksPortValue = getSocksPort(socksPort);
                // A fixed port can be typed only when the local proxy is active and the dynamic
                // port is off.
                boolean socksPortEditable = localProxyActive && !(Boolean) dynamicSocksPort.getValue();
                boolean socksPortChanged = composer.changed(socksPort);
                Object socksPortSetter = composer.rememberedValue();
                if (socksPortChanged || socksPortSetter == empty) {
                    socksPortSetter = new PreferenceSetter(socksPort, (byte) 13);
                    composer.updateRememberedValue(socksPortSetter);
                }
                CommonUtils.TextPreference(socksPortTitle, socksPortValue, (Callback) socksPortSetter, null, socksPortEditable, false, true, composer, 12582912, 81);
                String usernameTitle = CommonUtils.stringResource(R.string.title_pref_socks_username, composer);
                String usernameValue = getSocksUsername(socksUsername);
                boolean usernameChanged = composer.changed(socksUsername);
                Object usernameSetter = composer.rememberedValue();
                if (usernameChanged || usernameSetter == empty) {
                    usernameSetter = new PreferenceSetter(socksUsername, (byte) 14);
                    composer.updateRememberedValue(usernameSetter);
                }
                CommonUtils.TextPreference(usernameTitle, usernameValue, (Callback) usernameSetter, null, localProxyActive, false, false, composer, 0, 209);
                String passwordTitle = CommonUtils.stringResource(R.string.title_pref_socks_password, composer);
                String passwordValue = getSocksPassword(socksPassword);
                boolean passwordChanged = composer.changed(socksPassword);
                Object passwordSetter = composer.rememberedValue();
                if (passwordChanged || passwordSetter == empty) {
                    passwordSetter = new PreferenceSetter(socksPassword, (byte) 16);
                    composer.updateRememberedValue(passwordSetter);
                }
                CommonUtils.TextPreference(passwordTitle, passwordValue, (Callback) passwordSetter, null, localProxyActive, true, false, composer, 1572864, 145);
                String udpTitle = CommonUtils.stringResource(R.string.title_pref_socks_enable_udp, composer);
                String udpSummary = CommonUtils.stringResource(R.string.summary_pref_socks_enable_udp, composer);
                boolean udpChecked = isSocksUdpEnabled(socksUdp);
                boolean udpChanged = composer.changed(socksUdp);
                Object udpSetter = composer.rememberedValue();
                if (udpChanged || udpSetter == empty) {
                    udpSetter = new PreferenceSetter(socksUdp, (byte) 17);
                    composer.updateRememberedValue(udpSetter);
                }
                CommonUtils.SwitchPreference(udpTitle, udpSummary, udpChecked, (Callback) udpSetter, null, localProxyActive, composer, 0, 33);
                String remoteDnsTitle = CommonUtils.stringResource(R.string.title_pref_remote_dns, composer);
                String remoteDnsValue = getRemoteDns(remoteDns);
                boolean remoteDnsChanged = composer.changed(remoteDns);
                Object remoteDnsSetter = composer.rememberedValue();
                if (remoteDnsChanged || remoteDnsSetter == empty) {
                    remoteDnsSetter = new PreferenceSetter(remoteDns, (byte) 18);
                    composer.updateRememberedValue(remoteDnsSetter);
                }
                CommonUtils.TextPreference(remoteDnsTitle, remoteDnsValue, (Callback) remoteDnsSetter, null, false, false, false, composer, 0, 241);
                String domesticDnsTitle = CommonUtils.stringResource(R.string.title_pref_domestic_dns, composer);
                String domesticDnsValue = getDomesticDns(domesticDns);
                boolean domesticDnsChanged = composer.changed(domesticDns);
                Object domesticDnsSetter = composer.rememberedValue();
                if (domesticDnsChanged || domesticDnsSetter == empty) {
                    domesticDnsSetter = new PreferenceSetter(domesticDns, (byte) 19);
                    composer.updateRememberedValue(domesticDnsSetter);
                }
                CommonUtils.TextPreference(domesticDnsTitle, domesticDnsValue, (Callback) domesticDnsSetter, null, false, false, false, composer, 0, 241);
                String hostsTitle = CommonUtils.stringResource(R.string.title_pref_dns_hosts, composer);
                String hostsValue = getDnsHosts(dnsHosts);
                boolean hostsChanged = composer.changed(dnsHosts);
                Object hostsSetter = composer.rememberedValue();
                if (hostsChanged || hostsSetter == empty) {
                    hostsSetter = new PreferenceSetter(dnsHosts, (byte) 20);
                    composer.updateRememberedValue(hostsSetter);
                }
                CommonUtils.TextPreference(hostsTitle, hostsValue, (Callback) hostsSetter, null, false, false, false, composer, 0, 241);
                String coreLogTitle = CommonUtils.stringResource(R.string.title_core_loglevel, composer);
                String coreLogValue = getCoreLogLevel(coreLogLevel);
                boolean coreLogChanged = composer.changed(coreLogLevel);
                Object coreLogSetter = composer.rememberedValue();
                if (coreLogChanged || coreLogSetter == empty) {
                    coreLogSetter = new PreferenceSetter(coreLogLevel, (byte) 21);
                    composer.updateRememberedValue(coreLogSetter);
                }
                CommonUtils.ListPreference(coreLogTitle, coreLogLevelEntries, coreLogLevelValues, coreLogValue, (Callback) coreLogSetter, null, false, composer, 0, 193);
                String resolveTitle = CommonUtils.stringResource(R.string.title_outbound_domain_resolve_method, composer);
                String resolveValue = getResolveMethod(resolveMethod);
                boolean resolveChanged = composer.changed(resolveMethod);
                Object resolveSetter = composer.rememberedValue();
                if (resolveChanged || resolveSetter == empty) {
                    resolveSetter = new PreferenceSetter(resolveMethod, (byte) 22);
                    composer.updateRememberedValue(resolveSetter);
                }
                CommonUtils.ListPreference(resolveTitle, resolveMethodEntries, resolveMethodValues, resolveValue, (Callback) resolveSetter, null, false, composer, 0, 193);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-377995433);
                composer.endReplaceGroup();
            }
            String muxTitle = CommonUtils.stringResource(R.string.title_mux_settings, composer);
            boolean muxOpen = (Boolean) muxExpanded.getValue();
            boolean muxSectionChanged = composer.changed(muxExpanded);
            Object muxToggle = composer.rememberedValue();
            if (muxSectionChanged || muxToggle == empty) {
                muxToggle = new PreferenceSetter(muxExpanded, (byte) 23);
                composer.updateRememberedValue(muxToggle);
            }
            CommonUtils.SectionHeader(muxTitle, muxOpen, (Callback) muxToggle, null, composer, 0);
            if ((Boolean) muxExpanded.getValue()) {
                composer.startReplaceGroup(-377675854);
                String muxEnabledTitle = CommonUtils.stringResource(R.string.title_pref_mux_enabled, composer);
                String muxEnabledSummary = CommonUtils.stringResource(R.string.summary_pref_mux_enabled, composer);
                boolean muxChecked = (Boolean) muxEnabled.getValue();
                boolean muxEnabledChanged = composer.changed(muxEnabled);
                Object muxEnabledSetter = composer.rememberedValue();
                if (muxEnabledChanged || muxEnabledSetter == empty) {
                    muxEnabledSetter = new PreferenceSetter(muxEnabled, (byte) 24);
                    composer.updateRememberedValue(muxEnabledSetter);
                }
                CommonUtils.SwitchPreference(muxEnabledTitle, muxEnabledSummary, muxChecked, (Callback) muxEnabledSetter, null, false, composer, 0, 97);
                String concurrencyTitle = CommonUtils.stringResource(R.string.title_pref_mux_concurrency, composer);
                String concurrencyValue = getMuxConcurrency(muxConcurrency);
                boolean concurrencyEditable = (Boolean) muxEnabled.getValue();
                boolean concurrencyChanged = composer.changed(muxConcurrency);
                Object concurrencySetter = composer.rememberedValue();
                if (concurrencyChanged || concurrencySetter == empty) {
                    concurrencySetter = new PreferenceSetter(muxConcurrency, (byte) 25);
                    composer.updateRememberedValue(concurrencySetter);
                }
                CommonUtils.TextPreference(concurrencyTitle, concurrencyValue, (Callback) concurrencySetter, null, concurrencyEditable, false, true, composer, 12582912, 81);
                String xudpTitle = CommonUtils.stringResource(R.string.title_pref_mux_xudp_concurrency, composer);
                String xudpValue = getXudpConcurrency(xudpConcurrency);
                boolean xudpEditable = (Boolean) muxEnabled.getValue();
                boolean xudpChanged = composer.changed(xudpConcurrency);
                Object xudpSetter = composer.rememberedValue();
                if (xudpChanged || xudpSetter == empty) {
                    xudpSetter = new PreferenceSetter(xudpConcurrency, (byte) 27);
                    composer.updateRememberedValue(xudpSetter);
                }
                CommonUtils.TextPreference(xudpTitle, xudpValue, (Callback) xudpSetter, null, xudpEditable, false, true, composer, 12582912, 81);
                String quicTitle = CommonUtils.stringResource(R.string.title_pref_mux_xudp_quic, composer);
                String quicValue = getXudpQuic(xudpQuic);
                // The XUDP QUIC list is editable only with mux on and a parsed XUDP concurrency of
                // 0 or more. A stored "-1" disables it.
                boolean quicEditable = (Boolean) muxEnabled.getValue() && xudpConcurrencyValue >= 0;
                boolean quicChanged = composer.changed(xudpQuic);
                Object quicSetter = composer.rememberedValue();
                if (quicChanged || quicSetter == empty) {
                    quicSetter = new PreferenceSetter(xudpQuic, (byte) 28);
                    composer.updateRememberedValue(quicSetter);
                }
                CommonUtils.ListPreference(quicTitle, xudpQuicEntries, xudpQuicValues, quicValue, (Callback) quicSetter, null, quicEditable, composer, 0, 65);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-376379465);
                composer.endReplaceGroup();
            }
            String fragmentTitle = CommonUtils.stringResource(R.string.title_fragment_settings, composer);
            boolean fragmentOpen = (Boolean) fragmentExpanded.getValue();
            boolean fragmentSectionChanged = composer.changed(fragmentExpanded);
            Object fragmentToggle = composer.rememberedValue();
            if (fragmentSectionChanged || fragmentToggle == empty) {
                fragmentToggle = new PreferenceSetter(fragmentExpanded, (byte) 29);
                composer.updateRememberedValue(fragmentToggle);
            }
            CommonUtils.SectionHeader(fragmentTitle, fragmentOpen, (Callback) fragmentToggle, null, composer, 0);
            if ((Boolean) fragmentExpanded.getValue()) {
                composer.startReplaceGroup(-376034528);
                String fragmentEnabledTitle = CommonUtils.stringResource(R.string.title_pref_fragment_enabled, composer);
                boolean fragmentChecked = (Boolean) fragmentEnabled.getValue();
                boolean fragmentEnabledChanged = composer.changed(fragmentEnabled);
                Object fragmentEnabledSetter = composer.rememberedValue();
                if (fragmentEnabledChanged || fragmentEnabledSetter == empty) {
                    fragmentEnabledSetter = new PreferenceValueSetter(fragmentEnabled, (byte) 0);
                    composer.updateRememberedValue(fragmentEnabledSetter);
                }
                // The fragment switch passes null as its summary, and its four detail rows are
                // editable only while fragmenting is on.
                CommonUtils.SwitchPreference(fragmentEnabledTitle, null, fragmentChecked, (Callback) fragmentEnabledSetter, null, false, composer, 0, 101);
                String packetsTitle = CommonUtils.stringResource(R.string.title_pref_fragment_packets, composer);
                String packetsValue = getFragmentPackets(fragmentPackets);
                boolean packetsEditable = (Boolean) fragmentEnabled.getValue();
                boolean packetsChanged = composer.changed(fragmentPackets);
                Object packetsSetter = composer.rememberedValue();
                if (packetsChanged || packetsSetter == empty) {
                    packetsSetter = new PreferenceValueSetter(fragmentPackets, (byte) 1);
                    composer.updateRememberedValue(packetsSetter);
                }
                CommonUtils.ListPreference(packetsTitle, fragmentPacketEntries, fragmentPacketValues, packetsValue, (Callback) packetsSetter, null, packetsEditable, composer, 0, 65);
                String lengthTitle = CommonUtils.stringResource(R.string.title_pref_fragment_length, composer);
                String lengthValue = getFragmentLength(fragmentLength);
                boolean lengthEditable = (Boolean) fragmentEnabled.getValue();
                boolean lengthChanged = composer.changed(fragmentLength);
                Object lengthSetter = composer.rememberedValue();
                if (lengthChanged || lengthSetter == empty) {
                    lengthSetter = new PreferenceValueSetter(fragmentLength, (byte) 2);
                    composer.updateRememberedValue(lengthSetter);
                }
                CommonUtils.TextPreference(lengthTitle, lengthValue, (Callback) lengthSetter, null, lengthEditable, false, false, composer, 0, 209);
                String intervalTitle = CommonUtils.stringResource(R.string.title_pref_fragment_interval, composer);
                String intervalValue = getFragmentInterval(fragmentInterval);
                boolean intervalEditable = (Boolean) fragmentEnabled.getValue();
                boolean intervalChanged = composer.changed(fragmentInterval);
                Object intervalSetter = composer.rememberedValue();
                if (intervalChanged || intervalSetter == empty) {
                    intervalSetter = new PreferenceValueSetter(fragmentInterval, (byte) 3);
                    composer.updateRememberedValue(intervalSetter);
                }
                CommonUtils.TextPreference(intervalTitle, intervalValue, (Callback) intervalSetter, null, intervalEditable, false, false, composer, 0, 209);
                String maxSplitTitle = CommonUtils.stringResource(R.string.title_pref_fragment_maxsplit, composer);
                String maxSplitValue = getFragmentMaxSplit(fragmentMaxSplit);
                boolean maxSplitEditable = (Boolean) fragmentEnabled.getValue();
                boolean maxSplitChanged = composer.changed(fragmentMaxSplit);
                Object maxSplitSetter = composer.rememberedValue();
                if (maxSplitChanged || maxSplitSetter == empty) {
                    maxSplitSetter = new PreferenceValueSetter(fragmentMaxSplit, (byte) 4);
                    composer.updateRememberedValue(maxSplitSetter);
                }
                CommonUtils.TextPreference(maxSplitTitle, maxSplitValue, (Callback) maxSplitSetter, null, maxSplitEditable, false, true, composer, 12582912, 81);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-374567081);
                composer.endReplaceGroup();
            }
            String observatoryTitle = CommonUtils.stringResource(R.string.title_observatory_settings, composer);
            boolean observatoryOpen = (Boolean) observatoryExpanded.getValue();
            boolean observatoryChanged = composer.changed(observatoryExpanded);
            Object observatoryToggle = composer.rememberedValue();
            if (observatoryChanged || observatoryToggle == empty) {
                observatoryToggle = new PreferenceValueSetter(observatoryExpanded, (byte) 5);
                composer.updateRememberedValue(observatoryToggle);
            }
            CommonUtils.SectionHeader(observatoryTitle, observatoryOpen, (Callback) observatoryToggle, null, composer, 0);
            if ((Boolean) observatoryExpanded.getValue()) {
                composer.startReplaceGroup(-374188540);
                String pingIntervalTitle = CommonUtils.stringResource(R.string.title_pref_observatory_least_ping_interval, composer);
                String pingIntervalValue = getLeastPingInterval(leastPingInterval);
                // The ping interval, load interval, sampling and timeout setters also capture the
                // view model and are rebuilt when it changes, unlike the least-load method setter.
                boolean pingIntervalChanged = composer.changedInstance(viewModel) | composer.changed(leastPingInterval);
                Object pingIntervalSetter = composer.rememberedValue();
                if (pingIntervalChanged || pingIntervalSetter == empty) {
                    pingIntervalSetter = new ViewModelPreferenceSetter(viewModel, leastPingInterval, (byte) 0);
                    composer.updateRememberedValue(pingIntervalSetter);
                }
                CommonUtils.TextPreference(pingIntervalTitle, pingIntervalValue, (Callback) pingIntervalSetter, null, false, false, false, composer, 0, 241);
                String loadIntervalTitle = CommonUtils.stringResource(R.string.title_pref_observatory_least_load_interval, composer);
                String loadIntervalValue = getLeastLoadInterval(leastLoadInterval);
                boolean loadIntervalChanged = composer.changedInstance(viewModel) | composer.changed(leastLoadInterval);
                Object loadIntervalSetter = composer.rememberedValue();
                if (loadIntervalChanged || loadIntervalSetter == empty) {
                    loadIntervalSetter = new ViewModelPreferenceSetter(viewModel, leastLoadInterval, (byte) 1);
                    composer.updateRememberedValue(loadIntervalSetter);
                }
                CommonUtils.TextPreference(loadIntervalTitle, loadIntervalValue, (Callback) loadIntervalSetter, null, false, false, false, composer, 0, 241);
                String methodTitle = CommonUtils.stringResource(R.string.title_pref_observatory_least_load_method, composer);
                String methodValue = getLeastLoadMethod(leastLoadMethod);
                boolean methodChanged = composer.changed(leastLoadMethod);
                Object methodSetter = composer.rememberedValue();
                if (methodChanged || methodSetter == empty) {
                    methodSetter = new PreferenceValueSetter(leastLoadMethod, (byte) 7);
                    composer.updateRememberedValue(methodSetter);
                }
                CommonUtils.ListPreference(methodTitle, leastLoadMethodEntries, leastLoadMethodValues, methodValue, (Callback) methodSetter, null, false, composer, 0, 193);
                String samplingTitle = CommonUtils.stringResource(R.string.title_pref_observatory_least_load_sampling, composer);
                String samplingValue = getLeastLoadSampling(leastLoadSampling);
                boolean samplingChanged = composer.changedInstance(viewModel) | composer.changed(leastLoadSampling);
                Object samplingSetter = composer.rememberedValue();
                if (samplingChanged || samplingSetter == empty) {
                    samplingSetter = new ViewModelPreferenceSetter(viewModel, leastLoadSampling, (byte) 2);
                    composer.updateRememberedValue(samplingSetter);
                }
                CommonUtils.TextPreference(samplingTitle, samplingValue, (Callback) samplingSetter, null, false, false, true, composer, 12582912, 113);
                String timeoutTitle = CommonUtils.stringResource(R.string.title_pref_observatory_least_load_timeout, composer);
                String timeoutValue = getLeastLoadTimeout(leastLoadTimeout);
                boolean timeoutChanged = composer.changedInstance(viewModel) | composer.changed(leastLoadTimeout);
                Object timeoutSetter = composer.rememberedValue();
                if (timeoutChanged || timeoutSetter == empty) {
                    timeoutSetter = new ViewModelPreferenceSetter(viewModel, leastLoadTimeout, (byte) 3);
                    composer.updateRememberedValue(timeoutSetter);
                }
                CommonUtils.TextPreference(timeoutTitle, timeoutValue, (Callback) timeoutSetter, null, false, false, false, composer, 0, 241);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-372048393);
                composer.endReplaceGroup();
            }
            String advancedTitle = CommonUtils.stringResource(R.string.title_advanced, composer);
            boolean advancedOpen = (Boolean) advancedExpanded.getValue();
            boolean advancedChanged = composer.changed(advancedExpanded);
            Object advancedToggle = composer.rememberedValue();
            if (advancedChanged || advancedToggle == empty) {
                advancedToggle = new PreferenceValueSetter(advancedExpanded, (byte) 8);
                composer.updateRememberedValue(advancedToggle);
            }
            CommonUtils.SectionHeader(advancedTitle, advancedOpen, (Callback) advancedToggle, null, composer, 0);
            if ((Boolean) advancedExpanded.getValue()) {
                composer.startReplaceGroup(-371715329);
                String bootedTitle = CommonUtils.stringResource(R.string.title_pref_is_booted, composer);
                String bootedSummary = CommonUtils.stringResource(R.string.summary_pref_is_booted, composer);
                boolean bootedChecked = isBooted(isBooted);
                boolean bootedChanged = composer.changed(isBooted);
                Object bootedSetter = composer.rememberedValue();
                if (bootedChanged || bootedSetter == empty) {
                    bootedSetter = new PreferenceValueSetter(isBooted, (byte) 9);
                    composer.updateRememberedValue(bootedSetter);
                }
                CommonUtils.SwitchPreference(bootedTitle, bootedSummary, bootedChecked, (Callback) bootedSetter, null, false, composer, 0, 97);
                // The system VPN settings entry is composed only when the derived flag is true,
                // and it calls openSystemVpnSettings directly.
                if (isSystemVpnSettingsAvailable(systemVpnAvailable)) {
                    composer.startReplaceGroup(-371378266);
                    CommonUtils.ActionPreference(null, CommonUtils.stringResource(R.string.title_system_vpn_settings, composer), openSystemVpnSettings, null,
                            CommonUtils.stringResource(R.string.summary_system_vpn_settings, composer), composer, 0, 9);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-371098057);
                    composer.endReplaceGroup();
                }
                String delayUrlTitle = CommonUtils.stringResource(R.string.title_pref_delay_test_url, composer);
                String delayUrlValue = getDelayTestUrl(delayTestUrl);
                boolean delayUrlChanged = composer.changed(delayTestUrl);
                Object delayUrlSetter = composer.rememberedValue();
                if (delayUrlChanged || delayUrlSetter == empty) {
                    delayUrlSetter = new PreferenceValueSetter(delayTestUrl, (byte) 10);
                    composer.updateRememberedValue(delayUrlSetter);
                }
                CommonUtils.TextPreference(delayUrlTitle, delayUrlValue, (Callback) delayUrlSetter, null, false, false, false, composer, 0, 241);
                String pingConcurrencyTitle = CommonUtils.stringResource(R.string.title_pref_real_ping_concurrency, composer);
                String pingConcurrencyValue = getRealPingConcurrency(realPingConcurrency);
                boolean pingConcurrencyChanged = composer.changed(realPingConcurrency);
                Object pingConcurrencySetter = composer.rememberedValue();
                if (pingConcurrencyChanged || pingConcurrencySetter == empty) {
                    pingConcurrencySetter = new PreferenceValueSetter(realPingConcurrency, (byte) 11);
                    composer.updateRememberedValue(pingConcurrencySetter);
                }
                CommonUtils.TextPreference(pingConcurrencyTitle, pingConcurrencyValue, (Callback) pingConcurrencySetter, null, false, false, true, composer, 12582912, 113);
                String ipApiTitle = CommonUtils.stringResource(R.string.title_pref_ip_api_url, composer);
                String ipApiValue = getIpApiUrl(ipApiUrl);
                boolean ipApiChanged = composer.changed(ipApiUrl);
                Object ipApiSetter = composer.rememberedValue();
                if (ipApiChanged || ipApiSetter == empty) {
                    ipApiSetter = new PreferenceValueSetter(ipApiUrl, (byte) 12);
                    composer.updateRememberedValue(ipApiSetter);
                }
                CommonUtils.TextPreference(ipApiTitle, ipApiValue, (Callback) ipApiSetter, null, false, false, false, composer, 0, 241);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-370339177);
                composer.endReplaceGroup();
            }
            String modeSectionTitle = CommonUtils.stringResource(R.string.title_mode_settings, composer);
            boolean modeOpen = (Boolean) modeExpanded.getValue();
            boolean modeSectionChanged = composer.changed(modeExpanded);
            Object modeToggle = composer.rememberedValue();
            if (modeSectionChanged || modeToggle == empty) {
                modeToggle = new PreferenceValueSetter(modeExpanded, (byte) 13);
                composer.updateRememberedValue(modeToggle);
            }
            CommonUtils.SectionHeader(modeSectionTitle, modeOpen, (Callback) modeToggle, null, composer, 0);
            if ((Boolean) modeExpanded.getValue()) {
                composer.startReplaceGroup(-370002362);
                String modeTitle = CommonUtils.stringResource(R.string.title_mode, composer);
                String modeValue = getMode(mode);
                boolean modeChanged = composer.changed(mode);
                Object modeSetter = composer.rememberedValue();
                if (modeChanged || modeSetter == empty) {
                    modeSetter = new PreferenceValueSetter(mode, (byte) 15);
                    composer.updateRememberedValue(modeSetter);
                }
                CommonUtils.ListPreference(modeTitle, modeEntries, modeValues, modeValue, (Callback) modeSetter, null, false, composer, 0, 193);
                String rootModeTitle = CommonUtils.stringResource(R.string.title_root_mode_enabled, composer);
                String rootModeSummary = CommonUtils.stringResource(R.string.summary_root_mode_enabled, composer);
                boolean rootModeChecked = isRootModeEnabled(rootModeEnabled);
                // The root-mode and root LAN setters go through the view model and are rebuilt
                // when the view model or the state changes.
                boolean rootModeChanged = composer.changedInstance(viewModel) | composer.changed(rootModeEnabled);
                Object rootModeSetter = composer.rememberedValue();
                if (rootModeChanged || rootModeSetter == empty) {
                    rootModeSetter = new ViewModelPreferenceSetter(viewModel, rootModeEnabled, (byte) 4);
                    composer.updateRememberedValue(rootModeSetter);
                }
                CommonUtils.SwitchPreference(rootModeTitle, rootModeSummary, rootModeChecked, (Callback) rootModeSetter, null, false, composer, 0, 97);
                String rootLanTitle = CommonUtils.stringResource(R.string.title_root_lan_sharing, composer);
                String rootLanSummary = CommonUtils.stringResource(R.string.summary_root_lan_sharing, composer);
                // Both branches start a group with different keys, and the single endReplaceGroup
                // below closes whichever one was opened.
                if ((Boolean) rootLanSharing.getValue()) {
                    composer.startReplaceGroup(126649498);
                    rootLanWarning = "\n" + CommonUtils.stringResource(R.string.ter_lan_warning, composer);
                } else {
                    composer.startReplaceGroup(-368781677);
                }
                composer.endReplaceGroup();
                String rootLanText = rootLanSummary + rootLanWarning;
                boolean rootLanChecked = (Boolean) rootLanSharing.getValue();
                boolean rootLanChanged = composer.changedInstance(viewModel) | composer.changed(rootLanSharing);
                Object rootLanSetter = composer.rememberedValue();
                if (rootLanChanged || rootLanSetter == empty) {
                    rootLanSetter = new ViewModelPreferenceSetter(viewModel, rootLanSharing, (byte) 5);
                    composer.updateRememberedValue(rootLanSetter);
                }
                CommonUtils.SwitchPreference(rootLanTitle, rootLanText, rootLanChecked, (Callback) rootLanSetter, null, false, composer, 0, 97);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-368294665);
                composer.endReplaceGroup();
            }
            // A 24-unit spacer and a navigation-bar spacer end the column. endGroup(true) then
            // closes the reusable node opened by startReusableNode.
            Spacers.spacer(composer, Sizing.height(root, 24.0F));
            ModifierUtils.NavigationBarSpacer(null, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Decides whether a node's children should be measured with lookahead measurables, from the
     * ordinal of its layout state. Ordinals 1 and 3 give true, 0 and 2 give false, and 4 defers to
     * the parent. Ordinal 4 on a node with no parent fails with "no parent for idle node".
     */
    public static final boolean usesLookahead(LayoutNode node) {
        int ordinal = node.layoutDelegate.layoutState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return false;
                }
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        LayoutNode parent = node.parent();
                        if (parent != null) {
                            return usesLookahead(parent);
                        }
                        Requirements.fail("no parent for idle node");
                        return false;
                    }
                    Failures.unreachable();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final boolean isFakeDnsEnabled(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns true when the delta does not point forward after direction is taken into account. A
     * reversed state flips the sign, so a delta of 5 counts as -5 and returns true. A delta of 0
     * always returns true.
     */
    public static final boolean isNonPositiveOffset(ScrollableState state, float delta) {
        state.layoutInfo().getClass();
        return ((state.isReversed() ? -delta : delta) > 0.0F ? 1 : 0) == 0;
    }

    public static final String getVpnDns(ValueState state) {
        return (String) state.getValue();
    }

    /**
     * Reports whether the start or end handle lies within the visible bounds of the text layout's
     * coordinates. It returns false while there is no layout state or the layout is not yet
     * attached to coordinates.
     */
    public static final boolean isHandleInBounds(TextFieldSelectionState state, boolean isStart) {
        LayoutState layoutState = state.layoutState;
        if (layoutState != null) {
            Coordinates coordinates = layoutState.coordinates();
            if (coordinates != null) {
                Bounds bounds = ModifierUtils.visibleBoundsOf(coordinates);
                return ModifierUtils.containsOffset(state.handlePosition(isStart), bounds);
            }
        }
        return false;
    }
}
