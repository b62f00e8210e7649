/*
 * Room user-list request whose defaults are limit 10 and page 1; roomId starts null.
 */
package com.tencent.liteav.trtcvoiceroom.req

data class UserListReq(
    var roomId :String? =null,

    var limit :Int? =10,

    var page :Int? =1
)
