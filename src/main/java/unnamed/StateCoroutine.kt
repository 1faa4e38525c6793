/*
 * Runs one of nineteen coroutine bodies, picked by the status byte 0 to 18. Each body casts the
 * shared receiver ignoreMainScope to the type that body works on. invoke asks create for a fresh
 * instance and starts it with a Unit result. u builds that copy with the same status, and for
 * status 15 it also stores the passed Boolean in paginatorState. Every other body uses
 * paginatorState as its resume marker: false on first entry, true after it starts its suspending
 * call. A body that resumes after suspending then only reads or rethrows the result in p1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ComponentName
import android.content.Context
import com.belvetec.ang.ui.userasset.UserAssetActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspend lambda whose body is chosen by [status].
 *
 * @property status Byte
 * @property ignoreMainScope receiver the chosen body works on
 * @property paginatorState set once the body has started; body 15 reads it as the enabled flag
 * @constructor
 */
@Suppress("KDocMissingDocumentation")
internal class StateCoroutine(
    private val ignoreMainScope: Any,
    completion: Continuation<Any?>?,
    private val status: Byte
) : SuspendLambda(2, completion), Function2<Any, Any?, Any?> {

    /**
     * The flag has to be set before the suspending call is made. A resumption re-enters
     * invokeSuspend from the top, so a flag still at false would start the same call a second
     * time.
     */
    @JvmField
    var paginatorState: Boolean = false

    /**
     * Any failure passed in later reaches a body through p1.getOrThrow, which rethrows it.
     */
    override fun invoke(p1: Any, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as StateCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Each branch casts the receiver to the type its body expects. A receiver of the wrong type
     * therefore fails here with a ClassCastException, before any body runs. Every status above 17
     * falls through to body 18.
     */
    override fun u(completion: Continuation<*>?, value: Any?): Continuation<*> = when (status.toInt()) {
        0 -> StateCoroutine(ignoreMainScope as BillingPlanViewModel, completion as Continuation<Any?>?, 0)
        1 -> StateCoroutine(ignoreMainScope as PerAppProxyViewModel, completion as Continuation<Any?>?, 1)
        2 -> StateCoroutine(ignoreMainScope as CrashLogViewModel, completion as Continuation<Any?>?, 2)
        3 -> StateCoroutine(ignoreMainScope as TimerTicker, completion as Continuation<Any?>?, 3)
        4 -> StateCoroutine(ignoreMainScope as ConfigLoader, completion as Continuation<Any?>?, 4)
        5 -> StateCoroutine(ignoreMainScope as ReportViewModel, completion as Continuation<Any?>?, 5)
        6 -> StateCoroutine(ignoreMainScope as ServiceLauncher, completion as Continuation<Any?>?, 6)
        7 -> StateCoroutine(ignoreMainScope as TaskQueue, completion as Continuation<Any?>?, 7)
        8 -> StateCoroutine(ignoreMainScope as ConnectionMonitor, completion as Continuation<Any?>?, 8)
        9 -> StateCoroutine(ignoreMainScope as rm4, completion as Continuation<Any?>?, 9)
        10 -> StateCoroutine(ignoreMainScope as ServerPingController, completion as Continuation<Any?>?, 10)
        11 -> StateCoroutine(ignoreMainScope as SubscriptionUpdater, completion as Continuation<Any?>?, 11)
        12 -> StateCoroutine(ignoreMainScope as RemoteConfigSync, completion as Continuation<Any?>?, 12)
        13 -> StateCoroutine(ignoreMainScope as BackupRunner, completion as Continuation<Any?>?, 13)
        14 -> StateCoroutine(ignoreMainScope as SystemNotifier, completion as Continuation<Any?>?, 14)
        15 -> {
            val stateCoroutine: StateCoroutine = StateCoroutine(
                ignoreMainScope as Context,
                completion as Continuation<Any?>?,
                15
            )
            // Only status 15 takes a value. That body never suspends, so the field is free to
            // carry this Boolean into the body.
            stateCoroutine.paginatorState = value as Boolean
            stateCoroutine
        }

        16 -> StateCoroutine(ignoreMainScope as List<ServerItem>, completion as Continuation<Any?>?, 16)
        17 -> StateCoroutine(ignoreMainScope as UserAssetActivity, completion as Continuation<Any?>?, 17)
        else -> StateCoroutine(ignoreMainScope as WorkerLock, completion as Continuation<Any?>?, 18)
    }

    /**
     * A body that suspends returns COROUTINE_SUSPENDED. Bodies 11 and 16 return whatever their
     * call returned, and all the others return Unit.
     */
    override fun invokeSuspend(p1: Result<Any?>): Any? {
        return when (this.status.toInt()) {
            0 -> {
                val billingPlanViewModel: BillingPlanViewModel = this.ignoreMainScope as BillingPlanViewModel
                val uiState = billingPlanViewModel.mutableUiState
                val obj: Any?
                if (this.paginatorState) {
                    obj = p1.getOrThrow()
                } else {
                    // Loading is shown only when no plans are held yet, so plans already on screen
                    // stay visible while a refresh runs. Every state write in this body retries
                    // compareAndSet on a fresh value, so an update that lands in between is not
                    // lost.
                    if ((uiState.value as PurchaseUiState).plans == null) {
                        while (true) {
                            val animeListState = uiState.value
                            if (uiState.compareAndSet(animeListState,
                                    (animeListState as PurchaseUiState).copy(LoadStatus.Loading)
                                )) break
                        }
                    }
                    // The profile fetch may suspend. When it resumes, obj comes from p1 instead of
                    // from the fetch.
                    this.paginatorState = true
                    obj = callSuspend(this) { AccountManager().getServerProfile(billingPlanViewModel.application) }
                    if (obj == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val wrapper: PlansResult = obj as PlansResult
                // Only ordinal 0 marks the state Ready. Ordinals 2 and 3 set Offline or Error, but
                // only when no plans are held. For example, ordinal 2 with plans already cached
                // leaves the state unchanged. Ordinal 1 and any ordinal above 3 give Unavailable.
                when (wrapper.status.ordinal) {
                    0 -> {
                        while (true) {
                            val animeListState = uiState.value
                            if (uiState.compareAndSet(animeListState,
                                    (animeListState as PurchaseUiState).copy(LoadStatus.Ready)
                                )) break
                        }
                        // The plans are non-null here because the result has ordinal 0 and the
                        // call asserts it. A null value would throw a NullPointerException.
                        billingPlanViewModel.updateSelection(wrapper.plans!!, false)
                    }

                    2 -> if ((uiState.value as PurchaseUiState).plans == null) {
                        while (true) {
                            val animeListState = uiState.value
                            if (uiState.compareAndSet(animeListState,
                                    (animeListState as PurchaseUiState).copy(LoadStatus.Offline)
                                )) break
                        }
                    }

                    3 -> if ((uiState.value as PurchaseUiState).plans == null) {
                        while (true) {
                            val animeListState = uiState.value
                            if (uiState.compareAndSet(animeListState,
                                    (animeListState as PurchaseUiState).copy(LoadStatus.Error)
                                )) break
                        }
                    }

                    else -> {
                        while (true) {
                            val animeListState = uiState.value
                            if (uiState.compareAndSet(animeListState,
                                    (animeListState as PurchaseUiState).copy(LoadStatus.Unavailable)
                                )) break
                        }
                    }
                }
                Unit
            }

            1 -> {
                val perAppProxyViewModel: PerAppProxyViewModel = this.ignoreMainScope as PerAppProxyViewModel
                val list: List<AppEntry>
                if (this.paginatorState) {
                    list = p1.getOrThrow() as List<AppEntry>
                } else {
                    this.paginatorState = true
                    // The app list is built on the IO dispatcher by ChainedBlock variant 21. The
                    // state is updated only after that work returns.
                    val obj2: Any? = callSuspend(this) { withContext(Dispatchers.IO, ChainedBlock(perAppProxyViewModel, null, 21) as suspend CoroutineScope.() -> Any?) }
                    if (obj2 == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    list = obj2 as List<AppEntry>
                }
                // The stored set is read again on every retry, so the state always pairs the list
                // with the newest saved selection.
                while (true) {
                    val proxyState = perAppProxyViewModel.state.value
                    // A missing key gives null, which is stored as an empty set.
                    val newSetField = MmkvStore.settings().decodeStringSet("pref_per_app_proxy_set", null)
                    if (perAppProxyViewModel.state.compareAndSet(
                            proxyState,
                            (proxyState as ProxyConfigState).copy(
                                if (newSetField != null) newSetField.toSet() else emptySet(),
                                list
                            )
                        )
                    ) break
                }

                Unit
            }

            2 -> {
                val crashLogViewModel: CrashLogViewModel = this.ignoreMainScope as CrashLogViewModel
                val obj3: Any?
                if (this.paginatorState) {
                    obj3 = p1.getOrThrow()
                } else {
                    this.paginatorState = true
                    // ChainedBlock variant 22 runs on IO and yields a nullable String. A null
                    // result leaves crashState untouched.
                    obj3 = callSuspend(this) { withContext(Dispatchers.IO, ChainedBlock(crashLogViewModel, null, 22) as suspend CoroutineScope.() -> Any?) }
                    if (obj3 == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val message = obj3 as String?
                if (message != null) {
                    crashLogViewModel.crashState.value = PromptEvent(AskMode.Ask, message)
                }
                Unit
            }

            3 -> {
                val timerTicker: TimerTicker = this.ignoreMainScope as TimerTicker
                // On each resume this line rethrows a failure, which ends the loop. Otherwise the
                // tick carries on from the top of the body.
                p1.getOrThrow()
                // Each pass sets the time and then waits 1000 ms. The loop repeats only when delay
                // returns without suspending. When it suspends, the body returns
                // COROUTINE_SUSPENDED and is resumed about a second later. This body never
                // completes normally; it ends only through a failure passed in p1.
                do {
                    timerTicker.setTime(System.currentTimeMillis())
                    this.paginatorState = true
                } while (callSuspend(this) { delay(1000L) } !== COROUTINE_SUSPENDED)
                COROUTINE_SUSPENDED
            }

            4 -> {
                val configLoader: ConfigLoader = this.ignoreMainScope as ConfigLoader
                if (this.paginatorState) {
                    p1.getOrThrow()
                    Unit
                } else {
                    this.paginatorState = true
                    if (configLoader.load(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
            }

            5 -> {
                val reportViewModel: ReportViewModel = this.ignoreMainScope as ReportViewModel
                // Whether it comes from a resume or from the IO call, the result must be a Pair of
                // a nullable String and a List of String.
                val (first, second) = (if (this.paginatorState) {
                    p1.getOrThrow()
                } else {
                    this.paginatorState = true
                    val obj5: Any? = callSuspend(this) { withContext(Dispatchers.IO, CoreTaskLambda(2, null, 10) as suspend CoroutineScope.() -> Any?) }
                    if (obj5 == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    obj5
                }) as Pair<*, *>
                // The first element becomes coreStatus and the second becomes reportLog in a
                // single compareAndSet update.
                val str: String? = first as String?
                val list2: List<String> = second as List<String>
                while (true) {
                    val animeListState = reportViewModel.state.value
                    if (reportViewModel.state.compareAndSet(
                            animeListState,
                            (animeListState as SupportState).copy(
                                reportLog = list2,
                                coreStatus = str
                            )
                        )
                    ) break
                }

                Unit
            }

            6 -> {
                val serviceLauncher: ServiceLauncher = this.ignoreMainScope as ServiceLauncher
                if (this.paginatorState) {
                    p1.getOrThrow()
                    Unit
                } else {
                    // The counter starts at 1 and is shared with SnapshotReader. The resulting
                    // flow is then handed, together with Collector2, to ab1.f0.
                    val counter = Ref.IntRef()
                    counter.element = 1
                    val builders5 = bb1.e0(SnapshotReader(serviceLauncher, counter, 11))
                    val collector2 = Collector2(serviceLauncher, null)
                    this.paginatorState = true
                    if (ab1.f0(builders5, collector2, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
            }

            7 -> {
                val taskQueue: TaskQueue = this.ignoreMainScope as TaskQueue
                if (this.paginatorState) {
                    p1.getOrThrow()
                    Unit
                } else {
                    // coroutineScope waits for ScopeTask variant 6 and any children it starts
                    // before it returns.
                    this.paginatorState = true
                    if (callSuspend(this) { kotlinx.coroutines.coroutineScope(ScopeTask(taskQueue, null, 6) as suspend CoroutineScope.() -> Any?) } == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
            }

            8 -> {
                val connectionMonitor: ConnectionMonitor = this.ignoreMainScope as ConnectionMonitor
                if (this.paginatorState) {
                    p1.getOrThrow()
                    Unit
                } else {
                    val sampleFlow = connectionMonitor.sampleFlow
                    val unspecified = pt2(9205357640488583168L)
                    this.paginatorState = true
                    if (sampleFlow.d(this, unspecified) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
            }

            9 -> {
                val manager: rm4 = this.ignoreMainScope as rm4
                if (this.paginatorState) {
                    p1.getOrThrow()
                    Unit
                } else {
                    var selectedText: ei? = null
                    // The edit runs only when wo4.d on the range is false and manager.h() is true.
                    // If either check fails, selectedText stays null, nothing is edited and the
                    // body ends at once.
                    if (!wo4.d(manager.l().b) && manager.h()) {
                        selectedText = fb1.y(manager.l())
                        val before = fb1.A(manager.l(), manager.l().a.X.length)
                        val after = fb1.z(manager.l(), manager.l().a.X.length)
                        val builder = ci(before)
                        builder.a(after)
                        val text = builder.f()
                        val start = wo4.g(manager.l().b)
                        val f2 = rm4.b(text, b91.j(start, start))
                        manager.c.j(f2)
                        manager.r(zl1.None)
                        manager.a.e = true
                    }
                    // Hand the removed text to the clipboard, if one is attached
                    if (selectedText != null) {
                        val clipboard = manager.g
                        if (clipboard != null) {
                            val entry = yh2.W(selectedText)
                            // The flag is set only on this path. A body that skipped the clipboard
                            // has nothing to resume.
                            this.paginatorState = true
                            (clipboard as f9).a(entry)
                        }
                    }
                    Unit
                }
            }

            10 -> {
                val serverPingController: ServerPingController = this.ignoreMainScope as ServerPingController
                if (this.paginatorState) {
                    p1.getOrThrow()
                    Unit
                } else {
                    this.paginatorState = true
                    val results = Results()
                    if (serverPingController.connectionManager.a()
                            .a(Probe(results, serverPingController, 8), this) == COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
            }

            11 -> {
                val subscriptionUpdater: SubscriptionUpdater = this.ignoreMainScope as SubscriptionUpdater
                if (this.paginatorState) {
                    p1.getOrThrow()
                } else {
                    this.paginatorState = true
                    // The result of await is returned as it is. COROUTINE_SUSPENDED passes up, and
                    // on resume the value from p1 becomes the result.
                    subscriptionUpdater.await(this)
                }
            }

            12 -> {
                val remoteConfigSync: RemoteConfigSync = this.ignoreMainScope as RemoteConfigSync
                if (this.paginatorState) {
                    p1.getOrThrow()
                    Unit
                } else {
                    val anime_alt: Ref.IntRef = Ref.IntRef()
                    val h3 = remoteConfigSync.eventSource.a()
                    val ref = Probe(anime_alt, remoteConfigSync, 14)
                    this.paginatorState = true
                    if (h3.a(ref, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
            }

            13 -> {
                val backupRunner: BackupRunner = this.ignoreMainScope as BackupRunner
                if (this.paginatorState) {
                    p1.getOrThrow()
                    Unit
                } else {
                    this.paginatorState = true
                    if (backupRunner.run(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
            }

            14 -> {
                val systemNotifier: SystemNotifier = this.ignoreMainScope as SystemNotifier
                if (this.paginatorState) {
                    p1.getOrThrow()
                    Unit
                } else {
                    this.paginatorState = true
                    if (systemNotifier.send(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
            }

            15 -> {
                // This body has no suspension point. It calls my2.a with the receiver's package
                // manager, a ComponentName for RescheduleReceiver, the Boolean given to u and
                // ky2.d0.
                p1.getOrThrow()
                val context2: Context = this.ignoreMainScope as Context
                my2.a(
                    context2.packageManager,
                    ComponentName(context2, RescheduleReceiver::class.java),
                    this.paginatorState,
                    ky2.d0
                )
                Unit
            }

            16 -> {
                val list3: List<ServerItem> = this.ignoreMainScope as List<ServerItem>
                if (this.paginatorState) {
                    p1.getOrThrow()
                } else {
                    // Each item is turned into a string through parse(value()). The list is copied
                    // again into the ResultFlow, and the result of execute is returned directly.
                    val newList: ArrayList<String> = ArrayList(list3.size)
                    for (obj7: Any? in list3) {
                        newList.add(ServerItem.parse((obj7 as ServerItem).value()))
                    }
                    val aVar = ResultFlow(ArrayList(newList), false, DefaultDispatchers2.dispatcher())
                    this.paginatorState = true
                    Flow2.execute(aVar, this)
                }
            }

            17 -> {
                val userAssetActivity: UserAssetActivity = this.ignoreMainScope as UserAssetActivity
                if (this.paginatorState) {
                    p1.getOrThrow()
                    Unit
                } else {
                    // The assets are copied on whatever thread runs this body. Only ChainedBlock
                    // variant 25 is sent to the Main dispatcher afterwards.
                    val assets = userAssetActivity.assets
                    MultiUtils.copyAssets(userAssetActivity, assets)
                    this.paginatorState = true
                    val obj17: Any? = callSuspend(this) { withContext(
                        Dispatchers.Main,
                        ChainedBlock(
                            userAssetActivity,
                            null,
                            25
                        ) as suspend CoroutineScope.() -> Any?
                    ) }
                    if (obj17 == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
            }

            else -> {
                // Body 18 always waits 1000 ms before it checks the lock.
                if (this.paginatorState) {
                    p1.getOrThrow()
                } else {
                    this.paginatorState = true
                    if (callSuspend(this) { delay(1000L) } == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val workerLock: WorkerLock = this.ignoreMainScope as WorkerLock
                // The check and the update happen under one lock. Of two runs that reach this
                // point, only the first one to see released false with count 0 goes on. The second
                // sees released true and returns Unit. A count of 2, for example, also returns at
                // once with nothing changed.
                synchronized(workerLock.lock) {
                    if (workerLock.released || workerLock.count != 0) {
                        return Unit
                    }
                    workerLock.pending = null
                    // The callback runs after the synchronized block ends, so it runs without
                    // holding workerLock.lock.
                    workerLock.released = true
                }
                (workerLock.callback as ReleaseCallback).run()
                Unit
            }
        }
    }
}
