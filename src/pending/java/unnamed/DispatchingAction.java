/*
 * Bundles many small one-argument callbacks into one ResultChannel, and the kind byte set at
 * construction decides which one runs. Each constructor stores up to three captured objects in
 * first, second and context. invoke casts those objects and its single argument back to the types
 * its branch needs. The branches cover these jobs: promoting a pending trial subscription URL in a
 * KeyValueStore, building a lazy list, rewriting style ranges, routing text-editor key commands,
 * filling cut/copy/paste/select-all/autofill menus, starting a handle drag, selecting a word at a
 * gesture offset, releasing a surface, and handing a SemaphoreController to a task slot. Callers
 * must pair each kind with captures of the matching types, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Surface;

import java.util.List;

/**
 * Any kind value outside 0 to 10 reaches the default branch of invoke, so an unplanned byte still
 * runs code rather than failing.
 */
public final class DispatchingAction implements ResultChannel {
    /**
     * Selects the branch in invoke and never changes after construction; values 0 through 10 have
     * their own cases.
     */
    public final byte kind;
    /**
     * Untyped capture whose meaning depends on kind. For kind 1 it is the ServiceState compared
     * with the stored pending record; for kind 4 it is the downstream callback.
     */
    public final Object first;
    /**
     * Second untyped capture, also read per kind. For example, it is the TrialRequest for kind 1,
     * the item list for kind 2, and the SpeedMonitor for kind 5.
     */
    public final Object second;
    /**
     * Despite its name this is any Object, not always an Android Context. Kind 3 stores a
     * SpeedMonitor here, kind 4 an EditApplier and kind 5 an Operation.
     */
    public final Object context;

    /**
     * Fixes kind to 1, the pending-trial branch, so callers cannot pair these arguments with
     * another kind by mistake.
     */
    public DispatchingAction(ServiceState serviceState, Context context, TrialRequest trialRequest) {
        this.kind = 1;
        this.first = serviceState;
        this.context = context;
        this.second = trialRequest;
    }

    /**
     * Same storage as the other general constructor, but context is typed as an Android Context;
     * the argument order differs from the constructor below, so overload choice depends on the
     * static types at the call site.
     */
    public DispatchingAction(Object first, Object second, Context context, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.context = context;
    }

    /**
     * Accepts any Object as context and takes it first, which lets kinds such as 3, 4, 5 and 10
     * capture non-Context owners.
     */
    public DispatchingAction(Object context, Object first, Object second, byte b) {
        this.kind = b;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    // Each kind is the body of a separate callback.
    @Override
    public final Object invoke(Object param1) {
        // Every branch reads the captured fields with casts; the argument param1 has a different
        // type in each branch.
        switch (this.kind) {
            // Kind 0 compares the URL of the binding currently resolved from the store with the
            // captured URL and reports a change only when they differ.
            case 0: {
                Context context = (Context) this.context;
                String url = ((SubscriptionRef) this.first).url;
                SubscriptionCallback callback = (SubscriptionCallback) this.second;
                KeyValueStore kv = (KeyValueStore) param1;
                SubscriptionManager manager = SubscriptionManager.INSTANCE;
                SubscriptionBinding binding = SubscriptionManager.resolveBinding(context, kv);
                // A missing binding is compared as a null URL, so a null binding against a
                // non-null captured URL is treated as a change.
                if (!Equality.equal(binding != null ? binding.url : null, url)) {
                    boolean eventsEnabled = SubscriptionEvents.enabled;
                    SubscriptionEvents.onUrlChanged(url);
                    // Listeners are told through SubscriptionEvents first and the captured
                    // callback second, so the callback runs after the event has been recorded.
                    callback.onChanged();
                }
                return Unit.INSTANCE;
            }
            // Kind 1 tries to turn a pending trial record into a stored subscription URL and
            // returns a Boolean: true only when a new URL was written and read back identically,
            // false in every other case.
            case 1: {
                KeyValueStore kv = (KeyValueStore) param1;
                KeyCodec parser = PendingUrlParser.INSTANCE;
                // The pending record lives under the key trial_issue_pending_v1; a missing or
                // unparsable entry yields whatever parseStored returns, which then fails the
                // equality check below.
                ServiceState pending = PendingUrlParser.parseStored(kv.get("trial_issue_pending_v1"));
                // The current time comes from the store's own time source, so the match below uses
                // the same clock that stamped the record.
                long now = kv.timeSource.now();

                ServiceState state = (ServiceState) this.first;
                TrialRequest request = (TrialRequest) this.second;
                Context context = (Context) this.context;

                boolean success;

                // Both conditions must hold: the stored record equals the captured state, and the
                // state's timestamp equals now exactly. A null timestamp fails the check rather
                // than unboxing and throwing.
                success = Equality.equal(pending, state);
                if (success) {
                    Long createdAt = state.getTimestamp();
                    success = createdAt != null && createdAt == now;
                }

                // When the check fails, the pending marker is left in place and the method ends at
                // the final return false.
                if (success) {
                    SubscriptionManager manager = SubscriptionManager.INSTANCE;
                    SubscriptionBinding binding = SubscriptionManager.resolveBinding(context, kv);
                    // If a subscription is already bound, the pending marker is simply dropped;
                    // the method still returns false because nothing new was stored.
                    if (binding != null) {
                        kv.remove("trial_issue_pending_v1");
                    } else {
                        // An already stored pending_sub_url also wins over the request. The marker
                        // is cleared and false is returned, so an earlier URL is never
                        // overwritten.
                        SubscriptionUrl existing = PendingUrlParser.parseUrl(kv.get("pending_sub_url"));
                        if (existing != null) {
                            kv.remove("trial_issue_pending_v1");
                        } else {
                            // The trimmed request URL is what is validated, embedded in the
                            // metadata and stored; surrounding whitespace never reaches the store.
                            String url = StringsJVM.trim(request.url).toString();

                            UrlUtils urlUtils = UrlUtils.INSTANCE;
                            // Two gates come before any write: the URL must pass
                            // UrlUtils.isValidUrl, and the state must carry a non-null token
                            // accepted by TrialValidator.
                            if (UrlUtils.isValidUrl(url)) {
                                TokenValidator validator = TrialValidator.INSTANCE;
                                String trialToken = state.getToken();
                                if (trialToken != null && TrialValidator.INSTANCE.isValid(trialToken)) {
                                    Long expiry = request.expiry;
                                    // A null expiry is stored as 0, so a request without an expiry
                                    // still produces complete metadata.
                                    long expiryValue = expiry != null ? expiry.longValue() : 0L;
                                    String host = request.host;

                                    // The candidate holds the URL twice, once inside UrlMetadata
                                    // together with host and expiry and once directly, so its
                                    // encoding and equality cover all of these values.
                                    SubscriptionUrl candidate = new SubscriptionUrl(
                                            new UrlMetadata(url, host, expiryValue),
                                            url
                                    );

                                    // A put that reports failure ends the branch with false and
                                    // keeps the pending marker; on success the value is read back
                                    // and decoded again.
                                    if (kv.put("pending_sub_url", PendingUrlParser.INSTANCE.encode(candidate))) {
                                        SubscriptionUrl stored = PendingUrlParser.parseUrl(kv.get("pending_sub_url"));
                                        // Comparing the decoded read-back with the candidate
                                        // confirms the encode/decode round trip. Only on a match
                                        // is the marker removed, so a stored value that does not
                                        // round-trip keeps the pending record.
                                        boolean ok = Equality.equal(stored, candidate);
                                        if (ok) {
                                            kv.remove("trial_issue_pending_v1");
                                        }
                                        // Returns the autoboxed result of the round-trip check:
                                        // true means the URL is stored and the pending marker is
                                        // gone.
                                        return ok;
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached by every path that did not write a URL, including the two that cleared
                // the marker.
                return false;
            }
            // Kind 2 fills a LazyScope in a fixed order: optional header section, optional footer
            // section, then all items, then one trailing section drawn by ItemRenderer.
            case 2: {
                ListConfig config = (ListConfig) this.first;
                List items = (List) this.second;
                Context context = (Context) this.context;

                LazyScope scope = (LazyScope) param1;

                // The header and footer flags are checked separately, and both sections are added
                // before the items; reordering these calls changes the order of sections in the
                // scope.
                if (config.showHeader) {
                    LazyScope.addSection$default(scope, null, SectionType.HEADER, 3);
                }

                if (config.showFooter) {
                    LazyScope.addSection$default(scope, null, SectionType.FOOTER, 3);
                }

                // A single mutable holder is shared by the click handler for every item, so all
                // rows read and write the same selected value; it starts as an empty string.
                ObjectHolder selected = new ObjectHolder();
                selected.value = "";

                // The count comes from items.size(), and the item factory, key block and click
                // handler all capture the same list, so they must agree on its indices.
                scope.addItems(items.size(),
                        new ItemsBlock(new ItemFactory((byte) 14), items, (byte) 19),
                        new FactoryBlock(items, (byte) 10),
                        new ComposableBlock(802480018, true, new NodeClickHandler(items, context, selected, (byte) 1)));

                // The trailing section is added after the items and receives only the Context, not
                // the list.
                LazyScope.addSection$default(scope,
                        null,
                        new ComposableBlock(-255964722, true, new ItemRenderer(context, (byte) 15)),
                        3);

                return Unit.INSTANCE;
            }
            // Kind 3 maps one StyleRange at a time and uses monitor.enabled as one step of memory
            // between calls. The flag records whether the previous range equalled the stored
            // range.
            case 3: {
                SpeedMonitor monitor = (SpeedMonitor) this.context;

                StyleRange stored = (StyleRange) this.first;
                StyleSpec current = (StyleSpec) this.second;
                StyleRange range = (StyleRange) param1;
                // If no replacement applies, the incoming range is returned unchanged.
                StyleRange result = range;

                // Example: the stored range is (2,5). One call receives a range equal to it, which
                // sets the flag. The next call receives (2,5) carrying a StyleSpec, so that range
                // gets the current spec, or an all-default spec when current is null.
                if (monitor.enabled) {
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;

                    // Only StyleSpec items whose bounds match the stored start and end exactly are
                    // replaced; other item types and other bounds pass through.
                    if ((item instanceof StyleSpec) && start == stored.start && end == stored.end) {
                        result = new StyleRange(start, end,
                                current == null
                                        ? new StyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                        : current);
                    }
                }
                // The flag is updated after the replacement decision and compared against the
                // incoming range, not the result, so it always describes the range just seen.
                monitor.enabled = stored.equals(range);
                return result;
            }
            // Kind 4 applies a batch of edit requests, then pushes the resulting value first to
            // the active input session and second to the captured callback.
            case 4: {
                EditApplier applier = (EditApplier) this.context;
                ResultChannel callback = (ResultChannel) this.first;
                ObjectHolder sessionRef = (ObjectHolder) this.second;
                List requests = (List) param1;

                // The session is read from a shared holder at call time, so a session installed or
                // cleared after construction is taken into account; null means no session and that
                // update is skipped.
                InputSession session = (InputSession) sessionRef.value;
                EditorValue response = applier.apply(requests);

                if (session != null) {
                    session.updateState(null, response);
                }

                // The callback runs after the session update, so anything it does observes the
                // session already in sync with the response.
                callback.invoke(response);
                return Unit.INSTANCE;
            }
            // Kind 5 dispatches an editor key command by the ordinal of the captured Operation.
            // Ordinals 27 to 42 repeat movements from earlier ordinals and add finishEdit; most
            // cases return Unit directly.
            case 5: {
                Operation op = (Operation) this.context;
                AwaitOpenCameraResult result = (AwaitOpenCameraResult) this.first;
                SpeedMonitor monitor = (SpeedMonitor) this.second;
                TextEditor editor = (TextEditor) param1;

                Unit unit = Unit.INSTANCE;

                // Most movement cases first clear selection.cachedX and do nothing when the text
                // is empty, so commands never run against an empty buffer.
                switch (op.ordinal()) {

                    // Ordinal 0: a non-collapsed selection collapses to its start edge in reading
                    // direction, the minimum offset in LTR and the maximum in RTL. Example: LTR
                    // selection 3..7 becomes a cursor at 3. Only a collapsed selection moves the
                    // cursor left.
                    case 0:
                        editor.selection.cachedX = null;
                        if (editor.buffer.text.length() <= 0) return unit;
                        if (!TextRanges.isCollapsed(editor.selectionRange)) {
                            if (editor.isRtl()) {
                                long r = editor.selectionRange;
                                int v = TextRanges.max(r);
                                editor.select(v, v);
                            } else {
                                long r = editor.selectionRange;
                                int v = TextRanges.min(r);
                                editor.select(v, v);
                            }
                            return unit;
                        }
                        editor.moveCursorLeft();
                        return unit;
                    // Ordinal 1 mirrors ordinal 0. Example: LTR selection 3..7 collapses to 7, RTL
                    // to 3; with a collapsed selection the cursor moves right.
                    case 1:
                        editor.selection.cachedX = null;
                        if (editor.buffer.text.length() <= 0) return unit;
                        if (!TextRanges.isCollapsed(editor.selectionRange)) {
                            if (editor.isRtl()) {
                                long r = editor.selectionRange;
                                int v = TextRanges.min(r);
                                editor.select(v, v);
                            } else {
                                long r = editor.selectionRange;
                                int v = TextRanges.max(r);
                                editor.select(v, v);
                            }
                            return unit;
                        }
                        editor.moveCursorRight();
                        return unit;
                    // Ordinal 2 jumps to a direction-dependent offset: findLeadingOffset in RTL,
                    // findTrailingOffset in LTR. A null offset leaves the selection untouched.
                    // Cases 2 and 3 end with break and return through the statement after the
                    // switch.
                    case 2:
                        SelectionState sel2 = editor.selection;
                        sel2.cachedX = null;
                        TextBuffer t2 = editor.buffer;
                        String s2 = t2.text;
                        TextBuffer t3 = editor.buffer;
                        s2 = t3.text;
                        if (t2.text.length() > 0) {
                            boolean cond2 = editor.isRtl();
                            if (cond2) {
                                sel2.cachedX = null;
                                if (s2.length() > 0) {
                                    // The offset comes back as a Number that may be null, so the
                                    // cursor is only placed when the lookup produced a position.
                                    Number n2 = editor.findLeadingOffset();
                                    if (n2 != null) {
                                        int idx2 = n2.intValue();
                                        editor.select(idx2, idx2);
                                    }
                                } else return unit;
                            } else {
                                sel2.cachedX = null;
                                if (s2.length() > 0) {
                                    Number n3 = editor.findTrailingOffset();
                                    if (n3 != null) {
                                        int idx3 = n3.intValue();
                                        editor.select(idx3, idx3);
                                    }
                                } else return unit;
                            }
                        }
                        break;
                    // Ordinal 3 is the mirror of ordinal 2: trailing offset in RTL and leading
                    // offset in LTR.
                    case 3:
                        SelectionState sel = editor.selection;
                        sel.cachedX = null;
                        TextBuffer t = editor.buffer;
                        String s = t.text;
                        TextBuffer t1 = editor.buffer;
                        s = t1.text;
                        if (t.text.length() > 0) {
                            boolean cond = editor.isRtl();
                            if (cond) {
                                sel.cachedX = null;
                                if (s.length() > 0) {
                                    Number n = editor.findTrailingOffset();
                                    if (n != null) {
                                        int idx = n.intValue();
                                        editor.select(idx, idx);
                                    }
                                } else return unit;
                            } else {
                                sel.cachedX = null;
                                if (s.length() > 0) {
                                    Number n = editor.findLeadingOffset();
                                    if (n != null) {
                                        int idx = n.intValue();
                                        editor.select(idx, idx);
                                    }
                                } else return unit;
                            }
                        }
                        break;
                    // Ordinals 4 to 7 forward to the editor's own vertical and word movements
                    // without the empty-text guard used elsewhere.
                    case 4:
                        editor.moveUp();
                        return unit;
                    case 5:
                        editor.moveDown();
                        return unit;
                    case 6:
                        editor.moveWordLeft();
                        return unit;
                    case 7:
                        editor.moveWordRight();
                        return unit;
                    // Ordinals 8 and 9 swap word directions by layout direction: 8 moves to the
                    // previous word in RTL and to the next word in LTR, and 9 does the opposite.
                    case 8:
                        editor.selection.cachedX = null;
                        if (editor.buffer.text.length() > 0) {
                            if (editor.isRtl()) {
                                editor.moveWordLeft();
                                return unit;
                            } else {
                                editor.moveWordRight();
                                return unit;
                            }
                        }
                        return unit;
                    case 9:
                        editor.selection.cachedX = null;
                        if (editor.buffer.text.length() > 0) {
                            if (editor.isRtl()) {
                                editor.moveWordRight();
                                return unit;
                            } else {
                                editor.moveWordLeft();
                                return unit;
                            }
                        }
                        return unit;
                    // Ordinals 10 and 11 move one step back or forward through offsetByLine on the
                    // LayoutInfo; with no layout yet, nothing happens.
                    case 10:
                        if (editor.buffer.text.length() > 0) {
                            LayoutInfo linfo = editor.layout;
                            if (linfo != null) {
                                // offsetByLine computes the target from the layout and the step;
                                // it is placed as a collapsed selection.
                                int target = editor.offsetByLine(linfo, -1);
                                editor.select(target, target);
                            }
                        }
                        return unit;
                    case 11:
                        if (editor.buffer.text.length() > 0) {
                            LayoutInfo linfo = editor.layout;
                            if (linfo != null) {
                                int target = editor.offsetByLine(linfo, 1);
                                editor.select(target, target);
                            }
                        }
                        return unit;
                    // Ordinals 12 and 48 are accepted without any effect, so they never reach the
                    // failing default.
                    case 12:
                    case 48: {
                        return unit;
                    }
                    // Ordinals 13 and 14 are like 10 and 11 but step through offsetByRow on
                    // LayoutResult, and they need that result to be present.
                    case 13:
                        if (editor.buffer.text.length() > 0) {
                            LayoutResult lres = editor.layoutResult;
                            if (lres != null) {
                                int target = editor.offsetByRow(lres, -1);
                                editor.select(target, target);
                            }
                        }
                        return unit;
                    case 14:
                        if (editor.buffer.text.length() > 0) {
                            LayoutResult lres = editor.layoutResult;
                            if (lres != null) {
                                int target = editor.offsetByRow(lres, 1);
                                editor.select(target, target);
                            }
                        }
                        return unit;
                    // Ordinals 15 and 16 place the cursor at offset 0 or at the text length.
                    // Example: a five-character text ends at select(5,5).
                    case 15:
                        editor.selection.cachedX = null;
                        if (editor.buffer.text.length() > 0) {
                            editor.select(0, 0);
                        }
                        return unit;
                    case 16:
                        editor.selection.cachedX = null;
                        TextBuffer t4 = editor.buffer;
                        if (t4.text.length() > 0) {
                            int len = t4.text.length();
                            editor.select(len, len);
                        }
                        return unit;
                    // Ordinals 17 to 19 delegate copy, paste and cut to androidCameraState; copy
                    // is always called with false.
                    case 17:
                        result.androidCameraState.copy(false);
                        return unit;
                    case 18:
                        result.androidCameraState.paste();
                        return unit;
                    case 19:
                        result.androidCameraState.cut();
                        return unit;
                    // Ordinals 20 to 25 differ only in the ItemFactory code passed to mapSegments.
                    // A null list means no edits were produced and nothing is applied.
                    case 20: {
                        List edits = editor.mapSegments(new ItemFactory((byte) 17));
                        if (edits != null) {
                            result.applyEdits(edits);
                        }
                        return unit;
                    }
                    case 21: {
                        List edits = editor.mapSegments(new ItemFactory((byte) 18));
                        if (edits != null) {
                            result.applyEdits(edits);
                        }
                        return unit;
                    }
                    case 22: {
                        List edits = editor.mapSegments(new ItemFactory((byte) 19));
                        if (edits != null) {
                            result.applyEdits(edits);
                        }
                        return unit;
                    }
                    case 23: {
                        List edits = editor.mapSegments(new ItemFactory((byte) 20));
                        if (edits != null) {
                            result.applyEdits(edits);
                        }
                        return unit;
                    }
                    case 24: {
                        List edits = editor.mapSegments(new ItemFactory((byte) 21));
                        if (edits != null) {
                            result.applyEdits(edits);
                        }
                        return unit;
                    }
                    case 25: {
                        List edits = editor.mapSegments(new ItemFactory((byte) 22));
                        if (edits != null) {
                            result.applyEdits(edits);
                        }
                        return unit;
                    }
                    // Ordinal 26 selects everything, from 0 to the text length, when the text is
                    // non-empty.
                    case 26:
                        editor.selection.cachedX = null;
                        TextBuffer t5 = editor.buffer;
                        if (t5.text.length() > 0) {
                            editor.select(0, t5.text.length());
                        }
                        return unit;
                    // From ordinal 27 on, each movement runs exactly like its earlier counterpart
                    // and then calls finishEdit, even when the movement itself was skipped.
                    // Ordinals 27 and 28 move the cursor directly, without collapsing a selection
                    // first.
                    case 27:
                        editor.moveCursorLeft();
                        editor.finishEdit();
                        return unit;
                    case 28:
                        editor.moveCursorRight();
                        editor.finishEdit();
                        return unit;
                    // Ordinals 29 to 34 correspond to 10, 11, 13, 14, 15 and 16.
                    case 29:
                        if (editor.buffer.text.length() > 0) {
                            LayoutInfo linfo = editor.layout;
                            if (linfo != null) {
                                int target = editor.offsetByLine(linfo, -1);
                                editor.select(target, target);
                            }
                        }
                        editor.finishEdit();
                        return unit;
                    case 30:
                        if (editor.buffer.text.length() > 0) {
                            LayoutInfo linfo = editor.layout;
                            if (linfo != null) {
                                int target = editor.offsetByLine(linfo, 1);
                                editor.select(target, target);
                            }
                        }
                        editor.finishEdit();
                        return unit;
                    case 31:
                        if (editor.buffer.text.length() > 0) {
                            LayoutResult lres = editor.layoutResult;
                            if (lres != null) {
                                int target = editor.offsetByRow(lres, -1);
                                editor.select(target, target);
                            }
                        }
                        editor.finishEdit();
                        return unit;
                    case 32:
                        if (editor.buffer.text.length() > 0) {
                            LayoutResult lres = editor.layoutResult;
                            if (lres != null) {
                                int target = editor.offsetByRow(lres, 1);
                                editor.select(target, target);
                            }
                        }
                        editor.finishEdit();
                        return unit;
                    case 33:
                        editor.selection.cachedX = null;
                        if (editor.buffer.text.length() > 0) {
                            editor.select(0, 0);
                        }
                        editor.finishEdit();
                        return unit;
                    case 34:
                        editor.selection.cachedX = null;
                        TextBuffer t6 = editor.buffer;
                        if (t6.text.length() > 0) {
                            int len = t6.text.length();
                            editor.select(len, len);
                        }
                        editor.finishEdit();
                        return unit;
                    // Ordinal 35 has the same direction mapping as ordinal 3 (trailing offset in
                    // RTL, leading in LTR) and then finishes the edit.
                    case 35: {
                        SelectionState sel5 = editor.selection;
                        sel5.cachedX = null;
                        TextBuffer t7 = editor.buffer;
                        String s5 = t7.text;
                        TextBuffer t8 = editor.buffer;
                        s5 = t8.text;
                        if (t7.text.length() > 0) {
                            boolean cond5 = editor.isRtl();
                            if (cond5) {
                                sel5.cachedX = null;
                                if (s5.length() > 0) {
                                    Number n5 = editor.findTrailingOffset();
                                    if (n5 != null) {
                                        int idx5 = n5.intValue();
                                        editor.select(idx5, idx5);
                                    }
                                }
                            } else {
                                sel5.cachedX = null;
                                if (s5.length() > 0) {
                                    Number n5 = editor.findLeadingOffset();
                                    if (n5 != null) {
                                        int idx5 = n5.intValue();
                                        editor.select(idx5, idx5);
                                    }
                                }
                            }
                        }
                        editor.finishEdit();
                        return unit;
                    }
                    // Ordinal 36 has the same mapping as ordinal 2 and then finishes the edit.
                    case 36: {
                        SelectionState sel6 = editor.selection;
                        sel6.cachedX = null;
                        TextBuffer t9 = editor.buffer;
                        String s6 = t9.text;
                        TextBuffer t10 = editor.buffer;
                        s6 = t10.text;
                        if (t9.text.length() > 0) {
                            boolean cond6 = editor.isRtl();
                            if (cond6) {
                                sel6.cachedX = null;
                                if (s6.length() > 0) {
                                    Number n6 = editor.findLeadingOffset();
                                    if (n6 != null) {
                                        int idx6 = n6.intValue();
                                        editor.select(idx6, idx6);
                                    }
                                }
                            } else {
                                sel6.cachedX = null;
                                if (s6.length() > 0) {
                                    Number n6 = editor.findTrailingOffset();
                                    if (n6 != null) {
                                        int idx6 = n6.intValue();
                                        editor.select(idx6, idx6);
                                    }
                                }
                            }
                        }
                        editor.finishEdit();
                        return unit;
                    }
                    // Ordinals 37 to 42 correspond to 4 to 9 followed by finishEdit.
                    case 37:
                        editor.moveUp();
                        editor.finishEdit();
                        return unit;
                    case 38:
                        editor.moveDown();
                        editor.finishEdit();
                        return unit;
                    case 39:
                        editor.moveWordLeft();
                        editor.finishEdit();
                        return unit;
                    case 40:
                        editor.moveWordRight();
                        editor.finishEdit();
                        return unit;
                    case 41:
                        editor.selection.cachedX = null;
                        if (editor.buffer.text.length() > 0) {
                            if (editor.isRtl()) {
                                editor.moveWordLeft();
                            } else {
                                editor.moveWordRight();
                            }
                        }
                        editor.finishEdit();
                        return unit;
                    case 42:
                        editor.selection.cachedX = null;
                        if (editor.buffer.text.length() > 0) {
                            if (editor.isRtl()) {
                                editor.moveWordRight();
                            } else {
                                editor.moveWordLeft();
                            }
                        }
                        editor.finishEdit();
                        return unit;
                    // Ordinal 43 collapses the selection to the offset held in the low half of the
                    // packed range. Example: a packed value of (3L << 32) | 7 places the cursor at
                    // 7.
                    case 43:
                        editor.selection.cachedX = null;
                        if (editor.buffer.text.length() > 0) {
                            long r2 = editor.selectionRange;
                            int emptyRange = TextRanges.EMPTY;
                            // low 32 bits of the packed range
                            int last = (int) (r2 & 0xFFFFFFFFL);
                            editor.select(last, last);
                        }
                        return unit;
                    // Ordinal 44 commits a newline edit when cameraReady is false. Otherwise it
                    // runs the IME action through the keyboard's runner and stores whether the
                    // action was handled in the monitor flag.
                    case 44:
                        if (!result.cameraReady) {
                            List e2 = ListUtils.listOf(new CommitTextEdit("\n", 1));
                            result.applyEdits(e2);
                        } else {
                            boolean m = result.cameraDeviceWrapper.keyboard.owner.runner.runAction(result.imeAction);
                            monitor.enabled = m;
                        }
                        return unit;
                    // Ordinal 45 commits a tab when cameraReady is false; otherwise it only clears
                    // the monitor flag.
                    case 45:
                        if (!result.cameraReady) {
                            List e3 = ListUtils.listOf(new CommitTextEdit("\t", 1));
                            result.applyEdits(e3);
                        } else {
                            monitor.enabled = false;
                        }
                        return unit;
                    // Ordinal 46 is undo. The current value and selection are recorded first, then
                    // the top undo entry moves to the redo stack and the entry beneath becomes the
                    // top whose value is emitted.
                    case 46: {
                        // The snapshot combines the current value with the live buffer and
                        // selection range, so the state just before undo can be reached again
                        // through redo.
                        EditorValue snap = EditorValue.copy$default(editor.value, editor.buffer, editor.selectionRange, 4);
                        result.history.record(snap);
                        EditHistory h = result.history;
                        Entry e9 = h.undoStack;
                        EditorValue restored = null;
                        // Undo needs two entries: with only one left on the stack, nothing is
                        // popped and no value change is emitted.
                        if (e9 != null) {
                            Entry r14 = (Entry) e9.next;
                            if (r14 != null) {
                                h.undoStack = r14;
                                // totalLength tracks the combined text length of undo entries, so
                                // moving an entry to the redo stack subtracts its length; redo
                                // adds it back.
                                h.totalLength -= ((EditorValue) e9.value).buffer.text.length();
                                EditorValue t14 = (EditorValue) e9.value;
                                Entry a = h.redoStack;
                                h.redoStack = new Entry(a, t14, (byte) 6);
                                restored = (EditorValue) r14.value;
                            }
                        }
                        // onValueChange runs only when an earlier value exists, so listeners never
                        // receive null.
                        if (restored != null) {
                            result.onValueChange.invoke(restored);
                        }
                        return unit;
                    }
                    // Ordinal 47 is redo. It pops the top redo entry, pushes it onto the undo
                    // stack, restores its length to totalLength and emits its value; an empty redo
                    // stack does nothing.
                    case 47: {
                        EditHistory h = result.history;
                        Entry e10 = h.redoStack;
                        EditorValue restored = null;
                        if (e10 != null) {
                            h.redoStack = (Entry) e10.next;
                            EditorValue t15 = (EditorValue) e10.value;
                            Entry a2 = h.undoStack;
                            h.undoStack = new Entry(a2, t15, (byte) 6);
                            h.totalLength += t15.buffer.text.length();
                            restored = (EditorValue) e10.value;
                        }
                        if (restored != null) {
                            result.onValueChange.invoke(restored);
                        }
                        return unit;
                    }
                    // Every ordinal from 0 to 48 has its own case, so this path runs only for an
                    // unexpected ordinal; Unreachable.fail() is called before the null return.
                    default:
                        Unreachable.fail();
                        return null;
                }
                // Only ordinals 2 and 3 reach this point, through their break statements.
                return unit;
            }

            // Kind 6 builds a text-field context menu between two separators. The entries, in
            // order, are cut, copy, paste, select all and, on API 26 and later, autofill, each
            // added only when its condition holds.
            case 6: {
                PendingSubscription pending = (PendingSubscription) this.first;
                TaskScope scope = (TaskScope) this.second;
                Context context = (Context) this.context;
                MenuBuilder po = (MenuBuilder) param1;

                po.separator();
                MenuItemList out = po.items;

                ContextMenuItem cutItemType = ContextMenuItem.Autofill;
                // Cut needs a non-empty selection, an editable field and a clipboard. Its click
                // action launches FieldClipboardTask code 1 in the captured scope; copy and paste
                // use codes 2 and 3.
                boolean enableCut = !TextRanges.isCollapsed(pending.currentValue().selection)
                        && pending.isEditable()
                        && pending.clipboard != null;

                Resources p1 = context.getResources();
                MenuClick action1 = new MenuClick(new ScopeLauncher(scope, new FieldClipboardTask(pending, null, (byte) 1), (byte) 0), null, (byte) 1);

                if (enableCut) {
                    Object idx1 = MenuIds.CUT;
                    String label1 = p1.getString(android.R.string.cut);
                    out.add(new MenuActionEntry(idx1, label1, android.R.attr.actionModeCutDrawable, action1));
                }

                ContextMenuItem copyItemType = ContextMenuItem.Autofill;
                // Copy omits the editable check, so a read-only field with a selected range still
                // offers copy when a clipboard exists.
                boolean enableCopy = !TextRanges.isCollapsed(pending.currentValue().selection) && pending.clipboard != null;

                Resources p2 = context.getResources();
                MenuClick action2 = new MenuClick(new ScopeLauncher(scope, new FieldClipboardTask(pending, null, (byte) 2), (byte) 0), null, (byte) 1);

                if (enableCopy) {
                    Object idx2 = MenuIds.COPY;
                    String label2 = p2.getString(android.R.string.copy);
                    out.add(new MenuActionEntry(idx2, label2, android.R.attr.actionModeCopyDrawable, action2));
                }

                ContextMenuItem pasteItemType = ContextMenuItem.Autofill;
                // Paste needs an editable field, canPaste holding true and a clipboard; canPaste
                // is read as a Boolean, so its value must be non-null.
                boolean enablePaste = pending.isEditable()
                        && ((Boolean) pending.canPaste.getValue()).booleanValue()
                        && pending.clipboard != null;

                Resources p3 = context.getResources();
                MenuClick action3 = new MenuClick(new ScopeLauncher(scope, new FieldClipboardTask(pending, null, (byte) 3), (byte) 0), null, (byte) 1);

                if (enablePaste) {
                    Object idx3 = MenuIds.PASTE;
                    String label3 = p3.getString(android.R.string.paste);
                    out.add(new MenuActionEntry(idx3, label3, android.R.attr.actionModePasteDrawable, action3));
                }

                ContextMenuItem selectAllItemType = ContextMenuItem.Autofill;
                // Select all is hidden once the selection already spans the whole text. Example:
                // with ten characters and a selection of 0..10, both lengths are 10 and the entry
                // is omitted.
                boolean enableSelectAll = TextRanges.length(pending.currentValue().selection)
                        != pending.currentValue().buffer.text.length();

                Resources p4 = context.getResources();
                MenuClick action4 = new MenuClick(new FieldSelectionAction(pending, (byte) 1), new FieldSelectionAction(pending, (byte) 0), (byte) 1);

                if (enableSelectAll) {
                    Object idx4 = MenuIds.SELECT_ALL;
                    String label4 = p4.getString(android.R.string.selectAll);
                    out.add(new MenuActionEntry(idx4, label4, android.R.attr.actionModeSelectAllDrawable, action4));
                }

                // Autofill is offered only on API level 26 or later, for an editable field with a
                // collapsed selection. Its key, title resource and icon attribute come from the
                // ContextMenuItem constant.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextMenuItem autofillItemType = ContextMenuItem.Autofill;
                    boolean enableAutofill =
                            pending.isEditable() && TextRanges.isCollapsed(pending.currentValue().selection);

                    Resources p5 = context.getResources();
                    MenuClick action5 = new MenuClick(new FieldSelectionAction(pending, (byte) 2), null, (byte) 1);

                    if (enableAutofill) {
                        Object idx5 = autofillItemType.key;
                        String label5 = p5.getString(autofillItemType.titleRes);
                        int ico5 = autofillItemType.iconAttr;
                        out.add(new MenuActionEntry(idx5, label5, ico5, action5));
                    }
                }

                // The closing separator mirrors the opening one, so this group stays delimited
                // even when no entry was added.
                po.separator();
                return Unit.INSTANCE;
            }

            // Kind 7 starts a cursor-handle drag: it records the rounded handle position, resets
            // the second holder to 0, marks dragging, sets the drag position and then starts the
            // drag.
            case 7: {
                LongHolder ref = (LongHolder) this.context;
                StateSource source = (StateSource) this.first;
                LongHolder stored = (LongHolder) this.second;
                PackedOffset offset = (PackedOffset) param1;

                // ref.value must be set before startDrag, which receives it as the starting
                // position.
                ref.value = Offsets.round(source.handleInfo().position());
                stored.value = 0L;

                // Dragging is flagged before the anchor lookup and before dragPosition is set, so
                // both updates happen while the drag state is already on.
                source.updateDragging(true);

                // The drag position is the window position of the anchor's local origin; with no
                // layout anchor, the packed sentinel below is used instead.
                LayoutAnchor anchor = source.layoutAnchor();
                // packed unspecified position
                long pos = (anchor != null) ? anchor.localToWindow(0L) : 9205357640488583168L;

                source.dragPosition.setValue(new PackedOffset(pos));
                source.startDrag(HandleKind.Cursor, ref.value);
                return Unit.INSTANCE;
            }

            // Kind 8 handles a gesture at a packed offset: it always fires the focus trigger, and
            // only for an enabled, editable field does it select the word under the offset.
            case 8: {
                StateSource source = (StateSource) this.first;
                FocusTrigger flag = (FocusTrigger) this.context;
                FeedbackTracker tracker = (FeedbackTracker) this.second;
                PackedOffset offset = (PackedOffset) param1;

                // The trigger fires even when the field is disabled or read-only, before any other
                // check.
                flag.fire();

                boolean enabled = source.enabled;
                TextLayout gest = source.layout;

                // Feedback is triggered, the toolbar is shown only when the text is non-empty, and
                // the handle state is set to None, all before the new selection is applied.
                if (enabled && source.editable) {
                    tracker.trigger();
                    if (source.fieldState.snapshot().text.length() > 0) {
                        source.showToolbar(true);
                    }
                    source.setHandleState(HandleState.None);

                    // The layout first turns the packed offset into a text offset, then
                    // Words.rangeAt expands it into the packed range of the surrounding word,
                    // which becomes the selection.
                    long wordRange = Words.rangeAt(gest, gest.offsetAt(offset.packed));
                    source.setSelection(wordRange);
                }

                return Unit.INSTANCE;
            }

            // Kind 9 builds the same five-entry menu as kind 6, but for a StateSource. Clicks go
            // through ManagerMenuClick, and the conditions read fieldState snapshots rather than a
            // clipboard reference.
            case 9: {
                StateSource source = (StateSource) this.first;
                TaskScope scope = (TaskScope) this.second;
                Context context = (Context) this.context;
                MenuBuilder po = (MenuBuilder) param1;

                po.separator();
                MenuItemList out = po.items;

                ContextMenuItem cutType = ContextMenuItem.Autofill;
                // Cut here needs only a non-empty selection and an editable field; unlike kind 6,
                // there is no clipboard requirement.
                boolean cutVisible = !TextRanges.isCollapsed(source.fieldState.snapshot().selection)
                        && source.isEditable();

                ManagerClipboardTask action = new ManagerClipboardTask(source, null, (byte) 0);
                ScopeLauncher cutLauncher = new ScopeLauncher(scope, action, (byte) 1);
                HandleState none = HandleState.None;
                Resources cutRes = context.getResources();
                ManagerMenuClick cutEntry = new ManagerMenuClick(cutLauncher, null, source, none, (byte) 11);

                if (cutVisible) {
                    Object id = MenuIds.CUT;
                    String title = cutRes.getString(android.R.string.cut);
                    out.add(new MenuActionEntry(id, title, android.R.attr.actionModeCutDrawable, cutEntry));
                }

                ContextMenuItem copyType = ContextMenuItem.Autofill;
                // Copy is shown whenever the selection is non-empty, whether or not the field is
                // editable.
                boolean copyHidden = TextRanges.isCollapsed(source.fieldState.snapshot().selection);

                ManagerClipboardTask copyAction = new ManagerClipboardTask(source, null, (byte) 1);
                ScopeLauncher copyLauncher = new ScopeLauncher(scope, copyAction, (byte) 1);
                Resources copyRes = context.getResources();
                ManagerMenuClick copyEntry = new ManagerMenuClick(copyLauncher, null, source, none, (byte) 11);

                if (!copyHidden) {
                    Object id = MenuIds.COPY;
                    String title = copyRes.getString(android.R.string.copy);
                    out.add(new MenuActionEntry(id, title, android.R.attr.actionModeCopyDrawable, copyEntry));
                }

                ContextMenuItem pasteType = ContextMenuItem.Autofill;
                boolean pasteVisible;
                // Paste visibility equals pasteState.available for an editable field. When that
                // flag is false and a clip is present, ClipSupport.check() is called, and the
                // entry stays hidden.
                if (source.isEditable()) {
                    boolean specialClip = source.pasteState.available;
                    if (!specialClip) {
                        ClipSource clipData = source.clipSource;
                        if (clipData != null && clipData.getClip() != null) {
                            ClipSupport.check();
                        }
                    }
                    pasteVisible = specialClip;
                } else {
                    pasteVisible = false;
                }

                ManagerClipboardTask pasteAction = new ManagerClipboardTask(source, null, (byte) 2);
                ScopeLauncher pasteLauncher = new ScopeLauncher(scope, pasteAction, (byte) 1);
                Resources pasteRes = context.getResources();
                ManagerMenuClick pasteEntry = new ManagerMenuClick(pasteLauncher, null, source, none, (byte) 11);

                if (pasteVisible) {
                    Object id = MenuIds.PASTE;
                    String title = pasteRes.getString(android.R.string.paste);
                    out.add(new MenuActionEntry(id, title, android.R.attr.actionModePasteDrawable, pasteEntry));
                }

                ContextMenuItem selectAllType = ContextMenuItem.Autofill;
                FieldState srcState = source.fieldState;
                // As in kind 6, select all is hidden once the selection length equals the text
                // length.
                boolean selectAllVisible =
                        TextRanges.length(srcState.snapshot().selection) != srcState.snapshot().text.length();

                HandleState selection = HandleState.Selection;
                ManagerAction act2 = new ManagerAction(source, (byte) 7);
                ManagerAction act1 = new ManagerAction(source, (byte) 8);
                Resources selectAllRes = context.getResources();
                // Select all uses ManagerAction code 8 as its primary action and code 7 as its
                // second. It also passes HandleState.Selection where the other entries pass None.
                ManagerMenuClick selectAllEntry = new ManagerMenuClick(act1, act2, source, selection, (byte) 11);

                if (selectAllVisible) {
                    Object id = MenuIds.SELECT_ALL;
                    String title = selectAllRes.getString(android.R.string.selectAll);
                    out.add(new MenuActionEntry(id, title, android.R.attr.actionModeSelectAllDrawable, selectAllEntry));
                }

                // The autofill entry follows the same API 26 and collapsed-selection rule as kind
                // 6 and runs ManagerAction code 9.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextMenuItem autofillType = ContextMenuItem.Autofill;
                    boolean autofillVisible =
                            source.isEditable() && TextRanges.isCollapsed(source.fieldState.snapshot().selection);

                    ManagerAction afAction = new ManagerAction(source, (byte) 9);
                    Resources res = context.getResources();
                    ManagerMenuClick entry = new ManagerMenuClick(afAction, null, source, none, (byte) 11);

                    if (autofillVisible) {
                        Object id = autofillType.key;
                        String title = res.getString(autofillType.titleRes);
                        int icon = autofillType.iconAttr;
                        out.add(new MenuActionEntry(id, title, icon, entry));
                    }
                }

                // The closing separator mirrors the opening one, as in kind 6.
                po.separator();
                return Unit.INSTANCE;
            }

            // Kind 10 runs when a surface is released. The owner's listener, cast to
            // SurfaceListener, is notified first; the surface passed as the argument is not used.
            case 10: {
                SurfaceOwner owner = (SurfaceOwner) this.context;
                Surface keep1 = (Surface) this.first;
                Surface keep2 = (Surface) this.second;
                Surface obj = (Surface) param1;

                ((SurfaceListener) owner.listener).onSurfaceReleased();

                // The first captured surface is released only when it differs from the second, so
                // when both references hold the same surface it is left unreleased here.
                if (!Equality.equal(keep1, keep2)) {
                    keep1.release();
                }

                return Unit.INSTANCE;
            }

            // The fallback kind creates a SemaphoreController for the owner, gives it to the
            // callback, then stores a ControllerTask built from it and the state in the slot.
            default: {
                ControllerOwner owner = (ControllerOwner) this.context;
                ResultChannel callback = (ResultChannel) this.first;
                ControllerState state = (ControllerState) this.second;
                TaskSlot slot = (TaskSlot) param1;

                // The callback receives the controller before slot.task is assigned, so any code
                // it runs at once sees the slot's earlier task.
                SemaphoreController controller = new SemaphoreController(owner);
                callback.invoke(controller);

                // The task wraps the same controller the callback received together with the
                // captured state, so both refer to a single instance.
                ControllerTask op = new ControllerTask(controller, state, null, (byte) 2);
                slot.task = op;

                return Unit.INSTANCE;
            }
        }
    }
}
