package unnamed;

/**
 * The composer as the files that kept its raw name see it (ToolbarIconContent): R is
 * shouldExecute, U skipToGroupEnd. UiComposer is the one composer and implements it.
 */
public interface zi1 {
    boolean R(int force, boolean parametersChanged);

    void U();
}
