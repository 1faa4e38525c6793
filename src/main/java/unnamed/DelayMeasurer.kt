/*
 * The delay of one profile through the core: the core's outbound delay over the profile's built
 * config and the test URL (Libv2ray.measureOutboundDelay); a failed measurement is -2 (the kind is
 * named in its log line). The request is a ProfileTestClient (config, test URL). Other names:
 * RealPingStrategyRouter.measure (RealPingTester.java), whose request is ConfigPayload; TaskSwitch
 * tag 14 holds the same native call among 28 unrelated bodies and can't compile whole.
 */
package unnamed

import android.util.Log
import com.belvetec.ang.enums.EConfigType
import libv2ray.Libv2ray

object DelayMeasurer {
    @JvmStatic
    fun measure(type: EConfigType, client: ProfileTestClient): Long {
        return try {
            Libv2ray.measureOutboundDelay(requireNotNull(client.config.content), client.testUrl)
        } catch (e: Exception) {
            AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "real-ping measurement failed ($type)", e)
            -2L
        }
    }
}
