package unnamed;

/** The navigation host of ScreenContent kind 3 in the plain view stand-in: no routes are drawn. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static void createNavigation(GmRoute start, ActionTarget onBack, ActionTarget builder, UiComposer composer, int changed) {
    }
}
