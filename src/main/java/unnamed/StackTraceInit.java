/*
 * The static initializer sets DEFAULT_FLAGS to 0 and builds a stack trace element that is then
 * discarded. It then looks up two canonical class names, wrapping any failure in ah3. A fixed name
 * is substituted when bh3.a returns non-null, and neither result is kept.
 */
package unnamed;

public abstract class StackTraceInit {
    private static final String CEAUSALITY_SEPARATOR = "_COROUTINE.";
    public static final int DEFAULT_FLAGS;
    private static final String UNKNOWN_LOCATION = "_";

    static {
        Object obj;
        Object obj2;
        DEFAULT_FLAGS = 0;
        Throwable exception = new Exception();
        String simpleName = z95.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        // The class name joins the separator with z95's simple name, and the method name is the
        // unknown-location marker. The file and line come from the first frame of a new Exception,
        // which is this initializer's own location.
        new StackTraceElement(CEAUSALITY_SEPARATOR.concat(simpleName), UNKNOWN_LOCATION, stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        try {
            obj = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            obj = new ah3(th);
        }
        // Falls back to the known class name when the lookup failed; the result is not kept.
        String str = (String) (bh3.a(obj) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : obj);
        try {
            obj2 = StackTraceInit.class.getCanonicalName();
        } catch (Throwable th2) {
            obj2 = new ah3(th2);
        }
        // Uses the same fallback pattern as above for this class's own name.
        String str2 = (String) (bh3.a(obj2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : obj2);
    }
}
