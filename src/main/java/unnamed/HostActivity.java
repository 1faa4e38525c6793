package unnamed;

/** An activity that keeps view models: their store, default factory and default extras. */
public interface HostActivity {
    ObjectStore viewModelStore();

    ViewModelCreator defaultFactory();

    ExtrasMap defaultExtras();
}
