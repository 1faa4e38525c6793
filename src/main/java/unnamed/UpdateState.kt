package unnamed

import androidx.annotation.StringRes

/**
 * An update offered by a signed manifest: its version, its version code (six low digits), the
 * release notes, the APK's URL and SHA-256, and the APK's size when the server told it.
 */
data class UpdateInfo(
    val version: String,
    val versionCode: Long,
    val notes: String,
    val url: String,
    val sha256: String,
    val sizeBytes: Long?,
)

/** Where UpdateManager stands: idle, an update ready, or a step of its install. */
sealed interface UpdateState

data object IdleState : UpdateState

data class ReadyState(val info: UpdateInfo) : UpdateState

/** The install waits for the permission to install unknown apps. */
data class PendingInstall(val info: UpdateInfo) : UpdateState

data class DownloadingState(val info: UpdateInfo, val progress: Int, val downloaded: Long, val total: Long) : UpdateState

data class VerifyingState(val info: UpdateInfo) : UpdateState

data class InstallingState(val info: UpdateInfo) : UpdateState

data class ErrorState2(val info: UpdateInfo?, @StringRes val messageRes: Int) : UpdateState

/**
 * What one manifest check found. Other names callers used: FoundUpdate for UpdateAvailable,
 * UpdateRejected for CheckFailed (its reason: "empty", "json", "signature", "version", ...).
 */
sealed interface FetchOutcome

data class UpdateAvailable(val info: UpdateInfo) : FetchOutcome

data object UpToDate : FetchOutcome

data class CheckFailed(val reason: String) : FetchOutcome
