/*
 * Paged pull-to-refresh list screen on a fixed layout with a refresh layout, a recycler view, and
 * shared loading and empty overlays. initView adds the optional header and footer, wires refresh
 * and load-more to this fragment, installs the subclass adapter, and casts the view model to
 * RefreshListViewModel. Refresh, load-more and error taps all call loadData(page, flag) on that
 * view model. initObserver then reacts to its load-state and data LiveData: it stops the refresh
 * animations, switches overlays, and replaces or appends items depending on mCurrentPage.
 * mCurrentPage is the shared page cursor that load-more increments and error states roll back.
 */
package com.elsalix.base_lib.base.fragment.refresh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalix.base_lib.R;
import com.elsalix.base_lib.adapter.BaseMultiItemQuickAdapter;
import com.elsalix.base_lib.base.activity.refresh.LoadState;
import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel;
import com.elsalix.base_lib.base.fragment.BaseMvvmFragment;
import com.elsalix.base_lib.common.refreshlayout.CustomClassicFooter;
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

/**
 * Because VM is bound to RefreshListViewModel<T>, the cast in initView holds for any view model
 * this fragment receives.
 */
public abstract class RefreshListMultiMvvmFragment<VM extends RefreshListViewModel<T>, T> extends BaseMvvmFragment<FragmentRefreshListBinding, VM> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The same object as mViewModel, typed to the list base. It is null until initView runs, and
     * initObserver and every loadData call dereference it.
     */
    protected RefreshListViewModel<T> mRefreshListViewModel;

    protected BaseMultiItemQuickAdapter<T> mAdapter;

    /**
     * One-based page cursor. While it is 1, delivered data replaces the list; otherwise it is
     * appended.
     */
    protected int mCurrentPage = 1;

    //最上面的容器布局
    protected ViewDataBinding headerVB;

    //最底部的容器布局
    protected ViewDataBinding footerVB;

    //    自定义尾部
    private ClassicsFooter classicsFooter;

    protected LinearLayoutManager layoutManager;

    /**
     * Only set to true, at the end of initView, so any later call on this instance skips all
     * setup.
     */
    Boolean viewCreated = false;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_refresh_list;
    }


    @Override
    protected void initView(View view) {
        L.e("RefreshMvvmFragment的 initView方法被调用");
        //已经初始化过则不再重复初始化
        if (viewCreated){
            return;
        }
        // The default of 0 means no header. A positive id is inflated without attaching, then
        // added to the container and made visible.
        if (getHeaderLayoutId() > 0) {
            L.d("add header view");
            //填充顶部布局
            headerVB = DataBindingUtil.inflate(getLayoutInflater(), getHeaderLayoutId(), mBinding.headViewContainer, false);
            mBinding.headViewContainer.setVisibility(View.VISIBLE);
            mBinding.headViewContainer.addView(headerVB.getRoot());
        }

        if (getFooterLayoutId() > 0) {
            L.d("add footer view");
            //填充底部布局
            footerVB = DataBindingUtil.inflate(getLayoutInflater(), getFooterLayoutId(), mBinding.footViewContainer, false);
            mBinding.footViewContainer.setVisibility(View.VISIBLE);
            mBinding.footViewContainer.addView(footerVB.getRoot());
        }


        // Both flags come from overridable hooks. EMPTY later disables load-more, and each data
        // delivery restores it from enableLoadMore().
        mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
        mBinding.refreshLayout.setEnableRefresh(enableRefresh());
        //设置尾部的样式
        classicsFooter = new CustomClassicFooter(view.getContext());

        // The custom footer is also kept in classicsFooter, so setRefreshFooterTextColor works
        // only after initView.
        mBinding.refreshLayout.setRefreshFooter(classicsFooter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);


        layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        // The subclass adapter; loadData and the EMPTY and ERROR branches all act on mAdapter.
        mAdapter = initRefreshAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        //把子类中的viewmodel交给基类的viewmodel
        try {
            mRefreshListViewModel = (RefreshListViewModel<T>) mViewModel; //完成子类中的VM 设置给基类使用
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置错误点击事件
        mBinding.emptyLayout.getRoot().setOnClickListener(v -> errorViewClick());  //错误界面的点击事件
        // The empty layout also serves as the error view, and tapping it reloads page 1. It is
        // hidden up front when the empty view is disabled.
        if (!emptyViewEnable()) {
            mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        }

        viewCreated = true;
    }

    /**
     * Resets to page 1, so the delivered data replaces the list rather than appending to it.
     */
    protected void errorViewClick() {
        mCurrentPage = 1;
        mRefreshListViewModel.loadData(mCurrentPage, false);  //用它加载数据
    }

    /**
     * 显示空视图
     */
    public void showEmptyView() {
        if (emptyViewEnable()) {
            mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts at page 1 and passes true as the flag.
        mCurrentPage = 1;
        mRefreshListViewModel.loadData(mCurrentPage, true);  //用它加载数据
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, e.g. 2 becomes 3. LOAD_MORE_ERROR undoes this.
        mCurrentPage++;
        mRefreshListViewModel.loadData(mCurrentPage, false);  //用它加载数据
    }

    public void setBackground(int colorRes) {
        // Takes a color resource id, not a color value; ColorUtils resolves it.
        mBinding.container.setBackgroundColor(ColorUtils.getColor(colorRes));
    }


    protected abstract BaseMultiItemQuickAdapter<T> initRefreshAdapter();


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    protected boolean enableLoadMore() {
        return true;
    }

    protected boolean enableRefresh() {
        return true;
    }


    protected int getHeaderLayoutId() {
        return 0;
    }


    protected int getFooterLayoutId() {
        return 0;
    }

    /**
     * Hook run after page 1 has been set on the adapter; later pages do not call it.
     */
    protected void firstLoading() {

    }

    /**
     * Hook called after every data delivery, even when the adapter update threw.
     */
    protected void loadFinish(List<T> data) {
    }


    /**
     * Hook called only for EMPTY, LOAD_NO_MORE, SUCCESS, ERROR and LOAD_MORE_ERROR. FIRST_LOADING,
     * LOADING_MORE and REFRESHING skip it.
     */
    protected void loadFinish(LoadState state) {
    }


    @Override
    protected void initObserver() {
        // Both observers are registered with the fragment itself as lifecycle owner, not the view
        // lifecycle owner. mRefreshListViewModel must already be set by initView.
        L.d(getClass().getSimpleName() + "的initObserver的方法被调用");
        //观察状态的变化：单独封装的观察者，用于状态的变化展示
        mRefreshListViewModel.getLoadStatus().observe(this, state -> {
            L.d("状态发生了改变 fragment：" + state);
            //先处理单独的这一种加载中的状态
            if (state == LoadState.FIRST_LOADING) { //第一次加载中状态
                // FIRST_LOADING only swaps overlays and returns early. Refresh animations keep
                // running, and neither processLoadFinish nor loadFinish is called.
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

            // Every other state ends both refresh and load-more animations before the overlays are
            // recomputed.
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();

            processLoadFinish();

            // All overlays are cleared first, so each case only needs to show the one it wants.
            hideAllLoadStateView();
            switch (state) {
                case EMPTY:  //数据为空，显示空视图
                    // Clears the items so the empty overlay never sits above stale rows. Load-more
                    // stays off until the next data delivery.
                    mAdapter.submitList(null); //先将原来的集合中的数据给清空，避免与空视图状态不一致
                    if (emptyViewEnable()) {
                        mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                    }
                    mBinding.refreshLayout.setEnableLoadMore(false);

                    processLoadEmpty();
                    break;
                case ERROR:  //数据加载失败
                    /**
                     * 判断当前列表中有无数据
                     */
                    if (mAdapter.getItemCount() == 0 && errorViewEnable()) {
                        mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                    }
                    mCurrentPage = 1;
                    break;
                case LOAD_MORE_ERROR:  //加载更多时报错
                    // Rolls back the increment from onLoadMore: a failed page 3 returns the cursor
                    // to 2. A cursor of 1 would drop to 0 and is clamped back to 1.
                    --mCurrentPage;
                    if (mCurrentPage == 0) //页码不能小于1
                    {
                        mCurrentPage = 1;
                    }
                    break;
                case LOAD_NO_MORE:
                    // Stays set until loadFirstPageData() with no arguments clears it.
                    mBinding.refreshLayout.setNoMoreData(true);  //这里设置列表显示没有更多了数据

                    processLoadNoMore();
                    break;
                case SUCCESS:
                case LOADING_MORE:
                case REFRESHING:
                    hideAllLoadStateView();
                    break;
            }
            //当数据加载完成后的一些处理，调用子类中的方法
            if (state == LoadState.EMPTY || state == LoadState.LOAD_NO_MORE || state == LoadState.SUCCESS || state == LoadState.ERROR || state == LoadState.LOAD_MORE_ERROR) {
                loadFinish(state);
            }
        });

        //观察数据的变化
        mRefreshListViewModel.getDataList().observe(this, new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> data) {
                // data.size() dereferences the list, so a null delivery throws here before the
                // adapter is touched.
                L.d("数据加载完成更新数据：" + data.size());
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();

                // Re-enables load-more from the hook, undoing the disable done for EMPTY.
                mBinding.refreshLayout.setEnableLoadMore(enableLoadMore());
                RefreshListMultiMvvmFragment.this.loadData(data);

                processLoadFinish();

            }
        });
    }


    /**
     * Page 1 replaces the items and calls firstLoading; any other page appends. Adapter exceptions
     * are printed and swallowed, and loadFinish still runs.
     */
    public void loadData(List<T> data) {

        try {
            if (mCurrentPage == 1) {
                mAdapter.setItems(data); //将第一页数据直接设给适配器
                firstLoading();
            } else {
                mAdapter.addAll(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //数据加载完毕后会自动回调这个方法
        loadFinish(data);
    }


    /**
     * Hook called by both observers, so one load can trigger it twice: once for the state and once
     * for the data.
     */
    protected void processLoadFinish() {

    }

    protected void processLoadEmpty() {
    }

    protected void processLoadNoMore() {
    }


    /**
     * Any null argument leaves that part of the empty layout unchanged.
     */
    public void setEmptyLayout(@DrawableRes Integer empty, String noData, String describe) {
        if (empty != null) {
            mBinding.emptyLayout.ivEmpty.setImageResource(empty);
        }
        if (noData != null) {
            mBinding.emptyLayout.tvNoData.setText(noData);
        }
        if (describe != null) {
            mBinding.emptyLayout.tvDescribe.setText(describe);
        }
    }


    public void setEmptyLayoutText(String noData, String describe) {
        if (noData != null) {
            mBinding.emptyLayout.tvNoData.setText(noData);
        }
        if (describe != null) {
            mBinding.emptyLayout.tvDescribe.setText(describe);
        }
    }

    public void setEmptyMargin(int millimeter) {
        // The value is passed straight to setMargins as a top margin in pixels, and the other
        // margins become 0. The image must sit in a LinearLayout, or the cast fails.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.emptyLayout.ivEmpty.getLayoutParams();
        layoutParams.setMargins(0, millimeter, 0, 0);
        mBinding.emptyLayout.ivEmpty.setLayoutParams(layoutParams);
    }

    public RefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }


    private void hideAllLoadStateView() {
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
     * 给fragment提供适配器
     */
    public BaseMultiItemQuickAdapter<T> getAdapter() {
        return mAdapter;
    }


    protected void loadFirstPageData() {
        // Clears the no-more-data footer state that LOAD_NO_MORE set, and then loads page 1
        // without the flag.
        mBinding.refreshLayout.setNoMoreData(false);
        loadFirstPageData(false);
    }


    /**
     * Unlike the no-argument overload, this one leaves the no-more-data state unchanged.
     * Exceptions are swallowed, including one from a null view model.
     */
    protected void loadFirstPageData(Boolean showLoading) {

        try {
            mCurrentPage = 1;
            mRefreshListViewModel.loadData(mCurrentPage, showLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    protected void setRefreshFooterColor(int refreshFooterColor) {
        RefreshFooter refreshFooter = mBinding.refreshLayout.getRefreshFooter();
        // Has an effect only when the installed footer is a ViewGroup; otherwise the call does
        // nothing.
        if (refreshFooter instanceof ViewGroup) {
            ((ViewGroup) refreshFooter).setBackgroundColor(refreshFooterColor);
        }
    }


    protected void setRefreshHeaderColor(int refreshHeaderColor) {
        RefreshHeader refreshHeader = mBinding.refreshLayout.getRefreshHeader();
        if (refreshHeader instanceof ViewGroup) {
            ((ViewGroup) refreshHeader).setBackgroundColor(refreshHeaderColor);
        }
    }


    protected void setRefreshHeaderTextColor(int refreshHeaderTextColor) {

    }


    protected void setRefreshFooterTextColor(int refreshFooterTextColor) {
        // classicsFooter is assigned in initView, so calling this earlier throws.
        classicsFooter.setAccentColor(refreshFooterTextColor);
    }

    public int getPageNum() {
        return mCurrentPage;
    }

    public void setPageNum(int pageNum) {
        // Sets the cursor directly, so the next onLoadMore requests pageNum + 1.
        this.mCurrentPage = pageNum;
    }

    /**
     * All three overlay hooks default to true. Empty and error share one layout, so either one
     * being enabled lets that layout be shown or hidden.
     */
    public boolean emptyViewEnable() {
        return true;
    }

    public boolean errorViewEnable() {
        return true;
    }

    public boolean loadingViewEnable() {
        return true;
    }

}
