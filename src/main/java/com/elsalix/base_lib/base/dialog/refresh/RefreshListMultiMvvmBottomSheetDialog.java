/*
 * Shows a paged list in a bottom sheet using a fixed layout: refresh container, recycler view,
 * optional header and footer, and loading, empty and error views. mCurrentPage tracks the page
 * requested from the RefreshListViewModel through loadData. The view model's status LiveData stops
 * the refresh animations and shows at most one state view, and its data LiveData replaces the
 * adapter contents on page 1 and appends on later pages. Pull-to-refresh is disabled and load-more
 * is on by default. Subclasses supply the adapter, and loading starts only through loadData calls
 * such as loadFirstPageData.
 */
package com.elsalix.base_lib.base.dialog.refresh;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsalix.base_lib.R;
import com.elsalix.base_lib.adapter.BaseMultiItemQuickAdapter;
import com.elsalix.base_lib.base.activity.refresh.LoadState;
import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel;
import com.elsalix.base_lib.base.dialog.BaseMvvmBottomSheetDialog;
import com.elsalix.base_lib.common.refreshlayout.CustomClassicFooter;
import com.elsalix.base_lib.databinding.DialogFragmentRefreshSlideListBinding;
import com.elsalix.base_lib.util.L;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class RefreshListMultiMvvmBottomSheetDialog<VM extends RefreshListViewModel<T>, T> extends BaseMvvmBottomSheetDialog<DialogFragmentRefreshSlideListBinding, VM> {

    protected List<T> mDataList = new ArrayList<>();                        //列表对应的数据源
    protected BaseMultiItemQuickAdapter<T> mAdapter;
    /**
     * Pages are 1-based; several paths reset this to 1 so the next delivery replaces the list.
     */
    private int mCurrentPage = 1;                //记录当前页的值
    private RefreshListViewModel<T> mRefreshListViewModel;
    protected ViewDataBinding headerVB;
    protected ViewDataBinding footerVB;


    protected abstract BaseMultiItemQuickAdapter<T> initRefreshAdapter();


    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_refresh_slide_list;
    }

    @Override
    public void initView(View view) {
        L.e("RefreshMvvmFragment的 initView方法被调用");

        //处理header的布局inflate
        if (getHeaderLayoutId() > 0) {
            L.d("add header view");
            headerVB = DataBindingUtil.inflate(getLayoutInflater(), getHeaderLayoutId(), mBinding.headViewContainer, true);
            mBinding.headViewContainer.setVisibility(View.VISIBLE);
        }

        //处理footer的布局inflate
        if (getFooterLayoutId() > 0) {
            L.d("add footer view");
            footerVB = DataBindingUtil.inflate(getLayoutInflater(), getFooterLayoutId(), mBinding.footViewContainer, true);
            mBinding.footViewContainer.setVisibility(View.VISIBLE);
        }

        //设置是否允许上拉加载
        mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());

        // With refresh disabled, the refresh listener below fires only if a subclass turns refresh
        // back on.
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.refreshLayout.setRefreshFooter(new CustomClassicFooter(mContext));

        mBinding.refreshLayout.setEnableNestedScroll(false);

        //处理下拉刷新的监听
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                mRefreshListViewModel.loadData(mCurrentPage, true);
            }
        });

        //处理上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment sends the next page, so on page 1 this requests 2. A
                // LOAD_MORE_ERROR status steps it back.
                mRefreshListViewModel.loadData(++mCurrentPage, false);
            }
        });

        //onCreateView中设置创建了View之后，
        // 又在onViewCreated中初始化RecycleView等外部View来初始化逻辑
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = initRefreshAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // initObserver dereferences this field, so it must run after initView.
        mRefreshListViewModel = (RefreshListViewModel<T>) mViewModel;

        mBinding.errorLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the error view restarts at page 1 and clears the no-more-data flag so
                // load-more works again.
                mCurrentPage = 1;
                mBinding.refreshLayout.setNoMoreData(false);
                mRefreshListViewModel.loadData(mCurrentPage, true);
            }
        });
    }

    protected void loadFirstPageData() {
        mCurrentPage = 1;
        mBinding.refreshLayout.setNoMoreData(false);
        // This passes false where the refresh and retry paths pass true.
        mRefreshListViewModel.loadData(1, false);
    }

    protected boolean enableLoadMore() {
        return true;
    }

    /**
     * Called only for the terminal states EMPTY, LOAD_NO_MORE, SUCCESS, ERROR and LOAD_MORE_ERROR.
     */
    protected void loadFinish(LoadState loadState) {
        //留给子类的扩展
    }

    protected int getFooterLayoutId() {
        return 0;
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    @Override
    protected void initObserver() {
        L.d(getClass().getSimpleName() + "的initObserver的方法被调用");
        mRefreshListViewModel.getLoadStatus().observe(this, new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState loadState) {
                L.d("状态发生了改变 fragment：" + loadState);
                // FIRST_LOADING returns early and leaves the state views untouched.
                if (loadState == LoadState.FIRST_LOADING) {
                    return;
                }
                // Every other status stops both animations and hides all state views, so at most
                // one is visible afterwards.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                hideAllLoadStateView();
                switch (loadState) {
                    case LOADING_MORE:
                    case REFRESHING:
                    case SUCCESS:
                        hideAllLoadStateView();
                        break;
                    case EMPTY:
                        // The empty state clears the adapter and disables load-more; the next data
                        // delivery re-enables it from enableLoadMore().
                        mAdapter.submitList(null);
                        mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        break;
                    case ERROR:
                        mBinding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                        // Resetting to page 1 makes the retry's result replace the list instead of
                        // appending to it.
                        mCurrentPage = 1;
                        break;
                    case LOAD_NO_MORE:
                        //设置加载不到数据
                        mBinding.refreshLayout.setNoMoreData(true);
                        break;
                    case LOAD_MORE_ERROR:
                        // The failed page is rolled back, so page 3 becomes 2. From 1 it would
                        // reach 0 and is floored back to 1.
                        mCurrentPage--;
                        if (mCurrentPage == 0) {
                            mCurrentPage = 1;
                        }
                        break;
                    default:
                        break;
                }
                if (loadState == LoadState.EMPTY || loadState == LoadState.LOAD_NO_MORE || loadState == LoadState.SUCCESS || loadState == LoadState.ERROR || loadState == LoadState.LOAD_MORE_ERROR) {
                    loadFinish(loadState);
                }
            }
        });

        mRefreshListViewModel.getDataList().observe(this, list -> {
            L.d("数据加载完成更新数据：" + list.size());
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
            // A delivery on page 1 replaces the list, and later pages append; after loading page
            // 2, its items follow page 1's.
            if (mCurrentPage == 1) {
                //针对任何的mCurrentPage为1的类型都需要submitList，也就是需要清空List数据
                mAdapter.submitList(list);
            } else {
                mAdapter.addAll(list);
            }

        });
    }

    private void hideAllLoadStateView() {
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.errorLayout.getRoot().setVisibility(View.GONE);
        mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Returns the page last requested, or the value after a reset or rollback.
     */
    public int getPageNum() {
        return mCurrentPage;
    }

    public BaseMultiItemQuickAdapter<T> getAdapter() {
        return mAdapter;
    }
}
