/*
 * Assembles a FrameClock from the caller's context and settings. One allocator field is shared
 * across every clock this builder makes, and the CoroutineTask work is deferred until the lazy
 * value is first read.
 */
package unnamed;

import android.content.Context;

import kotlin.LazyKt;

public final class PlayerBuilder {

    public final Database allocator = new Database((byte) 18);



    public final FrameClock build(Context context, CameraConfig manifest, RenderOptions options, long loadControl, ScopeHolder mediaSourceFactory, AnimationJob animationJob) throws PlayerException {
        context.getClass();
        // A value of -1 stands for no duration and gives null.
        DurationNs duration = loadControl == -1 ? null : new DurationNs(loadControl);
        CoroutineTask factory = new CoroutineTask(this, context, manifest, duration, (byte) 3);
        return new FrameClock(LazyKt.lazy(factory), context, manifest, this.allocator, options, animationJob, mediaSourceFactory == null ? new ScopeHolder(ContextUtils.wrap(new ContextBuilder((byte) 1).value)) : mediaSourceFactory);
    }
}
