/*
 * Supplies spinner rows from a list of strings, with one of two layouts for the closed spinner and
 * a padded row layout for the open dropdown. The isfromPrint flag is fixed at construction and
 * picks the closed-view layout. Every row shows the string at its position.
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

import java.util.ArrayList;

public class AlinmentSpinner_Adapter extends ArrayAdapter {

    ArrayList<String> dataModelArrayList;
    Context context;
    boolean isfromPrint;
    SpinnerItemBinding spinnerItemBinding;
    DialogSpinnerItemBinding dialogSpinnerItemBinding;


    /**
     * The base ArrayAdapter is given no items, so the spinner's size comes only from the getCount
     * override below, which reads objects. The list reference is stored as passed.
     */
    public AlinmentSpinner_Adapter(Context context, int textViewResourceId, ArrayList<String> objects, boolean isfromPrint) {
        super(context, textViewResourceId);
        this.dataModelArrayList = objects;
        this.context = context;
        this.isfromPrint = isfromPrint;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new binding and stores it in the shared field, overwriting the
        // previous one. convertView is not used.
        if (isfromPrint) {
            dialogSpinnerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_spinner_item, parent, false);
            dialogSpinnerItemBinding.dnsName.setText(dataModelArrayList.get(position));
            return dialogSpinnerItemBinding.getRoot();
        } else {
            spinnerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_item, parent, false);
            spinnerItemBinding.dnsName.setText(dataModelArrayList.get(position));
            return spinnerItemBinding.getRoot();
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        RowSpinnerAllDnsListBinding rowSpinnerAllDnsListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_spinner_all_dns_list, parent, false);
        // setPadding takes pixels, so this 20-pixel padding looks smaller on denser screens.
        rowSpinnerAllDnsListBinding.dnsName.setPadding(20, 20, 20, 20);
        rowSpinnerAllDnsListBinding.dnsName.setText(dataModelArrayList.get(position));
        return rowSpinnerAllDnsListBinding.getRoot();
    }

    @Override
    public int getCount() {
        return dataModelArrayList.size();
    }
}
