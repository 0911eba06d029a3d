/*
 * Shows one order's details together with the actions its status allows. The order first arrives
 * as a serialized extra on the host activity's intent and is drawn at once. lazyLoad then asks the
 * injected OrderDetailsPresenter to load the details, and renderModel takes the result and redraws
 * everything through updateUI. The status buttons either open another activity or hand the order
 * to a second OrderPresenter, and update() reloads the details. Both presenters use this fragment
 * as their view and follow its resume, pause and destroy calls, so injection in onCreateView has
 * to happen before either presenter is used.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.data.net.OrderApi;
import com.dormevo.app.acgnshop.domain.bean.ProductInOrder;
import com.dormevo.app.acgnshop.domain.bean.RemarkInOrder;
import com.dormevo.app.acgnshop.presentation.internal.di.components.DaggerOrderFragmentComponent;
import com.dormevo.app.acgnshop.presentation.internal.di.components.OrderFragmentComponent;
import com.dormevo.app.acgnshop.presentation.model.OrderModel;
import com.dormevo.app.acgnshop.presentation.presenter.OrderDetailsPresenter;
import com.dormevo.app.acgnshop.presentation.presenter.OrderListener;
import com.dormevo.app.acgnshop.presentation.presenter.OrderPresenter;
import com.dormevo.app.acgnshop.presentation.utils.AnalyticsHelper;
import com.dormevo.app.acgnshop.presentation.utils.ToastUtil;
import com.dormevo.app.acgnshop.presentation.view.CommonDetailsView;
import com.dormevo.app.acgnshop.presentation.view.OrderView;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ShipmentActivity;
import com.dormevo.app.acgnshop.presentation.view.custom.RoundImageView;
import com.dormevo.app.acgnshop.presentation.view.dialog.InputDialog;
import com.dormevo.lib.util.DeviceUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements three interfaces, so the same instance is the view of both presenters and also
 * handles the order actions that the status buttons trigger.
 */
public class OrderDetailsFragment extends LazyFragment implements CommonDetailsView<OrderModel>, OrderListener, OrderView {

    /**
     * These widget fields are set by ButterKnife.bind in onCreateView and nulled by
     * ButterKnife.unbind in onDestroyView, so they are valid only while the view exists.
     */
    @Bind(R.id.order_id)
    TextView orderId;
    @Bind(R.id.order_status)
    TextView orderStatus;
    @Bind(R.id.receiver)
    TextView receiver;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.shipper)
    TextView shipper;
    @Bind(R.id.shipping_id)
    TextView shippingId;
    @Bind(R.id.shipping_message)
    TextView shippingMessage;
    @Bind(R.id.product_ll)
    LinearLayout productLl;
    @Bind(R.id.pay_method)
    TextView payMethod;
    @Bind(R.id.pay_money)
    TextView payMoney;
    @Bind(R.id.order_time)
    TextView orderTime;
    @Bind(R.id.pay_time)
    TextView payTime;
    @Bind(R.id.ship_time)
    TextView shipTime;
    @Bind(R.id.remark_ll)
    LinearLayout remarkLl;
    @Bind(R.id.order_button2)
    TextView orderButton2;
    @Bind(R.id.order_button1)
    TextView orderButton1;
    @Bind(R.id.view_loading)
    View loading;
    @Bind(R.id.view_retry)
    View retry;

    /**
     * A new component is built each time the view is created, and its inject call fills
     * mPresenter.
     */
    private OrderFragmentComponent mComponent;

    /**
     * This field is null until initializeInjector runs.
     */
    @Inject
    OrderDetailsPresenter mPresenter;


    /**
     * Starts as the order from the intent and is replaced by each model passed to renderModel.
     * getParam, updateUI and every button listener read it.
     */
    private OrderModel mOrder;
    /**
     * Created directly rather than injected, so it exists before initialize gives it this view,
     * and it stays the same instance if the view is recreated.
     */
    private OrderPresenter orderPresenter = new OrderPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read from the activity's intent, not from fragment arguments. When the "Order" extra is
        // absent this is null, and updateUI draws nothing until renderModel supplies an order.
        mOrder = (OrderModel) getActivity().getIntent().getSerializableExtra("Order");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        ButterKnife.bind(this, view);

        // initialize runs after bind, so the presenters receive this view only once its widgets
        // exist. updateUI then shows the intent's copy immediately, before any load finishes.
        initialize();
        updateUI();

        return view;
    }

    /**
     * Redraws every widget from mOrder. It can run once for the intent's copy and again for each
     * loaded copy, because both lists are cleared and both buttons are reset before they are
     * filled.
     */
    private void updateUI() {
        if (mOrder != null) {
            orderId.setText(String.format(getActivity().getString(R.string.order_id_format), mOrder.getId()));
            orderStatus.setText(mOrder.getStatusString(getActivity()));
            // A null or empty receiver, address, phone or shipping id becomes an empty string, so
            // the label still shows with no value. A missing shipper shows the no_shipment text
            // instead.
            receiver.setText(String.format(getActivity().getString(R.string.receiver_format),
                    TextUtils.isEmpty(mOrder.getReceiver()) ? "" : mOrder.getReceiver()));
            address.setText(String.format(getActivity().getString(R.string.address_format),
                    TextUtils.isEmpty(mOrder.getReceivingAddress()) ? "" : mOrder.getReceivingAddress()));
            phone.setText(String.format(getActivity().getString(R.string.phone_format),
                    TextUtils.isEmpty(mOrder.getReceiverPhone()) ? "" : mOrder.getReceiverPhone()));
            shipper.setText(String.format(getActivity().getString(R.string.shipper_format),
                    TextUtils.isEmpty(mOrder.getShipper()) ? getString(R.string.no_shipment) : mOrder.getShipper()));
            shippingId.setText(String.format(getActivity().getString(R.string.link_format),
                    TextUtils.isEmpty(mOrder.getShippingId()) ? "" : mOrder.getShippingId()));
            // The shipping message is hidden on every draw, although its text is still filled in.
            shippingMessage.setVisibility(View.GONE);
            shippingMessage.setText(String.format(getActivity().getString(R.string.shipping_message_format), mOrder.getShippingMessage()));


            // Rows are rebuilt from scratch. Without removeAllViews, the second render would list
            // every product twice.
            productLl.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            List<ProductInOrder> products = mOrder.getProducts();
            if (products != null) {
                for (ProductInOrder product : products) {
                    // The fragment's root is passed only for layout parameters and the row is not
                    // attached (false). It is added to productLl further down.
                    View view = inflater.inflate(R.layout.item_product_in_order, (ViewGroup) getView(), false);
                    ProductViewInOrder viewInOrder = new ProductViewInOrder(view);
                    // A 5dp corner radius is converted to pixels for the device's screen density.
                    viewInOrder.image.setRectRadius(DeviceUtil.dp2px(getActivity(), 5));
                    Glide.with(getActivity()).load(product.getThumbnail()).centerCrop().into(viewInOrder.image);
                    viewInOrder.name.setText(product.getName());
                    viewInOrder.price.setText(String.format(getActivity().getString(R.string.price_format), product.getPrice()));
                    viewInOrder.attributes.setText(product.getAttributes());
                    viewInOrder.count.setText(String.format(getActivity().getString(R.string.count_format), product.getCount()));

                    // A dashed divider goes before every row except the first. For three products
                    // the children are row, divider, row, divider, row.
                    if(productLl.getChildCount()>0){
                        View divider = inflater.inflate(R.layout.item_dash_divider,null);
                        productLl.addView(divider);
                    }
                    productLl.addView(view);
                }
            }

            payMethod.setText(String.format(getActivity().getString(R.string.pay_method_format), mOrder.getPayMethod()));
            payMoney.setText(String.format(getActivity().getString(R.string.pay_money_format), mOrder.getTotalPrice()));
            orderTime.setText(String.format(getActivity().getString(R.string.order_time_format), mOrder.getCreateTime()));
            payTime.setText(String.format(getActivity().getString(R.string.pay_time_format), mOrder.getPayTime()));
            shipTime.setText(String.format(getActivity().getString(R.string.ship_time_format), mOrder.getShipTime()));


            // Remarks are cleared and rebuilt the same way as products, with the same divider
            // rule.
            remarkLl.removeAllViews();
            List<RemarkInOrder> remarks = mOrder.getRemarks();
            if (remarks != null) {
                for (RemarkInOrder remark : remarks) {
                    View view = inflater.inflate(R.layout.item_remark_in_order,null);

                    RemarkViewInOrder viewInOrder = new RemarkViewInOrder(view);
                    viewInOrder.text.setText(remark.getText());
                    viewInOrder.time.setText(remark.getTime());

                    if(remarkLl.getChildCount()>0){
                        View divider = inflater.inflate(R.layout.item_dash_divider,null);
                        remarkLl.addView(divider);
                    }
                    remarkLl.addView(view);
                }
            }

            // The status picks the buttons: 0 after-sale contact only; 1 cancel and pay; 2 contact
            // service only; 3 check shipping and confirm receipt. Any other status (a cancelled
            // order) has no actions. Both are made visible first, as an earlier draw of this
            // order (from the intent, with an older status) may have hidden them.
            orderButton1.setVisibility(View.VISIBLE);
            orderButton2.setVisibility(View.VISIBLE);
            switch (mOrder.getStatus()) {
                case 0:
                    orderButton1.setVisibility(View.GONE);
                    orderButton2.setText(R.string.contact_after_sale);
                    // Each listener reads the mOrder field when it is clicked rather than
                    // capturing a copy, so a click after a later render acts on the newest order.
                    orderButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactAfterSale(mOrder);
                        }
                    });
                    break;
                case 1:
                    orderButton1.setText(R.string.order_cancel);
                    orderButton2.setText(R.string.order_pay);
                    orderButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelOrder(mOrder);
                        }
                    });
                    orderButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            payOrder(mOrder);
                        }
                    });
                    break;
                case 2:
                    orderButton1.setVisibility(View.GONE);
                    orderButton2.setText(R.string.contact_service);
                    orderButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactService(mOrder);
                        }
                    });
                    break;
                case 3:
                    orderButton1.setText(R.string.check_shipping);
                    orderButton2.setText(R.string.confirm_receiving);
                    orderButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkShipping(mOrder);
                        }
                    });
                    orderButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmReceiving(mOrder);
                        }
                    });
                    break;
                // Covers every status other than 0 to 3 and hides both buttons.
                default:
                    orderButton1.setVisibility(View.GONE);
                    orderButton2.setVisibility(View.GONE);
                    break;
            }

        }
    }

    /**
     * 初始化dagger2依赖注入
     */
    private void initializeInjector() {
        // inject fills every @Inject field of this fragment, which here is mPresenter. The
        // application component and fragment module come from the base fragment.
        mComponent = DaggerOrderFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build();

        mComponent.inject(this);
    }

    /**
     * Order matters: mPresenter is null until injection, and only then can both presenters receive
     * this fragment as their view.
     */
    private void initialize() {
        initializeInjector();
        mPresenter.setView(this);
        orderPresenter.setView(this);
    }

    /**
     * Both presenters are destroyed here and again in onDestroy, so their destroy is called twice.
     * Unbinding comes last, so the presenters stop before the widgets are nulled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.destroy();
        orderPresenter.destroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void lazyLoad() {
        mPresenter.loadDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
        orderPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
        orderPresenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
        orderPresenter.destroy();
    }

    @Override
    public void renderModel(OrderModel model) {
        mOrder = model;
        updateUI();
    }

    /**
     * The view binder attaches this method to the retry view through a debouncing listener. It
     * records a reload_click event tagged OrderDetail, then reloads.
     */
    @OnClick(R.id.view_retry)
    public void retry() {
        AnalyticsHelper.tick(getContext(), "reload_click").add("from", "OrderDetail").submit();

        mPresenter.loadDetails();
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        retry.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        retry.setVisibility(View.GONE);
    }

    /**
     * Errors appear only as a toast. The loading and retry views are left as the presenter set
     * them.
     */
    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * getMethod and getParam describe the detail request: GET_DETAILS, with the order id as the
     * parameter.
     */
    @Override
    public int getMethod() {
        return OrderApi.GET_DETAILS;
    }

    @Override
    public String getParam() {
        // Throws NullPointerException if no order came with the intent and none has been rendered
        // yet.
        return mOrder.getId();
    }

    @Override
    public void payOrder(OrderModel order) {
        // Payment is handled by ServerActivity, which receives the whole order.
        ServerActivity.launchOrder(getContext(), order);
    }

    @Override
    public void cancelOrder(OrderModel order) {
        // Handed to orderPresenter. Nothing in this method redraws the page, so a refresh has to
        // come through update() or renderModel.
        orderPresenter.cancelOrder(order);
    }

    @Override
    public void checkShipping(OrderModel order) {
        // The shipment tracking screen opens with the whole order.
        ShipmentActivity.launch(getContext(), order);
    }

    @Override
    public void confirmReceiving(OrderModel order) {
        orderPresenter.confirmReceiving(order);
    }

    @Override
    public void commentOrder(OrderModel order) {

    }

    /**
     * Asks for a remark in a dialog and sends it through orderPresenter.contactService, the same
     * call that contactService uses. Empty input keeps the dialog open and shows a toast.
     */
    @Override
    public void contactAfterSale(final OrderModel order) {
        new InputDialog().setTitle(getString(R.string.input_remark))
                .setListener(new InputDialog.OnEditInputListener() {
                    @Override
                    public void OnEditInput(InputDialog dialog, String input) {
                        if (!TextUtils.isEmpty(input)) {
                            orderPresenter.contactService(order, input);
                            // dismissAllowingStateLoss still dismisses when the fragment's state
                            // has already been saved, where dismiss would throw
                            // IllegalStateException.
                            dialog.dismissAllowingStateLoss();
                        } else
                            showError(getString(R.string.input_not_null));
                    }
                })
                .show(getChildFragmentManager(), "OrderDetailsFragment_InputDialog");
    }

    @Override
    public void contactService(final OrderModel order) {
        new InputDialog().setTitle(getString(R.string.input_remark))
                .setListener(new InputDialog.OnEditInputListener() {
                    @Override
                    public void OnEditInput(InputDialog dialog, String input) {
                        if (!TextUtils.isEmpty(input)) {
                            orderPresenter.contactService(order, input);
                            dialog.dismissAllowingStateLoss();
                        } else
                            showError(getString(R.string.input_not_null));
                    }
                })
                .show(getChildFragmentManager(), "");
    }

    @Override
    public void update() {
        mPresenter.loadDetails();
    }

    /**
     * Holds the widgets of one product row. The constructor binds them from that row, and updateUI
     * fills them once without keeping the holder.
     */
    static class ProductViewInOrder {
        @Bind(R.id.image)
        RoundImageView image;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.attributes)
        TextView attributes;
        @Bind(R.id.count)
        TextView count;

        ProductViewInOrder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the text and time widgets of one remark row, bound from that row in the constructor.
     */
    static class RemarkViewInOrder {
        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.time)
        TextView time;

        RemarkViewInOrder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
