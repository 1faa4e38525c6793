/*
 * Checks for, verifies and installs updates to this app, and publishes progress as an UpdateState
 * in one shared state flow. runUpdateCheck gets a FetchOutcome from fetchRemoteInfo and folds it
 * into the state with UpdateMutex.reduce. startUpdate takes the target from an Available, Failed
 * or NeedsPermission state, checks install permission, prepares the APK in the cache directory,
 * and moves the state to Pending or Failed. installApk streams a file into a PackageInstaller
 * session. isApkValid checks an archive's package name, version code and single signing
 * certificate. In a non-forced check, state writes happen under updateMutex.lock, and installLock
 * keeps two non-forced checks from overlapping.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import online.lanvetro.ter.R
import online.lanvetro.ter.update.TerInstallReceiver

internal object UpdateInstaller {
    /**
     * Starts at Idle; outside code reads it through the read-only updateStateFlow.
     */
    val stateFlow = MutableStateFlow<UpdateState>(Idle)
    val updateStateFlow = stateFlow.asStateFlow()
    /**
     * Wraps this same flow, so the states it reduces land in stateFlow.
     */
    val updateMutex = UpdateMutex(stateFlow)
    val httpClientConfig = HttpClientConfig(HttpClientOptions())
    /**
     * Taken with tryLock and never waited on, so a second non-forced check returns instead of
     * queueing.
     */
    val installLock = SessionHolder()

    /**
     * Returns the target held by any state that has one. Because this when has no else branch, a
     * new state type must be handled here before the code compiles.
     */
    fun getUpdateInfo(): UpdateInfo? =
        when (val s = stateFlow.value) {
            is Available -> s.a
            is Failed -> s.a
            is NeedsPermission -> s.a
            is Preparing -> s.a
            is Installing -> s.a
            is Pending -> s.a
            is Ready -> s.a
            Idle, Checking -> null
        }

    /**
     * Returns true only when the archive parses, names this app's package, has a version code
     * whose low six digits equal target.versionCode, and has exactly one signer whose certificate
     * SHA-256 matches the pinned value.
     */
    fun isApkValid(
        context: Context,
        file: File,
        target: UpdateInfo,
    ): Boolean {
        val packageManager = context.packageManager
        val filePath = file.absolutePath
        // On API 33 and above the flags are wrapped in PackageInfoFlags; below that flags stays
        // null and the int overload is used, so the !! is only reached where flags was set.
        val flags = if (Build.VERSION.SDK_INT >= 33) {
            PackageManager.PackageInfoFlags.of(
                PackageManager.GET_SIGNING_CERTIFICATES.toLong(),
            )
        } else {
            null
        }
        val packageInfo: PackageInfo? = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageArchiveInfo(
                filePath,
                flags!!,
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager
                .getPackageArchiveInfo(
                    filePath,
                    if (Build.VERSION.SDK_INT > 28) {
                        PackageManager.GET_SIGNING_CERTIFICATES
                    } else if (Build.VERSION.SDK_INT == 28) {
                        PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES
                    } else {
                        PackageManager.GET_SIGNATURES
                    },
                )
        }
        // Null means the file could not be parsed as a package.
        if (packageInfo == null) return false
        if (packageInfo.packageName != context.packageName) return false
        val archiveCode = if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
        // Only the low six digits are compared: archive code 3_000_042 matches a target of 42,
        // while 3_000_043 does not.
        if (archiveCode % 1_000_000L != target.versionCode) return false
        // Multiple signers, missing signing data, or anything other than exactly one certificate
        // yields null, and the elvis then returns false.
        val signingBytes = if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.signingInfo
                ?.takeIf { !it.hasMultipleSigners() }
                ?.apkContentsSigners
                ?.singleOrNull()
                ?.toByteArray()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.signatures?.singleOrNull()
                ?.toByteArray()
        } ?: return false
        // Hex-encodes the 32-byte digest as 64 lowercase characters; both sides drop colons and
        // are lowercased, so the constant may be written with colons or capitals.
        val digest =
            MessageDigest
                .getInstance("SHA-256")
                .digest(signingBytes)
                .joinToString("") { "%02x".format(it) }
                .replace(":", "")
        // The archive must be signed with the pinned release certificate.
        return digest.lowercase() ==
            "379a1a9a709446f01df4824258ce5a1d7d9d89f6851dec66dd9d22464b653258".replace(":", "").lowercase()
    }

    /**
     * Deletes the file and ignores any error, then publishes Failed with a string resource id;
     * every caller returns null right after.
     */
    fun failUpdate(
        target: UpdateInfo,
        reason: Int,
        file: File,
    ) {
        runCatching { file.delete() }
        stateFlow.value = Failed(target, reason)
    }

    /**
     * Below API 26 there is no per-app install permission to check, so the result is always true.
     */
    fun canInstallPackages(context: Context): Boolean =
        Build.VERSION.SDK_INT < 26 || context.packageManager.canRequestPackageInstalls()

    /**
     * Reduces the installed version code the same way isApkValid does, so 2_000_057 becomes 57 and
     * the two can be compared.
     */
    fun getInstalledVersionCode(context: Context): Long {
        val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
            context.packageManager
                .getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags
                        .of(0),
                )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager
                .getPackageInfo(context.packageName, 0)
        }
        val longVersion = if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
        return longVersion % 1_000_000L
    }

    /**
     * Volatile because check coroutines write it. A check sets it to nowMillis when it starts, and
     * fetchRemoteInfo sets it back to 0 when the fetch fails.
     */
    @Volatile
    var pendingVersionCode: Long = 0L

    /**
     * Returns at once while an install is under way. A forced check hands the work to
     * updateMutex.run. A non-forced check does the fetch and reduce inline and gives up without
     * waiting if another check holds installLock.
     */
    suspend fun runUpdateCheck(
        context: Context,
        nowMillis: Long = System.currentTimeMillis(),
        force: Boolean = false,
    ) {
        val currentState = stateFlow.value
        if (currentState is Preparing || currentState is Installing || currentState is Pending) return

        if (!force) {
            if (!installLock.tryLock()) return
            try {
                // Read again after taking the lock, because the state may have moved into an
                // install between the first read and tryLock.
                val inProgress = stateFlow.value
                if (inProgress is Preparing || inProgress is Installing || inProgress is Pending) return
                // Reads closed under the same lock that guards the later state write.
                val closed = synchronized(updateMutex.lock) { updateMutex.closed }
                if (closed) return
                pendingVersionCode = nowMillis
                val result =
                    try {
                        fetchRemoteInfo(context)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (_: Exception) {
                        FetchFailed
                    }
                // The result is dropped if the mutex was closed during the fetch; otherwise the
                // new state is reduced from the latest state under the lock.
                synchronized(updateMutex.lock) {
                    if (!updateMutex.closed) {
                        updateMutex.stateFlow.value =
                            UpdateMutex.reduce(
                                updateMutex.stateFlow.value,
                                result,
                                updateChecked = false,
                            )
                    }
                }
            } finally {
                // Released on every exit, including the early returns and cancellation.
                installLock.unlock()
            }
            return
        }

        updateMutex.run(ResultFetchCoroutine(nowMillis, context))
    }

    /**
     * Resolves the manifest URL on IO and fetches it with a 12-second timeout. It then verifies
     * the body against the stored code and digest on Default. Manifest maps to FoundUpdate,
     * Unchanged to UpToDate and Rejected to Incompatible.
     */
    suspend fun fetchRemoteInfo(context: Context): FetchOutcome {
        val manifestUrl =
            withContext(Dispatchers.IO) {
                ServerSortTask().run()
            }
        val result =
            try {
                HttpClient.fetch(url = manifestUrl, timeoutMs = 12_000L)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // A thrown error and an unsuccessful response both reset pendingVersionCode before
                // returning FetchFailed.
                pendingVersionCode = 0L
                return FetchFailed
            }
        if (!result.isSuccess) {
            pendingVersionCode = 0L
            return FetchFailed
        }

        val (storedCode, storedDigest) =
            withContext(Dispatchers.IO) {
                AppSettingsLambda(
                    context,
                ).run()
            }
        return when (
            val vc = withContext(Dispatchers.Default) {
                UpdateManifestVerifier(
                    body = result,
                    storedCode = storedCode,
                    storedDigest = storedDigest,
                ).run()
            }
        ) {
            is Manifest -> {
                // Computed from the verified manifest and stored as effectiveCode next to the
                // manifest fields.
                val effective =
                    withContext(Dispatchers.IO) {
                        ServerMapTask(
                            vc,
                        ).run()
                    }
                val a = vc.a
                val target =
                    UpdateInfo(
                        downloadUrl = a.downloadUrl,
                        versionCode = a.versionCode,
                        expectedSha256 = a.expectedSha256,
                        versionName = a.versionName,
                        releaseNotes = a.releaseNotes,
                        effectiveCode = effective,
                    )
                FoundUpdate(target)
            }
            Unchanged -> UpToDate
            is Rejected -> Incompatible
        }
    }

    /**
     * Creates a full-install session limited to this package and copies the file into it. It then
     * waits up to 9000 ms for a status and commits. The result is InstallSuccess only when
     * awaitCommit reports success.
     */
    suspend fun installApk(
        context: Context,
        file: File,
    ): InstallResult {
        val packageInstaller = context.packageManager.packageInstaller
        val sessionId =
            packageInstaller.createSession(
                PackageInstaller.SessionParams(
                    PackageInstaller.SessionParams.MODE_FULL_INSTALL,
                ).apply {
                    setAppPackageName(context.packageName)
                },
            )
        val session = packageInstaller.openSession(sessionId)
        // Set once the session has been handed over to the installer.
        val committed = SpeedMonitor()
        return try {
            file.inputStream().use { input ->
                session.openWrite(
                    "ter.apk",
                    0L,
                    file.length(),
                ).use { output ->
                    StreamUtils.copyStream(input, output)
                    // Flushes the written bytes to the session before the commit.
                    session.fsync(output)
                }
            }
            // Using sessionId as the request code gives each session its own PendingIntent.
            // FLAG_MUTABLE lets the installer add its status extras to the broadcast.
            val callback =
                PendingIntent.getBroadcast(
                    context,
                    sessionId,
                    Intent(context, TerInstallReceiver::class.java).setPackage(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                )
            val status = ServerTester.awaitStatus(9000L, InstallWaitTask(context))
            val ok = LayoutInvalidator
                .awaitCommit(
                    status,
                    SessionCommitTask(session, callback, committed),
                )
            // On failure, the status from the wait is passed on inside InstallFailure.
            if (ok) InstallSuccess else InstallFailure(status)
        } finally {
            // If the session was never handed over, it is abandoned so it does not linger; the
            // session is closed in every case.
            if (!committed.value) runCatching { session.abandon() }
            session.close()
        }
    }

    /**
     * Returns a settings Intent when install permission is missing and null in every other case,
     * so callers learn the outcome from stateFlow. A Failed state with no target returns null.
     */
    suspend fun startUpdate(context: Context): android.content.Intent? {
        val target =
            when (val s = stateFlow.value) {
                is Available -> s.a
                is Failed -> s.a ?: return null
                is NeedsPermission -> s.a
                else -> return null
            }
        val allowed =
            withContext(Dispatchers.IO) {
                canInstallPackages(context)
            }
        if (!allowed) {
            // NeedsPermission keeps the target, so a later call resumes from this state.
            stateFlow.value = NeedsPermission(target)
            return android.content.Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${context.packageName}"),
            ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // A fixed path, so each attempt overwrites the same file, and failUpdate removes it.
        val downloadDir = File(context.cacheDir, "update")
        val file = File(downloadDir, "TER-update.apk")
        val ready =
            try {
                withContext(Dispatchers.IO) {
                    ApkPreparationTask(
                        context,
                        target,
                        file,
                    ).run()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                failUpdate(target, R.string.ter_update_err_install, file)
                return null
            }
        when (ready) {
            is SessionError -> {
                failUpdate(
                    target,
                    if (ready.a == 2) {
                        R.string.ter_update_err_active
                    } else {
                        R.string.ter_update_err_unproven
                    },
                    file,
                )
                return null
            }
            is SessionReady -> {
                when (val outcome = ready.a) {
                    is CommitFailure -> {
                        failUpdate(target, outcome.a, file)
                        return null
                    }
                    CommitSuccess -> {
                        // Set before BackgroundTask runs, so runUpdateCheck returns early while
                        // the install proceeds.
                        stateFlow.value = Pending(target)
                        val result =
                            try {
                                withContext(Dispatchers.IO) {
                                    BackgroundTask(
                                        context,
                                        file,
                                    ).run()
                                }
                            } catch (_: Exception) {
                                failUpdate(target, R.string.ter_update_err_install, file)
                                return null
                            }
                        // InstallFailure codes use the same mapping: 2 means active, anything else
                        // means unproven.
                        if (result is InstallFailure) {
                            failUpdate(
                                target,
                                if (result.code == 2) {
                                    R.string.ter_update_err_active
                                } else {
                                    R.string.ter_update_err_unproven
                                },
                                file,
                            )
                            return null
                        }
                        // On success this method leaves the state at Pending.
                        return null
                    }
                }
            }
        }
    }
}
