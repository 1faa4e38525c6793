/*
 * The app's notification channels of its services, each with the id its notification is posted
 * under: the VPN core service, the server test service, the subscription update and the update
 * idle check.
 */
package com.belvetec.ang.enums

import online.lanvetro.ter.R

enum class NotificationChannelType(val notificationId: Int, val channelId: String) {
    VPN_SERVICE(1, "ter_vpn_service"),
    CORE_TEST(2, "ter_core_test"),
    SUBSCRIPTION_UPDATE(3, "ter_subscription_update"),
    UPDATE_IDLE_CHECK(4, "ter_update_idle_check");

    /** The channel's name: the app's. */
    val channelNameRes: Int
        get() = R.string.app_name
}
