/*
 * Gson target for a layout config that carries separate landscape and portrait items, each giving
 * a path and an alignment mode.
 */
package com.elsalix.base_lib.common

import com.google.gson.annotations.SerializedName

/**
 * json配置解析
 */
class ConfigModel {

    @SerializedName("landscape")
    var landscapeItem: Item? = null // 横屏配置项

    @SerializedName("portrait")
    var portraitItem: Item? = null // 竖屏配置项

    class Item {
        @SerializedName("path")
        var path: String? = null

        @SerializedName("align")
        var alignMode = 0 // 对齐方案
    }
}
