/*
 * onCreateViewHolder and onBindViewHolder forward to static methods that take the adapter
 * explicitly, with a null join point, and those call the subclass's createItemHolder and bindItem.
 * createViewHolder stores each holder as the tag of its itemView and attaches a listener that
 * keeps the adapter. dispatchClick can then recover the holder from the clicked view and pass its
 * adapter position and item id to the registered listener, if there is one.
 */
package app.calendar.bridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base of the calendar widget: subclasses create and bind holders; a click on an item
 * reports its position and item.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * This is the backing list read by getItemCount, getItem and bindItemToHolder; addItem appends
     * to it and notifies RecyclerView.
     */
    protected final List<T> items = new ArrayList<>();
    /**
     * This stays null until it is set, and while it is null, clicks on items are dropped.
     */
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType);

    public abstract void bindItem(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(this, parent, viewType, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemToHolder(this, holder, position, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(T item) {
        items.add(item);
        // The insert is reported at the new last index, so adding a third item notifies position
        // 2.
        notifyItemInserted(items.size() - 1);
    }

    public T getItem(int position) {
        // Positions outside the list, such as -1 from a holder that is being removed, return null
        // instead of throwing.
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public static RecyclerView.ViewHolder createViewHolder(BaseRecyclerAdapter<?> adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        RecyclerView.ViewHolder holder = adapter.createItemHolder(parent, viewType);
        // dispatchClick reads this tag back to find the holder, and without it the cast there
        // would fail.
        holder.itemView.setTag(holder);
        // Each created holder gets its own listener, which holds the adapter but not the holder.
        holder.itemView.setOnClickListener(new ItemViewClickListener(adapter));
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static void bindItemToHolder(BaseRecyclerAdapter<?> adapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint) {
        // The unchecked cast lets an item from items go to bindItem; unlike getItem, there is no
        // range check on position.
        BaseRecyclerAdapter<Object> a = (BaseRecyclerAdapter<Object>) adapter;
        a.bindItem(holder, a.items.get(position), position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    public static final class ItemViewClickListener implements View.OnClickListener {
        private final BaseRecyclerAdapter<?> adapter;

        public ItemViewClickListener(BaseRecyclerAdapter<?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            dispatchClick(this, v, null);
        }

        public static void dispatchClick(ItemViewClickListener listener, View v, JoinPoint joinPoint) {
            // The holder comes from the tag that createViewHolder set.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            if (listener.adapter.onItemClickListener != null) {
                // The position comes from getAdapterPosition and can be -1 while the holder is
                // being removed.
                listener.adapter.onItemClickListener.onItemClick(holder.getAdapterPosition(), holder.getItemId());
            }
        }
    }
}
