/*
 * A base fragment for paged lists backed by a RefreshListViewModel. initView runs once: it builds
 * the optional header and footer, configures the SmartRefreshLayout and the vertical RecyclerView,
 * and takes the view model as mRefreshListViewModel. Pull-to-refresh, load-more and the empty-view
 * click all call loadData on the view model, and mCurrentPage tracks the requested page.
 * initObserver watches the load status to switch the loading and empty views and to end the
 * refresh animations. It also watches the data list, which replaces the adapter items on page 1
 * and appends them on later pages. The observers dereference mRefreshListViewModel, so initView
 * must have assigned it first.
 */
package com.elsalix.base_lib.base.fragment.refresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.elsalix.base_lib.R;
import com.elsalix.base_lib.base.activity.refresh.LoadState;
import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel;
import com.elsalix.base_lib.base.fragment.BaseMvvmFragment;
import com.elsalix.base_lib.databinding.FragmentRefreshListBinding;
import com.elsalix.base_lib.util.ColorUtils;
import com.elsalix.base_lib.util.L;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class RefreshListMvvmFragment<VM extends RefreshListViewModel<T>, T,VH extends RecyclerView.ViewHolder> extends BaseMvvmFragment<FragmentRefreshListBinding, VM> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * These stay null unless getHeaderLayoutId or getFooterLayoutId returns a positive layout id.
     */
    protected ViewDataBinding headerVB;
    protected ViewDataBinding footerVB;

    protected BaseQuickAdapter<T, VH> mAdapter;
    protected RefreshListViewModel<T> mRefreshListViewModel;
    private ClassicsFooter classicsFooter;

    /**
     * Once set to true by initView, later initView calls return early, so the header and footer
     * views are not added a second time.
     */
    Boolean viewCreated=false;

    /**
     * Page 1 means the next data list replaces the adapter contents. Any higher page means it is
     * appended.
     */
    protected int mCurrentPage = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected void initView(View view) {
        L.e("RefreshMvvmFragment的 initView方法被调用");
        //判断是否是已经创建过view了，如果创建过就不要重新加载视图了
        if (viewCreated) {
            return;
        }
        // The header is inflated unattached (attachToRoot false) and then added by hand, so it is
        // added exactly once.
        if (getHeaderLayoutId() > 0) {
            L.d("add header view");
            headerVB = DataBindingUtil.inflate(getLayoutInflater(), getHeaderLayoutId(), mBinding.headViewContainer, false);
            mBinding.headViewContainer.setVisibility(View.VISIBLE);
            mBinding.headViewContainer.addView(headerVB.getRoot());
        }

        if (getFooterLayoutId() > 0) {
            L.d("add footer view");
            footerVB = DataBindingUtil.inflate(getLayoutInflater(), getFooterLayoutId(), mBinding.footViewContainer, false);
            mBinding.footViewContainer.setVisibility(View.VISIBLE);
            mBinding.footViewContainer.addView(footerVB.getRoot());
        }
        // 刷新头部的背景与根布局一致
        mBinding.classicsHeader.setBackground(mBinding.getRoot().getBackground());

        //是否开启加载更多
        mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
        //是否开启刷新
        mBinding.refreshLayout.setEnableRefresh(enableRefresh());

        // A new footer is created here and stored so that setRefreshFooterTextColor can reach it.
        // That method needs initView to have run.
        classicsFooter = new ClassicsFooter(requireContext());

        mBinding.refreshLayout.setRefreshFooter(classicsFooter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        mBinding.refreshLayout.setEnableOverScrollDrag(false);
        // Content is blocked while a refresh or load-more runs, so the list can't be touched while
        // its data is being replaced.
        mBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mBinding.refreshLayout.setDisableContentWhenLoading(true);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
        mAdapter = initRefreshAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        try {
            // VM is already bounded by RefreshListViewModel<T>, so this only fixes the generic
            // type for later loadData and observe calls.
            mRefreshListViewModel = (RefreshListViewModel<T>) mViewModel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置空布局的点击事件
        mBinding.emptyLayout.getRoot().setOnClickListener(v -> errorViewClick());
        // When the empty view is disabled, it is hidden here. showEmptyView and the observers
        // never make it visible again.
        if (!emptyViewEnable()) {
            mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        }
        mBinding.blockLayout.tvNoData.setText(getString(R.string.block_desc));
        viewCreated=true;
    }

    /**
     * Tapping the empty/error view restarts from page 1 with refresh=false, the same request that
     * loadFirstPageData(false) sends.
     */
    protected void errorViewClick() {
        mCurrentPage = 1;
        mRefreshListViewModel.loadData(1,false);
    }

    /**
     * 显示Empty布局
     */
    public void showEmptyView() {
        if (emptyViewEnable()) {
            mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh resets to page 1 and passes refresh=true to the view model.
        mCurrentPage = 1;
        mRefreshListViewModel.loadData(1,true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request. If the view model later reports
        // LOAD_MORE_ERROR, the status observer steps it back.
        mCurrentPage++;
        mRefreshListViewModel.loadData(mCurrentPage,false);
    }

    /**
     * 设置Fragment的背景
     */
    public void setBackground(int colorRes) {
        mBinding.container.setBackgroundColor(ColorUtils.getColor(colorRes));
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void initObserver() {
        L.d(getClass().getSimpleName() + "的initObserver的方法被调用");
        // The error and empty states share emptyLayout. The FIRST_LOADING state only hides it and
        // shows the loading view, then returns without finishing the refresh animations. Every
        // other state finishes both animations and hides all state views before the switch.
        mRefreshListViewModel.getLoadStatus().observe(this, new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState loadState) {
                L.d("状态发生了改变 fragment：" + loadState);
                //当前状态为初始化加载
                if (loadState== LoadState.FIRST_LOADING) {
                    if (errorViewEnable()) {
                        mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
                    }
                    if (emptyViewEnable()) {
                        mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
                    }
                    if (loadingViewEnable()) {
                        mBinding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
                    }
                    return;
                }

                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                hideAllLoadStateView();
                switch (loadState) {
                    case LOAD_MORE_ERROR:
                        // Undoes the increment from onLoadMore. For example, a failed request for
                        // page 3 leaves mCurrentPage at 2. The floor of 1 keeps the page from
                        // reaching 0.
                        mCurrentPage--;
                        if (mCurrentPage == 0) {
                            mCurrentPage = 1;
                        }
                        break;
                    case ERROR:
                        // The error view appears only when the list is empty and the block layout
                        // is hidden. A failed refresh over existing items keeps those items
                        // visible.
                        if (mAdapter.getItemCount()==0&&errorViewEnable()&&!blockLayoutIsShow()) {
                            mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                        }
                        mCurrentPage = 1;
                        break;
                    case SUCCESS:
                    case LOADING_MORE:
                    case REFRESHING:
                        hideAllLoadStateView();
                        break;
                    case LOAD_NO_MORE:
                        // Marks the footer as having no more data. loadFirstPageData clears this
                        // flag again.
                        mBinding.refreshLayout.setNoMoreData(true);
                        break;
                    case EMPTY:
                        // Clears the adapter and turns load-more off. The data-list observer turns
                        // it back on through enableLoadMore() when new data arrives.
                        mAdapter.submitList(null);
                        if (emptyViewEnable()&&!blockLayoutIsShow()) {
                            mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                        }
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        break;
                }
                // The loadFinish(LoadState) hook fires only for these end states, never for
                // FIRST_LOADING, LOADING_MORE or REFRESHING.
                if (loadState == LoadState.EMPTY
                        || loadState==LoadState.LOAD_NO_MORE
                        || loadState==LoadState.SUCCESS
                        || loadState==LoadState.ERROR
                        || loadState==LoadState.LOAD_MORE_ERROR
                ) {
                    loadFinish(loadState);
                }
            }
        });

        //监听数据的更改
        mRefreshListViewModel.getDataList().observe(this, new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> list) {
                // The list must be non-null here, because its size is read for the log.
                L.d("数据加载完成更新数据：" + list.size());
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
                // Restores load-more, which the EMPTY state may have turned off.
                mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
                loadData(list);
            }
        });
    }

    /**
     * Page 1 replaces the contents and later pages append. Adapter exceptions are printed and
     * ignored, and loadFinish(list) is called either way.
     */
    public void loadData(List<T> list) {
        try {
            if (mCurrentPage == 1) {
                mAdapter.submitList(list);
            } else {
                mAdapter.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadFinish(list);
    }

    /**
     * Hook for subclasses, called from the status observer for end states only. It does nothing by
     * default.
     */
    protected void loadFinish(LoadState loadState) {
    }

    /**
     * Hook for subclasses, called after each data list is applied to the adapter. It does nothing
     * by default.
     */
    protected void loadFinish(List<T> list) {
    }

    /**
     * 设置空布局图片和文本
     *
     * @param imageRes 图片资源id
     * @param title    文本
     * @param describe 文本描述
     */
    public void setEmptyLayout(Integer imageRes, String title, String describe) {
        // A null argument leaves that part of the empty layout as it is.
        if (imageRes != null) {
            mBinding.emptyLayout.ivEmpty.setImageResource(imageRes);
        }
        if (title != null) {
            mBinding.emptyLayout.tvNoData.setText(title);
        }
        if (describe != null) {
            mBinding.emptyLayout.tvDescribe.setText(describe);
        }
    }

    /***
     * 设置异常提示
     * */
    public void setBlockLayout(String desc) {
        // desc must be non-null. An empty string keeps the text set in initView.
        if (!desc.isEmpty()) {
            mBinding.blockLayout.tvNoData.setText(desc);
        }
    }

    /**
     * The status observer checks this to keep the empty and error views hidden while the block
     * layout is showing.
     */
    public boolean blockLayoutIsShow() {
        return mBinding.blockLayout.getRoot().getVisibility()==View.VISIBLE;
    }

    public void setEmptyLayoutText(String title, String describe) {
        if (title != null) {
            mBinding.emptyLayout.tvNoData.setText(title);
        }
        if (describe != null) {
            mBinding.emptyLayout.tvDescribe.setText(describe);
        }
    }
    /**
     * 获取刷新布局
     *
     * @return RefreshLayout
     */
    public RefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    public void hideAllLoadStateView() {
        // Guards against calls made before the binding exists.
        if (mBinding == null) {
            return;
        }
        if (errorViewEnable()) {
            mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        }
        if (loadingViewEnable()) {
            mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        }
        if (emptyViewEnable()) {
            mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        }
    }
    /**
     * Clears the no-more-data flag before reloading page 1 without the refresh flag. It does
     * nothing when the binding is null.
     */
    protected void loadFirstPageData(){
        if(mBinding!=null){
            mBinding.refreshLayout.setNoMoreData(false);
            loadFirstPageData(false);
        }
    }

    protected void loadFirstPageData(Boolean refresh){
        // Any exception from the request is printed rather than thrown.
        try{
            mCurrentPage=1;
            mRefreshListViewModel.loadData(mCurrentPage,refresh);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置刷新的头部的颜色
     */
    protected void setRefreshHeaderColor(@ColorInt int color) {
        RefreshHeader refreshHeader = mBinding.refreshLayout.getRefreshHeader();
        // The color is applied only when the header implementation is itself a ViewGroup.
        if (refreshHeader instanceof ViewGroup) {
            ((ViewGroup) refreshHeader).setBackgroundColor(color);
        }
    }

    /**
     * 设置刷新的尾部的颜色
     */
    protected void setRefreshFooterColor(@ColorInt int color) {
        RefreshFooter refreshFooter = mBinding.refreshLayout.getRefreshFooter();
        if (refreshFooter instanceof ViewGroup) {
            ((ViewGroup) refreshFooter).setBackgroundColor(color);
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
        // classicsFooter is created in initView, so this must not run before it.
        classicsFooter.setAccentColor(color);
    }

    /**
     * Subclasses supply the adapter. It is attached to the RecyclerView in initView and used for
     * replace or append in loadData.
     */
    protected abstract BaseQuickAdapter<T, VH> initRefreshAdapter();

    protected int getHeaderLayoutId() {
        return 0;
    }

    protected int getFooterLayoutId() {
        return 0;
    }

    /**
     * Read in initView and again on every data update.
     */
    protected boolean enableLoadMore() {
        return true;
    }

    public boolean emptyViewEnable() {
        return true;
    }

    public boolean errorViewEnable() {
        return true;
    }

    public boolean loadingViewEnable() {
        return true;
    }

    public int getPageNum() {
        return mCurrentPage;
    }

    /**
     * Changes whether the next data list replaces the contents (1) or is appended (anything else).
     */
    public void setPageNum(int pageNum) {
        this.mCurrentPage = pageNum;
    }

    protected boolean enableRefresh() {
        return true;
    }
}
