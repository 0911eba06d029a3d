/*
 * Shows a list of orders as cards by supplying the data hooks of LoadMoreAdapter: a count, holder
 * creation and holder binding, all backed by the private list. updateData swaps in new orders and
 * redraws. Each card binding rebuilds the card's product rows, fills the status, time and
 * settlement text, and picks the two action buttons from the order's status. Button clicks are
 * forwarded to the OrderListener that was current when the card was bound. setOrderListener should
 * therefore be called before data arrives, or cards bound earlier keep a null listener until they
 * are rebound.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.domain.bean.ProductInOrder;
import com.dormevo.app.acgnshop.presentation.model.OrderModel;
import com.dormevo.app.acgnshop.presentation.presenter.OrderListener;
import com.dormevo.app.acgnshop.presentation.view.activity.OrderDetailsActivity;
import com.dormevo.app.acgnshop.presentation.view.custom.RoundImageView;
import com.dormevo.lib.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderListAdapter extends LoadMoreAdapter {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOAD_MORE = 1;

    /**
     * Passed into each holder's bind and captured by its click listeners. Replacing it only
     * affects cards bound afterwards.
     */
    private OrderListener orderListener;
    /**
     * The adapter's own list. updateData copies the caller's elements into it, so later changes to
     * the caller's list are not seen until the next updateData.
     */
    private List<OrderModel> list = new ArrayList<>();

    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }

    @Override
    protected int getDataCount() {
        // Counts order cards only.
        return list.size();
    }

    @Override
    protected RecyclerView.ViewHolder onDataCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent without attaching gives the card layout params that match the
        // RecyclerView, which attaches the view itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_card, parent, false));
    }

    @Override
    protected void onDataBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(list.get(position), orderListener);
    }

    /**
     * Replaces everything, even with an empty list, which clears the screen. A null argument
     * throws from addAll after the old orders are already cleared.
     */
    public void updateData(List<OrderModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Recycled card holder. Every bind overwrites all text, product rows, listeners and button
     * state, so nothing from a previous order leaks through.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.order_status)
        TextView orderStatus;
        @Bind(R.id.order_time)
        TextView orderTime;
        @Bind(R.id.product_ll)
        LinearLayout productLl;
        @Bind(R.id.settlement)
        TextView settlement;
        @Bind(R.id.order_button2)
        TextView orderButton2;
        @Bind(R.id.order_button1)
        TextView orderButton1;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Must be called on every bind because all click listeners close over this model and
         * orderListener.
         */
        public void bind(final OrderModel model, final OrderListener orderListener) {
            // Re-set on each bind so a reused card opens the details of its current order.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailsActivity.launch(itemView.getContext(), model);
                }
            });

            orderStatus.setText(model.getStatusString(itemView.getContext()));
            orderTime.setText(model.getCreateTime());

            // Format arguments are, in order: the number of product entries (not the summed
            // counts), the total price and the shipping price. The result goes through
            // Html.fromHtml so markup in the string resource is rendered.
            String formattedSettlement = itemView.getContext().getString(R.string.order_settlement, model.getProducts().size(), model.getTotalPrice(), model.getShippingPrice());
            settlement.setText(Html.fromHtml(formattedSettlement));

            // A recycled card still holds the previous order's rows, so they are removed before
            // rebuilding.
            productLl.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            List<ProductInOrder> products = model.getProducts();
            for (ProductInOrder product : products) {
                // itemView is given only so the inflater produces layout params. The row is not
                // attached there but added to productLl below.
                View product_view = inflater.inflate(R.layout.item_product_in_order, (ViewGroup) itemView, false);
                ProductViewInOrder productViewInOrder = new ProductViewInOrder(product_view);
                // The image corners get a 5 dp radius converted to pixels for the device.
                productViewInOrder.image.setRectRadius(DeviceUtil.dp2px(itemView.getContext(), 5.0F));
                Glide.with(itemView.getContext()).load(product.getThumbnail()).centerCrop().into(productViewInOrder.image);
                productViewInOrder.name.setText(product.getName());
                productViewInOrder.price.setText(String.format(itemView.getContext().getString(R.string.price_format), product.getPrice()));
                productViewInOrder.attributes.setText(product.getAttributes());
                productViewInOrder.count.setText(String.format(itemView.getContext().getString(R.string.count_format), product.getCount()));

                // The divider is placed only between rows: for three products the children are
                // product, divider, product, divider, product, five in all.
                if (productLl.getChildCount() > 0) {
                    // With a null parent the divider's root layout attributes are not applied, and
                    // addView gives it productLl's default layout params.
                    View divider = inflater.inflate(R.layout.item_dash_divider, null);
                    productLl.addView(divider);
                }
                productLl.addView(product_view);
            }

            // Both buttons are made visible first because cases 0 and 2 hide button 1, and a
            // reused holder may still carry that state. Any other status (a cancelled order) has
            // no actions, so the default case hides both.
            orderButton1.setVisibility(View.VISIBLE);
            orderButton2.setVisibility(View.VISIBLE);
            // Listeners are replaced per case. A hidden button keeps its old listener, but GONE
            // views receive no clicks.
            switch (model.getStatus()) {
                case 0:
                    orderButton1.setVisibility(View.GONE);
                    orderButton2.setText(R.string.contact_after_sale);
                    orderButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checked at click time because no listener may have been set before
                            // this card was bound.
                            if (orderListener != null) {
                                orderListener.contactAfterSale(model);
                            }
                        }
                    });
                    break;
                case 1:
                    orderButton1.setText(R.string.order_cancel);
                    orderButton2.setText(R.string.order_pay);
                    orderButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListener != null) {
                                orderListener.cancelOrder(model);
                            }
                        }
                    });
                    orderButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListener != null) {
                                orderListener.payOrder(model);
                            }
                        }
                    });
                    break;

                case 2:
                    orderButton1.setVisibility(View.GONE);
                    orderButton2.setText(R.string.contact_service);
                    orderButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListener != null) {
                                orderListener.contactService(model);
                            }
                        }
                    });
                    break;

                case 3:
                    orderButton1.setText(R.string.check_shipping);
                    orderButton2.setText(R.string.confirm_receiving);
                    orderButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListener != null) {
                                orderListener.checkShipping(model);
                            }
                        }
                    });
                    orderButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListener != null) {
                                orderListener.confirmReceiving(model);
                            }
                        }
                    });
                    break;
                default:
                    orderButton1.setVisibility(View.GONE);
                    orderButton2.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Plain, non-recycled holder for one product row. A new one is created for each product on
         * every card bind, just to reach the row's views while filling them.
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
                // Fills the five fields from the row view; a missing id throws.
                ButterKnife.bind(this, view);
            }
        }
    }
}
