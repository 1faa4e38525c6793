/*
 * A Kotlin function reference to FlowEmitter.emit, typed as a three-argument function. invoke
 * casts the first argument to the receiving emitter. It passes the value and continuation through
 * and returns emit's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitFunctionReference extends FunctionReferenceImpl implements TriFunction {
	/**
	 * One shared instance. Arity 3 counts the receiver plus emit's value and continuation.
	 */
	public static final EmitFunctionReference EMIT_REFERENCE = new EmitFunctionReference(3, FlowEmitter.class, "emit",
			"emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		return ((FlowEmitter)p0).emit(p1, (Continuation)p2);
	}

	public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
