/*
 * The answer of an IP lookup service (SuspendBlock kind 16, the connection test): services name
 * the address ip, clientIp, ip_addr or query and the country country_code, country, countryCode
 * or location.country_code; the test takes the first one given.
 */
package com.belvetec.ang.dto

data class IPAPIInfo(
    val ip: String? = null,
    val clientIp: String? = null,
    val ip_addr: String? = null,
    val query: String? = null,
    val country_code: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val location: IPAPILocation? = null,
)

data class IPAPILocation(val country_code: String? = null)
