/*
 * Registers back callbacks that are tied to a lifecycle on a lazily created dispatcher, and links
 * that dispatcher to a platform OnBackInvokedDispatcher. getDispatcher creates the dispatcher on
 * first use, through either registration method.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackPressedHelper {
    public final Runnable onBackInvokedCallback;
    public final ReferenceHolder lazyDispatcher;

    public OnBackPressedHelper(Runnable onBackInvokedCallback) {
        this.onBackInvokedCallback = onBackInvokedCallback;
        // The dispatcher is created on the first getDispatcher call, not in the constructor.
        lazyDispatcher = new ReferenceHolder(new io1(this, (byte) 16));
    }

    public final void addCallback(y62 lifecycleOwner, gu2 onBackPressedCallback) {
        onBackPressedCallback.getClass();
        b72 lifecycle = lifecycleOwner.g();
        // An owner that is already DESTROYED gets no subscriber, observer or closeable.
        if (lifecycle.i == l62.DESTROYED) {
            return;
        }
        hu2 callbackBridge = new hu2(lifecycleOwner, onBackPressedCallback);
        ForwardingSubscriber forwardingSubscriber = new ForwardingSubscriber(onBackPressedCallback, callbackBridge);
        // The subscriber is recorded on the callback's a list before it is registered with the
        // dispatcher.
        onBackPressedCallback.a.add(forwardingSubscriber);
        forwardingSubscriber.setActive(false);
        MultiRoleHolder.register(getDispatcher().c, forwardingSubscriber);
        nq0 observer = new nq0(forwardingSubscriber, this, lifecycle);
        lifecycle.a(observer);
        // Closing this removes the lifecycle observer. It is kept in the callback's c list beside
        // the subscriber.
        AutoCloseable closeable = () -> {
                    lifecycle.f(observer);
        };
        onBackPressedCallback.c.add(closeable);
    }

    public final ju2 getDispatcher() {
        return (ju2) lazyDispatcher.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        // Links the same platform dispatcher twice, once with cu2 argument 0 under key 1 and once
        // with 1000000 under key 0.
        getDispatcher().c.l(new cu2(onBackInvokedDispatcher, 0), 1);
        getDispatcher().c.l(new cu2(onBackInvokedDispatcher, 1000000), 0);
    }
}
