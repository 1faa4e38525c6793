/*
 * Composable modifier builder driven by a ResultHolder. Each invoke remembers an offset state, a
 * size state, a coroutine scope and a tracker that writes both states, attaches the tracker with
 * onPositioned, then wraps the result in a LayoutCallbackElement carrying the pair source, a
 * header action, a derived flag, a position-change handler and a pair callback. The groups and
 * remembered slots must keep the same order on every call.
 */
package unnamed;

public final class ProfileScreenContent extends SuspendFunction implements TriFunction {
    public final ResultHolder state;
    public final Function1 onAction;
    public final Callback2 header;

    public ProfileScreenContent(ResultHolder resultHolder, Function1 function1, Callback2 callback2) {
        super(3);
        this.state = resultHolder;
        this.onAction = function1;
        this.header = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentState modifier = (ContentState) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ResultHolder resultHolder = this.state;
        PairSource pairSource = resultHolder.source;
        modifier.getClass();
        composer.startGroup(231415144);
        composer.startGroup(-1020090083);
        Object offsetValue = composer.rememberedValue();
        Sentinel empty = WorkSpec.EMPTY;
        // The empty sentinel marks the first composition; the offset state starts at packed zero
        // and is then reused.
        if (offsetValue == empty) {
            offsetValue = ComposeKit.mutableStateOf(new InfiniteDuration(0L));
            composer.updateRememberedValue(offsetValue);
        }
        MutableState mutableState = (MutableState) offsetValue;
        composer.endGroup(false);
        composer.startGroup(-1020087938);
        Object sizeValue = composer.rememberedValue();
        if (sizeValue == empty) {
            sizeValue = ComposeKit.mutableStateOf(new SizeValue(0L));
            composer.updateRememberedValue(sizeValue);
        }
        MutableState mutableState2 = (MutableState) sizeValue;
        composer.endGroup(false);
        Object scopeValue = composer.rememberedValue();
        // The scope is remembered outside any group, inside a ScopeHolder, so the same
        // CoroutineScope survives recompositions.
        if (scopeValue == empty) {
            scopeValue = new ScopeHolder(ButtonKit.createCoroutineScope(composer));
            composer.updateRememberedValue(scopeValue);
        }
        CoroutineScope coroutineScope = ((ScopeHolder) scopeValue).scope;
        composer.startGroup(-1020083824);
        Object trackerValue = composer.rememberedValue();
        // The tracker is built once and never rebuilt, since both states it writes are themselves
        // remembered once.
        if (trackerValue == empty) {
            trackerValue = new SizeTracker(mutableState, mutableState2, (byte) 1);
            composer.updateRememberedValue(trackerValue);
        }
        Function1 function1 = (Function1) trackerValue;
        composer.endGroup(false);
        ContentState positioned = LayoutModifiers.onPositioned(modifier, function1);
        Object key = resultHolder.key;
        // getClass throws NullPointerException for a null key.
        key.getClass();
        // True when the derived PlaybackAction value is true or the source is inactive; an active
        // source with a false derived value gives false.
        boolean stateFlag = (Boolean) SnapshotThreadLocal.derivedStateOf(new PlaybackAction(key, pairSource, (byte) 1)).getValue() || !((Boolean) pairSource.activeState.getValue()).booleanValue();
        composer.startGroup(-1020069521);
        // The handler captures scope, onAction, the holder and both states, and is rebuilt when
        // any of the first three changes.
        boolean scopeChanged = composer.changedInstance(coroutineScope) | composer.changed(resultHolder);
        Function1 function12 = this.onAction;
        boolean actionChanged = scopeChanged | composer.changed(function12);
        Object handlerValue = composer.rememberedValue();
        if (actionChanged || handlerValue == empty) {
            PositionChangeHandler handler = new PositionChangeHandler(coroutineScope, function12, resultHolder, mutableState, mutableState2);
            composer.updateRememberedValue(handler);
            handlerValue = handler;
        }
        Function1 function13 = (Function1) handlerValue;
        composer.endGroup(false);
        composer.startGroup(-1020052768);
        // The header action is rebuilt when the holder or the header callback changes.
        boolean headerChanged = composer.changed(resultHolder) | composer.changed(this.header);
        Object headerValue = composer.rememberedValue();
        if (headerChanged || headerValue == empty) {
            headerValue = new PlaybackAction(resultHolder, this.header, (byte) 0);
            composer.updateRememberedValue(headerValue);
        }
        Callback2 callback2 = (Callback2) headerValue;
        composer.endGroup(false);
        composer.startGroup(-1020048579);
        boolean holderChanged = composer.changed(resultHolder);
        Object pairValue = composer.rememberedValue();
        // PairCallback depends only on the holder.
        if (holderChanged || pairValue == empty) {
            pairValue = new PairCallback(resultHolder);
            composer.updateRememberedValue(pairValue);
        }
        Function2 function2 = (Function2) pairValue;
        composer.endGroup(false);
        // These checks throw NullPointerException for any null value before the element is built.
        positioned.getClass();
        function13.getClass();
        callback2.getClass();
        function2.getClass();
        ContentState contentStateWithLayoutCallback = TerUiUtils.withLayoutCallback(positioned, new LayoutCallbackElement(pairSource, callback2, stateFlag, function13, function2));
        // Closes the outer group opened first, after every inner group has closed.
        composer.endGroup(false);
        return contentStateWithLayoutCallback;
    }
}
