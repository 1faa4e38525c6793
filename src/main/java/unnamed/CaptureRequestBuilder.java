package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/** The capture request options of a RequestHolder, by key, in the order they were set. */
public final class CaptureRequestBuilder {
    public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

    public <T> void set(CaptureRequest.Key<T> key, T value) {
        options.put(key, value);
    }
}
