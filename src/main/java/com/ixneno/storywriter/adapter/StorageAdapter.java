/*
 * Lists storage entries on a folder-picking screen and keeps a stack of visited folder paths for
 * navigation. Tapping a directory pushes its path and asks MainActivity to reload the list for
 * that folder. goBack pops the stack and reloads the new top, where the entry "root" stands for
 * the local directory from Constant.getLocalDir.
 */
package com.ixneno.storywriter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.activity.MainActivity;
import com.ixneno.storywriter.lisner.ClickListner;
import com.ixneno.storywriter.model.FolderHistory;
import com.ixneno.storywriter.model.StorageModel;
import com.ixneno.storywriter.util.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

public class StorageAdapter extends RecyclerView.Adapter<StorageAdapter.MyviewHolder> {

    Context context;
    ArrayList<StorageModel> directoryModelsArrayList;
    /**
     * The stack comes from a FolderHistory created for each adapter. goBack treats a single
     * remaining entry as the top level.
     */
    public Stack<String> folderHistory;
    FolderHistory fh;
    MainActivity activ;

    ClickListner recycleItemClick;

    // constructor method

    public StorageAdapter(Context context, MainActivity activ, ClickListner recycleItemClick) {
        this.context = context;
        fh = new FolderHistory();
        folderHistory = fh.getHistory();
        this.activ = activ;
        this.recycleItemClick = recycleItemClick;
    }

    /**
     * Must be called before the RecyclerView first asks for getItemCount, since the list is null
     * until then. It does not notify, so the caller must refresh the view.
     */
    public void setListContent(ArrayList<StorageModel> directoryModelsArrayList) {
        this.directoryModelsArrayList = directoryModelsArrayList;
    }


    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
        final StorageModel directoryModel = directoryModelsArrayList.get(position);
        holder.songName.setText(directoryModel.getFilename());
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.move_item, parent, false);
        return new MyviewHolder(view);
    }

    @Override
    public int getItemCount() {
        return directoryModelsArrayList.size();
    }


    // Returns true when already at the top of the history; otherwise steps one folder back.
    public boolean goBack() {

        // Example: with the stack [root, /a, /a/b], goBack pops /a/b and reloads /a. With [root,
        // /a] it pops /a and, since the top is now "root", loads the local directory. With [root]
        // it returns true without changing anything.
        if (folderHistory != null) {
            if (folderHistory.size() == 1) {
                return true;
            }

            folderHistory.pop();
            if (folderHistory.peek().equals("root")) {
                activ.populateRecyclerViewValues(Constant.getLocalDir(context));
            } else {
                activ.populateRecyclerViewValues(folderHistory.peek());
            }

        }
        return false;
    }


    public class MyviewHolder extends RecyclerView.ViewHolder {

        TextView songName;

        public MyviewHolder(@NonNull View itemView) {
            super(itemView);
            songName = itemView.findViewById(R.id.songName);
            itemView.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {

                    // An empty stack is replaced by a fresh history from fh before the push.
                    if (folderHistory.isEmpty()) {
                        folderHistory = fh.getHistory();
                    }

                    File newFile = new File(directoryModelsArrayList.get(getAdapterPosition()).getPath());

                    // Only directories are pushed and opened; tapping a plain file does nothing.
                    if (new File(directoryModelsArrayList.get(getAdapterPosition()).getPath()).isDirectory()) {
                        folderHistory.push(newFile.toString());
                        activ.populateRecyclerViewValues(newFile.toString());
                    }
                }
            });

        }
    }


}
