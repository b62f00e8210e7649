/*
 * Dialog-fragment variant of the paged list, which finds its views by id in activity_refresh_list.
 * It has separate empty, error and loading views, and pull-to-refresh is on. initView adds any
 * header and footer layouts, wires the refresh, load-more and error-retry listeners to loadData
 * with the shared mCurrentPage, and installs the subclass adapter. The data observer merges each
 * delivered list into mDataList and only sends change notifications to the adapter, never the list
 * itself, so the adapter has to display mDataList for those notifications to line up. initObserver
 * reads mRefreshListViewModel, which initView assigns, so initView must come first.
 */
package com.elsalix.base_lib.base.dialog.refresh;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalix.base_lib.R;
import com.elsalix.base_lib.adapter.BaseBindingAdapter;
import com.elsalix.base_lib.base.activity.refresh.LoadState;
import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel;
import com.elsalix.base_lib.base.dialog.BaseMvvmDialogFragment;
import com.elsalix.base_lib.common.refreshlayout.CustomClassicFooter;
import com.elsalix.base_lib.util.L;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class RefreshListMvvmDialogFragment<VM extends RefreshListViewModel<T>, T,
        VAB extends ViewDataBinding, VB extends ViewDataBinding> extends BaseMvvmDialogFragment<VM, VB> {


    protected RecyclerView mRecyclerView;
    private ConstraintLayout mContainerView;
    protected List<T> mDataList = new ArrayList<>();
    private BaseBindingAdapter<VAB, T> mAdapter;
    private RefreshLayout mRefreshLayout;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private RefreshListViewModel<T> mRefreshListViewModel;
    /**
     * 1-based page last requested; raised before a load-more request and lowered again on
     * LOAD_MORE_ERROR.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initView(View view) {
        L.e("RefreshMvvmFragment的 initView方法被调用");

        mContainerView = view.findViewById(R.id.container);
        mEmptyView = view.findViewById(R.id.emptyLayout);//空布局
        mErrorView = view.findViewById(R.id.errorLayout);//错误布局
        mLoadingView = view.findViewById(R.id.loadingLayout);//加载布局
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);

        if (getHeaderLayoutId() > 0) {
            L.d("add header view");
            FrameLayout headViewContainer = view.findViewById(R.id.headViewContainer);
            // Inflated with attachToRoot false so the view gets the container's layout params,
            // then added to the container explicitly.
            View headView = LayoutInflater.from(mContext).inflate(getHeaderLayoutId(), headViewContainer, false);
            headViewContainer.setVisibility(View.VISIBLE);
            headViewContainer.addView(headView);
        }

        if (getFooterLayoutId() > 0) {
            L.d("add footer view");
            FrameLayout footViewContainer = view.findViewById(R.id.footViewContainer);
            View footView = LayoutInflater.from(mContext).inflate(getFooterLayoutId(), footViewContainer, false);
            footViewContainer.setVisibility(View.VISIBLE);
            footViewContainer.addView(footView);
        }

        mRefreshLayout.setEnableLoadMore(enableLoadMore());
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setRefreshFooter(new CustomClassicFooter(mContext));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {//刷新回调
            mCurrentPage = 1;
            mRefreshListViewModel.loadData(mCurrentPage, true);
        });

        // Pre-increment: the new page number is both requested and kept, so the data observer
        // treats the result as a later page and appends it.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mRefreshListViewModel.loadData(++mCurrentPage, false));


        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        mAdapter = initRefreshAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mRefreshListViewModel = mViewModel;


        // Retry from the error view restarts at page 1 and clears the no-more-data flag so
        // load-more works again.
        mErrorView.setOnClickListener(v -> {
            mCurrentPage = 1;
            mRefreshLayout.setNoMoreData(false);
            mRefreshListViewModel.loadData(mCurrentPage, true);
        });
    }

    /**
     * 是否允许上拉加载更多
     */
    protected boolean enableLoadMore() {
        return true;
    }

    protected abstract BaseBindingAdapter<VAB, T> initRefreshAdapter();

    @Override
    protected void initObserver() {
        L.d(getClass().getSimpleName() + "的initObserver的方法被调用");
        mRefreshListViewModel.getLoadStatus().observe(this, state -> {

                L.d("状态发生了改变 fragment：" + state);
                // FIRST_LOADING is skipped entirely, leaving the loading view up and the hook
                // uncalled.
                if (state == LoadState.FIRST_LOADING) {
                    return;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                hideAllLoadStateView();
                switch (state) {
                    case LOAD_MORE_ERROR:
                        // Undoes the increment made by the load-more listener, clamping at 1 so
                        // the counter never reaches 0.
                        --mCurrentPage;
                        if (mCurrentPage == 0) {
                            mCurrentPage = 1;
                        }
                        break;
                    case ERROR:
                        mErrorView.setVisibility(View.VISIBLE);
                        mCurrentPage = 1;
                        break;
                    case EMPTY:
                        mDataList.clear();
                        // Clearing mDataList and notifying a full change empties the list on
                        // screen before the empty view is shown; load-more stays off until a
                        // SUCCESS re-enables it.
                        mAdapter.notifyDataSetChanged();
                        mEmptyView.setVisibility(View.VISIBLE);
                        mRefreshLayout.setEnableLoadMore(false);
                        break;
                    case LOAD_NO_MORE:
                        mRefreshLayout.setNoMoreData(true);
                        break;
                    // Restores load-more per enableLoadMore and falls through to hide the state
                    // views.
                    case SUCCESS:
                        mRefreshLayout.setEnableLoadMore(enableLoadMore());
                    case LOADING_MORE:
                    case REFRESHING:
                        hideAllLoadStateView();
                        break;
                }

                if (state == LoadState.EMPTY || state == LoadState.LOAD_NO_MORE || state == LoadState.SUCCESS
                        || state == LoadState.ERROR || state == LoadState.LOAD_MORE_ERROR) {
                    loadFinish(state);
                }
        }
        
        );

        mRefreshListViewModel.getDataList().observe(this, list -> {
            L.d("数据加载完成更新数据：" + list.size());
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
            // Page 1 discards earlier rows first, so a refresh replaces the list rather than
            // growing it.
            if (mCurrentPage == 1) {//如果是第一页
                mDataList.clear();
            }
            // An empty target list gets a full change notification; otherwise only the new tail is
            // announced. With 20 rows and 10 arriving, mDataList reaches 30 and the range inserted
            // starts at 30 - 10 = 20 with a count of 10.
            if (mDataList.isEmpty()) {
                mDataList.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else {
                mDataList.addAll(list);
                mAdapter.notifyItemRangeInserted(mAdapter.getItemCount() - list.size(),
                        list.size());
            }
        });


    }

    private void hideAllLoadStateView() {
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
    }

    public BaseBindingAdapter<VAB, T> getAdapter() {
        return mAdapter;
    }

    protected void loadFinish(LoadState state) {

    }

    /**
     * Resets the page and no-more-data flag, then asks for page 1 with false as the second
     * argument, unlike the refresh and retry paths.
     */
    protected void loadFirstPageData() {
        mCurrentPage = 1;
        mRefreshLayout.setNoMoreData(false);
        mRefreshListViewModel.loadData(mCurrentPage, false);
    }

    /**
     * 0 means no footer layout is added; a positive id is inflated into footViewContainer by
     * initView.
     */
    protected int getFooterLayoutId() {
        return 0;
    }

    protected int getHeaderLayoutId() {
        return 0;
    }
}
