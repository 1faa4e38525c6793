/*
 * One installed app as the per-app proxy screens list it: its label, package, whether it is a
 * system app, and its selection mark.
 */
package com.belvetec.ang.dto

data class AppInfo(
    val appName: String,
    val packageName: String,
    val isSystemApp: Boolean,
    var isSelected: Int,
)
