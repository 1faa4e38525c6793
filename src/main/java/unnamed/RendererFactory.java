package unnamed;

import android.content.Context;

/**
 * A single-method factory that produces a RenderResult from an Android Context and a RenderConfig.
 */
public interface RendererFactory {
    RenderResult create(Context context, RenderConfig renderConfig);
}
