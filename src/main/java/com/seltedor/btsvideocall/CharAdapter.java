/*
 * Adapts a list of Character objects to ListView rows, inflating character_row for each position
 * and filling its name, number and image from the item at that position.
 */
package com.seltedor.btsvideocall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;

public class CharAdapter extends BaseAdapter {
    ArrayList<Character> characterArrayList;
    Context context;

    private LayoutInflater inflater = null;

    @Override
    public int getCount() {
        // Reads the list given to the constructor by reference, so the count follows that list's
        // current size.
        return characterArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, not the Character at it.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    public CharAdapter(Context context, ArrayList<Character> arrayList) {
        this.characterArrayList = arrayList;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Holds a row's child views; getView stores it as the row's tag.
     */
    public class Holder {
        ImageView img;
        TextView tv;
        TextView tv2;
        VideoView video;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row with no parent and ignores the passed view; the video view
        // is looked up but given no content here.
        final View ownView = this.inflater.inflate(R.layout.character_row, null);
        Holder holder = new Holder();
        holder.tv = ownView.findViewById(R.id.text_row);
        holder.tv2 = ownView.findViewById(R.id.text_row2);
        holder.img = ownView.findViewById(R.id.img_row);
        holder.video = ownView.findViewById(R.id.videoview);

        ownView.setTag(holder);
        holder.tv.setText(characterArrayList.get(i).getName());
        holder.tv2.setText(characterArrayList.get(i).getNumber());
        holder.img.setImageResource(characterArrayList.get(i).getImgId());

        return ownView;
    }



}
