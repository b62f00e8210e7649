/*
 * Holds one page of a paginated result: counts and page number with that page's items, set once by
 * the constructor and visible only within its package.
 */
package com.elsalix.base_lib.base.activity.refresh;

import java.util.List;

/**
 * 描述：分页数据结构
 */
public class ListResp<T> {
    /**
     * 总数
     */
    int total;
    /**
     * 总页数
     */
    int size;
    /**
     * 当前页
     */
    int page;
    /**
     * 当前页数据
     */
    List<T> data;

    public ListResp(int total, int size, int page, List<T> data) {
        this.total = total;
        this.size = size;
        this.page = page;
        this.data = data;
    }

}
