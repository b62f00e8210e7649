package com.ralvarel.money.elsalix.view

/**
 * ViewPagerLayoutManager calls these only when the snapped page index changes. The direction comes
 * from comparing the new index with the previous one.
 */
interface OnPageChangeListener {
    /**
     * 滚动到下一页的回调。
     *
     * @param newPosition 新的页面在数据源中的索引。
     */
    fun onScrolledToNextPage(newPosition: Int)

    /**
     * 滚动到上一页的回调。
     *
     * @param newPosition 新的页面在数据源中的索引。
     */
    fun onScrolledToPreviousPage(newPosition: Int)
}
