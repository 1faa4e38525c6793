/*
 * Passes subscriber callbacks to a delegate, wrapping the events for subscribe and next in an
 * EventWrapper. Its enabled flag starts out as the delegate's. After setActive, it is on only
 * while this subscriber is active and the delegate is enabled.
 */
package unnamed;

public final class ForwardingSubscriber extends BaseSubscriber {
    public final SubscriberDelegate delegate;

    public boolean active;

    public ForwardingSubscriber(SubscriberDelegate delegate, SubscriberOwner owner) {
        super();
        boolean delegateEnabled = delegate.enabled;
        this.owner = owner;
        this.enabled = delegateEnabled;
        this.delegate = delegate;
        this.active = true;
    }


    @Override
    public final void onComplete() {
        delegate.onComplete();
    }


    @Override
    public final void onError() {
        delegate.onError();
    }


    @Override
    public final void onNext(SubscriptionEvent event) {
        EventWrapper eventWrapper = new EventWrapper(event);
        delegate.onNext(eventWrapper);
    }


    @Override
    public final void onSubscribe(SubscriptionEvent event) {
        // A null event throws NullPointerException here, but onNext has no such check.
        event.getClass();
        EventWrapper eventWrapper = new EventWrapper(event);
        delegate.onSubscribe(eventWrapper);
    }

    public final void setActive(boolean b) {
        this.active = b;
        // Reads delegate.enabled at call time, so later changes on the delegate take effect only
        // at the next setActive call.
        setEnabled(b && delegate.enabled);
    }
}
