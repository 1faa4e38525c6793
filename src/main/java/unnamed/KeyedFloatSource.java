/*
 * Coroutine context element that carries a float fraction and is keyed by default under
 * AppLogger.KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedFloatSource extends CoroutineContext.Element {
    float getFraction();

    @Override
    default CoroutineContext.Key getKey() {
        return AppLogger.KEY;
    }
}
