/*
 * A paginated list screen built on the MVVM activity base. It puts a vertical RecyclerView inside
 * a SmartRefreshLayout, with optional header and footer layouts, and asks the view model for pages
 * through loadData(page, isRefresh). The view model publishes two LiveData streams. The load state
 * drives the loading and empty overlays and the refresh-layout flags. The data list replaces the
 * adapter items on page 1 and is appended on later pages. mCurrentPage is shared by the listeners
 * and both observers, so it is set before each request and rolled back when a load-more fails.
 */
package com.elsalix.base_lib.base.activity.refresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.elsalix.base_lib.R;
import com.elsalix.base_lib.base.activity.BaseMvvmActivity;
import com.elsalix.base_lib.common.refreshlayout.CustomClassicFooter;
import com.elsalix.base_lib.common.refreshlayout.CustomClassicHeader;
import com.elsalix.base_lib.databinding.ActivityRefreshListBinding;
import com.elsalix.base_lib.util.L;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * VM must be a RefreshListViewModel over the same item type T that the multi-type adapter shows.
 */
public abstract class RefreshMultilListMvvmActivity<VM extends RefreshListViewModel<T>, T> extends BaseMvvmActivity<ActivityRefreshListBinding, VM> implements OnRefreshListener, OnLoadMoreListener {
    protected BaseMultiItemAdapter<T> mAdapter;
    protected ViewDataBinding headerVB;
    protected ViewDataBinding footerVB;
    protected RefreshListViewModel<T> mRefreshListViewModel;
    /**
     * 1-based number of the last requested page. Refresh, retry, loadFirstPageData and ERROR reset
     * it to 1, and loadData checks it to choose between replacing and appending items.
     */
    private int mCurrentPage = 1;
    /**
     * Kept so setRefreshFooterTextColor can recolor the footer; it is null until
     * initRefreshListView runs.
     */
    private ClassicsFooter classicsFooter;

    @Override
    protected void afterAddView() {
        // The view setup assigns mRefreshListViewModel, which the observers read, so it must run
        // before the observers are registered.
        initRefreshListView();
        initRefreshListViewObserver();
    }

    @Override
    protected void initObserver() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    //初始化列表数据公共逻辑
    private void initRefreshListView() {
        if (getHeaderLayoutId() > 0) {
            L.d("add header view");
            // Inflated with attachToRoot false and added by hand on the next lines. The container
            // is made visible only when a subclass supplies a positive layout id.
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
        // This starting value is changed later: EMPTY turns load-more off and SUCCESS restores it
        // from enableLoadMore().
        mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
        mBinding.refreshLayout.setEnableRefresh(enableRefresh());
        mBinding.refreshLayout.setRefreshHeader(new CustomClassicHeader(this));
        classicsFooter = new CustomClassicFooter(mContext);
        mBinding.refreshLayout.setRefreshFooter(classicsFooter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = initRefreshAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // Stores the base-class view model under its RefreshListViewModel type so the listeners
        // and observers can call loadData and the LiveData getters.
        mRefreshListViewModel = mViewModel;
        //重试按钮
        mBinding.emptyLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the empty or error layout retries from page 1, with false as the second
                // argument, as for a first load.
                mCurrentPage = 1;
                mRefreshListViewModel.loadData(mCurrentPage, false);
            }
        });
    }

    protected boolean enableRefresh() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCurrentPage = 1;
        // Pull-to-refresh is the only caller here that passes true as the second argument. Retry
        // and loadFirstPageData request page 1 with false.
        mRefreshListViewModel.loadData(1, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment: with mCurrentPage at 2, page 3 is requested and 3 is stored before the
        // result arrives. LOAD_MORE_ERROR rolls it back.
        mRefreshListViewModel.loadData(++mCurrentPage, false);
    }

    /**
     * Subclasses call this to start the list from page 1 without the refresh flag.
     */
    protected void loadFirstPageData() {
        mCurrentPage = 1;
        mRefreshListViewModel.loadData(mCurrentPage, false);
    }

    //子类可以重写这个来改变界面显示
    protected abstract BaseMultiItemAdapter<T> initRefreshAdapter();

    //列表加载完成
    protected void loadFinish(List<T> dataList) {

    }

    /**
     * Hook: return false to keep the error layout hidden when a first load fails.
     */
    protected boolean isShowErrorLayout() {
        return true;
    }

    /**
     * Hook: return false to keep the empty layout hidden when the view model reports EMPTY.
     */
    protected boolean isShowEmptyLayout() {
        return true;
    }

    //初始化分页数据列表视图观察者
    protected void initRefreshListViewObserver() {
        //数据列表状态监听
        mRefreshListViewModel.getLoadStatus().observe(this, new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState loadState) {
                L.d("状态发生了改变 activity：" + loadState);
                // The subclass hook runs before the built-in handling of each state.
                onLoadStateChange(loadState);
                // FIRST_LOADING only shows the loading overlay. Every other state first stops both
                // refresh animations and hides both overlays.
                if (loadState == LoadState.FIRST_LOADING) {
                    mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
                    mBinding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                    hideAllLoadStateView();
                    switch (loadState) {
                        case EMPTY:
                            //为空的时候不需要向服务器多次请求；不需要加载更多
                            mAdapter.submitList(null);
                            if (isShowEmptyLayout()) {
                                mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                            }
                            // Load-more stays off until a later SUCCESS turns it back on.
                            mBinding.refreshLayout.setEnableLoadMore(false);
                            break;
                        case ERROR:
                            // The empty layout also serves as the error and retry view. It is
                            // shown only when no rows are displayed, so a failed refresh leaves
                            // the existing items on screen.
                            if (isShowErrorLayout() && mAdapter.getItemCount() == 0) {
                                mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                            }
                            mCurrentPage = 1;
                            break;
                        case LOAD_NO_MORE:
                            mBinding.refreshLayout.setNoMoreData(true);
                            break;
                        case LOAD_MORE_ERROR:
                            //数据加载失败需要重新恢复加载页面和当前页码-1
                            mCurrentPage--;
                            if (mCurrentPage == 0) {
                                mCurrentPage = 1;
                            }
                            break;
                        case SUCCESS:
                            // No break here: SUCCESS falls through to the shared hide step after
                            // restoring load-more.
                            mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
                        case REFRESHING:
                        case LOADING_MORE:
                            hideAllLoadStateView();
                            break;
                    }
                    mBinding.refreshLayout.finishRefresh();
                }
            }
        });
        //request data
        mRefreshListViewModel.getDataList().observe(this, this::loadData);
    }

    protected void onLoadStateChange(LoadState loadState) {
    }

    //数据加载成功或者空
    public void loadData(List<T> listData) {
        // Expects a non-null list, because its size is read first.
        L.d("数据加载完成更新数据：" + listData.size());
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // Page 1 replaces the items. Any later page is appended, so after onLoadMore sets the page
        // to 2, those results follow the page-1 rows.
        if (mCurrentPage == 1) {
            mAdapter.setItems(listData);
        } else {
            mAdapter.addAll(listData);
        }
        //加载完成了
        loadFinish(listData);
    }

    private void hideAllLoadStateView() {
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    protected int getFooterLayoutId() {
        return 0;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    /**
     * 设置Empty布局内容
     */
    public void setEmptyLayout(Integer errorImgResId, String emptyTitle, String tip) {
        // Any null argument leaves that part of the empty layout unchanged.
        if (errorImgResId != null) {
            mBinding.emptyLayout.ivEmpty.setImageResource(errorImgResId);
        }
        if (emptyTitle != null) {
            mBinding.emptyLayout.tvNoData.setText(emptyTitle);
        }
        if (tip != null) {
            mBinding.emptyLayout.tvDescribe.setText(tip);
        }
    }

    /**
     * Same as setEmptyLayout, but the image is left unchanged.
     */
    public void setEmptyLayoutText(String emptyTitle, String tip) {
        if (emptyTitle != null) {
            mBinding.emptyLayout.tvNoData.setText(emptyTitle);
        }
        if (tip != null) {
            mBinding.emptyLayout.tvDescribe.setText(tip);
        }
    }

    /*--------------------------------一些列表操作的方法--------*/

    /**
     * 设置刷新FooterColor
     */
    protected void setRefreshFooterColor(@ColorInt int color) {
        // Only a footer that is a ViewGroup gets the color; other implementations are skipped.
        RefreshFooter refreshFooter = mBinding.refreshLayout.getRefreshFooter();
        if (refreshFooter instanceof ViewGroup) {
            ((ViewGroup) refreshFooter).setBackgroundColor(color);
        }
    }

    /**
     * 设置刷新HeaderColor
     */
    protected void setRefreshHeaderColor(@ColorInt int color) {
        RefreshHeader refreshHeader = mBinding.refreshLayout.getRefreshHeader();
        if (refreshHeader instanceof ViewGroup) {
            ((ViewGroup) refreshHeader).setBackgroundColor(color);
        }
    }

    protected void setRefreshFooterTextColor(@ColorInt int color) {
        // Works only after initRefreshListView has created classicsFooter.
        classicsFooter.setAccentColor(color);
    }

    protected void setRefreshHeaderTextColor(@ColorInt int color) {

    }

    public int getPageNum() {
        return mCurrentPage;
    }

    /**
     * Changing the page here also changes whether the next emitted list replaces or appends items.
     */
    public void setPageNum(int pageNum) {
        this.mCurrentPage = pageNum;
    }
}
