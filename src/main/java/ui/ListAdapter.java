/*
 * Shows the app list as two-line rows, binding each row from the held list by position. The list
 * is kept by reference, so RecyclerView sees its size at each call.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TimedItem;

import java.util.List;

/**
 * A row shows an app's label over its package name.
 */
public final class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<TimedItem> items;
    public final int kind;

    public ListAdapter(List<TimedItem> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass around the platform two-line
        // row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The label is loaded from the PackageManager on every bind; text1 gets the label and
        // text2 the package name.
        TimedItem item = items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.label(row.getContext().getPackageManager()));
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.info.packageName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
