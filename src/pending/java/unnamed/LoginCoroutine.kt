/*
 * Implements two suspendable blocks in one state-machine class, selected by variant. Variant 0
 * drives an AnimationHolder's animation state toward 1.0 with the given MotionSpec and reports
 * progress through a ProgressListener. It can snap to 0 first, and it clears isRunning when it
 * ends. Variant 1 signs in with a code: it updates the controller's UI state and sends a
 * LoginRequest through LoginApi. It then either applies the returned token and optionally
 * completes the login, or maps each failure result to an error message or screen. label records
 * the resumption point, and holder carries the animation owner or the pending LoginSuccess across
 * suspensions.
 */
package unnamed

import android.os.Build
import online.lanvetro.ter.R
import java.util.concurrent.CancellationException

class LoginCoroutine : SuspendBlock, Fn2 {
    /**
     * Resumption point of invokeSuspend. Its meaning differs per variant, and any label a variant
     * does not handle is reported as a resume-before-invoke error.
     */
    @JvmField
    var label: Byte = 0

    // 0: animates the holder's progress, 1: signs in with a code
    @JvmField
    val variant: Byte

    /**
     * MotionSpec for variant 0, LoginController for variant 1; create and invokeSuspend cast it
     * according to variant.
     */
    @JvmField
    val target: Any

    /**
     * Listener for variant 0, the sign-in code string for variant 1.
     */
    @JvmField
    val extra: Any

    /**
     * For variant 0, set means snap to 0 before animating. For variant 1, it is forwarded to every
     * showError call, picks the screen restored on cancellation, and decides whether completeLogin
     * runs after success.
     */
    @JvmField
    val flag: Boolean

    /**
     * Variant 0 keeps its AnimationHolder here. Variant 1 starts with null, parks the LoginSuccess
     * here while applyToken may be suspended, and clears it before completeLogin.
     */
    @JvmField
    var holder: Any? = null

    constructor(flag: Boolean, owner: AnimationHolder, spec: MotionSpec, listener: Listener, completion: Resumable?) : super(2, completion) {
        variant = 0
        this.flag = flag
        holder = owner
        target = spec
        extra = listener
    }

    constructor(controller: LoginController, code: String, flag: Boolean, completion: Resumable?) : super(2, completion) {
        variant = 1
        target = controller
        extra = code
        this.flag = flag
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = p1 as Scope?
        val completion = p2 as Resumable?
        return when (variant.toInt()) {
            0 -> (create(completion, scope) as LoginCoroutine).invokeSuspend(unit)
            else -> (create(completion, scope) as LoginCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies the fields of the current variant into a new instance whose label is 0, so each
     * invoke starts a separate run rather than resuming this one.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        val variant = this.variant
        val extra = this.extra
        val target = this.target
        return when (variant.toInt()) {
            0 -> {
                val owner = holder as AnimationHolder
                val spec = target as MotionSpec
                val listener = extra as Listener
                LoginCoroutine(flag, owner, spec, listener, completion)
            }
            else -> LoginCoroutine(target as LoginController, extra as String, flag, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val extra = this.extra
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val target = this.target
        val flag = this.flag
        when (variant.toInt()) {
            0 -> {
                val owner = holder as AnimationHolder
                val isRunning = owner.isRunning
                val animationState = owner.animationState
                val state = label.toInt()
                if (state != 0 && state != 1 && state != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    val outcome: Any?
                    if (state == 2) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        if (state == 1) {
                            ResultUtils.throwOnFailure(result)
                        } else if (flag) {
                            // restart the animation from zero
                            label = 1
                            // label is set to 1 first so that, if snapTo suspends, resumption
                            // skips the snap and goes straight on to animateTo.
                            if (animationState.snapTo(this, 0.0f) === suspended) {
                                return suspended
                            }
                        }
                        // Without flag, no snap happens and the animation proceeds toward 1.0 from
                        // whatever value the state already holds.
                        val spec = target as MotionSpec
                        val listener = extra as Listener
                        val progressListener = ProgressListener(listener, owner, 0)
                        label = 2
                        outcome = FloatAnimator.animateTo(animationState, 1.0f, spec, progressListener, this, 4)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    outcome as AnimationOutcome?
                } catch (e: Throwable) {
                    // isRunning is cleared on failure or cancellation as well as on normal
                    // completion, so the holder is not left marked running once this block ends.
                    isRunning.setValue(false)
                    throw e
                }
                isRunning.setValue(false)
                return unit
            }
            else -> {
                val controller = target as LoginController
                val uiState = controller.uiState
                val state = label.toInt()
                val success: LoginSuccess?
                if (state == 0 || state == 1) {
                    var request: LoginRequest? = null
                    if (state == 0) {
                        ResultUtils.throwOnFailure(result)
                        var value: Any?
                        do {
                            // Retries compareAndSet until the copy was built from the value that
                            // is still current, so a concurrent update to the UI state is not
                            // overwritten.
                            value = uiState.getValue()
                        } while (!uiState.compareAndSet(value,
                                LoginUiState.copy(value as LoginUiState?, null, null, 0L, null, null, null, null, null, false,
                                null, 0L, 0L, null, 0L, true, false, null, false, null, false, false, 0,
                                null, false, null, false, 0L, null, null, false, false, null, null, null,
                                0L, -20481, 63)))
                        val sharedValue = SharedHolder.instance
                        val model = Build.MODEL
                        // Example: a model of "  ABC-12  " becomes "ABC-12", a null or blank model
                        // becomes "Android", and a 50-character model keeps only its first 40
                        // characters.
                        var deviceName = Strings.trim(model ?: "").toString()
                        if (deviceName.length == 0) {
                            deviceName = "Android"
                        } else if (deviceName.length > 40) {
                            deviceName = Strings.take(40, deviceName)
                        }
                        val code = extra as String
                        request = LoginRequest()
                        request.deviceName = deviceName
                        request.code = code
                        request.origin = "https://app.example"
                    }
                    val loginResult = try {
                        val response: Any?
                        if (state == 1) {
                            ResultUtils.throwOnFailure(result)
                            response = result
                        } else {
                            // hook, retry and handler are passed straight to requestLogin. label
                            // is set to 1 first, so a suspended request resumes in the state 1
                            // branch with the response as result.
                            val hook = ControllerHook(controller, 20)
                            val retry = RetryBlock(2, null, 1)
                            val handler = ResponseHandler(5)
                            label = 1
                            response = LoginApi.requestLogin(request, hook, retry, handler, this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        response as LoginResult?
                    } catch (e: CancellationException) {
                        // leave the loading state before rethrowing
                        var value: Any?
                        do {
                            // The screen restored depends on flag: Home when it is set,
                            // LoginChoice otherwise; the same compare-and-set retry keeps
                            // concurrent updates intact.
                            value = uiState.getValue()
                        } while (!uiState.compareAndSet(value,
                                LoginUiState.copy(value as LoginUiState?, if (flag) LoginScreen.Home else LoginScreen.LoginChoice, null, 0L, null, null, null,
                                null, null, false, null, 0L, 0L, null, 0L, false, false, null, false, null, false,
                                false, 0, null, false, null, false, 0L, null, null, false, false, null, null, null,
                                0L, -20482, 63)))
                        throw e
                    }
                    // Reached only once a result has arrived, because cancellation and other
                    // exceptions from the request propagate before this line; the pending login is
                    // cleared before the result is inspected.
                    controller.pendingLogin = null
                    if (loginResult is LoginSuccess) {
                        val token = loginResult.token
                        // The success is kept in holder because applyToken may suspend; the label
                        // 2 branch reads it back from there.
                        holder = loginResult
                        label = 2
                        if (controller.applyToken(token, true, this) === suspended) {
                            return suspended
                        }
                        success = loginResult
                    } else {
                        // Each known failure shows its own string resource, forwarding flag to
                        // showError, and finishes the coroutine with Unit.
                        if (Checks.equal(loginResult, LoginExpired.INSTANCE)) {
                            controller.showError(R.string.ter_login_expired, flag)
                            return unit
                        }
                        if (Checks.equal(loginResult, LoginDeclined.INSTANCE)) {
                            controller.showError(R.string.ter_login_declined, flag)
                            return unit
                        }
                        if (Checks.equal(loginResult, LoginUsed.INSTANCE)) {
                            controller.showError(R.string.ter_login_used, flag)
                            return unit
                        }
                        if (Checks.equal(loginResult, LoginUnavailable.INSTANCE)) {
                            // With flag set, an unavailable login is only an error message.
                            // Without it, the UI switches to LinkPaste, carrying the same message
                            // text.
                            if (flag) {
                                controller.showError(R.string.ter_login_unavailable, true)
                                return unit
                            }
                            // fall back to pasting a link
                            var current: Any?
                            var screenState: LoginUiState?
                            var message: String?
                            do {
                                current = uiState.getValue()
                                screenState = current as LoginUiState?
                                message = controller.getString(R.string.ter_login_unavailable)
                            } while (!uiState.compareAndSet(current,
                                    LoginUiState.copy(screenState, LoginScreen.LinkPaste, null, 0L, null, null, null, null, null, false,
                                    null, 0L, 0L, message, 0L, false, false, null, false, null, false, false, 0, null,
                                    false, null, false, 0L, null, null, false, false, null, null, null, 0L,
                                    -20482, 63)))
                            return unit
                        }
                        if (Checks.equal(loginResult, NoConnection.INSTANCE)) {
                            controller.showError(R.string.ter_no_connection, flag)
                            return unit
                        }
                        if (Checks.equal(loginResult, LoginFailed.INSTANCE)) {
                            controller.showError(R.string.ter_login_failed, flag)
                            return unit
                        }
                        // A result matching none of the known outcomes is reported as an unmatched
                        // when branch.
                        WhenErrors.noBranchMatched()
                        return null
                    }
                } else if (state == 2) {
                    success = holder as LoginSuccess?
                    ResultUtils.throwOnFailure(result)
                } else if (state == 3) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Without flag, a successful login stops after the token is applied. With it,
                // holder is cleared and completeLogin runs at label 3, receiving the success
                // directly.
                if (!flag) {
                    return unit
                }
                holder = null
                label = 3
                if (controller.completeLogin(success, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
