package unnamed;

public interface KeyedFloatSource extends ContextElement {
    float getFraction();

    @Override
    default ContextKey getKey() {
        // Every implementation reports AppLogger.KEY unless it overrides this method.
        return AppLogger.KEY;
    }
}
