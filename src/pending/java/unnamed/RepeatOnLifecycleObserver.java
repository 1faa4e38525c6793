/*
 * Lifecycle observer that starts a coroutine on startState and cancels it on stopState, keeping
 * the running job in the shared ValueBox. When ON_DESTROY arrives, it completes onDestroy with
 * Unit.
 */
package unnamed;

public final class RepeatOnLifecycleObserver implements LifecycleObserverBase {
    public final LifecycleEvent startState;
    public final ValueBox job;
    public final CoroutineScope scope;
    public final LifecycleEvent stopState;
    public final Callback onDestroy;
    public final LazyHolder provider;
    public final Function2 content;

    public RepeatOnLifecycleObserver(LifecycleEvent lifecycleEvent, ValueBox valueBox, CoroutineScope coroutineScope, LifecycleEvent lifecycleEvent2, Callback callback, LazyHolder lazyHolder, Function2 function2) {
        this.startState = lifecycleEvent;
        this.job = valueBox;
        this.scope = coroutineScope;
        this.stopState = lifecycleEvent2;
        this.onDestroy = callback;
        this.provider = lazyHolder;
        this.content = function2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        LifecycleEvent lifecycleEvent2 = this.startState;
        ValueBox valueBox = this.job;
        // The start branch returns early, so a start event is never checked against ON_DESTROY.
        if (lifecycleEvent == lifecycleEvent2) {
            TaskCoroutine taskCoroutine = new TaskCoroutine(this.provider, this.content, null, (byte) 7, false);
            valueBox.value = ComposeUtils2.launch(this.scope, null, null, taskCoroutine, 3);
            return;
        } else if (lifecycleEvent == this.stopState) {
            // The box may be empty if stop arrives before any start; clearing it lets a later
            // start store a fresh job.
            Subscriber subscriber = (Subscriber) valueBox.value;
            if (subscriber != null) {
                subscriber.cancel(null);
            }
            valueBox.value = null;
        }
        // Also reached after a stop event, so a stopState of ON_DESTROY both cancels the job and
        // completes onDestroy.
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.onDestroy.complete(Unit.INSTANCE);
        }
    }
}
