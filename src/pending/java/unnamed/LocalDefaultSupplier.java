/*
 * Supplies a default value chosen by the kind byte. Some kinds return a new object or null. Most
 * kinds report that a named composition local was never provided and never return normally. Kinds
 * 26 and 28 may run side effects and then return the shared bx4.a value, and any unlisted kind
 * yields 1.0f.
 */
package unnamed;

public final class LocalDefaultSupplier implements ValueFactory {

    // Selects which default value this supplier produces.
    public final byte kind;

    /**
     * Any byte is accepted here; values outside 0 to 28, including negatives, are not rejected and
     * fall to the default branch later.
     */
    public LocalDefaultSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object createDefaultValue() {
        switch (this.kind) {
            case 0:
                // Each call builds a fresh NodeOwner, so callers never share this default.
                return new NodeOwner(2);
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                CompositionLocalErrors.noLocalProvided("LocalViewConfiguration");
                // The throw keeps this branch from returning normally: if the error call ever
                // returns, throwing null raises a NullPointerException instead.
                throw null;
            case 5:
                CompositionLocalErrors.noLocalProvided("LocalWindowInfo");
                throw null;
            case 6:
                return new LocalStateHolder();
            case 7:
                return null;
            case 8:
                CompositionLocalErrors.noLocalProvided("LocalAutofillTree");
                throw null;
            case 9:
                CompositionLocalErrors.noLocalProvided("LocalAutofillManager");
                throw null;
            case 10:
                CompositionLocalErrors.noLocalProvided("LocalClipboardManager");
                throw null;
            case 11:
                CompositionLocalErrors.noLocalProvided("LocalClipboard");
                throw null;
            case 12:
                CompositionLocalErrors.noLocalProvided("LocalGraphicsContext");
                throw null;
            case 13:
                CompositionLocalErrors.noLocalProvided("LocalFontFamilyResolver");
                throw null;
            case 14:
                CompositionLocalErrors.noLocalProvided("LocalDensity");
                throw null;
            case 15:
                CompositionLocalErrors.noLocalProvided("LocalFocusManager");
                throw null;
            case 16:
                CompositionLocalErrors.noLocalProvided("LocalFontLoader");
                throw null;
            case 17:
                CompositionLocalErrors.noLocalProvided("LocalHapticFeedback");
                throw null;
            case 18:
                CompositionLocalErrors.noLocalProvided("LocalInputManager");
                throw null;
            case 19:
                CompositionLocalErrors.noLocalProvided("LocalLayoutDirection");
                throw null;
            case 20:
                CompositionLocalErrors.noLocalProvided("LocalProvidableLocaleList");
                throw null;
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                CompositionLocalErrors.noLocalProvided("LocalTextToolbar");
                throw null;
            case 24:
                CompositionLocalErrors.noLocalProvided("LocalUriHandler");
                throw null;
            case 25:
                {
                    // Kind 25 marks a provider that must never be consulted, so reaching it is
                    // treated as an internal error.
                    ErrorMessages.runtimeError("Unexpected call to default provider");
                    throw new UnexpectedStateException();
                }
            case 26:
                {
                    // Initialization runs before the hook field is read, and a null hook is simply
                    // skipped.
                    CoreHolder.initialize();
                    CoreHook hook = CoreHolder.hook;
                    if (hook != null) {
                        hook.call();
                    }
                    return bx4.a;
                }
            case 27:
                // Reads the wall clock on every call, so two lookups can return different
                // timestamps.
                return Long.valueOf(System.currentTimeMillis());
            case 28:
                // Logging happens only while no current instance exists; either way the same bx4.a
                // value is returned.
                if (CoreHolder.current == null) {
                    AppLogger.log(null, false);
                }
                return bx4.a;
            default:
                // For example, kind 29 or kind -1 reaches this branch and gets a boxed 1.0f.
                return Float.valueOf(1.0f);
        }
    }
}
