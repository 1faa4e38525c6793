package com.belvetec.ang.dto

/**
 * The JSON inside a vmess:// share link (base64): "v" its version, "ps" the remarks, "add"/"port"
 * the server, "id" the user id, "scy" the cipher, "net" the transport with its "type", "host" and
 * "path", "tls" the security with "sni", "alpn", "fp", "insecure", "vcn" (verify peer cert by name)
 * and "pcs" (pinned CA SHA-256). ShareLinkImporter reads it; a profile's vmess link writes it.
 */
data class VmessQRCode(
    var v: String = "2",
    var ps: String = "",
    var add: String = "",
    var port: String = "",
    var id: String = "",
    var aid: String = "0",
    var scy: String = "",
    var net: String = "",
    var type: String = "",
    var host: String = "",
    var path: String = "",
    var tls: String = "",
    var sni: String = "",
    var alpn: String = "",
    var fp: String = "",
    var insecure: String = "",
    var vcn: String = "",
    var pcs: String = "",
)
