/*
 * Shows a list of FontModel entries in a spinner, one font name per row. getView builds the closed
 * spinner view from one of two layouts, chosen by isFromPrint, and getDropDownView builds each
 * open-list row from a third layout with added padding. Every call inflates a fresh view and
 * ignores convertView, so no rows are recycled. The bindings made in getView are stored in fields
 * that the next call overwrites.
 */
package com.ixneno.storywriter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.databinding.DialogSpinnerItemBinding;
import com.ixneno.storywriter.databinding.RowSpinnerAllDnsListBinding;
import com.ixneno.storywriter.databinding.SpinnerItemBinding;
import com.ixneno.storywriter.model.FontModel;

import java.util.ArrayList;

/**
 * The adapter is declared with the raw ArrayAdapter type; its row count comes from the getCount
 * override below, which reads the list field.
 */
public class Typeface_Adapter extends ArrayAdapter {
    ArrayList<FontModel> dataModelArrayList = new ArrayList<>();
    Context context;
    boolean isFromPrint;

    public Typeface_Adapter(Context context, int textViewResourceId, ArrayList<FontModel> objects, boolean isFromPrint) {
        super(context, textViewResourceId, objects);
        this.context = context;
        // The same list object is handed to super and kept here, so getCount and positions passed
        // by the spinner refer to one list.
        this.dataModelArrayList = objects;
        this.isFromPrint = isFromPrint;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // isFromPrint is fixed at construction and picks dialog_spinner_item over spinner_item for
        // every closed view this adapter makes.
        if (isFromPrint) {
            dialogSpinnerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_spinner_item, parent, false);
            dialogSpinnerItemBinding.dnsName.setText(dataModelArrayList.get(position).getFontName());
            view = dialogSpinnerItemBinding.getRoot();
        } else {
            spinnerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_item, parent, false);
            spinnerItemBinding.dnsName.setText(dataModelArrayList.get(position).getFontName());
            view = spinnerItemBinding.getRoot();
        }
        return view;
    }

    /**
     * The size of the list given to the constructor; an empty list gives a spinner with no rows.
     */
    @Override
    public int getCount() {
        return dataModelArrayList.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        RowSpinnerAllDnsListBinding rowSpinnerAllDnsListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_spinner_all_dns_list, parent, false);
        // View.setPadding takes pixels, so this padding of 20 on each side is not scaled for
        // screen density.
        rowSpinnerAllDnsListBinding.dnsName.setPadding(20, 20, 20, 20);
        rowSpinnerAllDnsListBinding.dnsName.setText(dataModelArrayList.get(position).getFontName());
        View dnsView = rowSpinnerAllDnsListBinding.getRoot();
        return dnsView;
    }

    /**
     * Only the binding from the latest getView call is kept in each of these fields.
     */
    SpinnerItemBinding spinnerItemBinding;
    DialogSpinnerItemBinding dialogSpinnerItemBinding;

}
