/*
 * Wraps one untyped target object and acts as one of many unrelated adapters, depending on which
 * constructor built it: pointer-change tracking, subscription management, region and view helpers,
 * fling and decay math over a spring model, connection planning with retries, profile-install
 * result logging, Reed-Solomon correction and camera stream queries. Each method casts target to
 * the type it expects, so a method must only be called on an instance built for it; any other call
 * fails with a cast exception. Constructors and runManaged are the only places that assign target.
 * kind is read only by getProvider, isSupported, getCount and wrapItems, which use it to choose
 * between a SyncSession and a ViewHelper.
 */
package unnamed

import android.graphics.Region
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.util.Size
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * target is a var so that secondary constructors can delegate with null and assign it afterwards,
 * and so that runManaged can swap in a promoted manager; kind never changes after construction.
 */
class MultiAdapter(var target: Any?, val kind: Byte) :
    ValueObserver,
    LayoutInfoSource,
    PlanFinder,
    RemoteCallback,
    CameraUseCases,
    DecaySpec,
    StoreFactory,
    DiagnosticsListener,
    DecayApproach
{

    // The code picks the target: 4 gives the LongMap used by updateEntries, 14 gives the Region
    // used by setRect, 17 leaves target null, 26 builds a client callback, and any other value
    // picks a helper by API level.
    constructor(b: Byte) : this(null, b) {
        when (b.toInt()) {
            4 -> target = LongMap<CacheValue>()
            14 -> target = Region()
            17 -> {
            }
            26 -> {
                // ClientConfig receives this while target is still null; target is assigned only
                // on the next line.
                val l = ClientConfig(this, 0)
                target = Callback3(l)
            }
            else -> target = if (Build.VERSION.SDK_INT >= 28) NewApiHelper() else LegacyApiHelper(1)
        }
    }

    // kind 0, with target wrapping a zero-filled IntArray of length i.
    constructor(i: Int) : this(IntArrays.wrap(IntArray(i)), 0)

    // Builds an outer kind 20 instance. On API 30 and above the target is an insets helper; below
    // that it is a nested kind 19 adapter whose target is the view itself, which is the shape
    // focusView and hideKeyboard cast to View.
    constructor(view: View) : this(null, 20) {
        if (Build.VERSION.SDK_INT >= 30) {
            val qz = InsetsViewHelper(view, 19)
            qz.view = view
            target = qz
        } else {
            target = MultiAdapter(view, 19)
        }
    }

    // target starts as a state holder in PENDING, which assertNotCreating later moves to CREATED.
    constructor(xo: StateScope) : this(StateHolders.create(LifecycleState.PENDING), 16)

    constructor(ty: StyleSource) : this(ty, 13)

    constructor(o: StoreOpener) : this(o, 23)

    // The resulting SpringModel is what durationNanos, targetValue, velocityFromNanos and
    // valueFromNanos cast target to.
    constructor(qs: DensitySource) : this(SpringModel(FlingDefaults.friction, qs), 21)

    constructor(s: String, pi: LinkedState) : this(LinkedState(pi, 0), 12)

    // A null array gives an empty BitVector; otherwise the array's elements are appended after the
    // vector's existing size, and size grows by the array length.
    constructor(ls: LongArray?) : this(null, 18) {
        val nn: BitVector
        if (ls != null) {
            // Copying first means later writes to the caller's array are not seen by the vector.
            val xs = Arrays.copyOf(ls, ls.size)
            nn = BitVector(xs.size)
            val b = nn.size
            if (b < 0) {
                Unreachable.failIndex("")
                throw NullPointerException()
            }
            if (xs.isNotEmpty()) {
                nn.ensureCapacity(xs.size + b)
                val a = nn.content
                val b1 = nn.size
                if (b != b1) {
                    ListUtils.copyRange(a, a, xs.size + b, b, b1)
                }
                ListUtils.copyRange(xs, a, b, 0, xs.size)
                nn.size = nn.size + xs.size
            }
        } else {
            nn = BitVector()
        }
        target = nn
    }

    // A cached-style pool with zero core threads, no practical maximum and a 60-second idle
    // timeout. Because a SynchronousQueue holds no tasks, each submit either hands off to an idle
    // thread or starts a new one.
    constructor(fa: NamedThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), fa),
        28,
    )

    // Pairs each pointer record with its previous state, keyed by id in the target LongMap from
    // the kind 4 constructor. Example: id 5 first seen down at uptime 100 gets previous (100, its
    // own position, not down); a later call at 116 gets previous uptime 100, down true and the
    // cached screen position mapped to local by w.
    fun updateEntries(uu: AnimationJob, w: TimeSource2): ChangeSet {
        var b: Long
        var d: Long
        var z: Boolean
        val rb1 = target as LongMap<CacheValue>
        val list = uu.entries as ArrayList<CacheRecord>
        val rb3: LongMap<UpdatedRecord> = LongMap(list.size)
        for (x in list) {
            // A miss means this id was not down on the previous call, so the current uptime and
            // position serve as the previous ones.
            val r = rb1.get(x.id) as CacheValue?
            if (r == null) {
                b = x.uptime
                d = x.position
                z = false
            } else {
                b = r.uptime
                z = r.down
                d = w.screenToLocal(r.screenPosition)
            }
            rb3.put(
                x.id,
                UpdatedRecord(
                    x.id, x.uptime, x.position, x.down, x.pressure, b, d, z,
                    x.type, x.activeHover, x.historical, x.scrollDelta, x.originalPosition, x.classification,
                ),
            )
            // Only pressed pointers stay cached. A release removes the entry, so a new press on
            // the same id starts with no history.
            if (x.down) {
                rb1.put(x.id, CacheValue(x.uptime, x.screenPosition, x.down))
            } else {
                rb1.remove(x.id)
            }
        }
        return ChangeSet(rb3, uu)
    }

    fun assertNotCreating() {
        // Swaps in CREATED and throws only if the previous state was CREATING; from PENDING or
        // CREATED it returns quietly.
        if ((target as StateHolder2).getAndSet(LifecycleState.CREATED) == LifecycleState.CREATING) {
            throw NullPointerException()
        }
    }

    // Before running hh, a single-channel manager that is already bound to a channel other than s
    // is promoted to a MultiChannelManager carrying every existing subscriber, and it replaces
    // target. hh then runs inside a nested scope observing s, with onEnter before it. If hh
    // throws, both finally blocks still run but onExit is not reached.
    fun runManaged(s: Subscription2Key, hh: Callback2): Any? {
        if ((target as SubscriptionManager?) == null) {
            Preconditions2.invalidState("Called runAndWatch on a manager that has been disposed of")
        }
        val pg = target as SubscriptionManager?
        if (pg is SingleChannelManager) {
            val yw = pg
            val f = yw.channel
            // If the channel is unset or equals s, no promotion happens and the existing manager
            // handles s.
            if (f != null && !f.equals(s)) {
                val an = MultiChannelManager()
                val f2 = yw.channel
                if (f2 == null) {
                    Preconditions2.invalidState(
                        "promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second",
                    )
                }
                val d = yw.subscribers
                val c = an.subscriptions
                // A null subscriber set means exactly one subscriber is held directly, and it must
                // be non-null here.
                if (d == null) {
                    val b = yw.subscriber
                    b!!
                    c.add(Subscription2(f2, b))
                } else {
                    val b = d.elements
                    val a = d.metadata
                    // Words 0 through size are scanned. For i below size, (i - size).inv() is
                    // non-negative, so n = 8. At i == size it is -1, ushr 31 gives 1 and n = 7, so
                    // the last word checks only seven slots and the loop ends.
                    val size = a.size - 2
                    if (size >= 0) {
                        // Walks the metadata words; a byte below 0x80 marks an occupied slot.
                        var i = 0
                        while (true) {
                            var m = a[i]
                            if ((m.inv() shl 7) and m and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val n = 8 - ((i - size).inv() ushr 31)
                                for (j in 0 until n) {
                                    if ((m and 0xFFL) < 128L) {
                                        // Slot index is word index times 8 plus the byte position
                                        // within the word.
                                        val item = b[(i shl 3) + j]
                                        c.add(Subscription2(f2, item))
                                    }
                                    m = m shr 8
                                }
                                if (n != 8) {
                                    break
                                }
                            }
                            if (i == size) {
                                break
                            }
                            i++
                        }
                    }
                }
                // The new manager is activated before the old one is released, so the copied
                // subscribers are live before the single-channel manager lets go.
                an.activate()
                yw.release()
                target = an
            }
        }
        val pg2: SubscriptionManager = (target as SubscriptionManager?)!!
        val jh = pg2.observerFor(s)
        val ny = ScopeRegistry.current().nested(jh)
        pg2.onEnter(s)
        val o = try {
            val ny2 = ny.enter()
            try {
                hh.call()
            } finally {
                // The previous scope is restored before the nested scope is disposed, whether hh
                // returns or throws.
                Scope2.restore(ny2)
            }
        } finally {
            ny.dispose()
        }
        pg2.onExit()
        return o
    }

    fun setRect(dw: RectBounds) {
        // Requires the Region target from the kind 14 constructor.
        val c: Region = (target as Region)
        c.set(dw.left, dw.top, dw.right, dw.bottom)
    }

    // Does nothing when target is null. An edit-mode view or a text editor takes focus itself;
    // otherwise the root's current focus is used, falling back to the content view. The action is
    // posted only if that view has window focus.
    fun focusView() {
        val view = target as View?
        if (view != null) {
            val focusedChild = when {
                view.isInEditMode -> {
                    view.requestFocus()
                    view
                }
                view.onCheckIsTextEditor() -> {
                    view.requestFocus()
                    view
                }
                else -> view.rootView.findFocus()
            }
            val focusedChild2 = focusedChild ?: view.rootView.findViewById<View>(android.R.id.content)
            if (focusedChild2 != null && focusedChild2.hasWindowFocus()) {
                focusedChild2.post(PostedAction(focusedChild2, 24))
            }
        }
    }

    override fun computeOffset(pn: ScrollTarget, f: Float, f1: Float, jh: ActionTarget, gy: ContinuationHandle): Any? {
        // The decay state starts at 0 with initial velocity f1.
        val th = DecayStates.create(0.0f, f1, 28)
        val abs = Math.abs(f)
        // d has the magnitude of f and the sign of f1; for example f = -3 and f1 = 2 give d = 3.
        val d = (Math.signum(f1) * abs).toFloat()
        val j = ResultUtils.animateDecay(pn, d, f, th, target as Resolver, jh, gy)
        // COROUTINE_SUSPENDED is passed straight back so the calling coroutine suspends instead of
        // casting it.
        if (j === CoroutineSingletons.COROUTINE_SUSPENDED) { return j }
        return j as DecayResult
    }

    override fun accept2(o: Any?) {
        (target as ItemConsumer).accept(o)
    }

    override fun layoutInfo(): ListLayout {
        return target as MeasuredListLayout
    }

    override fun open(s: String): StoreHandle {
        // Each call acquires a fresh handle from the opener.
        val k5 = OpenedStore((target as StoreOpener).acquire())
        return k5
    }

    // Loops until the call is canceled. Each pass takes a plan; if it is not ready, TLS is tried
    // only when TCP produced neither a next plan nor a failure. A next plan is pushed to the front
    // of the deferred plans and retried first. A ready plan returns its connection.
    override fun find(): FoundConnection? {
        var iOException: IOException? = null
        while (!(target as MessageSource).call.canceled) {
            try {
                val hj = (target as MessageSource).plan()
                if (!hj.isReady()) {
                    var gj = hj.connectTcp()
                    if (gj.nextPlan == null && gj.failure == null) {
                        gj = hj.connectTls()
                    }
                    val b = gj.nextPlan
                    val c = gj.failure
                    // A failure that is an IOException lands in the catch below like any other I/O
                    // error.
                    if (c != null) { throw c }
                    if (b != null) {
                        (target as MessageSource).deferredPlans.addFirst(b)
                        continue
                    }
                }
                return hj.handleSuccess()
            } catch (e: IOException) {
                // The first IOException is kept and every later one is attached to it as
                // suppressed, so the thrown exception carries the whole retry history.
                if (iOException == null) {
                    iOException = e
                } else {
                    Exceptions.addSuppressed(iOException, e)
                }
                // What is thrown here is the first IOException, not e, even when e is the
                // unrecoverable one.
                if (e is UnrecoverableIoException) { throw iOException }
                val a = (target as MessageSource).hasNext(null)
                if (!a) { throw iOException }
            }
        }
        // Reached only when the call was canceled before any plan succeeded.
        Unreachable.failWith("Canceled")
        return null
    }

    override fun planner(): MessageSource {
        return target as MessageSource
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    @Throws(RemoteException::class)
    override fun send(o: Any?, zd: CompletionSink) {
        // The payload in target is wrapped in an Envelope and sent through the remote service; a
        // RemoteException from the call propagates to the caller.
        val wp = o as RemoteService
        val h = target as Payload
        val y = Envelope()
        y.content = PayloadHolder(h)
        wp.call(Bridges.wrap(y), zd)
    }

    // Codes 6, 7 and 8 are logged as errors with o as the throwable; every other code, including
    // unmapped ones such as 9 that give an empty message, is logged at debug level. The code is
    // always passed to the receiver.
    override fun onResult(i: Int, o: Any?) {
        val s = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            Log.e("ProfileInstaller", s, o as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(i)
    }

    override fun onFailure(e: Throwable) {
        // noop
    }

    override fun durationNanos(f: Float): Long {
        val b = (target as SpringModel).splineDeceleration(f) / (SpringConstants.decelerationRate - 1.0)
        // The exponent gives seconds, times 1000 gives milliseconds, which are truncated to a
        // whole number before scaling to nanoseconds. An exponent of 0 gives 1000 ms, which is
        // 1,000,000,000 ns.
        return (1000.0 * Math.exp(b)).toLong() * 1000000
    }

    // A threshold of 0 means any nonzero velocity counts as still moving.
    override fun absVelocityThreshold(): Float {
        return 0.0f
    }

    override fun onSuccess(o: Any?) {
        (target as PendingTask).run()
    }

    override fun targetValue(f: Float, f1: Float): Float {
        val x = target as SpringModel
        val xb = x.splineDeceleration(f1)
        val d = SpringConstants.decelerationRate
        val d2 = x.friction * x.coefficient
        // Fling distance is friction times coefficient times exp(rate / (rate - 1) ×
        // deceleration), signed by the velocity f1 and added to the start value f.
        val f3 = ((d2 * Math.exp((d / (d - 1.0)) * xb)).toFloat() * Math.signum(f1)).toFloat()
        return f3 + f
    }

    override fun velocityFromNanos(f: Float, l: Long): Float {
        val l2 = l / 1000000L
        val w = (target as SpringModel).flingInfo(f)
        val c = w.duration
        // Elapsed milliseconds divided by the fling duration give the spline fraction; a
        // non-positive duration jumps to fraction 1. For example, 250,000,000 ns against a
        // duration of 500 gives 0.5.
        val f2 = if (c > 0) l2.toFloat() / c else 1.0f
        // The spline slope is scaled by distance over duration, and the factor of 1000 turns a
        // per-millisecond rate into per-second.
        return Math.signum(w.velocity) * SpringMath.spline(f2).velocity * w.distance / c * 1000.0f
    }

    override fun valueFromNanos(f: Float, f1: Float, l: Long): Float {
        val l2 = l / 1000000L
        val w = (target as SpringModel).flingInfo(f1)
        val c = w.duration
        val f2 = if (c > 0) l2.toFloat() / c else 1.0f
        // Position is the start f plus the signed total distance times the spline's distance
        // fraction at the elapsed fraction.
        return Math.signum(w.velocity) * w.distance * SpringMath.spline(f2).distance + f
    }

    suspend fun flowCollect(aa: ValueSink) {
        (target as Collector).collect(aa)
    }

    suspend fun awaitPending() {
        // Always fails before suspending.
        throw NullPointerException()
    }

    fun connect(mc: ChannelSource): ChannelHandle {
        // Passes this adapter itself, not target, to the bridge.
        return Bridges.connect(this, mc)
    }

    // Reed-Solomon correction in place; returns the number of corrected symbols.
    @Throws(DecodeException::class)
    fun decodeErrors(iss: IntArray, i: Int): Int {
        val hj = target as GaloisField
        // Empty input is reported through DecodeFailures.fail() before anything else is read.
        if (iss.isEmpty()) {
            DecodeFailures.fail()
            return 0
        }
        val length = iss.size
        val coefficients: IntArray
        // Leading zero coefficients are stripped, and an all-zero input becomes the single
        // coefficient 0; for example [0, 0, 5, 7] becomes [5, 7]. iss itself is left intact for
        // the in-place fix below.
        if (length > 1 && iss[0] == 0) {
            var b = 1
            while (b < length && iss[b] == 0) {
                ++b
            }
            coefficients = if (b == length) {
                intArrayOf(0)
            } else {
                val length2 = length - b
                val trimmed = IntArray(length2)
                System.arraycopy(iss, b, trimmed, 0, length2)
                trimmed
            }
        } else {
            coefficients = iss
        }
        val syndromes = IntArray(i)
        var noError = true
        for (j in 0 until i) {
            // With generatorBaseOne, syndrome j is evaluated at the field element with exponent j
            // + 1 instead of j.
            val index = j + (if (hj.generatorBaseOne) 1 else 0)
            val x = hj.expTable[index]
            val value: Int
            // At 0 only the constant (last) coefficient survives. At 1 every power is 1, so the
            // value is the XOR sum of all coefficients, since addition in this field is XOR.
            if (x == 0) {
                value = coefficients[coefficients.size - 1]
            } else if (x == 1) {
                var sum = 0
                for (k in 0 until coefficients.size) {
                    sum = sum xor coefficients[k]
                }
                value = sum
            } else {
                // Horner's rule, with XOR as addition.
                var result = coefficients[0]
                for (k in 1 until coefficients.size) {
                    result = hj.multiply(x, result) xor coefficients[k]
                }
                value = result
            }
            // Syndromes are stored in reverse, so syndrome 0 is the lowest-degree coefficient.
            syndromes[i - 1 - j] = value
            if (value != 0) {
                noError = false
            }
        }
        // All-zero syndromes mean no detectable error, and iss is returned untouched.
        if (noError) { return 0 }
        var r = Polynomial(hj, syndromes)
        var rLast = hj.buildMonomial(i, 1)
        val zero = hj.zero
        if (rLast.degree() >= r.degree()) {
            val swap = rLast
            rLast = r
            r = swap
        }
        var t = hj.one
        var tLast = zero
        // This is an extended Euclid run on x^i and the syndrome polynomial, stopping once the
        // remainder degree falls below i/2; with i = 10 it continues while the degree is at least
        // 5.
        while (rLast.degree() * 2 >= i) {
            if (rLast.isZero()) {
                throw DecodeException("r_{i-1} was zero")
            }
            val dltInverse = hj.inverse(rLast.coefficient(rLast.degree()))
            var q = zero
            // Long division of r by rLast, collecting the quotient in q one leading term at a
            // time.
            while (r.degree() >= rLast.degree() && !r.isZero()) {
                val degreeDiff = r.degree() - rLast.degree()
                val scale = hj.multiply(r.coefficient(r.degree()), dltInverse)
                q = q.addOrSubtract(hj.buildMonomial(degreeDiff, scale))
                r = r.addOrSubtract(rLast.multiplyByMonomial(degreeDiff, scale))
            }
            val tNext = q.multiply(t).addOrSubtract(tLast)
            if (r.degree() >= rLast.degree()) {
                throw IllegalStateException(
                    "Division algorithm failed to reduce polynomial? r: $r, rLast: $rLast",
                )
            }
            val swap = r
            r = rLast
            rLast = swap
            tLast = t
            t = tNext
        }
        val sigmaTildeAtZero = t.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw DecodeException("sigmaTilde(0) was zero")
        }
        // Dividing by sigma's constant term normalises the locator so that sigma(0) = 1; omega is
        // scaled by the same factor to stay consistent.
        val inverse = hj.inverse(sigmaTildeAtZero)
        val sigma = t.scale(inverse)
        val omega = rLast.scale(inverse)
        val numErrors = sigma.degree()
        val errorLocations: IntArray
        // A degree-1 locator gives its single location directly from the linear coefficient.
        // Otherwise a search over the nonzero field elements 1 to size - 1 records the inverse of
        // each root.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.coefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var k = 1
            while (k < hj.size && found < numErrors) {
                if (sigma.evaluateAt(k) == 0) {
                    errorLocations[found] = hj.inverse(k)
                    found++
                }
                k++
            }
            if (found != numErrors) {
                throw DecodeException("Error locator degree does not match number of roots")
            }
        }
        val count = errorLocations.size
        val errorMagnitudes = IntArray(count)
        for (a in 0 until count) {
            val xiInverse = hj.inverse(errorLocations[a])
            var denominator = 1
            for (b in 0 until count) {
                if (a != b) {
                    val term = hj.multiply(errorLocations[b], xiInverse)
                    // For an even term this sets the low bit and for an odd term it clears it,
                    // which is term XOR 1, that is 1 + term in this field. For example, 6 becomes
                    // 7 and 7 becomes 6.
                    denominator = hj.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            // Each magnitude is omega at the inverse location divided by the product of (1 + X_j /
            // X_i), with an extra factor of the inverse location when generatorBaseOne is set.
            errorMagnitudes[a] = hj.multiply(omega.evaluateAt(xiInverse), hj.inverse(denominator))
            if (hj.generatorBaseOne) {
                errorMagnitudes[a] = hj.multiply(errorMagnitudes[a], xiInverse)
            }
        }
        for (n in 0 until errorLocations.size) {
            val last = iss.size - 1
            val location = errorLocations[n]
            if (location == 0) {
                DecodeFailures.fail()
                return 0
            }
            // The log of the location counts from the end of the array; with 20 symbols and a log
            // of 3, the symbol at index 16 is corrected.
            val position = last - hj.logTable[location]
            if (position < 0) { throw DecodeException("Bad error location") }
            // The correction is XOR-ed into the caller's array in place.
            iss[position] = iss[position] xor errorMagnitudes[n]
        }
        return errorLocations.size
    }

    override fun onError(e: Throwable) {
        Logger2.error("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
    }

    fun getProvider(): ItemProvider? {
        // kind 10 means target is a SyncSession; any other kind is treated as a ViewHelper.
        return when (kind.toInt()) {
            10 -> (target as SyncSession).provider
            else -> (target as ViewHelper).provider
        }
    }

    fun isSupported(): Boolean {
        when (kind.toInt()) {
            10 -> (target as SyncSession?)!!
            else -> (target as ViewHelper?)!!
        }
        return false
    }

    fun getCount(): Long {
        return when (kind.toInt()) {
            10 -> (target as SyncSession).count()
            else -> (target as ViewHelper).count()
        }
    }

    fun wrapItems(): ArrayList<Any?> {
        return when (kind.toInt()) {
            // Each SyncSession item is wrapped as a ModernItem. On the other branch each item is
            // paired with the helper's provider, which is read again for every item.
            10 -> {
                val n = (target as SyncSession).items
                val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(n, 10))
                val iterator3 = n.iterator()
                while (iterator3.hasNext()) {
                    list.add(ModernItem(iterator3.next()))
                }
                list
            }
            else -> {
                val i = target as ViewHelper
                val l = i.items
                val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(l, 10))
                val iterator = l.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val p0 = i.provider
                    list.add(LegacyItem(next, p0))
                }
                list
            }
        }
    }

    fun hideKeyboard() {
        // Does nothing when target is null; flag 0 requests no special hide behaviour.
        val view: View? = target as View?
        if (view != null) {
            (view.context
                .getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun getOutputFormats(): Array<Int>? {
        var integers: Array<Int>? = null
        // A null map, or a NullPointerException or IllegalArgumentException thrown by the map,
        // gives null; both exceptions are logged as warnings first.
        val outputFormats: IntArray? = try {
            val map = target as StreamConfigurationMap?
            map?.outputFormats
        } catch (e: NullPointerException) {
            Logger2.warn(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e,
            )
            null
        } catch (e: IllegalArgumentException) {
            Logger2.warn(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e,
            )
            null
        }
        if (outputFormats != null) {
            // The primitive formats are boxed into Integer objects for the returned array.
            integers = outputFormats.toTypedArray()
        }
        return integers
    }

    fun getOutputMinFrameDuration(i: Int, size: Size): Long {
        // A null map gives 0 instead of a duration.
        return (target as StreamConfigurationMap?)?.getOutputMinFrameDuration(i, size) ?: 0L
    }

    fun getOutputSizes(i: Int): Array<Size>? {
        // A null map gives null.
        return (target as StreamConfigurationMap?)?.getOutputSizes(i)
    }
}
