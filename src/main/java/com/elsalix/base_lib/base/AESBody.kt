/*
 * Holds a single nullable string body, null by default.
 */
package com.elsalix.base_lib.base

data class AESBody(var body: String? = null)
