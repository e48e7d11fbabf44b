// Stand-in for vlayout's DelegateAdapter: one RecyclerView adapter made of sub-adapters, each laid out by its own LayoutHelper.
package com.alibaba.android.vlayout;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Concatenates sub-adapters in the order they were added: a flat position is found by summing item
 * counts, view types are kept in a growing list keyed by entry and sub-type, and span sizes and
 * offsets are passed to each entry's LayoutHelper.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private static final class Entry {
        final Adapter<RecyclerView.ViewHolder> adapter;
        final LayoutHelper helper;

        Entry(Adapter<RecyclerView.ViewHolder> adapter, LayoutHelper helper) {
            this.adapter = adapter;
            this.helper = helper;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    /** combined view type -> {entry index, the sub-adapter's own view type} */
    private final List<int[]> viewTypes = new ArrayList<>();
    /**
     * Any change in any sub-adapter triggers a full notifyDataSetChanged here, whereas vlayout's
     * DelegateAdapter forwards each range event shifted by that sub-adapter's start position.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        layoutManager.setDelegateAdapter(this);
    }

    @SuppressWarnings("unchecked")
    public void addAdapter(Adapter<? extends RecyclerView.ViewHolder> adapter) {
        Adapter<RecyclerView.ViewHolder> a = (Adapter<RecyclerView.ViewHolder>) adapter;
        entries.add(new Entry(a, a.onCreateLayoutHelper()));
        a.registerAdapterDataObserver(observer);
        notifyDataSetChanged();
    }

    /** {entry index, position within its adapter} */
    private int[] find(int position) {
        int start = 0;
        for (int i = 0; i < entries.size(); i++) {
            int count = entries.get(i).adapter.getItemCount();
            if (position < start + count) return new int[]{i, position - start};
            start += count;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (Entry e : entries) total += e.adapter.getItemCount();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = find(position);
        int[] key = {at[0], entries.get(at[0]).adapter.getItemViewType(at[1])};
        for (int i = 0; i < viewTypes.size(); i++) {
            if (viewTypes.get(i)[0] == key[0] && viewTypes.get(i)[1] == key[1]) return i;
        }
        viewTypes.add(key);
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] key = viewTypes.get(viewType);
        return entries.get(key[0]).adapter.onCreateViewHolder(parent, key[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = find(position);
        entries.get(at[0]).adapter.onBindViewHolder(holder, at[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int[] at = find(position);
        entries.get(at[0]).adapter.onBindViewHolder(holder, at[1], payloads);
    }

    int getSpanSize(int position, int totalSpans) {
        int[] at = find(position);
        Entry e = entries.get(at[0]);
        return e.helper.getSpanSize(at[1], e.adapter.getItemCount(), totalSpans);
    }

    void getItemOffsets(Rect outRect, int position) {
        if (position >= getItemCount()) return;
        int[] at = find(position);
        Entry e = entries.get(at[0]);
        e.helper.getItemOffsets(outRect, at[1], e.adapter.getItemCount());
    }
}
