package unnamed;

/**
 * The composer as the files that kept its raw name see it (ToolbarIconContent): R is
 * shouldExecute, U skipToGroupEnd. UiComposer is the one composer and implements it.
 */
public interface zi1 {
    boolean R(int force, boolean parametersChanged);

    void U();

    /** SettingsScreenContent's sections (raw members; UiComposer's chosen names in its comments). */
    boolean f(Object value);

    boolean h(Object value);

    a33 l();

    void d0();

    void k(Object factory);

    void m0();

    Object O();

    void j0(Object value);

    void p(boolean node);

    void a0(int key);

    Object j(CompositionLocal local);

    long compoundKeyHash();

    boolean inserting();
}
