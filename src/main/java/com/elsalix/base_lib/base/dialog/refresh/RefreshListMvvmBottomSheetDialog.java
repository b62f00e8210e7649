/*
 * Shows a paged list inside a bottom sheet, driven by a RefreshListViewModel. initView inflates
 * the optional header and footer bindings and sets up the refresh layout with pull-to-refresh off
 * and load-more set by enableLoadMore. It also installs the subclass adapter and wires the
 * listeners that call loadData with a page counter. initObserver then turns each LoadState into
 * footer and empty-view changes, and each delivered list into an adapter replace or append. The
 * counter mCurrentPage is shared by the listeners and both observers. initObserver reads
 * mRefreshListViewModel, which only initView assigns, so initView has to run first.
 */
package com.elsalix.base_lib.base.dialog.refresh;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.elsalix.base_lib.R;
import com.elsalix.base_lib.base.activity.refresh.LoadState;
import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel;
import com.elsalix.base_lib.base.dialog.BaseMvvmBottomSheetDialog;
import com.elsalix.base_lib.common.refreshlayout.CustomClassicFooter;
import com.elsalix.base_lib.databinding.FragmentRefreshListBinding;
import com.elsalix.base_lib.util.DipUtil;
import com.elsalix.base_lib.util.L;
import com.noober.background.drawable.DrawableCreator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class RefreshListMvvmBottomSheetDialog<VM extends RefreshListViewModel<T>, T,
        VH extends RecyclerView.ViewHolder> extends BaseMvvmBottomSheetDialog<FragmentRefreshListBinding, VM> {

    /**
     * Only ever cleared, on an EMPTY state; the rows on screen are the adapter's own list, which
     * the observers replace or append to.
     */
    protected List<T> mDataList = new ArrayList<>();

    protected BaseQuickAdapter<T, VH> mAdapter;

    private RefreshListViewModel<T> mRefreshListViewModel;

    /**
     * 1-based number of the page last requested: two load-mores from page 1 leave it at 3, and a
     * LOAD_MORE_ERROR then drops it back to 2.
     */
    private int mCurrentPage = 1;

    //头部视图和底部视图的绑定
    protected ViewDataBinding headerVB;
    protected ViewDataBinding footerVB;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initView(View view) {
        L.e("RefreshMvvmFragment的 initView方法被调用");
        if (getHeaderLayoutId() > 0) {
            L.d("add header view");
            // Inflating with attachToRoot true adds the binding's root to the container, so only
            // the container's visibility has to be switched on.
            headerVB = DataBindingUtil.inflate(getLayoutInflater(), getHeaderLayoutId(), mBinding.headViewContainer, true);
            mBinding.headViewContainer.setVisibility(View.VISIBLE);
        }

        if (getFooterLayoutId() > 0) {
            L.d("add footer view");
            footerVB = DataBindingUtil.inflate(getLayoutInflater(), getFooterLayoutId(), mBinding.footViewContainer, true);
            mBinding.footViewContainer.setVisibility(View.VISIBLE);
        }

        // Default background: two corners are rounded by 12dp converted through DipUtil, and an
        // angle of 90 blends the two colour resources vertically.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(0, 0, DipUtil.getIntDip(12), DipUtil.getIntDip(12))
                .setGradientAngle(90)
                .setGradientColor(getActivity().getColor(R.color.color_EDFFED), getActivity().getColor(R.color.color_DBFFFF))
                .build();

        mBinding.container.setBackground(drawable);

        mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
        // With pull-to-refresh off, the refresh listener below only runs if refreshing is enabled
        // or triggered later.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setRefreshFooter(new CustomClassicFooter(mContext));
        mBinding.refreshLayout.setEnableNestedScroll(false);

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                mRefreshListViewModel.loadData(mCurrentPage, true);
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//刷新加载回调
                // Pre-increment: from page 1 this requests page 2 and leaves the counter at 2, so
                // the data observer appends instead of replacing.
                mRefreshListViewModel.loadData(++mCurrentPage, false);
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        mAdapter = initRefreshAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        mRefreshListViewModel = mViewModel;

        // Tapping the empty view restarts from page 1 and clears the no-more-data flag that
        // LOAD_NO_MORE set, otherwise load-more would stay blocked.
        mBinding.emptyLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 1;
                mBinding.refreshLayout.setNoMoreData(false);
                mRefreshListViewModel.loadData(mCurrentPage, true);
            }
        });
    }

    /**
     * Replaces the gradient built in initView; cornersRadius is in dp and startColor also fills
     * the refresh layout. It uses mBinding, so it must be called after the view is bound.
     */
    public void setBackgroudDrawable(int cornersRadius, int startColor, int endColor) {
        Drawable drawable = new DrawableCreator.Builder().setCornersRadius(0, 0, DipUtil.getIntDip(cornersRadius), DipUtil.getIntDip(cornersRadius))
                .setGradientAngle(90)
                .setGradientColor(startColor, endColor)
                .build();

        mBinding.refreshLayout.setBackgroundColor(startColor);
        mBinding.container.setBackground(drawable);
    }

    protected abstract BaseQuickAdapter<T, VH> initRefreshAdapter();

    @Override
    protected void initObserver() {
        L.d(getClass().getSimpleName() + "的initObserver的方法被调用");
        mRefreshListViewModel.getLoadStatus().observe(this, new Observer<LoadState>() {
            @Override
            public void onChanged(@Nullable LoadState state) {
                L.d("状态发生了改变 fragment：" + state);
                // FIRST_LOADING changes nothing, so the loading layout stays up and no finish
                // calls or loadFinish hook run.
                if (state == LoadState.FIRST_LOADING) {
                    return;
                }
                // Both indicators are finished whichever one was running, and the loading and
                // empty views are hidden before the state picks what to show.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                hideAllLoadStateView();
                switch (state) {
                    case LOAD_MORE_ERROR:
                        // Rolls back the increment made by onLoadMore: a failure at page 3 returns
                        // to 2, and a counter of 1 that drops to 0 is clamped to 1.
                        --mCurrentPage;
                        if (mCurrentPage == 0) {
                            mCurrentPage = 1;
                        }
                        break;
                    case ERROR:
                        mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                        mCurrentPage = 1;
                        break;
                    case EMPTY:
                        mDataList.clear();
                        mAdapter.submitList(new ArrayList<>());
                        mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                        // Load-more stays disabled after an empty result until a later load
                        // succeeds.
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        break;
                    case LOAD_NO_MORE:
                        mBinding.refreshLayout.setNoMoreData(true);
                        break;
                    case SUCCESS:
                        mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
                    case LOADING_MORE:
                    case REFRESHING:
                        hideAllLoadStateView();
                        break;
                }

                // The hook fires only for finished loads; LOADING_MORE and REFRESHING never reach
                // it.
                if (state == LoadState.EMPTY || state == LoadState.LOAD_NO_MORE || state == LoadState.SUCCESS
                        || state == LoadState.ERROR || state == LoadState.LOAD_MORE_ERROR) {
                    loadFinish(state);
                }
            }
        });

        mRefreshListViewModel.getDataList().observe(this, list -> {
            L.d("数据加载完成更新数据：" + list.size());
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.finishRefresh();
            // Page 1 replaces the adapter list via submitList; any later page is appended, which
            // relies on onLoadMore having raised the counter before the request.
            if (mCurrentPage == 1) {//如果是第一页
                mAdapter.submitList(list);
            } else {
                mAdapter.addAll(list);
            }

            // The hook only runs when the view exists, since a subclass override may touch views.
            if(isViewCreated) {
                mAdapterSetFinish();
            }
        });
    }

    private void hideAllLoadStateView() {
        mBinding.loadingLayout.getRoot().setVisibility(View.GONE);
        mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
    }

    protected void loadFinish(LoadState state) {

    }

    /**
     * Resets paging like the retry path, but passes false to loadData where the refresh and
     * empty-view paths pass true.
     */
    protected void loadFirstPageData() {
        mCurrentPage = 1;
        mBinding.refreshLayout.setNoMoreData(false);
        mRefreshListViewModel.loadData(mCurrentPage, false);
    }

    protected boolean enableLoadMore() {
        return true;
    }

    /**
     * 0 means no footer; a positive layout id is inflated into footViewContainer by initView, and
     * getHeaderLayoutId works the same way for the header.
     */
    protected int getFooterLayoutId() {
        return 0;
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    /**
     * Called after each delivered list has been given to the adapter, once the view is created.
     */
    protected void mAdapterSetFinish() {

    }
}
