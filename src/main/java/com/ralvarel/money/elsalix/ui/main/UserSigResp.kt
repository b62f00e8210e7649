/*
 * Holds a user id and signature, with both fields nullable and defaulting to null.
 */
package com.ralvarel.money.elsalix.ui.main

data class UserSigResp(val userId:String? =null,val userSig:String? =null)
