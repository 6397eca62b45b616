/*
 * Collects SharedPreferences key names for first launch, sessions, campaign users, the one-time
 * payment screen and the subscription alert. FROM_COMPAIGN and COMPAIGN_3RD_DAY are in-memory
 * flags and reset when the process restarts.
 */
package com.galvenex.developer.audiorecorder.helper

object MyConstant {
    val IS_FIRST_TIME  = "isFirstTime"
    val SESSION_1ST  = "1ST_SESSION"
    val IS_COMPAIGN_USER                = "is_compaign_user"
    var FROM_COMPAIGN                   = false
    var COMP_SESSION_APPOPEN            = "compaign_user_appopen_session"
    val COMPAIGN_DATE             =          "compaign_date"
    val SHOW_PAYMENT_ONE_TIME           ="payment_screen_one_time"
    val CAMPAIGN_USER_1ST_SESSION            = "compaign_user_1st"

    val SUBSCRIPTION_ALERT            = "subscription_alert"
    var COMPAIGN_3RD_DAY               = false
}
