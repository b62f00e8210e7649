/*
 * A base fragment that wraps a subclass layout in a SmartRefreshLayout without loading any data
 * itself. onCreateView adds the optional header and footer containers and configures the refresh
 * layout with custom classic header and footer views. It then inflates getChildViewLayoutId into
 * the refresh layout as mViewBinding. onRefresh and onLoadMore are empty, so subclasses start
 * their own loading and call the finish methods. When the view model is a BaseViewModel, a refresh
 * status of 1 closes whichever header or footer is open.
 */
package com.elsalix.base_lib.base.fragment.refresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elsalix.base_lib.R;
import com.elsalix.base_lib.base.fragment.BaseMvvmFragment;
import com.elsalix.base_lib.base.mvvm.BaseViewModel;
import com.elsalix.base_lib.common.refreshlayout.CustomClassicFooter;
import com.elsalix.base_lib.common.refreshlayout.CustomClassicHeader;
import com.elsalix.base_lib.databinding.FragmentMvvmRefreshBinding;
import com.elsalix.base_lib.util.ColorUtils;
import com.elsalix.base_lib.util.L;
import com.elsalix.base_lib.util.StringUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 没有关联数据加载的刷新页面，子类自行处理刷新和加载更多
 * */
public abstract class RefreshMvvmFragment<VB extends ViewDataBinding,VM extends ViewModel> extends BaseMvvmFragment<FragmentMvvmRefreshBinding, VM> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * 根布局容器
     * */
    protected ConstraintLayout mContainerView;
    /**
     * Looked up in onCreateView. Every wrapper method below needs onCreateView to have run.
     */
    protected SmartRefreshLayout mRefreshLayout;
    /**
     * A separate, unattached inflation of the same layout, distinct from mBinding.
     */
    FragmentMvvmRefreshBinding vb;
    /**
     * 子类实现的布局，由子类直接使用
     * */
    protected VB mViewBinding;
    protected ViewDataBinding headerVB;
    protected ViewDataBinding footerVB;
    /**
     * HeadView的容器
     * */
    protected FrameLayout headViewContainer;
    /**
     * Kept so that setRefreshFooterTextColor can change its accent color.
     */
    ClassicsFooter classicsFooter;

    /**
     * The subclass layout that becomes the refresh layout's content through mViewBinding.
     */
    protected abstract int getChildViewLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call creates mBinding, which the container lookups below depend on.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        headViewContainer = mBinding.headViewContainer;

        if (getHeaderLayoutId() > 0) {
            L.d("add header view");
            // Inflated with attachToRoot true, so no separate addView is needed.
            headerVB = DataBindingUtil.inflate(getLayoutInflater(), getHeaderLayoutId(), mBinding.headViewContainer, true);
            mBinding.headViewContainer.setVisibility(View.VISIBLE);
        }
        if (getFooterLayoutId()>0) {
            L.d("add footer view");
            footerVB = DataBindingUtil.inflate(getLayoutInflater(), getFooterLayoutId(), mBinding.footViewContainer, true);
            mBinding.footViewContainer.setVisibility(View.VISIBLE);

        }
        vb = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_mvvm_refresh, container, false);

        mContainerView=view.findViewById(R.id.container);
        mRefreshLayout=view.findViewById(R.id.refreshLayout);
        // Load-more starts off. Subclasses turn it on with setEnableLoadMore.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        // The content moves half as far as the finger drags.
        mRefreshLayout.setDragRate(0.5f);
        // These are static fields, so they apply to every ClassicsFooter made afterwards, not just
        // this one. They must be set before the footer below is created.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getNoMoreText();
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";

        classicsFooter = new CustomClassicFooter(mContext);
        classicsFooter.setBackgroundColor(ColorUtils.getColor(R.color.white));
        mRefreshLayout.setRefreshFooter(classicsFooter);

        //添加header
        ClassicsHeader refreshHeader=new CustomClassicHeader(mContext);
        refreshHeader.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // The child is inflated unattached and then added as the refresh layout's content view.
        mViewBinding= DataBindingUtil.inflate(getLayoutInflater(),getChildViewLayoutId(),mRefreshLayout,false);
        ((ViewGroup) mRefreshLayout).addView(mViewBinding.getRoot());
        return view;
    }

    @Override
    public void initBaseViewModel(ViewModel viewModel) {
        super.initBaseViewModel(viewModel);
        // Only BaseViewModel exposes a refresh status. A value of 1 ends any running refresh or
        // load-more.
        if (viewModel instanceof BaseViewModel) {
            //开启刷新加载的监听
            ((BaseViewModel) viewModel).getRefreshStatus().observe(this, refreshStatus -> {
                if (refreshStatus==1) {
                    finishRefreshAndLoadMore();
                }
            });
        }
    }

    /**
     * 设置顶部布局的阴影高度
     * */
    public void setHeadViewElevation(int value){
        // A white background is set together with the elevation.
        headViewContainer.setElevation(value);
        headViewContainer.setBackgroundColor(ColorUtils.getColor(R.color.white));
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    protected int getFooterLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_mvvm_refresh;
    }

    /**
     * Left empty for subclasses to start their own refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * 设置是否开启刷新
     */
    public void setEnableRefresh(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }
    /**
     * 设置是否开启加载更多
     */
    public void setEnableLoadMore(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }
    /**
     * 刷新完成时调用
     */
    public void finishRefresh() {
        // Ends the refresh and marks it as successful.
        finishRefresh(true);
    }

    /**
     * @param success 刷新是否成功
     */
    public void finishRefresh(boolean success) {
        mRefreshLayout.finishRefresh(success);
    }

    /**
     * 加载完成时调用
     */
    public void finishLoadMore() {
        finishLoadMore(true);
    }

    /**
     * @param success 加载是否成功
     */
    public void finishLoadMore(boolean success) {
        mRefreshLayout.finishLoadMore(success);
    }

    /**
     * 加载完成并且不再有更多数据时调用
     */
    public void finishLoadMoreWithNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 设置是否没更多数据了，了解后面还存不存在数据了
     */
    public void setNoMoreData(boolean noMoreData) {
        mRefreshLayout.setNoMoreData(noMoreData);
    }
    /**
     * 结束 刷新或者加载 操作
     */
    public void finishRefreshAndLoadMore() {
        // Closes whichever of the header or footer is currently open.
        mRefreshLayout.closeHeaderOrFooter();
    }
    /**
     * 触发自动刷新
     */
    public void autoRefresh() {
        mRefreshLayout.autoRefresh();
    }

    /**
     * 触发自动加载
     */
    public void autoLoadMore() {
        mRefreshLayout.autoLoadMore();
    }

    /**
     * 设置是否开启嵌套滚动
     */
    public void setEnableNestedScroll(boolean enable) {
        mRefreshLayout.setEnableNestedScroll(enable);
    }
    /**
     * 设置下拉刷新的触发比率
     */
    public void setHeaderTriggerRate(float rate) {
        mRefreshLayout.setHeaderTriggerRate(rate);
    }

    /**
     * 直接返回SmartRefresh
     */
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mRefreshLayout;
    }
    /**
     * 设置Header的起始坐标
     */
    public void setHeaderInsetStart(float rate) {
        mRefreshLayout.setHeaderInsetStart(rate);
    }

    /**
     * 设置Footer的起始坐标
     */
    public void setFooterInsetStart(float rate) {
        mRefreshLayout.setFooterInsetStart(rate);
    }

    /**
     * 设置刷新的尾部的颜色
     */
    protected void setRefreshFooterColor(@ColorInt int color) {
        RefreshFooter refreshFooter = mRefreshLayout.getRefreshFooter();
        if (refreshFooter instanceof ViewGroup) {
            ((ViewGroup) refreshFooter).setBackgroundColor(color);
        }
    }

    /**
     * 设置刷新的头部的颜色
     */
    protected void setRefreshHeaderColor(@ColorInt int color) {
        RefreshHeader refreshHeader = mRefreshLayout.getRefreshHeader();
        if (refreshHeader instanceof ViewGroup) {
            ((ViewGroup) refreshHeader).setBackgroundColor(color);
        }
    }

    /**
     * 设置刷新的头部的字体颜色
     */
    protected void setRefreshHeaderTextColor(@ColorInt int color) {
    }

    /**
     * 设置刷新的尾部的字体颜色
     */
    protected void setRefreshFooterTextColor(int color) {
        // classicsFooter is created in onCreateView, so this must not run before it.
        classicsFooter.setAccentColor(color);
    }

    /**
     * Read once in onCreateView to set the footer's no-more-data text.
     */
    protected String getNoMoreText() {
        return StringUtil.getResourceStr(R.string.refresh_footer_nothing);
    }
}
