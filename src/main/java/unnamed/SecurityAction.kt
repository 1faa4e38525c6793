package unnamed

import android.content.Context
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.enums.EConfigType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import online.lanvetro.ter.R

/**
 * The click of an editor's certificate fetch button (security "tls"): with an address and a port
 * in the form, it takes the profile as it would be saved (profile), asks the core for the SHA-256
 * of the server's certificate (QUIC for Hysteria2, TLS otherwise; port 443 when unset) and puts it
 * into the pinned certificate field, with a toast either way. The button is disabled while a fetch
 * runs (form.saving). The fetch runs as SuspendBlock kind 7 (ChainedBlock kind 0, CertFetchBlock,
 * on the IO dispatcher); the pending CoroutineTask kind 1 holds these checks too.
 * Other names its callers used: CoroutineTask(ProfileConfig, Context, Action, CoroutineScope).
 */
class SecurityAction(
    private val form: ProfileConfig,
    private val context: Context,
    private val profile: Action0,
    private val scope: CoroutineScope,
) : Action0 {
    override fun invoke(): Any {
        if (StringUtils.isBlank(form.server.value)) {
            ToastUtils.show(context, R.string.server_lab_address)
            return Unit
        }
        if (form.currentType() != EConfigType.HYSTERIA2 && (form.serverPort.value?.toIntOrNull() ?: 0) <= 0) {
            ToastUtils.show(context, R.string.server_lab_port)
            return Unit
        }
        val item = profile.invoke() as ProfileItem
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = SuspendBlock(form, context, item, null, 7.toByte()) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
