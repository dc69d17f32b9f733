/*
 * Shows a filterable, sortable list of files in a RecyclerView, in a grid or a list layout chosen
 * by AppPref.isGridView. The adapter keeps the list it was built with in filesArrayList and draws
 * and counts a separate filteredList. The two start as the same object until a search or setList
 * replaces filteredList. Taps go to clickLisner and long presses to MultiDelete, each with the
 * adapter position. The four comparators are public so callers can sort a list before passing it
 * back through setList.
 */
package com.ixneno.storywriter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.databinding.FileItemBinding;
import com.ixneno.storywriter.databinding.GrideFileItemBinding;
import com.ixneno.storywriter.lisner.ClickListner;
import com.ixneno.storywriter.model.Files;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class Files_Adapter extends RecyclerView.Adapter<Files_Adapter.ViewHolder> implements Filterable {

    /**
     * The list that getItemCount and onBindViewHolder read. Positions reported to the listeners
     * index into this list, not into filesArrayList.
     */
    public List<Files> filteredList;
    ArrayList<Files> filesArrayList;
    Context context;
    ClickListner clickLisner, MultiDelete;
    LayoutInflater inflater;

    /**
     * True while a non-empty search query is applied; only publishResults changes it.
     */
    public boolean isFilter = false;


    public Files_Adapter(ArrayList<Files> filesArrayList, Context context, ClickListner clickLisner, ClickListner MultiDelete) {
        this.filesArrayList = filesArrayList;
        this.context = context;
        this.filteredList = filesArrayList;
        inflater = LayoutInflater.from(context);
        this.clickLisner = clickLisner;
        this.MultiDelete = MultiDelete;
    }

    /**
     * Upper-casing both names makes the order ignore case. "apple" sorts before "Banana" because
     * "APPLE" < "BANANA", although a plain compare puts 'B' before 'a'.
     */
    public Comparator<Files> Ascending_name = new Comparator<Files>() {
        @Override
        public int compare(Files s1, Files s2) {
            return s1.getFilesName().toUpperCase().compareTo(s2.getFilesName().toUpperCase());
        }
    };

    /**
     * The same upper-cased comparison with the arguments swapped, giving Z to A.
     */
    public Comparator<Files> descending_name = new Comparator<Files>() {
        @Override
        public int compare(Files s1, Files s2) {
            return s2.getFilesName().toUpperCase().compareTo(s1.getFilesName().toUpperCase());
        }
    };

    /**
     * Newest first. Long.compare avoids the overflow that subtracting two long timestamps and
     * casting to int could cause.
     */
    public Comparator<Files> descending_date = new Comparator<Files>() {
        @Override
        public int compare(Files s1, Files s2) {
            return Long.compare(s2.getLastModified(), s1.getLastModified());
        }
    };
    /**
     * Oldest first, the reverse of descending_date.
     */
    public Comparator<Files> Ascending_date = new Comparator<Files>() {
        @Override
        public int compare(Files s1, Files s2) {
            return Long.compare(s1.getLastModified(), s2.getLastModified());
        }
    };

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout is picked when the holder is created. ViewHolder and onBindViewHolder read
        // the same preference again, so it must not change between creating a holder and binding
        // it, or the binding field it needs is null.
        if (AppPref.isGridView(context)) {
            view = inflater.inflate(R.layout.gride_file_item, parent, false);
        } else {
            view = inflater.inflate(R.layout.file_item, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (AppPref.isGridView(context)) {
            //using DataBinding
            if (filteredList.get(position).isIsselected()) {
                holder.grideFileItemBinding.selectdfile.setVisibility(View.VISIBLE);
            } else {
                holder.grideFileItemBinding.selectdfile.setVisibility(View.GONE);
            }

            holder.grideFileItemBinding.setModel(filteredList.get(position));

            // The date is formatted from lastModified with Constant.DATE_FORMAT. The grid layout
            // gets no type icon here, unlike the list layout.
            holder.grideFileItemBinding.date.setText(Constant.getFormattedDate(filteredList.get(position).getLastModified(), Constant.DATE_FORMAT));

        } else {

            if (filteredList.get(position).isIsselected()) {
                holder.fileItemBinding.selectedFile.setVisibility(View.VISIBLE);
            } else {
                holder.fileItemBinding.selectedFile.setVisibility(View.GONE);
            }

            //using DataBinding
            holder.fileItemBinding.setModel(filteredList.get(position));

            // getExtension returns the text after the last dot, so "draft.md" gives "md". The
            // match is case-sensitive, and for any other extension the icon view is left as it
            // was.
            if (FilenameUtils.getExtension(filteredList.get(position).getFilesPath()).equals("md")) {
                Glide
                        .with(context)
                        .load(R.drawable.md)
                        .into(holder.fileItemBinding.fileIcon);
            } else if (FilenameUtils.getExtension(filteredList.get(position).getFilesPath()).equals("txt")) {
                Glide
                        .with(context)
                        .load(R.drawable.txt)
                        .into(holder.fileItemBinding.fileIcon);
            }
            holder.fileItemBinding.date.setText(Constant.getFormattedDate(filteredList.get(position).getLastModified(), Constant.DATE_FORMAT));
        }
    }

    public List<Files> getList() {
        return filteredList;
    }

    public boolean isFilter() {
        return isFilter;
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /**
     * Replaces the drawn list and redraws. Search still filters filesArrayList from the
     * constructor, not newList.
     */
    public void setList(List<Files> newList) {
        this.filteredList = newList;
        notifyDataSetChanged();

    }

    /**
     * Swaps the drawn list without notifying RecyclerView. The caller must call a notify method
     * before the next layout, or the item count and the rows will disagree.
     */
    public void setTempList(List<Files> newList) {
        this.filteredList = newList;
    }

    /**
     * Binds either the grid or the list binding, depending on the preference at creation, and
     * wires tap and long press on the clickFile view.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        GrideFileItemBinding grideFileItemBinding;
        FileItemBinding fileItemBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            if (AppPref.isGridView(context)) {
                grideFileItemBinding = DataBindingUtil.bind(itemView);

                grideFileItemBinding.clickFile.setOnClickListener(this);
                // Returning true consumes the long press, so lifting the finger does not also fire
                // onClick. getAdapterPosition can be -1 while the item is being removed.
                grideFileItemBinding.clickFile.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        MultiDelete.click(getAdapterPosition());
                        return true;
                    }
                });
            } else {

                fileItemBinding = DataBindingUtil.bind(itemView);

                fileItemBinding.clickFile.setOnClickListener(this);
                fileItemBinding.clickFile.setOnLongClickListener(new View.OnLongClickListener() {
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
            clickLisner.click(getAdapterPosition());
        }

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Filter runs this off the main thread, so it only builds the result; filteredList
                // and isFilter are set in publishResults. charSequence must not be null, because
                // toString() is called on it.
                String charString = charSequence.toString();
                List<Files> result;
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    result = filesArrayList;
                } else {
                    ArrayList<Files> filteredList1 = new ArrayList<>();
                    // Matching is a case-insensitive substring test over the full list. For
                    // example, the query "ch" keeps both "Chapter 1" and "Sketch".
                    for (Files row : filesArrayList) {
                        if (row.getFilesName().toLowerCase().contains(charString.toLowerCase())) {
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
                // The cast holds because performFiltering only stores ArrayList instances: either
                // filesArrayList or a new ArrayList.
                filteredList = (ArrayList<Files>) filterResults.values;
                // A non-empty query sets isFilter, an empty one clears it.
                isFilter = charSequence.length() > 0;
                notifyDataSetChanged();
            }
        };
    }


}
