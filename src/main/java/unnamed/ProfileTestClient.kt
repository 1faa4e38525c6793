/*
 * One delay request of the test service: a profile's built core config and the test URL (kind 14).
 */
package unnamed

import com.belvetec.ang.dto.ConfigResult

class ProfileTestClient(val config: ConfigResult, val testUrl: String, val kind: Int)
