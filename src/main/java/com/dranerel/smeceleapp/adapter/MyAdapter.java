/*
 * Generic base for ListView-style adapters that owns the item list and one layout resource and
 * leaves only bindView to subclasses. getView gets a ViewHolder, either by inflating the layout or
 * by reusing the holder stored in a recycled row's tag, then hands it and the item to bindView.
 * The holder caches child views by id and offers chained setters for use inside bindView. Each
 * mutating method calls notifyDataSetChanged so the attached list redraws; add and set create the
 * list on demand.
 */
package com.dranerel.smeceleapp.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public abstract class MyAdapter<T> extends BaseAdapter {
    private ArrayList<T> mData;
    private int mLayoutRes;

    /**
     * With this constructor mData stays null, so getCount reports 0 until an add creates the list.
     */
    public MyAdapter() {
    }

    public MyAdapter(ArrayList<T> data, int layoutRes) {
        mData = data;
        mLayoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // Unlike get, there is no bounds or null check, so an out-of-range position throws.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.bind(parent.getContext(),
                convertView, parent, mLayoutRes, position);

        bindView(holder, getItem(position));

        return holder.getItemView();
    }

    public void add(T item) {
        if (mData == null) {
            mData = new ArrayList<T>();
        }
        mData.add(item);
        notifyDataSetChanged();
    }


    public void add(int index, T item) {
        if (mData == null) {
            mData = new ArrayList<T>();
        }
        mData.add(index, item);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        if (mData != null) {
            mData.remove(item);
        }
        notifyDataSetChanged();
    }

    public void remove(int index) {
        if (mData != null) {
            mData.remove(index);
        }
        notifyDataSetChanged();
    }

    /**
     * ArrayList.set needs an existing index, so on a freshly created empty list any index throws
     * IndexOutOfBoundsException.
     */
    public void set(int index, T object) {
        if (mData == null) {
            mData = new ArrayList<T>();
        }
        mData.set(index, object);
        notifyDataSetChanged();
    }

    /**
     * Returns null for any index outside 0..size-1 instead of throwing, so callers must check.
     */
    public T get(int index) {
        if (mData == null) {
            mData = new ArrayList<T>();
        }
        if (index < 0 || index >= mData.size()){
            return null;
        }
        return mData.get(index);
    }

    public void clear() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    public abstract void bindView(ViewHolder holder, T obj);

    public static class ViewHolder {
        private Context context;
        private View item;
        private int position;
        /**
         * The cache stays valid because a holder stays tied to the one row view it was inflated
         * with.
         */
        private SparseArray<View> mViews = new SparseArray<View>();

        private ViewHolder(Context context, ViewGroup parent, int layoutRes) {
            this.context = context;

            View itemView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            // Storing the holder in the row's tag lets bind recover it when the list passes this
            // view back as convertView.
            itemView.setTag(this);
            this.item = itemView;
        }

        public static ViewHolder bind(Context context, View convertView, ViewGroup parent, int layoutRes, int position) {
            ViewHolder holder = null;

            if (convertView == null) {
                holder = new ViewHolder(context, parent, layoutRes);
            } else {
                holder = (ViewHolder) convertView.getTag();
                // The tag is cast to ViewHolder, so convertView must come from this class's
                // inflation.
                holder.item = convertView;
            }

            // Rewritten on every bind because a recycled holder may have served another row.
            holder.position = position;

            return holder;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int id) {
            View view = mViews.get(id);

            // If findViewById returns null, null is cached, so the lookup repeats on later calls.
            if (view == null) {
                view = item.findViewById(id);
                mViews.put(id, view);
            }

            return (T) view;
        }

        public View getItemView() {
            return item;
        }

        public int getItemPosition() {
            return position;
        }

        public ViewHolder setText(int id, CharSequence text) {
            View view = getView(id);

            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }

            return this;
        }
        public ViewHolder setTextBackground(int id, int backgroundId) {
            View view = getView(id);

            if (view instanceof TextView) {
                ((TextView) view).setBackgroundResource(backgroundId);
            }

            return this;
        }

        public ViewHolder setTextColor(int id, int textColor) {
            View view = getView(id);

            if (view instanceof TextView) {
                ((TextView) view).setTextColor(textColor);
            }

            return this;
        }

        public ViewHolder setImageResource(int id, int resourceId) {
            View view = getView(id);

            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resourceId);
            } else {
                // Views that are not ImageViews get the resource as their background instead.
                view.setBackgroundResource(resourceId);
            }

            return this;
        }

        public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
            View view = getView(id);
            // Here and in the next setters the view is used without a type or null check, so an id
            // missing from the layout throws NullPointerException.
            view.setOnClickListener(listener);
            return this;
        }

        public ViewHolder setVisibility(int id, int visible) {
            View view = getView(id);
            view.setVisibility(visible);
            return this;
        }

        public ViewHolder setTag(int id, Object tag) {
            View view = getView(id);
            view.setTag(tag);
            return this;
        }
    }
}
