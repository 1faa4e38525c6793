/*
 * A two-argument callback that stores up to five objects, a boolean and an int, and on invoke
 * calls one of seven functions with them. The composer is passed as its first argument. Each typed
 * constructor fixes switching_field and decides which slot holds which argument, and i reads the
 * slots back under the same mode. Every branch passes changed with its lowest bit set through
 * ComposeHelper.T before the call, and all branches return bx4.a.
 */
package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

public final class ComposeThunk implements xh1 {

    /**
     * Selects the branch in i. The general constructor takes it as a parameter, while the typed
     * constructors fix 5, 6, 0, 2 and 1. Modes 3 and 4 can only come from the general constructor.
     */
    public final byte switching_field;

    /**
     * The slots are shared across modes, so their types depend on switching_field. The
     * constructors fill them in different orders; for example, mode 5 puts the handler in fifth
     * and the callback in first.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Is re-passed on every call as changed | 1. For example, 6 becomes 7 before ComposeHelper.T.
     */
    public final int changed;

    /**
     * The argument order must match the casts of the chosen branch in i, or i throws a
     * ClassCastException. For mode 3, third must be a ColorSpec and fourth a zp1. For mode 4,
     * second must be a ProfileItem.
     */
    public ComposeThunk(Object obj, Object obj2, boolean z, Object obj3, Object obj4, xh1 content, int i, byte b) {
        this.switching_field = b;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = content;
        this.changed = i;
    }

    /**
     * The handler is stored in fifth, although it is the first argument here and the first
     * argument passed to ComposeUtils.b.
     */
    public ComposeThunk(ActionHandler handler, Callback2 callback, ContentState contentState, boolean z, xi2 extra, ry2 style, int i) {
        this.switching_field = 5;
        this.fifth = handler;
        this.first = callback;
        this.second = contentState;
        this.flag = z;
        this.third = extra;
        this.fourth = style;
        this.changed = i;
    }

    /**
     * Maps target, textState, contentState and secondHandler to first, second, third and fourth,
     * and the first handler to fifth. The default branch of i undoes this mapping for sr4.b.
     */
    public ComposeThunk(p63 target, ActionHandler handler, xr4 textState, ContentState contentState, boolean z, ActionHandler secondHandler, int i) {
        this.switching_field = 6;
        this.first = target;
        this.fifth = handler;
        this.second = textState;
        this.third = contentState;
        this.flag = z;
        this.fourth = secondHandler;
        this.changed = i;
    }

    /**
     * Keeps the arguments in slot order. Case 0 reads them back in that order for ButtonKit.p.
     */
    public ComposeThunk(p63 target, xr4 textState, cn0 coroutineScope, boolean z, jo2 mutableState, ActionHandler handler, int i) {
        this.switching_field = 0;
        this.first = target;
        this.second = textState;
        this.third = coroutineScope;
        this.flag = z;
        this.fourth = mutableState;
        this.fifth = handler;
        this.changed = i;
    }

    /**
     * The text goes into first and the callback into fifth. Case 2 reads flag directly instead of
     * through the local copy.
     */
    public ComposeThunk(String text, boolean z, ContxtMenuColors menuColors, ContentState contentState, TriFunction content, Callback2 callback, int i) {
        this.switching_field = 2;
        this.first = text;
        this.flag = z;
        this.second = menuColors;
        this.third = contentState;
        this.fourth = content;
        this.fifth = callback;
        this.changed = i;
    }

    /**
     * The boolean comes first here and is also the first argument to NodeUtils.c in case 1.
     */
    public ComposeThunk(boolean z, br4 layout, ContentState contentState, ka0 config, p34 startSpec, p34 endSpec, int i) {
        this.switching_field = 1;
        this.flag = z;
        this.first = layout;
        this.second = contentState;
        this.third = config;
        this.fourth = startSpec;
        this.fifth = endSpec;
        this.changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte switchingField = this.switching_field;
        Object curThunk = this.first;
        Object arg1 = this.second;
        boolean bl = flag;
        Object arg3 = this.third;
        Object arg4 = this.fourth;
        Object arg5 = fifth;

        bx4 unit;
        switch (switchingField) {
            case 0:
                {
                    p63 target = (p63) curThunk;
                    xr4 textState = (xr4) arg1;
                    cn0 coroutineScope = (cn0) arg3;
                    jo2 mutableState = (jo2) arg4;
                    ActionHandler function0 = (ActionHandler) arg5;
                    zi1 composer = (zi1) obj;
                    ((Integer)obj2).getClass();
                    // The boolean is the local copy of flag taken above, and is passed in fourth
                    // position.
                    ButtonKit.p(target, textState, coroutineScope, bl, mutableState, function0, composer, ComposeHelper.T(changed | 1));
                    return bx4.a;
                }
            case 1:
                {
                    br4 layout = (br4) curThunk;
                    ContentState contentState = (ContentState) arg1;
                    ka0 config = (ka0) arg3;
                    p34 startSpec = (p34) arg4;
                    p34 endSpec = (p34) arg5;
                    zi1 composer = (zi1) obj;
                    ((Integer)obj2).intValue();
                    NodeUtils.c(bl, layout, contentState, config, startSpec, endSpec, composer, ComposeHelper.T(changed | 1));
                    return bx4.a;
                }
            case 2:
                {
                    String str = (String) curThunk;
                    ContxtMenuColors menuColors = (ContxtMenuColors) arg1;
                    ContentState contentState = (ContentState) arg3;
                    TriFunction content = (TriFunction) arg4;
                    Callback2 callback2 = (Callback2) arg5;
                    zi1 composer = (zi1) obj;
                    ((Integer)obj2).intValue();
                    int i = changed;
                    wk0.c(str, flag, menuColors, contentState, content, callback2, composer, ComposeHelper.T(i | 1));
                    unit = bx4.a;
                    return unit;
                }
            case 3:
                {
                    ContentState contentState = (ContentState) curThunk;
                    Callback2 callback2 = (Callback2) arg1;
                    ColorSpec colorSpec = (ColorSpec) arg3;
                    zp1 options = (zp1) arg4;
                    xh1 content = (xh1) arg5;
                    zi1 composer = (zi1) obj;
                    ((Integer)obj2).getClass();
                    // Re-reads flag into bl, which holds the same value as the copy taken at the
                    // top.
                    bl = flag;
                    int i = changed;
                    CoroutineScopes.g(contentState, callback2, bl, colorSpec, options, content, composer, ComposeHelper.T(i | 1));
                    unit = bx4.a;
                    return unit;
                }
            case 4:
                {
                    String str = (String) curThunk;
                    ProfileItem profile = (ProfileItem) arg1;
                    Callback2 callback2 = (Callback2) arg3;
                    jh1 action = (jh1) arg4;
                    xh1 content = (xh1) arg5;
                    zi1 composer = (zi1) obj;
                    ((Integer)obj2).intValue();
                    // ProfileItem is cast from second, so a mode 4 thunk built with another type
                    // fails here.
                    HttpUtilsKt.f(str, profile, flag, callback2, action, content, composer, ComposeHelper.T(changed | 1));
                    unit = bx4.a;
                    return unit;
                }
            case 5:
                {
                    ActionHandler handler = (ActionHandler) arg5;
                    Callback2 callback2 = (Callback2) curThunk;
                    ContentState contentState = (ContentState) arg1;
                    xi2 extra = (xi2) arg3;
                    ry2 style = (ry2) arg4;
                    zi1 composer = (zi1) obj;
                    ((Integer)obj2).intValue();
                    bl = flag;
                    int i = changed;
                    // The handler cast from fifth is passed first, which restores the
                    // constructor's argument order.
                    ComposeUtils.b(handler, callback2, contentState, bl, extra, style, composer, ComposeHelper.T(i | 1));
                    unit = bx4.a;
                    return unit;
                }
            default:
                {
                    // Any mode other than 0 to 5 lands here, so mode 6 from its constructor is
                    // served by this branch.
                    p63 target = (p63) curThunk;
                    ActionHandler handler = (ActionHandler) arg5;
                    xr4 textState = (xr4) arg1;
                    ContentState contentState = (ContentState) arg3;
                    ActionHandler secondHandler = (ActionHandler) arg4;
                    zi1 composer = (zi1) obj;
                    ((Integer)obj2).getClass();
                    int i = changed;
                    sr4.b(target, handler, textState, contentState, flag, secondHandler, composer, ComposeHelper.T(i | 1));
                    return bx4.a;
                }
        }
    }
}
