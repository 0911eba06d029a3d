/*
 * Base adapter that adds one load-more footer after a subclass's data rows while more data may
 * follow. Binding that footer calls loadingMore, so scrolling it into view asks the subclass for
 * more data. The final overrides route each position either to the footer or to the subclass's
 * data methods. loadMoreOpen and loadMoreEnd only change the flag and do not notify the
 * RecyclerView.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dormevo.app.acgnshop.presentation.view.custom.LoadMoreViewHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class LoadMoreAdapter extends RecyclerView.Adapter
{
    /**
     * Data view types must not be 0, or a data row would be created and bound as the footer.
     */
    protected static final int TYPE_LOAD_MORE = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type
    {

    }


    private boolean isEnd = false;

    public void loadMoreOpen()
    {
        isEnd = false;
    }

    public void loadMoreEnd()
    {
        isEnd = true;
    }

    @Override
    public final int getItemViewType(int position)
    {
        return position == getDataCount() && !isEnd ? TYPE_LOAD_MORE : getDataViewType(position);
    }

    public int getDataViewType(int position)
    {
        return 1;
    }

    // one extra row for the load-more footer while more data may follow
    @Override
    public final int getItemCount()
    {
        // For example, 10 data rows with isEnd false give 11 rows, with the footer at position 10;
        // with no data there is no footer, so binding never reaches loadingMore.
        return isEnd || getDataCount() == 0 ? getDataCount() : (getDataCount() + 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return viewType == TYPE_LOAD_MORE ? new LoadMoreViewHolder(parent) : onDataCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (getItemViewType(position) == TYPE_LOAD_MORE)
        {
            loadingMore();
        }
        else
        {
            onDataBindViewHolder(holder, position);
        }
    }

    public abstract void loadingMore();

    protected abstract RecyclerView.ViewHolder onDataCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void onDataBindViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract int getDataCount();
}
