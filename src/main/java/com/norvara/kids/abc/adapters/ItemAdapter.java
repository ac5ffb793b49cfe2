/*
 * Binds CategoryItem entries into RecyclerView rows, each showing an image and a name. A tapped
 * row's adapter position is passed to the OnIndexChangedListener given at construction.
 */
package com.norvara.kids.abc.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.kids.abc.R;
import com.norvara.kids.abc.activities.CategoryItem;
import com.norvara.kids.abc.activities.OnIndexChangedListener;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    private List<CategoryItem> items;
    private OnIndexChangedListener listener;

    public ItemAdapter(List<CategoryItem> items, OnIndexChangedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // getId is used directly as a drawable resource id, and getName as the label text.
        holder.imageView.setImageResource(items.get(position).getId());
        holder.textView.setText(items.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this row held when it was bound; each rebind replaces the
                // click listener with one holding the new position. If the listener is null, the
                // first tap throws NullPointerException.
                listener.onIndexChanged(position);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's own layout params are kept.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_games, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_games);
            textView = itemView.findViewById(R.id.textView_games);
        }
    }
}
