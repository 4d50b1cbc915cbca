// Stand-in for Alibaba vlayout (com.alibaba.android.vlayout.DelegateAdapter): the adapter made for a
// VirtualLayoutManager; the tree adds no sub-adapters to it, so it holds no items.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VirtualLayoutManager layoutManager;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getItemCount() {
        // Always 0 in this stub, while vlayout's adapter counts the items of all its sub-adapters.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("DelegateAdapter has no sub-adapters");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
