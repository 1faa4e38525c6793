/*
 * One translator: a name, an optional display name shown instead of it, and an optional link.
 */
package com.belvetec.ang.dto

data class Contributor(
    val name: String,
    val displayName: String? = null,
    val url: String? = null
)
