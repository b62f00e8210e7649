/*
 * Wraps a subclass content layout in a SmartRefreshLayout inside a dialog fragment. onCreateView
 * takes the root from the base class, finds refreshLayout in it, and turns on pull-to-refresh with
 * load-more off. It then sets the no-more-data text and footer, routes refreshing to the abstract
 * refresh method, and inflates getChildViewLayoutId into the refresh layout as its content. The
 * public methods forward straight to mRefreshLayout, so they only work once onCreateView has run.
 */
package com.elsalix.base_lib.base.dialog.refresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elsalix.base_lib.R;
import com.elsalix.base_lib.base.dialog.BaseMvvmDialogFragment;
import com.elsalix.base_lib.common.refreshlayout.CustomClassicFooter;
import com.elsalix.base_lib.util.StringUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class RefreshMvvmDialogFragment<VM extends ViewModel,VB extends ViewDataBinding> extends BaseMvvmDialogFragment<VM,VB> {

    protected SmartRefreshLayout mRefreshLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Looks up the refresh layout in the root the base class inflated, which has to come from
        // layout_refresh returned by getLayoutId.
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        //设置是否允许上拉加载更多
        mRefreshLayout.setEnableLoadMore(false);
        //允许下拉刷新
        mRefreshLayout.setEnableRefresh(true);
        // REFRESH_FOOTER_NOTHING is a static field, so the text applies to every ClassicsFooter
        // created afterwards in the process, not just this dialog.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getNoMoreText();
        mRefreshLayout.setRefreshFooter(new CustomClassicFooter(mContext));
        //初始化下拉刷新加载的回调监听器
        mRefreshLayout.setOnRefreshListener(this::refresh);
        // Inflated with the refresh layout as parent for its layout params but not attached, then
        // added so it becomes the refresh layout's content.
        View childRootView = LayoutInflater.from(mContext).inflate(getChildViewLayoutId(), mRefreshLayout, false);
        mRefreshLayout.addView(childRootView);
        return rootView;
    }

    /**
     * 获取子布局id
     */
    protected abstract int getChildViewLayoutId();

    /**
     * 下拉刷新回调
     */
    protected abstract void refresh(RefreshLayout refreshLayout);


    /**
     * 是否允许下拉刷新
     * @param enable
     */
    public void setEnableRefresh(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }

    /**
     * 是否允许加载更多
     * @param enable
     */
    public void setEnableLoadMore(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }

    /**
     * 结束下拉刷新
     */
    public void finishRefresh() {
        finishRefresh(true);
    }

    /**
     *
     * 结束下拉刷新
     * @param success 刷新结果
     */
    public void finishRefresh(boolean success) {
        mRefreshLayout.finishRefresh(success);
    }

    /**
     * 结束加载更多
     */
    public void finishLoadMore() {
        finishLoadMore(true);
    }

    /**
     * 结束加载更多
     * @param success 刷新结果
     */
    public void finishLoadMore(boolean success) {
        mRefreshLayout.finishLoadMore(success);
    }

    public void finishLoadMoreWithNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 设置没有更多数据
     * @param noMoreData 是否没有更多数据
     */
    public void setNoMoreData(boolean noMoreData) {
        mRefreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * 结束下拉刷新和加载更多
     */
    public void finishRefreshAndLoadMore() {
        // Closes whichever of the header or footer is currently open, instead of finishing each
        // one separately.
        mRefreshLayout.closeHeaderOrFooter();
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        mRefreshLayout.autoRefresh();
    }


    /**
     * 自动加载更多
     */
    public void autoLoadMore() {
        mRefreshLayout.autoLoadMore();
    }

    /**
     * 是否启用嵌套滚动
     */
    public void setEnableNestedScroll(boolean enable) {
        mRefreshLayout.setEnableNestedScroll(enable);
    }

    public void setHeaderTriggerRate(float headerRate) {
        mRefreshLayout.setHeaderTriggerRate(headerRate);
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return mRefreshLayout;
    }

    public void setHeaderInsetStart(float dp) {
        mRefreshLayout.setHeaderInsetStart(dp);
    }

    public void setFooterInsetStart(float dp) {
        mRefreshLayout.setFooterInsetStart(dp);
    }

    /**
     * 设置刷新底部视图的背景颜色
     */
    protected void setRefreshFooterColor(int footRootViewBg) {
        // Nothing happens when no footer is set or the footer is not a ViewGroup. footRootViewBg
        // is a colour resource id, resolved through getResources().
        RefreshFooter footer = mRefreshLayout.getRefreshFooter();
        if(footer != null) {
            if(footer instanceof ViewGroup) {
                ViewGroup footerRootView = (ViewGroup) footer;
                footerRootView.setBackgroundColor(getResources().getColor(footRootViewBg));
            }
        }
    }

    /**
     * Read once in onCreateView; override it to change the no-more-data footer text.
     */
    protected String getNoMoreText() {
        return StringUtil.getResourceStr(R.string.refresh_footer_nothing);
    }
}
