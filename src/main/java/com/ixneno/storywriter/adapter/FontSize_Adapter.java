/*
 * Supplies spinner rows from a list of Float font sizes, showing each number as text in a compact
 * closed view and a padded dropdown row.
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

import java.util.ArrayList;

public class FontSize_Adapter extends ArrayAdapter {

    ArrayList<Float> dataModelArrayList;
    Context context;


    public FontSize_Adapter(Context context, int textViewResourceId, ArrayList<Float> objects) {
        // The same list goes to the base ArrayAdapter and to dataModelArrayList, so getItem and
        // getCount read one list.
        super(context, textViewResourceId, objects);
        this.context = context;
        this.dataModelArrayList = objects;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

            // A new view is inflated on every call; convertView is not used.
            SpinnerItemBinding spinnerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_item, parent, false);
            // String.valueOf on a Float always includes a decimal part, so 12f shows as "12.0".
            // The leading empty string does not change the text.
            spinnerItemBinding.dnsName.setText(""+String.valueOf(dataModelArrayList.get(position)));
            return spinnerItemBinding.getRoot();
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        RowSpinnerAllDnsListBinding rowSpinnerAllDnsListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_spinner_all_dns_list, parent, false);
        // Padding is in pixels, 20 on every side.
        rowSpinnerAllDnsListBinding.dnsName.setPadding(20, 20, 20, 20);
        rowSpinnerAllDnsListBinding.dnsName.setText(""+String.valueOf(dataModelArrayList.get(position)));
        return rowSpinnerAllDnsListBinding.getRoot();
    }
    @Override
    public int getCount() {
        return dataModelArrayList.size();
    }


}
