/*
 * Gson-serialized body for starting a login, with snake_case field names; trialCode defaults to
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoginStartRequest(
    @SerializedName(value = "device_name")
    val deviceName: String,
    @SerializedName(value = "platform")
    val platform: String,
    @SerializedName(value = "trial_code")
    val trialCode: String? = null,
)
