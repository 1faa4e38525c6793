/*
 * Bundles many small functions into one Function1, chosen by a variant byte fixed at construction.
 * invoke switches on that byte and casts its argument to the type the case expects, so a wrong
 * argument type throws ClassCastException. Many cases only cast and return Unit. Others build
 * points or sizes from two-element lists, read a value field, test strings, or update snapshot
 * holder state.
 */
package unnamed;

import com.belvetec.ang.dto.entities.ServersCache;

import java.util.List;

public final class DispatchFunction implements Function1 {
    public final byte variant;

    /**
     * Both arguments are ignored; this constructor always selects variant 9, which casts the
     * argument to StateRecordHolder and returns Unit.
     */
    public DispatchFunction(int value, FunctionContext functionContext) {
        this.variant = (byte) 9;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = variant;
        ControlFlags controlFlags = ControlFlags.INSTANCE;
        boolean nonEmpty = true;
        CacheEntry cacheEntry = null;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                LambdaReceiver receiver = (LambdaReceiver) obj;
                return unit;
            case 1:
                ((SnapshotListener) obj).update(null);
                return unit;
            case 2:
                LambdaReceiver receiver2 = (LambdaReceiver) obj;
                return unit;
            case 3:
                List pair = (List) obj;
                // A list such as [3, 4] gives IntPoint(3, 4); a list of fewer than two elements
                // throws.
                return new IntPoint(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
            case 4:
                ((Integer) obj).getClass();
                return controlFlags;
            case 5:
                ((Integer) obj).getClass();
                return -1;
            case 6:
                ((Integer) obj).getClass();
                return null;
            case 7:
                LambdaReceiver receiver3 = (LambdaReceiver) obj;
                return unit;
            case 8:
                List pair2 = (List) obj;
                return new IntSize(((Number) pair2.get(0)).intValue(), ((Number) pair2.get(1)).intValue());
            case 9:
                StateRecordHolder stateRecordHolder = (StateRecordHolder) obj;
                return unit;
            case 10:
                ModifierNode2 modifierNode2 = (ModifierNode2) obj;
                return unit;
            case 11:
                List list = (List) obj;
                return unit;
            case 12:
                LayoutNode layoutNode = (LayoutNode) obj;
                return unit;
            case 13:
                ComposeNode composeNode = (ComposeNode) obj;
                composeNode.getClass();
                return composeNode.value;
            case 14:
                SnapshotHolder snapshotHolder = (SnapshotHolder) obj;
                // Nothing changes unless the holder is attached and its state object is not
                // detached.
                if (snapshotHolder.isAttached()) {
                    StateObject stateObject = snapshotHolder.stateObject;
                    if (!stateObject.detached) {
                        Function1 function1 = snapshotHolder.source.callback();
                        // There are three outcomes. If the source has a current value, the state
                        // is only reset. If there is no callback, pending values and the callback
                        // are cleared before the reset. Otherwise pending values are cleared,
                        // observation starts, and the source's callback is stored.
                        if (snapshotHolder.source.current() != null) {
                            stateObject.resetState();
                        } else if (function1 == null) {
                            stateObject.pendingStart = null;
                            stateObject.pendingEnd = null;
                            stateObject.callback = null;
                            stateObject.resetState();
                        } else {
                            stateObject.pendingStart = null;
                            stateObject.pendingEnd = null;
                            stateObject.observe(snapshotHolder, 9223372034707292159L, 0L);
                            stateObject.callback = function1;
                        }
                    }
                }
                return unit;
            case 15:
                SnapshotHolder snapshotHolder2 = (SnapshotHolder) obj;
                if (snapshotHolder2.isAttached()) {
                    StateKey stateKey = snapshotHolder2.key;
                    if (stateKey != null) {
                        StateObject stateObject2 = snapshotHolder2.stateObject;
                        StateMap stateMap = stateObject2.stateMap;
                        if (stateMap != null) {
                            // The entry for the key is removed from the map. Only if an entry
                            // existed is the key's observer removed and the entry detached and
                            // released.
                            cacheEntry = (CacheEntry) stateMap.remove(stateKey);
                        }
                        if (cacheEntry != null) {
                            ObserverMap observerMap = stateObject2.observers;
                            if (observerMap != null) {
                                observerMap.remove(stateKey);
                            }
                            stateObject2.detach(cacheEntry);
                            cacheEntry.release();
                        }
                    }
                }
                return unit;
            case 16:
                ((Long) obj).getClass();
                return unit;
            case 17:
                ValueHolder3 valueHolder3 = (ValueHolder3) obj;
                valueHolder3.getClass();
                return valueHolder3.value;
            case 18:
                ProxyRef proxyRef = (ProxyRef) obj;
                proxyRef.getClass();
                return proxyRef.value;
            case 19:
                ((String) obj).getClass();
                return new LazyHolder();
            case 20:
                ((String) obj).getClass();
                // Both producers of the pair are set to the ControlFlags singleton.
                return StateFactory.create(new ProducerPair(controlFlags, controlFlags));
            case 21:
                ServersCache serversCache = (ServersCache) obj;
                serversCache.getClass();
                // Yields the subscription id of the cached server's profile.
                return serversCache.getProfile().getSubscriptionId();
            case 22:
                String str = (String) obj;
                str.getClass();
                // An empty string gives false; "a" gives true.
                if (str.length() <= 0) {
                    nonEmpty = false;
                }
                return nonEmpty;
            case 23:
                String str2 = (String) obj;
                str2.getClass();
                boolean z = false;
                // Tests the string for the "SUB_SERVERS_" prefix through PackageUtils.startsWith,
                // passing false as its flag.
                return PackageUtils.startsWith(z, str2, "SUB_SERVERS_");
            case 24:
                BooleanHolder booleanHolder = (BooleanHolder) obj;
                return Boolean.TRUE;
            case 25:
                ResourceLoader.applyTo((ResultListener) obj);
                return unit;
            case 26:
                ResultListener resultListener2 = (ResultListener) obj;
                Shader2[] shaders = ResourceLoader.shaders;
                // Stores Unit under DrawableFactory.KEY in the listener.
                resultListener2.put(DrawableFactory.KEY, unit);
                return unit;
            case 27:
                PairMeta pairMeta = (PairMeta) obj;
                return Strings.join(pairMeta.first, "[", pairMeta.second, ", ", ")");
            case 28:
                return ((Holder) obj).value;
            default:
                // Variant values not matched above, including negative bytes, land here: the
                // argument is cast to ResultListener and Unit is returned.
                ResultListener resultListener3 = (ResultListener) obj;
                return unit;
        }
    }

    public DispatchFunction(byte variant) {
        this.variant = variant;
    }
}
