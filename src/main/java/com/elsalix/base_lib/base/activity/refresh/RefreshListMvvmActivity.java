/*
 * Base screen for a paged list that lays out a SmartRefreshLayout around a RecyclerView, with
 * optional header, footer, loading and empty views. Pull-to-refresh, load-more and taps on the
 * empty view become loadData calls on the view model, each with a page number. The view model
 * answers through two LiveData streams. Load states drive the placeholder views and the refresh
 * control, while data lists replace the adapter contents for page 1 or are appended for later
 * pages. mCurrentPage ties requests to results, and load-more failures roll it back.
 */
package com.elsalix.base_lib.base.activity.refresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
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
 * 描述：列表刷新控件
 */

public abstract class RefreshListMvvmActivity<VM extends RefreshListViewModel<T>, T, VH extends RecyclerView.ViewHolder> extends BaseMvvmActivity<ActivityRefreshListBinding, VM> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Stays null unless getHeaderLayoutId returns a positive resource id.
     */
    protected ViewDataBinding headerVB;

    protected ViewDataBinding footerVB;

    protected BaseQuickAdapter<T, VH> mAdapter;

    /**
     * Page last requested, counted from 1; loadData reads it to choose between replacing and
     * appending.
     */
    private int mCurrentPage = 1;

    /**
     * Kept so setRefreshFooterTextColor can reach the footer after it is installed.
     */
    private com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;

    /**
     * Same object as mViewModel, assigned in initRefreshListView; null before afterAddView runs.
     */
    protected RefreshListViewModel<T> mRefreshListViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void afterAddView() {
        // Order matters: initRefreshListView assigns mRefreshListViewModel, which the observers
        // registered next dereference.
        initRefreshListView();
        initRefreshListViewObserver();
    }

    @Override
    protected void initObserver() {

    }

    private void initRefreshListView() {
        //设置头布局
        if (getHeaderLayoutId() > 0) {
            L.d("add header view");
            // Inflated against the container for its layout params but not attached, then added
            // explicitly below.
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

        // Both switches come from overridable hooks, and load-more is reapplied on every state
        // change except first loading.
        mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
        mBinding.refreshLayout.setEnableRefresh(enableRefresh());
        mBinding.refreshLayout.setRefreshHeader(new CustomClassicHeader(this));
        classicsFooter = new CustomClassicFooter(mContext);
        mBinding.refreshLayout.setRefreshFooter(classicsFooter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mAdapter = initRefreshAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mRefreshListViewModel = mViewModel;
        //点击空页面重新加载
        mBinding.emptyLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurrentPage = 1;
                mRefreshListViewModel.loadData(mCurrentPage, false);
            }
        });

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCurrentPage = 1;
        // The boolean is true only for pull-to-refresh.
        mRefreshListViewModel.loadData(mCurrentPage, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so when the data arrives mCurrentPage already names that
        // page and loadData appends it.
        mCurrentPage++;
        mRefreshListViewModel.loadData(mCurrentPage, false);
    }

    protected void loadFirstPageData() {
        mCurrentPage = 1;
        mRefreshListViewModel.loadData(mCurrentPage, false);
    }

    protected void initRefreshListViewObserver() {
        //其变化的 话同时修改 刷新控件变化
        mRefreshListViewModel.getLoadStatus().observe(this, new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState state) {
                L.d("状态发生了改变 activity：" + state);

                onLoadStateChange(state);
                // First load only swaps the empty view for the loading view and returns, skipping
                // the refresh finish calls and the handling below.
                if (state == LoadState.FIRST_LOADING) {
                    mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
                    mBinding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();

                // This re-enables load-more, so the EMPTY branch turns it off again afterwards.
                hideAllLoadStateView();
                switch (state) {
                    case EMPTY:
                        // Clears the list before the empty placeholder is shown.
                        mAdapter.submitList(null);
                        if (isShowEmptyLayout()) {
                            mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                        }
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        break;

                    case ERROR:
                        // The empty layout doubles as the error placeholder, shown only if no rows
                        // are on screen.
                        if (isShowErrorLayout() && mAdapter.getItemCount() == 0) {
                            mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                        }
                        mCurrentPage = 1;
                        break;

                    case LOAD_MORE_ERROR:
                        // Undoes the increment from onLoadMore. A failed request for page 3 leaves
                        // 2, so the next load-more asks for page 3 again; the floor keeps the
                        // value at 1 or more.
                        mCurrentPage--;
                        if (mCurrentPage == 0) {
                            mCurrentPage = 1;
                        }
                        break;

                    case LOAD_NO_MORE:
                        // Switches the footer to its no-more-data state.
                        mBinding.refreshLayout.setNoMoreData(true);
                        break;

                    case REFRESHING:
                    case LOADING_MORE:
                    case SUCCESS:
                        hideAllLoadStateView();

                        break;
                }
                mBinding.refreshLayout.finishRefresh();
            }
        });

        //数据结果 在loadFinish 那里变化
        mRefreshListViewModel.getDataList().observe(this, this::loadData);
    }

    public void loadData(List<T> list) {
        L.d("数据加载完成更新数据：" + list.size());
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // Page 1 replaces the adapter contents. After two load-mores mCurrentPage is 3, so the
        // third page's items are appended to the existing rows.
        if (mCurrentPage == 1) {
            mAdapter.submitList(list);
        } else {
            mAdapter.addAll(list);
        }
        // Subclass hook, called after the adapter is updated.
        loadFinish(list);
    }

    /**
     * 数据加载完成后需要做的操作在这
     */
    protected void loadFinish(List<T> list) {

    }

    /**
     * 状态变更隐藏所有状态提示View
     */
    private void hideAllLoadStateView() {
        // Restores load-more to the configured value, undoing any earlier disable from the EMPTY
        // case.
        mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * 子类可以单独配置该 Adapter
     *
     * @return recyclerView 所使用的 Adapter
     */
    protected abstract BaseQuickAdapter<T, VH> initRefreshAdapter();

    /**
     * 子类单独处理 状态变更
     */
    protected void onLoadStateChange(LoadState state) {
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    /**
     * Any null argument leaves that part of the empty layout unchanged.
     */
    public void setEmptyLayout(Integer emptyIconRes, String noDataStr, String describeStr) {
        if (emptyIconRes != null) {
            mBinding.emptyLayout.ivEmpty.setImageResource(emptyIconRes);
        }
        if (noDataStr != null) {
            mBinding.emptyLayout.tvNoData.setText(noDataStr);
        }
        if (describeStr != null) {
            mBinding.emptyLayout.tvDescribe.setText(describeStr);
        }
    }

    public void setEmptyLayoutText(String noDataStr, String describeStr) {
        if (noDataStr != null) {
            mBinding.emptyLayout.tvNoData.setText(noDataStr);
        }
        if (describeStr != null) {
            mBinding.emptyLayout.tvDescribe.setText(describeStr);
        }
    }


    /**
     * Return a positive layout resource id to add a data-bound header above the list; 0 adds none.
     */
    protected int getHeaderLayoutId() {
        return 0;
    }


    /**
     * Same rule for a footer below the list.
     */
    protected int getFooterLayoutId() {
        return 0;
    }


    /**
     * Has effect only when the installed footer is a ViewGroup.
     */
    protected void setRefreshFooterColor(int color) {
        RefreshFooter refreshFooter = mBinding.refreshLayout.getRefreshFooter();
        if (refreshFooter instanceof ViewGroup) {
            ((ViewGroup) refreshFooter).setBackgroundColor(color);
        }
    }

    protected void setRefreshHeaderColor(int color) {
        RefreshHeader refreshHeader = mBinding.refreshLayout.getRefreshHeader();
        if (refreshHeader instanceof ViewGroup) {
            ((ViewGroup) refreshHeader).setBackgroundColor(color);
        }
    }

    protected void setRefreshFooterTextColor(int color) {
        // Works on the footer stored by initRefreshListView, so it must run after afterAddView.
        classicsFooter.setAccentColor(color);
    }

    protected void setRefreshHeaderTextColor(int color) {

    }

    public int getPageNum() {
        return mCurrentPage;
    }

    /**
     * Changes whether the next delivered list replaces or is appended, and the base from which the
     * next load-more counts.
     */
    public void setPageNum(int page) {
        mCurrentPage = page;
    }

    /**
     * 是否开启刷新功能（默认开启）
     */
    protected boolean enableRefresh() {
        return true;
    }

    /**
     * 是否在刷新错误且mAdapter为空的时候显示错误占位布局（默认显示）
     */
    protected boolean isShowErrorLayout() {
        return true;
    }

    /**
     * 是否在空数据的的时候显示空的占位布局（默认显示）
     */
    protected boolean isShowEmptyLayout() {
        return true;
    }

}
