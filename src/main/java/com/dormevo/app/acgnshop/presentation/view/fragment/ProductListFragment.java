/*
 * Shows products as a two-column paged grid. The presenter is injected when the view is created
 * and answers through CommonListView. Its renderList fills the adapter and decides whether more
 * pages may load, while getMethod and getParam tell it which list to ask for. The adapter's
 * loadingMore hook fetches the next page, and the retry view reloads from the start. Unlike the
 * order list, setup and destroy follow the view, not the fragment.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.data.net.ProductApi;
import com.dormevo.app.acgnshop.presentation.internal.di.components.DaggerProductFragmentComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.modules.ProductFragmentModule;
import com.dormevo.app.acgnshop.presentation.model.ProductModel;
import com.dormevo.app.acgnshop.presentation.presenter.ProductListPresenter;
import com.dormevo.app.acgnshop.presentation.utils.AnalyticsHelper;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.CommonListView;
import com.dormevo.app.acgnshop.presentation.view.adapter.ProductListAdapter;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 * Paged product list of ProductListActivity: all products or one category, from the activity's
 * "Method" and "Param" extras.
 */
public class ProductListFragment extends LazyFragment implements CommonListView<ProductModel> {

    /**
     * Replaced by a fresh injection on every onCreateView.
     */
    @Inject
    ProductListPresenter mPresenter;

    private RecyclerView recyclerView;
    private View loading;
    private View retry;

    private ProductListAdapter adapter = new ProductListAdapter() {
        @Override
        public void loadingMore() {
            mPresenter.loadMore();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        loading = view.findViewById(R.id.view_loading);
        retry = view.findViewById(R.id.view_retry);

        // Two cards a row; the load-more footer takes the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // The lookup asks the adapter for each position, so it stays right as pages are appended.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isLoadView(position) ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.tick(getContext(), "reload_click").add("from", "ProductList").submit();
                mPresenter.loadList();
            }
        });

        // Runs on every view creation, matching the destroy in onDestroyView.
        initialize();
        return view;
    }

    private void initialize() {
        DaggerProductFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .productFragmentModule(new ProductFragmentModule())
                .build()
                .inject(this);
        // From here on, the presenter reports to this fragment.
        mPresenter.setView(this);
    }

    @Override
    protected void lazyLoad() {
        // Each call reloads the list from the start, even when products are shown.
        mPresenter.loadList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroyed with the view; the next onCreateView injects and sets up a new presenter.
        mPresenter.destroy();
    }

    /**
     * models holds every product loaded so far; a page shorter than the page size ends load-more.
     */
    @Override
    public void renderList(Collection<ProductModel> models) {
        // Example: getPage() 3 and getSize() 20 call for 60 products; 45 ends load-more, while 60
        // keeps it open.
        if (models.size() < mPresenter.getPage() * mPresenter.getSize()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreOpen();
        }
        // Copied, so the adapter holds a list of its own.
        adapter.updateData(new ArrayList<>(models));
    }

    @Override
    public int getMethod() {
        // Without a "Method" extra, all products are listed.
        return getActivity().getIntent().getIntExtra("Method", ProductApi.GET_LIST_ALL);
    }

    /**
     * The category id; "all" (-2) gives an empty param.
     */
    @Override
    public String getParam() {
        // A missing "Param" extra also reads as -2, giving all categories.
        int param = getActivity().getIntent().getIntExtra("Param", -2);
        return param == -2 ? "" : String.valueOf(param);
    }

    @Override
    public void showLoading() {
        // Only an empty grid gets the full-screen loading view.
        if (adapter.getItemCount() == 0) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        // With products on screen, the retry view stays hidden rather than covering them.
        if (adapter.getItemCount() == 0) {
            retry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRetry() {
        retry.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }
}
