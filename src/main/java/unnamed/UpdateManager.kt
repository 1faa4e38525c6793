package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Base64
import androidx.annotation.StringRes
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.app.PendingIntent
import android.content.pm.PackageInstaller
import android.os.Bundle
import android.os.ResultReceiver
import com.belvetec.ang.service.TerUpdateIdleService
import java.util.UUID
import kotlin.coroutines.resume
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import online.lanvetro.ter.R
import online.lanvetro.ter.update.TerInstallReceiver

/**
 * Проверка и установка обновлений APK по манифесту, подписанному Ed25519.
 */
object UpdateManager {

    private val _state = MutableStateFlow<UpdateState>(IdleState)
    val state = _state.asStateFlow()

    /** SuspendTask kind 26's progress (its update download; plain, another version's). */
    @JvmField
    val progress = ProgressFlow()

    private val lock = Mutex()

    /** Время последней проверки; сбрасывается в 0, если запрос манифеста не удался. */
    @Volatile
    var lastCheck: Long = 0L
        private set

    /**
     * Сведения об обновлении из текущего состояния, если они в нём есть.
     */
    fun getUpdateInfo(): UpdateInfo? = when (val s = state.value) {
        is ReadyState -> s.info
        is PendingInstall -> s.info
        is DownloadingState -> s.info
        is VerifyingState -> s.info
        is InstallingState -> s.info
        is ErrorState2 -> s.info
        IdleState -> null
    }

    /** The installed version code as the manifest compares it (AppSettingsLambda kind 13 too). */
    @JvmStatic
    fun getInstalledVersionCode(context: Context): Long = context.packageManager
            .getPackageInfo(context.packageName, 0).longVersionCode % 1000000L

    /** Whether this app may ask the system to install packages (AppSettingsLambda's last kind too). */
    @JvmStatic
    fun canInstallPackages(context: Context): Boolean = context.packageManager.canRequestPackageInstalls()

    suspend fun checkUpdate(context: Context, checkedAt: Long) {
        // A new check must not overwrite the state while an APK is being downloaded, verified or
        // installed.
        when (state.value) {
            is DownloadingState, is VerifyingState, is InstallingState -> return
            else -> Unit
        }
        // A check already in progress makes this call return at once instead of queuing a second
        // manifest request.
        if (!lock.tryLock()) return
        try {
            // Recorded before the request; a failed request resets it to 0.
            lastCheck = checkedAt
            fetchUpdate(context)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Загружает манифест, проверяет его подпись и поля. Если версия новее установленной,
     * переводит состояние в [ReadyState] с размером APK; если актуальна — сбрасывает готовое,
     * ожидающее и ошибочное состояние. Ошибка проверки состояние не меняет.
     */
    private suspend fun fetchUpdate(context: Context) {
        val response = ApiService.request("https://updates.example/app/latest-android.json", 12000L)
        if (!response.isSuccess) {
            lastCheck = 0L
            return
        }

        val body = response.body
        // Only the last six decimal digits are compared, e.g. 2001000123 becomes 123; the
        // manifest's version_code and the APK check use the same reduction.
        val currentVersionCode = getInstalledVersionCode(context)

        val result = run {
            // Кривой манифест — то же «нет апдейта», что сбой сети, а не причина показывать ошибку.
            val json = try {
                if (body == null) return@run CheckFailed("empty")
                (JsonParser.parseString(body) as? JsonObject)?.asJsonObject
            } catch (e: Exception) {
                null
            } ?: return@run CheckFailed("json")
            val version = json.stringField("version")
            val notes = json.stringField("notes_ru")
            val downloadUrl = json.stringField("url_apk")
            val sha256 = json.stringField("sha256_apk")
            val versionCodeText = json.stringField("version_code")
            val versionCode = versionCodeText.toLongOrNull()
                ?: return@run CheckFailed("version_code")
            val pubKey = runCatching { Base64.decode("UY3t29AZHAZ1eI4EjbZvD0x7P2a5gx6XNcO+uje7sj4=", Base64.DEFAULT) }.getOrNull()
                ?: return@run CheckFailed("key")
            val signature = runCatching { Base64.decode(json.stringField("signature"), Base64.DEFAULT) }.getOrNull()
                ?: return@run CheckFailed("signature")
            // These bytes must match the signed text exactly, with the same header, field order
            // and raw version_code text, so any change here invalidates existing signatures.
            val signedCanonical = buildString {
                append("TER-ANDROID-UPDATE-1\n")
                appendField("version", version)
                appendField("version_code", versionCodeText)
                appendField("notes_ru", notes)
                appendField("url_apk", downloadUrl)
                appendField("sha256_apk", sha256)
            }.toByteArray(Charsets.UTF_8)

            // Проверка Ed25519: [S]B == R + [k]A, где k = SHA-512(R || A || M) mod L.
            val signatureValid = run verify@{
                if (pubKey.size != 32 || signature.size != 64) return@verify false
                val publicPoint = CurveMath.decodePoint(pubKey) ?: return@verify false
                val rBytes = signature.copyOfRange(0, 32)
                val rPoint = CurveMath.decodePoint(rBytes) ?: return@verify false
                // S is little-endian in the signature; reversing gives BigInteger's big-endian
                // order, and signum 1 keeps it non-negative.
                val s = BigInteger(1, signature.copyOfRange(32, 64).reversedArray())
                // Rejecting S at or above L allows only one valid S for each signature.
                if (s >= CurveMath.GROUP_ORDER) return@verify false
                val digest = MessageDigest.getInstance("SHA-512")
                // The hash input order is R, then the public key, then the message.
                for (part in arrayOf(rBytes, pubKey, signedCanonical)) {
                    digest.update(part)
                }
                // The 64-byte digest is also read little-endian before reduction mod L.
                val k = BigInteger(1, digest.digest().reversedArray()).mod(CurveMath.GROUP_ORDER)
                val left = CurveMath.scalarMultiply(s, CurveMath.BASE_POINT)
                val right = CurveMath.add2(rPoint, CurveMath.scalarMultiply(k, publicPoint))
                // Точки сравниваются в проективных координатах: X1·Z2 ≡ X2·Z1 и Y1·Z2 ≡ Y2·Z1 (mod P).
                (left.primary * right.tertiary - right.primary * left.tertiary).mod(CurveMath.FIELD_PRIME).signum() == 0 &&
                    (left.secondary * right.tertiary - right.secondary * left.tertiary).mod(CurveMath.FIELD_PRIME).signum() == 0
            }
            // Fields are validated only after the signature passes, so every check below runs on
            // signed data.
            if (!signatureValid) return@run CheckFailed("signature")
            if (version.isBlank() || versionCode <= 0L) return@run CheckFailed("version")
            if (!downloadUrl.isValidUrl()) return@run CheckFailed("url")
            // Only lowercase hex is accepted here.
            if (!"^[0-9a-f]{64}$".toRegex().matches(sha256)) return@run CheckFailed("sha256")
            // An equal code counts as up to date.
            if (versionCode <= currentVersionCode) UpToDate else UpdateAvailable(
                UpdateInfo(version, versionCode, notes, downloadUrl, sha256, sizeBytes = null)
            )
        }

        when (result) {
            is UpdateAvailable -> {
                val current = state.value
                // Та же версия уже готова к установке — повторно размер не запрашиваем.
                if (current is ReadyState && current.info.versionCode == result.info.versionCode) return
                // null, если сервер не сообщил размер.
                @Suppress("UNCHECKED_CAST")
                val sizeBytes = withContext(Dispatchers.IO, ChainedBlock(result, null, 23.toByte()) as suspend CoroutineScope.() -> Long?)
                val info = result.info
                _state.value = ReadyState(info.copy(sizeBytes = sizeBytes))
            }
            UpToDate -> {
                val current = state.value
                // An up-to-date answer clears offers and errors but leaves Idle as it is.
                if (current is ReadyState || current is ErrorState2 || current is PendingInstall) _state.value = IdleState
            }
            is CheckFailed -> Unit
        }
    }

    /**
     * Скачивает, проверяет и устанавливает обновление.
     *
     * @return Intent на экран разрешения установки из неизвестных источников, если разрешения
     *         ещё нет (состояние становится [PendingInstall]); иначе null.
     */
    suspend fun install(context: Context): Intent? {
        val info = when (val current = state.value) {
            is ReadyState -> current.info
            is PendingInstall -> current.info
            is ErrorState2 -> current.info ?: return null
            else -> return null
        }

        // Permission is checked before downloading; the caller must launch the returned Intent,
        // and install can resume from PendingInstall.
        if (!canInstallPackages(context)) {
            _state.value = PendingInstall(info)
            return Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${context.packageName}")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Fixed path: each attempt overwrites the previous file, and fail deletes it.
        val dest = File(context.cacheDir, "update/TER-update.apk")
        if (!idle(context, info, dest)) return null
        try {
            _state.value = DownloadingState(info, 0, 0L, 0L)
            val sha256 = withContext(Dispatchers.IO) {
                downloadApk(info, dest)
            }
            // Null means the download itself failed; otherwise this is the file's SHA-256 hex.
            if (sha256 == null) {
                fail(info, R.string.ter_update_err_download, dest)
                return null
            }
            _state.value = VerifyingState(info)

            // Хеш скачанного файла должен совпасть с хешем из подписанного манифеста.
            if (sha256.lowercase() != info.sha256.lowercase()) {
                fail(info, R.string.ter_update_err_hash, dest)
                return null
            }

            // A matching hash is not enough: this rejects an APK from another package, version or
            // signer.
            if (!verifySignature(context, dest, info)) {
                fail(info, R.string.ter_update_err_cert, dest)
                return null
            }

            if (!idle(context, info, dest)) return null
            _state.value = InstallingState(info)
            withContext(Dispatchers.IO) {
                installApk(context, dest)
            }
        } catch (e: Exception) {
            fail(info, R.string.ter_update_err_install, dest)
            return null
        }
        // Null is returned after installApk as well; the outcome is reported only through state.
        return null
    }

    /**
     * Asks TerUpdateIdleService whether the app is idle, before the download and again before the
     * commit (joined from UpdateInstaller, whose ApkPreparationTask and installApk wait up to 9 s
     * for it). The answer's code is InstallSafety's ordinal: ACTIVE fails with err_active,
     * UNPROVEN or no answer with err_unproven.
     */
    private suspend fun idle(context: Context, info: UpdateInfo, file: File): Boolean {
        val safety = withTimeoutOrNull(9000L) {
            suspendCancellableCoroutine { cont ->
                val receiver = object : ResultReceiver(null) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        if (cont.isActive) cont.resume(resultCode)
                    }
                }
                context.startForegroundService(
                    Intent(context, TerUpdateIdleService::class.java)
                        .putExtra("requestId", UUID.randomUUID().toString()).putExtra("updateIdleResult", receiver)
                )
            }
        }
        if (safety == InstallSafety.SAFE_TO_INSTALL.ordinal) return true
        fail(info, if (safety == InstallSafety.ACTIVE.ordinal) R.string.ter_update_err_active else R.string.ter_update_err_unproven, file)
        return false
    }

    /** The system installer's answer that the install did not happen (TerInstallReceiver). */
    fun installFailed() {
        _state.value = ErrorState2(getUpdateInfo(), R.string.ter_update_err_install)
    }

    /**
     * Проверяет, что APK — этот же пакет с ожидаемым versionCode и подписан единственным
     * сертификатом с известным отпечатком SHA-256.
     */
    private fun verifySignature(context: Context, file: File, info: UpdateInfo): Boolean {
        val pm = context.packageManager
        val packageInfo = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> pm.getPackageArchiveInfo(
                file.absolutePath, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
            )
            else -> @Suppress("DEPRECATION") pm.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNING_CERTIFICATES)
        }
        if (packageInfo == null) return false
        if (packageInfo.packageName != context.packageName) return false
        // Same six-digit reduction as in fetchUpdate, so the APK must carry the code the manifest
        // signed.
        if (packageInfo.longVersionCode % 1000000L != info.versionCode) return false

        val signingInfo = packageInfo.signingInfo ?: return false
        if (signingInfo.hasMultipleSigners()) return false
        val signers = signingInfo.apkContentsSigners
        // Допускается ровно один подписант.
        if (signers == null || signers.size != 1) return false

        // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters.
        val fingerprintHex = MessageDigest.getInstance("SHA-256")
            .digest(signers[0].toByteArray())
            .joinToString("") { "%02x".format(it) }
        // Colons are stripped so a colon-separated fingerprint still compares equal.
        return fingerprintHex.replace(":", "").lowercase() ==
            "379a1a9a709446f01df4824258ce5a1d7d9d89f6851dec66dd9d22464b653258".replace(":", "").lowercase()
    }

    private fun fail(info: UpdateInfo?, @StringRes messageRes: Int, file: File) {
        // A failed delete is ignored so the error state is always set.
        try {
            file.delete()
        } catch (e: Throwable) {
        }
        _state.value = ErrorState2(info, messageRes)
    }

    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    /** Its requests go through ApiService's rebase: a setting may send the update server's URLs to this machine. */
    @JvmField
    val httpClient = lazy { OkHttpClient.Builder().addInterceptor(ApiService.rebasing).build() }

    /**
     * Скачивает APK в [dest] и возвращает его SHA-256 (hex) или null, если загрузка отклонена.
     * Прогресс публикуется как [DownloadingState], когда длина известна.
     */
    private fun downloadApk(info: UpdateInfo, dest: File): String? {
        if (!info.url.isValidUrl()) return null
        dest.parentFile?.mkdirs()
        val request = Request.Builder().url(info.url).header("User-Agent", "TER-Android/0.1").build()
        httpClient.value.newCall(request).execute().use { response ->
            if (response.code != 200) return null
            val body = response.body ?: return null
            // -1 when the server sends no length; the limit is checked again on the running total.
            val contentLength = body.contentLength()
            if (contentLength > 209715200L) return null
            val digest = MessageDigest.getInstance("SHA-256")
            body.byteStream().use { input ->
                FileOutputStream(dest).use { output ->
                    val buffer = ByteArray(65536)
                    var total = 0L
                    var lastPercent = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        total += read
                        if (total > 209715200L) return null
                        digest.update(buffer, 0, read)
                        output.write(buffer, 0, read)
                        val percent = if (contentLength > 0L) (100L * total / contentLength).toInt() else -1
                        if (percent >= 0 && percent != lastPercent) {
                            _state.value = DownloadingState(info, percent, total, contentLength)
                            lastPercent = percent
                        }
                    }
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }
    }

    /**
     * Передаёт файл системному установщику как полную установку этого же пакета; итог приходит в
     * [TerInstallReceiver].
     */
    private fun installApk(context: Context, file: File) {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        val sessionId = installer.createSession(params)
        try {
        installer.openSession(sessionId).use { session ->
            file.inputStream().use { input ->
                session.openWrite("ter.apk", 0L, file.length()).use { output ->
                    StreamUtils.copyStream(input, output)
                    session.fsync(output)
                }
            }
            // The installer adds its status extras to the intent, so it must be mutable.
            session.commit(
                PendingIntent.getBroadcast(
                    context, sessionId,
                    Intent(context, TerInstallReceiver::class.java).setPackage(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                ).intentSender
            )
        }
        } catch (e: Exception) {
            runCatching { installer.abandonSession(sessionId) }
            throw e
        }
    }
}
