package unnamed;

/**
 * The composition locals a layout node sees: reads go to the composer that made the node.
 * Other names its callers use: PersistentCompositionLocalMap.
 */
public final class LocalMap {
    public final UiComposer composer;

    public LocalMap(UiComposer composer) {
        this.composer = composer;
    }

    public Object get(CompositionLocal local) {
        return composer.consume(local);
    }
}
