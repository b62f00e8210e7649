/*
 * Wraps a subclass's own data-bound layout in a SmartRefreshLayout, with optional header and
 * footer layouts above and below it. Pull-to-refresh and load-more gestures are forwarded to the
 * abstract onRefresh and onLoadMore. The refresh layout is inflated into the clCentent container
 * of the binding returned by getVb(), and the subclass layout from getChildViewLayoutId is
 * inflated into that refresh layout. The public helpers pass straight through to the
 * SmartRefreshLayout in refreshBindingVB, so they work only after afterAddView has run.
 */
package com.elsalix.base_lib.base.activity.refresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elsalix.base_lib.R;
import com.elsalix.base_lib.base.activity.BaseMvvmActivity;
import com.elsalix.base_lib.common.refreshlayout.CustomClassicHeader;
import com.elsalix.base_lib.databinding.FragmentMvvmRefreshBinding;
import com.elsalix.base_lib.util.ColorUtils;
import com.elsalix.base_lib.util.L;
import com.elsalix.base_lib.util.StringUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Objects;

//刷新封装要不要抽出来
public abstract class RefreshMvvmActivity<VB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<FragmentMvvmRefreshBinding, VM> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Binding of the inner refresh layout inflated in afterAddView. Every helper method goes
     * through it, so it is null before then.
     */
    protected FragmentMvvmRefreshBinding refreshBindingVB;
    /**
     * The subclass's content binding, inflated last and attached inside the refresh layout.
     */
    protected VB mViewBinding;
    protected ClassicsHeader classicsHeader;
    protected ViewDataBinding headerVB;
    protected ViewDataBinding footerVB;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvvm_refresh;
    }

    //视图添加完成
    @Override
    protected void afterAddView() {
        // Attached immediately (attachToRoot true). requireNonNull throws if getVb() returns null.
        refreshBindingVB = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_mvvm_refresh, Objects.requireNonNull(getVb()).clCentent, true);
        if (getHeaderLayoutId() > 0) {
            L.d("add header view");
            // Here header and footer bindings are attached during inflation rather than added by
            // hand afterwards.
            headerVB = DataBindingUtil.inflate(getLayoutInflater(), getHeaderLayoutId(), refreshBindingVB.headViewContainer, true);
            refreshBindingVB.headViewContainer.setVisibility(View.VISIBLE);
        }
        if (getFooterLayoutId() > 0) {
            L.d("add footer view");
            footerVB = DataBindingUtil.inflate(getLayoutInflater(), getFooterLayoutId(), refreshBindingVB.footViewContainer, true);
            refreshBindingVB.footViewContainer.setVisibility(View.VISIBLE);
        }
        // enableLoadMore() is overridden below to return false, so load-more starts off unless a
        // subclass overrides it or calls setEnableLoadMore.
        refreshBindingVB.refreshLayout.setEnableLoadMore(enableLoadMore());
        refreshBindingVB.refreshLayout.setEnableRefresh(true);
        //设置提示语
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getNoMoreText();
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(ColorUtils.getColor(R.color.white));
        refreshBindingVB.refreshLayout.setRefreshFooter(classicsFooter);
        classicsHeader = new CustomClassicHeader(mContext);
        classicsHeader.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        refreshBindingVB.refreshLayout.setRefreshHeader(classicsHeader);
        refreshBindingVB.refreshLayout.setOnRefreshListener(this);
        refreshBindingVB.refreshLayout.setOnLoadMoreListener(this);
        // The content is inflated after the header and footer have been set and is attached as a
        // child of the refresh layout.
        mViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getChildViewLayoutId(), refreshBindingVB.refreshLayout, true);
    }

    @Override
    protected boolean enableLoadMore() {
        // Default for this screen: load-more is off.
        return false;
    }

    protected abstract int getChildViewLayoutId();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Forwards the library callback to the subclass's no-argument onRefresh.
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Forwards the library callback to the subclass's no-argument onLoadMore.
        onLoadMore();
    }

    protected abstract void onRefresh();

    protected abstract void onLoadMore();

    protected int getHeaderLayoutId() {
        return 0;
    }

    protected int getFooterLayoutId() {
        return 0;
    }

    /**
     * 设置是否启用刷新
     */
    public void setEnableRefresh(boolean enabled) {
        refreshBindingVB.refreshLayout.setEnableRefresh(enabled);
    }

    /**
     * 设置是否启用加载
     */
    public void setEnableLoadMore(boolean enabled) {
        refreshBindingVB.refreshLayout.setEnableLoadMore(enabled);
    }

    public void finishRefresh() {
        // Ends the refresh and reports it as successful.
        finishRefresh(true);
    }

    /**
     * 设置结束刷新
     *
     * @param success 刷新的成功或者是失败
     */
    public void finishRefresh(boolean success) {
        // The success flag is passed to the library as is.
        refreshBindingVB.refreshLayout.finishRefresh(success);
    }

    public void finishLoadMore() {
        // Ends the load-more and reports it as successful.
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        refreshBindingVB.refreshLayout.finishLoadMore(success);
    }

    public void finishLoadMoreWithNoMoreData() {
        // Ends the current load-more and marks the list as having no more data in a single call.
        refreshBindingVB.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 设置没有用更多数据
     */
    public void setNoMoreData(boolean noMoreData) {
        refreshBindingVB.refreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * 关闭刷新 关闭加载更多
     */
    public void finishRefreshAndLoadMore() {
        // Closes whichever of the header or footer is currently open.
        refreshBindingVB.refreshLayout.closeHeaderOrFooter();
    }

    /**
     * 设置刷新
     */
    public void autoRefresh() {
        // Starts a refresh from code, and the library then calls the onRefresh listener above.
        refreshBindingVB.refreshLayout.autoRefresh();
    }

    /**
     * 设置加载更多
     */
    public void autoLoadMore() {
        // Starts a load-more from code, which reaches onLoadMore through the listener above.
        refreshBindingVB.refreshLayout.autoLoadMore();
    }

    /**
     * 设置嵌套开启
     */
    public void setEnableNestedScroll(boolean enabled) {
        refreshBindingVB.refreshLayout.setEnableNestedScroll(enabled);
    }

    /**
     * 设置头部刷新比例
     */
    public void setHeaderTriggerRate(float rate) {
        refreshBindingVB.refreshLayout.setHeaderTriggerRate(rate);
    }

    /**
     * 获取SmartRefreshLayout
     */
    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshBindingVB.refreshLayout;
    }

    /**
     * 设置头部偏移
     */
    public void setHeaderInsetStart(float insetStart) {
        refreshBindingVB.refreshLayout.setHeaderInsetStart(insetStart);
    }

    /**
     * 设置底部偏移
     */
    public void setFooterInsetStart(float insetStart) {
        refreshBindingVB.refreshLayout.setFooterInsetStart(insetStart);
    }

    /**
     * 设置刷新FooterColor
     */
    protected void setRefreshFooterColor(@ColorRes int color) {
        // Takes a color resource id and resolves it with getResources().getColor, unlike the list
        // activity's version, which takes a color int.
        RefreshFooter refreshFooter = refreshBindingVB.refreshLayout.getRefreshFooter();
        if (refreshFooter instanceof ViewGroup) {
            ((ViewGroup) refreshFooter).setBackgroundColor(getResources().getColor(color));
        }
    }

    /**
     * 设置ClassicsFooter.REFRESH_FOOTER_NOTHING的值，即全部加载完成的提示。
     */
    protected String getNoMoreText() {
        // Read once in afterAddView before the footer is built; later overrides affect only
        // footers created afterwards.
        return StringUtil.getResourceStr(R.string.refresh_footer_nothing);
    }
}
