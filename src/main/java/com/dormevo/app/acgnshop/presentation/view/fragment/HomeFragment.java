/*
 * Shows the home feed as a vertical list inside a pull-to-refresh frame, with full-screen loading
 * and retry views for when the list is empty. A pull, a retry tap and lazyLoad all call the same
 * presenter.load(). The presenter answers through the HomeView callbacks, which fill the adapter
 * and close the refresh header. The adapter and presenter live as long as the fragment, while the
 * views are looked up again in each onCreateView.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.model.HomeItemModel;
import com.dormevo.app.acgnshop.presentation.presenter.HomePresenter;
import com.dormevo.app.acgnshop.presentation.utils.AnalyticsHelper;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.HomeView;
import com.dormevo.app.acgnshop.presentation.view.adapter.HomeRecyclerAdapter;
import com.dormevo.app.acgnshop.presentation.view.custom.HeaderViewFactory;

import java.util.Collection;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

/**
 * Home tab: the feed list with pull to refresh. The feed loads the first time the tab is shown.
 */
public class HomeFragment extends LazyFragment implements HomeView {

    private PtrFrameLayout ptrFrame;
    private RecyclerView recyclerView;
    private View loading;
    private View retry;

    /**
     * Created with the fragment, so its items outlive a rebuilt view, and lazyLoad can ask it
     * whether anything is loaded.
     */
    private HomeRecyclerAdapter adapter = new HomeRecyclerAdapter();
    private HomePresenter presenter = new HomePresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ptrFrame = (PtrFrameLayout) view.findViewById(R.id.ptr_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        loading = view.findViewById(R.id.view_loading);
        retry = view.findViewById(R.id.view_retry);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        MaterialHeader header = HeaderViewFactory.create(getContext());
        ptrFrame.setHeaderView(header);
        // The header is both the drawn view and a UI handler, so it receives the frame's pull and
        // refresh callbacks.
        ptrFrame.addPtrUIHandler(header);
        // Horizontal drags belong to the banner pager.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Called by the frame when a pull starts a refresh; the header stays up until
                // completeRefresh() runs.
                presenter.load();
            }
        });

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.tick(getContext(), "reload_click").add("from", "Home").submit();
                presenter.load();
            }
        });

        // Each new view hooks the same presenter back to this fragment.
        presenter.setView(this);
        return view;
    }

    /**
     * Runs each time the tab becomes visible; only an empty feed is loaded again.
     */
    @Override
    protected void lazyLoad() {
        // With items already shown, coming back to the tab keeps them; a pull is the way to
        // reload.
        if (adapter.getItemCount() == 0) {
            presenter.load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tied to the view rather than the fragment, since setView runs again on every
        // onCreateView.
        presenter.destroy();
    }

    @Override
    public void renderList(Collection<HomeItemModel> models) {
        adapter.update(models);
        // Closes the pull header when this data came from a pull.
        completeRefresh();
    }

    /**
     * The full-screen loading view is for an empty feed; a pull shows the header instead.
     */
    @Override
    public void showLoading() {
        // Example: a pull on an empty list already shows the header, so the full-screen view stays
        // hidden; a first load on an empty list shows it.
        if (adapter.getItemCount() == 0 && !ptrFrame.isRefreshing()) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        // Both renderList and hideLoading close the header; the check in completeRefresh makes
        // whichever comes second do nothing.
        completeRefresh();
    }

    private void completeRefresh() {
        // Only a pull in progress is completed; lazy and retry loads never set the frame
        // refreshing.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
    }

    @Override
    public void showRetry() {
        // With items on screen, the retry view stays hidden rather than covering them.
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
