/*
 * Shows RestoreRowModel entries in a RecyclerView with the restore_item layout, filling in each
 * backup's name, modified date and size through data binding. Each ViewHolder attaches its click
 * listeners once: a tap on the row reports action 1 and a tap on the delete icon reports action 2,
 * both through OnRecyclerItemClick. Because the listeners read the position at click time, they
 * stay correct after the holder is rebound to another row.
 */
package com.ixneno.storywriter.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.databinding.RestoreItemBinding;

import java.util.ArrayList;

public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {

    Context context;
    private ArrayList<RestoreRowModel> arrayList;
    private OnRecyclerItemClick itemClick;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> arrayList, OnRecyclerItemClick itemClick) {
        // The list is held by reference, so changes made by the caller appear only after one of
        // the adapter's notify methods is called.
        this.arrayList = arrayList;
        this.context = context;
        this.itemClick = itemClick;
    }
    @Override
    public RestoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.restore_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RestoreAdapter.ViewHolder holder, int position) {
        // Only the title, formatted date and size string are shown; the id and raw time in the
        // model are not displayed.
        RestoreRowModel model=arrayList.get(position);
        holder.binding.txtName.setText(model.getTitle());
        holder.binding.txtDate.setText(model.getDateModified());
        holder.binding.txtSize.setText(model.getSize());

    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RestoreItemBinding binding;
        ViewHolder(View view) {
            super(view);
            // Binds the view already inflated in onCreateViewHolder rather than inflating a second
            // time.
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during a layout
                    // change, and it is passed on unchanged.
                    itemClick.onClick(getAdapterPosition(), 1);
                }
            });
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick.onClick(getAdapterPosition(), 2);
                }
            });
        }
    }

}
