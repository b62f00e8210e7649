/*
 * Describes one shop gift product, keeping its price as text and every field nullable.
 */
package com.tencent.liteav.trtcvoiceroom.resp

/**
 * Name appears in three variants; tags and product type are integer codes.
 */
data class Product(
    val bubbleImage: String?,
    val detail: String?,
    val id: Int?,
    val image: String?,
    val name: String?,
    val nameCn: String?,
    val nameEsp: String?,
    val price: String?,
    val probabilityTag: Int?,
    val productLableImage: String?, // 标签图片（地址）
    val productTag: Int?, // 标签类型
    val productType: Int?, // 礼物分类
    val shopId: Int?
)
