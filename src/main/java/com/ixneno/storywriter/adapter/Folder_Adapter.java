/*
 * Shows a filterable, sortable list of directories in a RecyclerView, as a grid or a list
 * depending on AppPref.isGridView, and tints each folder icon from a fixed palette by position. It
 * draws and counts filteredList, which starts as the same object as the constructor's
 * folderArrayList. Searching builds a new list from folderArrayList, and setList or setTempList
 * can swap in another. Taps and long presses report the adapter position to clickLisner and
 * MultiDelete.
 */
package com.ixneno.storywriter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.databinding.FolderItemBinding;
import com.ixneno.storywriter.databinding.GrideFolderItemBinding;
import com.ixneno.storywriter.lisner.ClickListner;
import com.ixneno.storywriter.model.Directory;
import com.ixneno.storywriter.util.AppPref;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Folder_Adapter extends RecyclerView.Adapter<Folder_Adapter.ViewHolder> implements Filterable {

    /**
     * The list actually drawn; getItemCount, binding and the listeners' positions all refer to it.
     */
    public List<Directory> filteredList;
    public boolean isFilter = false;
    ArrayList<Directory> folderArrayList;
    Context context;
    ClickListner clickLisner, MultiDelete;
    LayoutInflater inflater;
    /**
     * Eleven hex colours, cycled by position. The % 11 in onBindViewHolder must match this length:
     * an added colour would go unused, and removing one throws ArrayIndexOutOfBoundsException.
     */
    String[] colorList = new String[]{"#567df4", "#f45656", "#b073ff", "#74e6d6", "#50f5ff", "#ffc24d", "#ed5878", "#55a077", "#ff9a66", "#a0557c", "#72a0c1"};

    /**
     * Case-insensitive A to Z by directory name. Upper-casing both sides puts "alpha" before
     * "Beta".
     */
    public Comparator<Directory> Ascending_name = new Comparator<Directory>() {
        @Override
        public int compare(Directory s1, Directory s2) {
            return s1.getDirName().toUpperCase().compareTo(s2.getDirName().toUpperCase());
        }
    };

    /**
     * Z to A, the same comparison with the arguments swapped.
     */
    public Comparator<Directory> descending_name = new Comparator<Directory>() {
        @Override
        public int compare(Directory s1, Directory s2) {
            return s2.getDirName().toUpperCase().compareTo(s1.getDirName().toUpperCase());
        }
    };

    /**
     * Newest first by lastModified. Long.compare avoids overflow from subtracting timestamps.
     */
    public Comparator<Directory> descending_date = new Comparator<Directory>() {
        @Override
        public int compare(Directory s1, Directory s2) {
            return Long.compare(s2.getLastModified(), s1.getLastModified());
        }
    };
    /**
     * Oldest first.
     */
    public Comparator<Directory> Ascending_date = new Comparator<Directory>() {
        @Override
        public int compare(Directory s1, Directory s2) {
            return Long.compare(s1.getLastModified(), s2.getLastModified());
        }
    };

    public Folder_Adapter(ArrayList<Directory> folderArrayList, Context context, ClickListner clickLisner, ClickListner MultiDelete) {
        this.folderArrayList = folderArrayList;
        this.context = context;
        this.clickLisner = clickLisner;
        this.filteredList = folderArrayList;
        inflater = LayoutInflater.from(context);
        this.MultiDelete = MultiDelete;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // The layout is chosen from the preference when the holder is made. ViewHolder and
        // onBindViewHolder read it again, so a change in between leaves the needed binding null.
        if (AppPref.isGridView(context)) {
            view = inflater.inflate(R.layout.gride_folder_item, parent, false);
        } else
            view = inflater.inflate(R.layout.folder_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both branches set the selection marker's visibility on every bind, so a recycled holder
        // never keeps the marker of its previous item.
        if (AppPref.isGridView(context)) {

            if (filteredList.get(position).isIsselected()) {
                holder.grideFolderItemBinding.selectdfile.setVisibility(View.VISIBLE);
            } else {
                holder.grideFolderItemBinding.selectdfile.setVisibility(View.GONE);
            }


            holder.grideFolderItemBinding.setModel(filteredList.get(position));
            // The tint follows the position, not the directory, so after a sort or filter a folder
            // can get a different colour. Position 13 gives 13 % 11 = 2, the third colour.
            // Color.parseColor accepts these #RRGGBB strings.
            holder.grideFolderItemBinding.folderiv.setColorFilter(Color.parseColor(colorList[position % 11]));

        } else {

            if (filteredList.get(position).isIsselected()) {
                holder.folderItemBinding.selectedFile.setVisibility(View.VISIBLE);
            } else {
                holder.folderItemBinding.selectedFile.setVisibility(View.GONE);
            }

            holder.folderItemBinding.setModel(filteredList.get(position));
            holder.folderItemBinding.folderiv.setColorFilter(Color.parseColor(colorList[position % 11]));

        }

    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public List<Directory> getList() {
        return filteredList;
    }

    /**
     * Replaces the drawn list and redraws. Search still filters folderArrayList, not newList.
     */
    public void setList(List<Directory> newList) {
        this.filteredList = newList;
        notifyDataSetChanged();

    }

    /**
     * Swaps the drawn list without notifying, so the caller must notify RecyclerView before the
     * next layout pass.
     */
    public void setTempList(List<Directory> newList) {
        this.filteredList = newList;
    }

    public boolean isFilter() {
        return isFilter;
    }


    /**
     * Binds the grid or list binding according to the preference at creation, and attaches tap and
     * long-press handlers to the clickFolder view.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        GrideFolderItemBinding grideFolderItemBinding;
        FolderItemBinding folderItemBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            if (AppPref.isGridView(context)) {
                grideFolderItemBinding = DataBindingUtil.bind(itemView);

                grideFolderItemBinding.clickFolder.setOnClickListener(this);
                // Returning true consumes the long press, so the release does not also trigger
                // onClick. getAdapterPosition can be -1 during removal.
                grideFolderItemBinding.clickFolder.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        MultiDelete.click(getAdapterPosition());
                        return true;
                    }
                });
            } else {
                folderItemBinding = DataBindingUtil.bind(itemView);


                folderItemBinding.clickFolder.setOnClickListener(this);
                folderItemBinding.clickFolder.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        MultiDelete.click(getAdapterPosition());
                        return true;
                    }
                });
            }

        }

        @Override
        public void onClick(View v) {
            // The position indexes filteredList, which may be filtered or re-sorted. The listener
            // must read from getList rather than from the constructor's list.
            clickLisner.click(getAdapterPosition());

        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // This runs off the main thread, so it only builds the result; filteredList and
                // isFilter are set in publishResults. charSequence must not be null.
                String charString = charSequence.toString();
                List<Directory> result;
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    result = folderArrayList;
                } else {
                    ArrayList<Directory> filteredList1 = new ArrayList<>();
                    // Keeps directories whose lower-cased name contains the lower-cased query, so
                    // "draft" matches "Old Drafts".
                    for (Directory row : folderArrayList) {
                        if (row.getDirName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList1.add(row);
                        }
                    }

                    result = filteredList1;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering only returns folderArrayList or a new
                // ArrayList.
                filteredList = (ArrayList<Directory>) filterResults.values;
                // A non-empty query sets isFilter, an empty one clears it.
                isFilter = charSequence.length() > 0;
                notifyDataSetChanged();
            }
        };
    }


}
