package com.belvetec.ang.dto.entities

import com.belvetec.ang.enums.EConfigType

/**
 * One stored server profile, kept as JSON in the PROFILE_FULL_CONFIG store under its guid.
 * The order of the constructor's fields is the one ProfileConfig.applyTo passes to copy (its
 * positions 1-58): the fields it keeps through componentN() are configVersion (1), subscriptionId
 * (3), addedTime (4), description (6), remoteDNS (20), finalMask (21), verifyPeerCertByName (49)
 * and the policy group and proxy chain fields (52-57). The share links fill them (ShareLinkImporter),
 * the editors change them and the core config is built from them.
 */
data class ProfileItem(
    var configVersion: Int = 4,
    var configType: EConfigType,
    var subscriptionId: String = "",
    var addedTime: Long = System.currentTimeMillis(),
    var remarks: String = "",
    var description: String? = null,
    var server: String? = null,
    var serverPort: String? = null,
    var password: String? = null,
    var method: String? = null,
    var flow: String? = null,
    var username: String? = null,
    var network: String? = null,
    var headerType: String? = null,
    var host: String? = null,
    var path: String? = null,
    var mode: String? = null,
    var upMbps: Int? = null,
    var downMbps: Int? = null,
    var remoteDNS: String? = null,
    var finalMask: String? = null,
    var seed: String? = null,
    var quicSecurity: String? = null,
    var quicKey: String? = null,
    var authority: String? = null,
    var serviceName: String? = null,
    var xhttpMode: String? = null,
    var security: String? = null,
    var sni: String? = null,
    var alpn: String? = null,
    var fingerPrint: String? = null,
    var insecure: Boolean? = null,
    var echConfigList: String? = null,
    var echForceQuery: String? = null,
    var pinnedCA256: String? = null,
    var publicKey: String? = null,
    var shortId: String? = null,
    var spiderX: String? = null,
    var mldsa65Verify: String? = null,
    var secretKey: String? = null,
    var localAddress: String? = null,
    var reserved: String? = null,
    var preSharedKey: String? = null,
    var mtu: Int? = null,
    var keepAlive: String? = null,
    var obfsPassword: String? = null,
    var portHopping: String? = null,
    var portHoppingInterval: String? = null,
    var verifyPeerCertByName: String? = null,
    var pinSHA256: String? = null,
    var bandwidth: String? = null,
    var policyGroupType: String? = null,
    var policyGroupSubscriptionId: String? = null,
    var policyGroupFilter: String? = null,
    var policyGroupTestOutbounds: Boolean? = null,
    var policyGroupFallbackTag: String? = null,
    var proxyChainProfiles: String? = null,
    var xhttpExtra: String? = null,
) {
    /** The short form the tests and the home screen use: type, subscription, remarks, address. */
    @JvmOverloads
    constructor(
        configType: EConfigType,
        subscriptionId: String = "",
        remarks: String = "",
        server: String? = null,
        serverPort: String? = null,
        pinnedCA256: String? = null,
        pinSHA256: String? = null,
    ) : this(configType = configType, subscriptionId = subscriptionId, remarks = remarks, server = server,
        serverPort = serverPort, pinnedCA256 = pinnedCA256, pinSHA256 = pinSHA256, configVersion = 4)

    /**
     * What makes two profiles the same server for the duplicate removal: everything but the
     * remarks, the description, the subscription and the time it was added.
     */
    fun duplicateIdentity(): ProfileItem = copy(remarks = "", description = null, subscriptionId = "", addedTime = 0L)

    companion object {
        @JvmStatic
        fun create(configType: EConfigType): ProfileItem = ProfileItem(configType = configType, configVersion = 4)
    }
}
