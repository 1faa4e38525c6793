/*
 * Holds an editable server profile as one observable box per field, each created through
 * JsonParser.mutableStateOf and seeded from the constructor argument of the same name, plus four
 * error flags and a saving flag that start false. Callers read and write each box's value directly
 * or through the small getters and setters. applyTo reads the current type, keeps only the fields
 * that apply to that type, parses the numeric ones and returns profileItem.copy. Every argument to
 * copy is passed by position, so their order must follow ProfileItem's own property order exactly.
 * A single saver shared by all instances sits in the companion object.
 */
package unnamed

import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.enums.EConfigType
import com.belvetec.ang.enums.NetworkType
import unnamed.MutableState as ValueBox
import unnamed.StateFactory as JsonParser

/**
 * Each constructor argument only seeds the box of the same name below, and type seeds configType.
 * After construction the boxes are the only source of values and the plain arguments are not kept.
 */
class ProfileConfig(
    type: EConfigType,
    remarks: String,
    server: String?,
    serverPort: String?,
    password: String?,
    method: String?,
    flow: String?,
    encryption: String?,
    username: String?,
    privateKey: String?,
    peerPublicKey: String?,
    localAddress: String?,
    preSharedKey: String?,
    reserved: String?,
    mtu: String?,
    keepAlive: String?,
    obfsPassword: String?,
    portHopping: String?,
    portHoppingInterval: String?,
    pinSha256: String?,
    bandwidth: String?,
    network: String,
    headerType: String?,
    seed: String?,
    authority: String?,
    quicSecurity: String?,
    quicKey: String?,
    requestHost: String?,
    path: String?,
    serviceName: String?,
    xhttpMode: String?,
    transportMode: String?,
    upMbps: String?,
    downMbps: String?,
    transportExtra: String?,
    security: String?,
    sni: String?,
    allowInsecure: Boolean,
    fingerPrint: String?,
    alpn: String?,
    realityPublicKey: String?,
    shortId: String?,
    spiderX: String?,
    mldsa65Verify: String?,
    echConfigList: String?,
    echForceQuery: String?,
    pinnedPeerCert: String?,
    finalMask: String?,
    remoteDns: String?,
    verifyPeerCertByName: String?,
    browserDialer: String?,
) {
    /**
     * The chosen type decides which of the other boxes applyTo copies. Boxes for other types keep
     * their values but are written as null.
     */
    val configType: ValueBox<EConfigType> = JsonParser.mutableStateOf(type)
    val remarks: ValueBox<String> = JsonParser.mutableStateOf(remarks)
    val server: ValueBox<String?> = JsonParser.mutableStateOf(server)
    val serverPort: ValueBox<String?> = JsonParser.mutableStateOf(serverPort)
    val password: ValueBox<String?> = JsonParser.mutableStateOf(password)
    val method: ValueBox<String?> = JsonParser.mutableStateOf(method)
    val flow: ValueBox<String?> = JsonParser.mutableStateOf(flow)
    val encryption: ValueBox<String?> = JsonParser.mutableStateOf(encryption)
    val username: ValueBox<String?> = JsonParser.mutableStateOf(username)
    val privateKey: ValueBox<String?> = JsonParser.mutableStateOf(privateKey)
    val peerPublicKey: ValueBox<String?> = JsonParser.mutableStateOf(peerPublicKey)
    val localAddress: ValueBox<String?> = JsonParser.mutableStateOf(localAddress)
    val preSharedKey: ValueBox<String?> = JsonParser.mutableStateOf(preSharedKey)
    val reserved: ValueBox<String?> = JsonParser.mutableStateOf(reserved)
    val mtu: ValueBox<String?> = JsonParser.mutableStateOf(mtu)
    val keepAlive: ValueBox<String?> = JsonParser.mutableStateOf(keepAlive)
    val obfsPassword: ValueBox<String?> = JsonParser.mutableStateOf(obfsPassword)
    val portHopping: ValueBox<String?> = JsonParser.mutableStateOf(portHopping)
    val portHoppingInterval: ValueBox<String?> = JsonParser.mutableStateOf(portHoppingInterval)
    val pinSha256: ValueBox<String?> = JsonParser.mutableStateOf(pinSha256)
    val bandwidth: ValueBox<String?> = JsonParser.mutableStateOf(bandwidth)
    /**
     * Unlike most boxes this one is non-null. applyTo copies it for every type and also checks it
     * to decide whether transportExtra is kept.
     */
    val network: ValueBox<String> = JsonParser.mutableStateOf(network)
    val headerType: ValueBox<String?> = JsonParser.mutableStateOf(headerType)
    val seed: ValueBox<String?> = JsonParser.mutableStateOf(seed)
    val authority: ValueBox<String?> = JsonParser.mutableStateOf(authority)
    val quicSecurity: ValueBox<String?> = JsonParser.mutableStateOf(quicSecurity)
    val quicKey: ValueBox<String?> = JsonParser.mutableStateOf(quicKey)
    val requestHost: ValueBox<String?> = JsonParser.mutableStateOf(requestHost)
    val path: ValueBox<String?> = JsonParser.mutableStateOf(path)
    val serviceName: ValueBox<String?> = JsonParser.mutableStateOf(serviceName)
    val xhttpMode: ValueBox<String?> = JsonParser.mutableStateOf(xhttpMode)
    val transportMode: ValueBox<String?> = JsonParser.mutableStateOf(transportMode)
    val upMbps: ValueBox<String?> = JsonParser.mutableStateOf(upMbps)
    val downMbps: ValueBox<String?> = JsonParser.mutableStateOf(downMbps)
    val transportExtra: ValueBox<String?> = JsonParser.mutableStateOf(transportExtra)
    val security: ValueBox<String?> = JsonParser.mutableStateOf(security)
    val sni: ValueBox<String?> = JsonParser.mutableStateOf(sni)
    val allowInsecure: ValueBox<Boolean> = JsonParser.mutableStateOf(allowInsecure)
    val fingerPrint: ValueBox<String?> = JsonParser.mutableStateOf(fingerPrint)
    val alpn: ValueBox<String?> = JsonParser.mutableStateOf(alpn)
    val realityPublicKey: ValueBox<String?> = JsonParser.mutableStateOf(realityPublicKey)
    val shortId: ValueBox<String?> = JsonParser.mutableStateOf(shortId)
    val spiderX: ValueBox<String?> = JsonParser.mutableStateOf(spiderX)
    val mldsa65Verify: ValueBox<String?> = JsonParser.mutableStateOf(mldsa65Verify)
    val echConfigList: ValueBox<String?> = JsonParser.mutableStateOf(echConfigList)
    val echForceQuery: ValueBox<String?> = JsonParser.mutableStateOf(echForceQuery)
    val pinnedPeerCert: ValueBox<String?> = JsonParser.mutableStateOf(pinnedPeerCert)
    val finalMask: ValueBox<String?> = JsonParser.mutableStateOf(finalMask)
    val remoteDns: ValueBox<String?> = JsonParser.mutableStateOf(remoteDns)
    val verifyPeerCertByName: ValueBox<String?> = JsonParser.mutableStateOf(verifyPeerCertByName)
    val browserDialer: ValueBox<String?> = JsonParser.mutableStateOf(browserDialer)
    /**
     * These validation flags start false, and nothing in this class sets or reads them. applyTo
     * does not copy them into the item.
     */
    val remarksError: ValueBox<Boolean> = JsonParser.mutableStateOf(false)
    val addressError: ValueBox<Boolean> = JsonParser.mutableStateOf(false)
    val portError: ValueBox<Boolean> = JsonParser.mutableStateOf(false)
    val passwordError: ValueBox<Boolean> = JsonParser.mutableStateOf(false)
    /**
     * Read through isSaving(); like the error flags, nothing in this class writes it.
     */
    val saving: ValueBox<Boolean> = JsonParser.mutableStateOf(false)

    fun currentType(): EConfigType {
        return this.configType.value
    }

    fun network(): String {
        return this.network.value
    }

    fun currentPassword(): String? {
        return this.password.value
    }

    fun security(): String? {
        return this.security.value
    }

    fun isSaving(): Boolean {
        return this.saving.value
    }

    /**
     * Changes only the type. Fields entered for the previous type stay in their boxes, so
     * switching back restores them, while applyTo drops them for the new type.
     */
    fun updateType(configType: EConfigType) {
        this.configType.value = configType
    }

    /**
     * Takes a non-null String although the box also accepts null, so a null password has to be
     * written to the box itself.
     */
    fun updatePassword(str: String) {
        this.password.value = str
    }

    /**
     * Builds the updated item in one pass. First every value is read from its box, gated on the
     * type flags below. Then all values are handed to profileItem.copy together, and the result is
     * whatever copy returns.
     */
    fun applyTo(profileItem: ProfileItem): ProfileItem {
        // Each flag compares the current type once. SOCKS and HTTP share one flag, used only for
        // the username. A type that matches none of the flags gets null for every type-specific
        // field.
        val isVmess = (this.currentType() == EConfigType.VMESS)
        val isVless = (this.currentType() == EConfigType.VLESS)
        val isShadowsocks = (this.currentType() == EConfigType.SHADOWSOCKS)
        val isSocksOrHttp = (this.currentType() == EConfigType.SOCKS || this.currentType() == EConfigType.HTTP)
        val isWire = (this.currentType() == EConfigType.WIREGUARD)
        val isHysteria2 = (this.currentType() == EConfigType.HYSTERIA2)
        val enumConfigType = this.currentType()
        val valueRemarks = this.remarks.value
        val valueServer = this.server.value
        val valueServerPort = this.serverPort.value
        val valuePassword = this.currentPassword()
        // VMess and Shadowsocks write method into the method slot, while VLESS writes its
        // encryption value into that same slot. For example, a VLESS profile with encryption
        // "none" stores "none" as method, and any other type stores null.
        val valueMethod =
            if (isVmess || isShadowsocks) this.method.value else if (isVless) this.encryption.value else null
        val valueFlow = if (isVless) this.flow.value else null
        val valueUsername = if (isSocksOrHttp) this.username.value else null
        val valuePrivateKey = if (isWire) this.privateKey.value else null
        // One public-key slot serves two meanings. WireGuard always stores its peer key there. Any
        // other type stores the reality key only when security is exactly "reality", so a VLESS
        // profile with security "tls" stores null.
        val valuePublicKey =
            if (isWire) this.peerPublicKey.value
            else if (this.security() == "reality") this.realityPublicKey.value
            else null
        val valueLocalAddress = if (isWire) this.localAddress.value else null
        val valuePreSharedKey = if (isWire) this.preSharedKey.value else null
        val valueReserved = if (isWire) this.reserved.value else null
        // For WireGuard the box must hold a String, because the cast throws on null. The text
        // "1420" becomes 1420, and non-numeric text such as "auto" becomes null.
        val valueMtu = if (isWire) (this.mtu.value as String).toIntOrNull() else null
        val valueKeepAlive = if (isWire) this.keepAlive.value else null
        // The five Hysteria2 fields are copied only for that type. For any other type they are
        // written as null, replacing what the item held.
        val valueObfsPassword = if (isHysteria2) this.obfsPassword.value else null
        val valuePortHopping = if (isHysteria2) this.portHopping.value else null
        val valuePortHoppingInterval = if (isHysteria2) this.portHoppingInterval.value else null
        val valuePinSha256 = if (isHysteria2) this.pinSha256.value else null
        val valueBandwidth = if (isHysteria2) this.bandwidth.value else null
        // From here on most transport and TLS fields are copied for every type, with no filtering.
        val valueNetwork = this.network()
        val valueHeaderType = this.headerType.value
        // These seven fields pass through normalized() before they are stored, while headerType,
        // requestHost and path are stored exactly as typed.
        val valueSeed = this.seed.value.normalized()
        val valueAuthority = this.authority.value.normalized()
        val valueQuicSecurity = this.quicSecurity.value.normalized()
        val valueQuicKey = this.quicKey.value.normalized()
        val valueRequestHost = this.requestHost.value
        val valuePath = this.path.value
        val valueServiceName = this.serviceName.value.normalized()
        val valueXhttpMode = this.xhttpMode.value.normalized()
        val valueTransportMode = this.transportMode.value.normalized()
        // Unlike mtu, these are parsed for every type, so both boxes must hold a String whatever
        // the type or the cast throws. The text "50" becomes 50, and "" becomes null.
        val valueUpMbps = (this.upMbps.value as String).toIntOrNull()
        val valueDownMbps = (this.downMbps.value as String).toIntOrNull()
        // Kept only when network equals the WS or XHTTP type string. Any other network writes
        // null, discarding a previously stored value.
        val valueTransportExtra =
            if (listOf(NetworkType.WS.type, NetworkType.XHTTP.type).contains(this.network()))
                this.transportExtra.value.normalized()
            else null
        // Security, the TLS fields below and the values passed straight into copy (remoteDns,
        // finalMask, the ECH fields, pinnedPeerCert, verifyPeerCertByName) are written for every
        // type.
        val valueSecurity = this.security()
        val valueSni = this.sni.value
        val valueAllowInsecure = this.allowInsecure.value
        val valueFingerPrint = this.fingerPrint.value
        val valueAlpn = this.alpn.value
        val valueShortId = this.shortId.value
        val valueSpiderX = this.spiderX.value
        val valueMldsa65Verify = this.mldsa65Verify.value

        // Positions passed as componentN() keep the item's current values.
        return profileItem.copy(
            profileItem.component1(),
            enumConfigType,
            profileItem.component3(),
            profileItem.component4(),
            valueRemarks,
            profileItem.component6(),
            valueServer,
            valueServerPort,
            valuePassword,
            valueMethod,
            valueFlow,
            valueUsername,
            valueNetwork,
            valueHeaderType,
            valueRequestHost,
            valuePath,
            valueTransportMode,
            valueUpMbps,
            valueDownMbps,
            this.remoteDns.value,
            this.finalMask.value,
            valueSeed,
            valueQuicSecurity,
            valueQuicKey,
            valueAuthority,
            valueServiceName,
            valueXhttpMode,
            valueSecurity,
            valueSni,
            valueAlpn,
            valueFingerPrint,
            valueAllowInsecure,
            this.echConfigList.value,
            this.echForceQuery.value,
            this.pinnedPeerCert.value,
            valuePublicKey,
            valueShortId,
            valueSpiderX,
            valueMldsa65Verify,
            valuePrivateKey,
            valueLocalAddress,
            valueReserved,
            valuePreSharedKey,
            valueMtu,
            valueKeepAlive,
            valueObfsPassword,
            valuePortHopping,
            valuePortHoppingInterval,
            this.verifyPeerCertByName.value,
            valuePinSha256,
            valueBandwidth,
            profileItem.component52(),
            profileItem.component53(),
            profileItem.component54(),
            profileItem.component55(),
            profileItem.component56(),
            profileItem.component57(),
            valueTransportExtra,
        )
    }

    companion object {
        @JvmField
        val saver: StateSaver = StateSaver(SaveFunction(29), RestoreFunction(24), 27)
    }
}
