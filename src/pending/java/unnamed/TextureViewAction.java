/*
 * Single-argument callback whose work is picked by kind. Kind 0 draws a layer over existing
 * content, optionally mirrored. Kind 1 configures a RenderTextureView with a surface listener,
 * opacity and transform. Any other kind handles a Throwable for a work record, recording a stop
 * reason and ending an async trace section. The untyped slots change meaning per kind, and every
 * branch returns bx4.a.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

public final class TextureViewAction implements jh1 {
    public final byte kind;
    public final Object target;
    public final Object delegate;
    public final boolean flag;
    public final Object values;

    public TextureViewAction(Object target, boolean flag, Object delegate, Object values, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.delegate = delegate;
        this.values = values;
    }

    public TextureViewAction(TextureListener listener, jh1 onListenerChanged, boolean opaque, float[] matrixValues) {
        this.kind = 1;
        this.target = listener;
        this.delegate = onListenerChanged;
        this.flag = opaque;
        this.values = matrixValues;
    }

    @Override // unnamed.jh1
    public final Object j(Object arg) {
        byte kind = this.kind;
        Matrix matrix = null;
        bx4 unit = bx4.a;
        Object valuesObject = this.values;
        Object delegateObject = this.delegate;
        boolean z = this.flag;
        Object targetObject = this.target;
        switch (kind) {
            case 0:
                Callback2 condition = (Callback2) targetObject;
                LayerSource source = (LayerSource) delegateObject;
                LayerStyle style = (LayerStyle) valuesObject;
                DrawingScope scope = (DrawingScope) arg;
                // Content is drawn first so the layer lands on top of it, and content is drawn
                // even when condition returns false.
                scope.drawContent();
                CanvasScope canvasScope = scope.canvasScope;
                if (((Boolean) condition.call()).booleanValue()) {
                    if (z) {
                        // Mirror horizontally around the center while drawing
                        long center = canvasScope.center();
                        DrawingContext context = canvasScope.context;
                        long savedSize = context.sizeValue();
                        // The save is paired with qm0.B in the finally block, which is given the
                        // size read before saving, so it runs even if scaling or drawing throws.
                        context.canvas().save();
                        try {
                            ((TransformHandler) context.transform).scale(-1.0f, 1.0f, center);
                            LayerDrawing.draw(scope, source, style);
                        } finally {
                            qm0.B(context, savedSize);
                        }
                    } else {
                        LayerDrawing.draw(scope, source, style);
                    }
                }
                return unit;
            case 1:
                TextureListener listener = (TextureListener) targetObject;
                jh1 onListenerChanged = (jh1) delegateObject;
                float[] matrixValues = (float[]) valuesObject;
                RenderTextureView textureView = (RenderTextureView) arg;
                if (!PackedSizes.equal(0L, 0L)) {
                    SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        surfaceTexture.setDefaultBufferSize(0, 0);
                    }
                }
                // A null listener throws NullPointerException here, before it is compared or
                // installed.
                listener.getClass();
                // The listener is swapped only when it differs, and onListenerChanged receives the
                // new one before it is installed.
                if (textureView.getSurfaceTextureListener() != listener) {
                    onListenerChanged.j(listener);
                    textureView.setSurfaceTextureListener(listener);
                }
                textureView.setOpaque(z);
                // Without matrixValues, matrix stays null and setTransform(null) resets the view
                // to the identity transform. Otherwise the listener's own transformMatrix goes to
                // s75.N with the values, and that object is applied.
                if (matrixValues != null) {
                    matrix = listener.transformMatrix;
                    s75.N(matrix, matrixValues);
                }
                textureView.setTransform(matrix);
                return unit;
            default:
                WorkStopState stopState = (WorkStopState) targetObject;
                String str = (String) delegateObject;
                WorkRecord workRecord = (WorkRecord) valuesObject;
                Throwable th = (Throwable) arg;
                // compareAndSet succeeds only while stopReason holds -256. So only the first
                // StopReasonException to arrive stores its reason and calls onStopped.
                if ((th instanceof StopReasonException) && stopState.stopReason.compareAndSet(-256, ((StopReasonException) th).reason)) {
                    stopState.onStopped();
                }
                // Tracing ends only when flag is set and a section name is given. The hashCode of
                // the work id serves as the cookie in both the API 29 path and the reflective
                // path.
                if (z && str != null) {
                    jv workSpec = workRecord.config.spec;
                    String id = workRecord.id;
                    int idHash = id.hashCode();
                    if (Build.VERSION.SDK_INT >= 29) {
                        TraceApi29.endAsyncSection(idHash, q91.e0(str));
                    } else {
                        String sectionName = q91.e0(str);
                        // Before API 29 the hidden Trace.asyncTraceEnd is called reflectively
                        try {
                            // The reflected Method is cached in q91.m, so the lookup runs once and
                            // later calls reuse it.
                            Method method = q91.m;
                            if (method == null) {
                                Class longType = Long.TYPE;
                                Class[] parameterTypes = {longType, String.class, Integer.TYPE};
                                Method declaredMethod = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                                q91.m = declaredMethod;
                                method = declaredMethod;
                            }
                            if (method == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            method.invoke(null, Long.valueOf(q91.j), sectionName, Integer.valueOf(idHash));
                        } catch (Exception e) {
                            // Any failure in the lookup or the call, including the null check
                            // above, goes to q91.G instead of propagating.
                            q91.G("asyncTraceEnd", e);
                        }
                    }
                }
                return unit;
        }
    }
}
