package unnamed;

import kotlin.Unit;

/**
 * A merged class of a loaded image's lambdas. Kind 0: RemoteImage's disposable effect, whose
 * dispose action closes the image when it leaves; kind 1: the state callback of the renderer,
 * which needs nothing from a state change.
 */
public final class ImageLambdas implements Action1 {
    public final LoadedImage image;
    public final byte kind;

    public ImageLambdas(LoadedImage image, byte kind) {
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0:
                return (Action0) () -> {
                    image.closed = true;
                    return Unit.INSTANCE;
                };
            case 1:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body for kind " + kind);
        }
    }
}
