/*
 * Holds the share code and type parsed from OpenInstall wake-up data; both may be null.
 */
package com.ralvarel.money.elsalix.ui.main

data class OpenInstallResp(val shareCode: String? = null, val type: String? = null)
