package unnamed;

/** The QR frame's background (ScreenContent kind 2): white, so the code reads in either theme. Other name: ColorUtils.QR_BACKGROUND. */
public final class QrColors {
    public static final long BACKGROUND = TerUiUtils.color(0xFFFFFFFFL);

    private QrColors() {
    }
}
