/*
 * Supplies spinner rows from a list of FontModel items, showing each font's name in the closed
 * spinner and in a padded dropdown row.
 */
package com.ixneno.storywriter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.databinding.RowSpinnerAllDnsListBinding;
import com.ixneno.storywriter.databinding.SpinnerItemBinding;
import com.ixneno.storywriter.model.FontModel;

import java.util.ArrayList;

public class Title_Adapter extends ArrayAdapter {

    /**
     * The constructor replaces this empty list with its argument, which it also hands to the base
     * ArrayAdapter, so getItem and getCount use the same list.
     */
    ArrayList<FontModel> dataModelArrayList =new ArrayList<>();
    Context context;


    public Title_Adapter(Context context, int textViewResourceId, ArrayList<FontModel> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.dataModelArrayList = objects;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SpinnerItemBinding spinnerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_item, parent, false);
        // A fresh spinner_item view is inflated on each call, and convertView is not reused. The
        // text is getFontName of the item at that position.
        spinnerItemBinding.dnsName.setText(dataModelArrayList.get(position).getFontName());
        return spinnerItemBinding.getRoot();
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        RowSpinnerAllDnsListBinding rowSpinnerAllDnsListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_spinner_all_dns_list, parent, false);
        // Adds 20 pixels of padding on every side of the dropdown text.
        rowSpinnerAllDnsListBinding.dnsName.setPadding(20, 20, 20, 20);
        rowSpinnerAllDnsListBinding.dnsName.setText(dataModelArrayList.get(position).getFontName());
        return rowSpinnerAllDnsListBinding.getRoot();
    }
    @Override
    public int getCount() {
        return dataModelArrayList.size();
    }


}
