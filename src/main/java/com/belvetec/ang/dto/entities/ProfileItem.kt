package com.belvetec.ang.dto.entities

import com.belvetec.ang.enums.EConfigType

/**
 * One stored server profile, kept as JSON in the PROFILE_FULL_CONFIG store under its guid.
 */
data class ProfileItem(
    var configType: EConfigType,
    var subscriptionId: String = "",
    var remarks: String = "",
    var server: String? = null,
    var serverPort: String? = null,
    var pinnedCA256: String? = null,
    var pinSHA256: String? = null,
) {
    var network: String? = null
    var security: String? = null
}
