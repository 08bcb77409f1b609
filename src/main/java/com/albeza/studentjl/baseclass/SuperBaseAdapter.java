/*
 * Adapts a list of items to one row layout: getView gets a row from ViewHolder, reusing the
 * recycled view when there is one, and passes it with its item and position to the subclass's
 * conver. The list is stored as given, not copied, so changes to it appear after
 * notifyDataSetChanged.
 */
package com.albeza.studentjl.baseclass;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over one row layout. Subclasses bind an item to its row in conver.
 */
public abstract class SuperBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData;
    private int mLayoutId;

    public SuperBaseAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mData = data;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is null for a row never built, so ViewHolder inflates one; otherwise the
        // view's tag already holds its holder.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        conver(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void conver(ViewHolder holder, T item, int position);
}
