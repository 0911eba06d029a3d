/*
 * Shows orders as a paged list and turns each card button into an order action. Two presenters
 * share this view: OrderListPresenter, injected in onCreate, loads pages and calls renderList,
 * while OrderPresenter runs the actions that change an order. A change comes back as an
 * OrderChangeEvent on RxBus, which makes the list presenter refresh. The adapter's loadingMore
 * hook asks for the next page. The subscription and both presenters live from onCreate to
 * onDestroy.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.data.net.OrderApi;
import com.dormevo.app.acgnshop.presentation.event.OrderChangeEvent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.DaggerOrderFragmentComponent;
import com.dormevo.app.acgnshop.presentation.model.OrderModel;
import com.dormevo.app.acgnshop.presentation.presenter.OrderListPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.OrderListener;
import com.dormevo.app.acgnshop.presentation.presenter.OrderPresenter;
import com.dormevo.app.acgnshop.presentation.utils.AnalyticsHelper;
import com.dormevo.app.acgnshop.presentation.utils.RxBus;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.CommonListView;
import com.dormevo.app.acgnshop.presentation.view.OrderView;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ShipmentActivity;
import com.dormevo.app.acgnshop.presentation.view.adapter.OrderListAdapter;
import com.dormevo.app.acgnshop.presentation.view.dialog.InputDialog;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Paged order list of OrderListActivity: all orders or one status, from the activity's "Method"
 * and "Param" extras. The card buttons run the same actions as the order details screen.
 */
public class OrderListFragment extends LazyFragment implements CommonListView<OrderModel>, OrderListener, OrderView {

    /**
     * Set in initialize() through the order fragment component; it is null until onCreate runs
     * that.
     */
    @Inject
    OrderListPresenter mPresenter;

    /**
     * Not injected: created with the fragment and given this view in initialize().
     */
    private OrderPresenter orderPresenter = new OrderPresenter();

    private RecyclerView recyclerView;
    private View loading;
    private View retry;

    /**
     * Kept so that onDestroy can unregister this exact subscription.
     */
    private RxBus.Event<OrderChangeEvent> mOrderChangeEvent;

    /**
     * The adapter's load-more hook goes straight to the list presenter, which keeps the page
     * state.
     */
    private OrderListAdapter adapter = new OrderListAdapter() {
        @Override
        public void loadingMore() {
            mPresenter.loadMore();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the RxBus registration, because the event handler calls
        // mPresenter.
        initialize();
        // Any order change, here or on another screen, reloads the list from the first page.
        mOrderChangeEvent = RxBus.getDefault().register(OrderChangeEvent.TAG, new Action1<OrderChangeEvent>() {
            @Override
            public void call(OrderChangeEvent event) {
                mPresenter.refresh();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        loading = view.findViewById(R.id.view_loading);
        retry = view.findViewById(R.id.view_retry);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Card buttons call back into the OrderListener methods of this fragment.
        adapter.setOrderListener(this);

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.tick(getContext(), "reload_click").add("from", "OrderList").submit();
                // A retry starts the list again with loadList rather than asking for the next
                // page.
                mPresenter.loadList();
            }
        });
        return view;
    }

    private void initialize() {
        DaggerOrderFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        // Both presenters report back to this same fragment.
        mPresenter.setView(this);
        orderPresenter.setView(this);
    }

    @Override
    protected void lazyLoad() {
        // Unlike the home tab, there is no empty check: every call reloads the list.
        mPresenter.loadList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering comes first, so a late event cannot call refresh on a destroyed presenter.
        RxBus.getDefault().unregister(OrderChangeEvent.TAG, mOrderChangeEvent);
        mPresenter.destroy();
        orderPresenter.destroy();
    }

    /**
     * models holds every order loaded so far; a page shorter than the page size ends load-more.
     */
    @Override
    public void renderList(Collection<OrderModel> models) {
        // Example: with getPage() 2 and getSize() 10 the list needs 20 orders; 15 means the last
        // page was short, so load-more ends, while 20 keeps it open.
        if (models.size() < mPresenter.getPage() * mPresenter.getSize()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreOpen();
        }
        // The copy gives the adapter a list of its own, apart from the presenter's collection.
        adapter.updateData(new ArrayList<>(models));
    }

    @Override
    public int getMethod() {
        // Without a "Method" extra, all orders are listed.
        return getActivity().getIntent().getIntExtra("Method", OrderApi.GET_LIST_ALL);
    }

    /**
     * The order status; "all" (-2) gives an empty param.
     */
    @Override
    public String getParam() {
        // A missing "Param" extra also reads as -2.
        int param = getActivity().getIntent().getIntExtra("Param", -2);
        return param == -2 ? "" : String.valueOf(param);
    }

    @Override
    public void showLoading() {
        // Only an empty list gets the full-screen loading view; later loads leave the shown orders
        // in place.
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

    /**
     * Nothing to do here: OrderPresenter posts OrderChangeEvent once the action is done, and that
     * reloads the list.
     */
    @Override
    public void update() {
    }

    @Override
    public void payOrder(OrderModel order) {
        // Paying opens another screen with the order; no presenter call is made here.
        ServerActivity.launchOrder(getContext(), order);
    }

    @Override
    public void cancelOrder(OrderModel order) {
        // Runs through the shared OrderPresenter, which reports back to this fragment.
        orderPresenter.cancelOrder(order);
    }

    @Override
    public void checkShipping(OrderModel order) {
        // Shipping details open on their own screen, given the order.
        ShipmentActivity.launch(getContext(), order);
    }

    @Override
    public void confirmReceiving(OrderModel order) {
        orderPresenter.confirmReceiving(order);
    }

    @Override
    public void commentOrder(OrderModel order) {

    }

    @Override
    public void contactAfterSale(OrderModel order) {
        // After-sale contact and customer service share the same remark dialog and the same
        // contactService call.
        showRemarkDialog(order);
    }

    @Override
    public void contactService(OrderModel order) {
        showRemarkDialog(order);
    }

    /**
     * Empty input shows an error and keeps the dialog open; other input is sent as a remark.
     */
    private void showRemarkDialog(final OrderModel order) {
        new InputDialog().setTitle(getString(R.string.input_remark))
                .setListener(new InputDialog.OnEditInputListener() {
                    @Override
                    public void OnEditInput(InputDialog dialog, String input) {
                        // TextUtils.isEmpty rejects null and "" but lets input made only of spaces
                        // through.
                        if (!TextUtils.isEmpty(input)) {
                            orderPresenter.contactService(order, input);
                            // Dismissing with state loss allowed avoids an exception if the
                            // fragment state was already saved.
                            dialog.dismissAllowingStateLoss();
                        } else
                            showError(getString(R.string.input_not_null));
                    }
                })
                .show(getChildFragmentManager(), "OrderListFragment_InputDialog");
    }
}
