/*
 * Shows a result toast on MainActivity from a coroutine: a success message when resultCode is 0
 * and a failure message for any other code. invoke builds a fresh copy through create and runs its
 * body at once. The body never suspends, so invoke always returns Unit.
 */
package unnamed;

import com.belvetec.ang.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import online.lanvetro.ter.R;

public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int resultCode;

    public ToastCoroutine(int code, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.resultCode = code;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ToastCoroutine coroutine = (ToastCoroutine) create(
                (Continuation) continuation,
                (CoroutineScope) coroutineScope);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // The scope argument is ignored and the overload only swaps the argument order; the copy
        // carries the same code and activity.
        return create(continuation, coroutineScope);
    }

    public final Continuation create(Continuation continuation, Object coroutineScope) {
        return new ToastCoroutine(resultCode, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Rethrows if the coroutine was resumed with a failure, before any toast is shown.
        ResultKt.throwOnFailure(input);
        if (resultCode == 0) {
            ToastUtils.showSuccess(activity, R.string.toast_success);
        } else {
            ToastUtils.showError(activity, R.string.toast_failure);
        }
        return Unit.INSTANCE;
    }
}
