/*
 * Pairs one language with the list of contributors credited for it.
 */
package com.belvetec.ang.dto

data class TranslatorsCredit(
    val language: String,
    val contributors: List<Contributor>
)
