/*
 * Produces a value picked by the type byte fixed at construction. It may be a shared singleton, a
 * state holder from LayoutInvalidator, a named MMKV store, a fresh object such as a random UUID or
 * network request, the elapsed realtime, or a list derived from the config flows. Each call builds
 * or looks up its value again, so callers that need a single instance must keep the result
 * themselves.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.net.NetworkRequest;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Supplies one of several fixed values, chosen by type. */
public final class ValueProvider implements Action0 {
    public final byte type;

    public ValueProvider(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ArrayList list = null;
        // Cases 1 and 19 both yield Unit, and 20 and 26 yield null. Cases 16, 18 and 28 and any
        // unlisted type yield a state of Boolean.FALSE.
        switch (type) {
            case 0:
                return StateFactory.mutableStateOf(null);
            case 1:
                return unit;
            case 2:
                return DefaultSlot.INSTANCE;
            // Cases 3 to 9 each open the MMKV store with the given id, so the type number chooses
            // which store a caller gets.
            case 3:
                return MMKV.mmkvWithID("MAIN");
            case 4:
                return MMKV.mmkvWithID("PROFILE_FULL_CONFIG");
            case 5:
                return MMKV.mmkvWithID("SERVER_RAW");
            case 6:
                return MMKV.mmkvWithID("SERVER_AFF");
            case 7:
                return MMKV.mmkvWithID("SUB");
            case 8:
                return MMKV.mmkvWithID("ASSET");
            case 9:
                return MMKV.mmkvWithID("SETTING");
            case 10:
                return UUID.randomUUID();
            case 11:
                {
                    float defaultValue = DimensionDefaults.DEFAULT;
                    return DefaultValueHolder.INSTANCE;
                }
            case 12:
                {
                    // The new scope is handed to CoroutineScopes.cancel before it is returned.
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                    CoroutineScopeKt.cancel(scope, null);
                    return scope;
                }
            case 13:
                // Requests a network with capabilities 12 and 13; each call builds a new request.
                return new NetworkRequest.Builder()
                        .addCapability(12)
                        .addCapability(13)
                        .build();
            case 14:
                return new EmptyCallback();
            case 15:
                return new PathMeasureWrapper(new PathMeasure());
            case 16:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 17:
                return StateFactory.mutableStateOf("");
            case 18:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 19:
                return unit;
            case 20:
                return null;
            case 21:
                {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    return EmptyCoroutineContext.INSTANCE;
                }
            case 22:
                // Type 22 falls through to the final return of list, which is still null.
                break;
            case 23:
                {
                    List mapped = CollectionsKt.filter((List) ConfigListFlow.primaryItems.getValue(),
                            new FilterPredicate((byte) 16));
                    ArrayList result = new ArrayList<>();
                    // When no primary item passes predicate 16, the result is a new empty list.
                    if (mapped.size() <= 0) {
                        list = result;
                        break;
                    }
                    mapped.get(0).getClass();
                    ListUpdater.update();
                    break;
                }
            case 24:
                {
                    List mapped = CollectionsKt.filter((List) ConfigListFlow.secondaryItems.getValue(),
                            new FilterPredicate((byte) 17));
                    ArrayList result = new ArrayList<>();
                    // Same shape for the secondary items and predicate 17: an empty filtered list
                    // yields a new empty list.
                    if (mapped.size() <= 0) {
                        list = result;
                    } else {
                        mapped.get(0).getClass();
                        ListUpdater.update();
                    }
                    return list;
                }
            case 25:
                // Returned boxed as a Long; this clock counts milliseconds since boot, including
                // deep sleep.
                return SystemClock.elapsedRealtime();
            case 26:
                return null;
            case 27:
                return new NewObjectProvider();
            case 28:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            default:
                return StateFactory.mutableStateOf(Boolean.FALSE);
        }
        return list;
    }
}
