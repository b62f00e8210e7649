/*
 * Holds one error log entry's title, content and time as nullable, mutable strings.
 */
package com.elsalix.base_lib.debugtools.bean

data class ErrorLogModel(
    var title:String? = null,
    var logContent:String? = null,
    var time:String? = null
)
