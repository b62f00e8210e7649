/*
 * Holds one animation entry: an id, a mutable path, and in animation the URL that downloads use as
 * their source.
 */
package com.elsalix.base_lib.common

data class AnimationResp(
    val animation: String? = null,
    val id: Int? = null,
    var path: String? = null,
)
