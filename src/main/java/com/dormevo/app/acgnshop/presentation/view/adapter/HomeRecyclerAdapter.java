/*
 * Feeds the home screen list, where each HomeItemModel carries a type and a body. The type picks
 * both the row layout and the holder that reads the body. update replaces the whole list and
 * rebinds the rows. getItemViewType, onCreateViewHolder and onBindViewHolder all key off the same
 * type values, so each holder is cast back to the class that was created for its type. Tapping a
 * card, category or the all button records an analytics tick and launches another activity.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.model.BannerModel;
import com.dormevo.app.acgnshop.presentation.model.CategoryModel;
import com.dormevo.app.acgnshop.presentation.model.HomeItemModel;
import com.dormevo.app.acgnshop.presentation.model.ProductModel;
import com.dormevo.app.acgnshop.presentation.utils.AnalyticsHelper;
import com.dormevo.app.acgnshop.presentation.view.activity.ProductListActivity;
import com.dormevo.app.acgnshop.presentation.view.activity.ServerActivity;
import com.dormevo.app.acgnshop.presentation.view.custom.ChildViewPager;
import com.dormevo.app.acgnshop.presentation.view.custom.InfiniteCirclePageIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HomeRecyclerAdapter extends RecyclerView.Adapter
{
    /**
     * The adapter owns this list: update copies into it, so later changes to the caller's
     * collection show only after update is called again.
     */
    private List<HomeItemModel> list = new ArrayList<>();

    public void update(Collection<HomeItemModel> list)
    {
        // Clearing before adding replaces the items instead of appending; a null argument makes
        // addAll throw after the list is already empty.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    // view types: 0 card, 1 banner pager, 2 category, 3 "all" button, 4 notice
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Any type outside the five known values gets a bare View, so it shows as a blank row;
        // onBindViewHolder then leaves that holder untouched.
        return viewType == HomeItemModel.TYPE_ITEM ?
                new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_type_card,
                        parent,
                        false)) :
                viewType == HomeItemModel.TYPE_VIEWPAGER ? new ViewPagerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_type_viewpager,
                                parent,
                                false)) :
                        viewType == HomeItemModel.TYPE_CATEGORY ? new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_home_type_category,
                                        parent,
                                        false)) :
                                viewType == HomeItemModel.TYPE_PRODUCT_ALL ? new AllBtViewHolder(LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.item_home_type_all_bt,
                                                parent,
                                                false)) :
                                        viewType == HomeItemModel.TYPE_NOTICE ? new NoticeViewHolder(LayoutInflater.from(parent.getContext())
                                                .inflate(R.layout.item_home_type_notice,
                                                        parent,
                                                        false)) :
                                                new PlaceholderViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The type comes from the model itself, so a holder recycled into this position was
        // created for the same type and the casts below hold.
        final int viewType = getItemViewType(position);
        HomeItemModel model = list.get(position);
        if (viewType == HomeItemModel.TYPE_ITEM)
        {
            ItemViewHolder h = (ItemViewHolder) holder;
            h.bind(model);
        }
        else if (viewType == HomeItemModel.TYPE_VIEWPAGER)
        {
            ViewPagerViewHolder h = (ViewPagerViewHolder) holder;
            h.bind(model);
        }
        else if (viewType == HomeItemModel.TYPE_CATEGORY)
        {
            CategoryViewHolder h = (CategoryViewHolder) holder;
            h.bind(model);
        }
        else if (viewType == HomeItemModel.TYPE_PRODUCT_ALL)
        {
            AllBtViewHolder h = (AllBtViewHolder) holder;
            h.bind();
        }
        else if (viewType == HomeItemModel.TYPE_NOTICE)
        {
            NoticeViewHolder h = (NoticeViewHolder) holder;
            h.bind(model);
        }
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        return list.get(position).type;
    }

    /**
     * Notice row. The body must be a String, which is placed into the home_notice string resource,
     * and the result is rendered as HTML.
     */
    static class NoticeViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.notice)
        TextView notice;

        NoticeViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(HomeItemModel item)
        {
            // The cast throws ClassCastException if a notice item's body is not a String.
            String s = itemView.getContext().getString(R.string.home_notice, (String) item.body);
            notice.setText(Html.fromHtml(s));
        }
    }


    /**
     * Button row that opens the full product list; it reads nothing from its model.
     */
    static class AllBtViewHolder extends RecyclerView.ViewHolder
    {
        public AllBtViewHolder(View itemView)
        {
            super(itemView);
        }

        public void bind()
        {
            // The listener is set on each bind, and the new one replaces any earlier listener on
            // the recycled view.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AnalyticsHelper.tick(v.getContext(), "all_click").submit();
                    ProductListActivity.launch(v.getContext());
                }
            });
        }
    }

    /**
     * Holds the blank view created for unknown types; it has no bind step.
     */
    static class PlaceholderViewHolder extends RecyclerView.ViewHolder
    {
        public PlaceholderViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * Product card row. The body is a ProductModel shown as name, price, minimum price and image,
     * and tapping the card opens the product's detail URL.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.min_price)
        TextView minPrice;
        @Bind(R.id.buy)
        ImageView buy;

        /**
         * Formats a string resource using the item view's context, so the holder needs no Context
         * field of its own.
         */
        public String getString(int resId, Object... formatArgs)
        {
            return itemView.getContext().getString(resId, formatArgs);
        }

        public ItemViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(HomeItemModel item)
        {
            // Final so the click listener below keeps the product this row was bound to; a rebind
            // installs a new listener with the new product.
            final ProductModel model = (ProductModel) item.body;
            name.setText(model.getName());
            price.setText(getString(R.string.price, model.getPrice()));
            minPrice.setText(getString(R.string.price, model.getMinPrice()));
            // Shows the gray2 color while the large image loads, then crops the image to fill the
            // ImageView.
            Glide.with(itemView.getContext())
                    .load(model.getLargeImage())
                    .placeholder(R.color.gray2)
                    .centerCrop()
                    .into(image);
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Records the tapped product's sku before the detail screen opens.
                    AnalyticsHelper.tick(v.getContext(), "itemclick_from_home")
                            .add("sku", model.getSku())
                            .submit();
                    ServerActivity.launch(v.getContext(), model.getDetailUrl());
                }
            });
        }
    }

    /**
     * Category row with five fixed slots. Each slot is a LinearLayout holding an image and a
     * label, and the slots are filled from a List of CategoryModel.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Shared by all holders; its length sets how many categories one row can show.
         */
        static int[] layout_ids = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5};
        private LayoutUnit[] layoutUnits = new LayoutUnit[layout_ids.length];

        public CategoryViewHolder(View itemView)
        {
            super(itemView);
            // Looks up every slot's views once per holder, so bind only sets data. Each slot
            // layout must contain views with ids iv and tv.
            for (int i = 0; i < layoutUnits.length; i++)
            {
                LayoutUnit unit = new LayoutUnit();
                unit.layout = (LinearLayout) itemView.findViewById(layout_ids[i]);
                unit.iv = (ImageView) unit.layout.findViewById(R.id.iv);
                unit.tv = (TextView) unit.layout.findViewById(R.id.tv);
                layoutUnits[i] = unit;
            }
        }

        public void bind(HomeItemModel item)
        {
            List<CategoryModel> categoryModels = (List<CategoryModel>) item.body;
            // For example, 3 categories fill slots 0 to 2 and leave 3 and 4 hidden, while 7
            // categories show only the first 5.
            int size = Math.min(layoutUnits.length, categoryModels.size());
            for (int i = 0; i < size; i++)
            {
                final CategoryModel model = categoryModels.get(i);
                // Set visible again because an earlier bind of this recycled holder may have
                // hidden the slot.
                layoutUnits[i].layout.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(model.getThumb())
                        .centerCrop()
                        .into(layoutUnits[i].iv);
                layoutUnits[i].tv.setText(model.getName());
                layoutUnits[i].layout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        AnalyticsHelper.tick(v.getContext(), "category_click")
                                .add("id", "" + model.getId())
                                .submit();
                        // Opens the product list filtered to this category, passing the category's
                        // name as well as its id.
                        ProductListActivity.launchByCategory(v.getContext(), model.getId(), model.getName());
                    }
                });
            }
            // Slots left over from an earlier, longer list go back to invisible.
            for (int i = size; i < layoutUnits.length; i++)
            {
                // INVISIBLE rather than GONE, so the hidden slots still take their space and the
                // shown ones keep their positions.
                layoutUnits[i].layout.setVisibility(View.INVISIBLE);
            }
        }


        static class LayoutUnit
        {
            LinearLayout layout;
            ImageView iv;
            TextView tv;
        }
    }

    /**
     * Banner row: a ChildViewPager driven by a HomePagerAdapter, with a page indicator that
     * follows the pager.
     */
    static class ViewPagerViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.viewpager)
        public ChildViewPager viewPager;
        @Bind(R.id.indicator)
        public InfiniteCirclePageIndicator indicator;
        /**
         * Created once per holder and kept across rebinds, so each bind only swaps the banners
         * inside the adapter.
         */
        private final HomePagerAdapter adapter;

        public ViewPagerViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The pager gets its adapter before the indicator is attached to it.
            adapter = new HomePagerAdapter(viewPager, itemView.getContext());
            viewPager.setAdapter(adapter);
            indicator.setViewPager(this.viewPager);
        }

        public void bind(HomeItemModel item)
        {
            List<BannerModel> bannerModels = (List<BannerModel>) item.body;
            // An empty banner list is skipped, so a recycled holder keeps showing the banners it
            // had before.
            if (!(bannerModels.isEmpty()))
            {
                adapter.update(bannerModels);
            }
        }
    }
}
