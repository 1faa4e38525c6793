package unnamed;


/**
 * A remembered action without arguments, as screens take it for clicks and back.
 * Other names its callers use: Func0, hh1 (member a); it is an Action (AppUiUtils).
 */
public interface Action0 extends Action {
}
