package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The plain stand-in of image drawing: an image is an icon view with its drawable (the model's
 * resource, or the placeholder); scale, alignment, alpha and colour filter are the renderer's.
 * Other names its callers use: UiActions.asyncImage.
 */
public final class ImageRenderer {
    private ImageRenderer() {
    }

    public static void render(ImagePainter painter, ContentState modifier, ImageState state, ImageLabel label,
            AlignSpec alignment, ScaleSpec scale, Action1 onState, UiComposer composer, int changed) {
        PlainViews.icon(painter.drawable, label == null ? null : label.text, null, composer);
    }

    public static void asyncImage(ImageModel model, ContentState modifier, Function1 transform, Action1 onState,
            AlignSpec alignment, ScaleSpec scale, float alpha, ColorFilterHolder filter, UiComposer composer, int changed,
            int changed2) {
        PlainViews.icon(model.loader.drawableFor(model.data), null, null, composer);
    }
}
