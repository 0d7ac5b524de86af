/*
 * Adapter that draws a list of ItemSpinner entries as image-only rows, each inflated from the
 * item_spinner layout found by name. The list position doubles as the item id. Rows are recycled
 * through a holder kept in the view tag, so the image view is looked up only when a row is first
 * inflated.
 */
package com.cylatia.splash;

import com.ModUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ArraySpinner extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference, so the caller's list and this adapter share the same entries.
     */
    private ArrayList<ItemSpinner> arrayList;
    private LayoutInflater mInflater;

    public ArraySpinner(ArrayList<ItemSpinner> arrayList, Context mContext) {
        this.arrayList = arrayList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderCLass holderItemSpinner;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // attached; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(ModUtils.getIdLayout(mContext, "item_spinner"), parent, false);
            holderItemSpinner = new ViewHolderCLass();

            holderItemSpinner.imageView = (ImageView) convertView.findViewById(ModUtils.findViewId(mContext, "img_item_spinner"));

            convertView.setTag(holderItemSpinner);

        } else {
            holderItemSpinner = (ViewHolderCLass) convertView.getTag();
        }
        ItemSpinner item = arrayList.get(position);
        // The stored int is used as a drawable resource id, so each ItemSpinner must carry a valid
        // resource id.
        holderItemSpinner.imageView.setImageResource(item.getNameImage());

        return convertView;
    }

    /**
     * Caches the row's ImageView so recycled rows skip findViewById.
     */
    class ViewHolderCLass {
        ImageView imageView;
    }
}
