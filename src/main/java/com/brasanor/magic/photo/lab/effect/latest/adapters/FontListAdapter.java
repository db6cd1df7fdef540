/*
 * Lists the font files of one asset folder, with the file names and the folder supplied by the
 * caller. Each bound row gets its label from the name and its typeface loaded from folder/name, so
 * a row view that RecyclerView reuses always has both replaced.
 */
package com.brasanor.magic.photo.lab.effect.latest.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasanor.magic.photo.lab.effect.latest.R;

import java.util.ArrayList;

/**
 * Shows each font file of an asset folder by its name (without the extension), drawn in that
 * font.
 */
public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.Holder> {

    final Context context;
    final ArrayList names;
    final String folder;

    public FontListAdapter(Context context, ArrayList names, String folder) {
        this.context = context;
        this.names = names;
        this.folder = folder;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String name = names.get(position).toString();
        // lastIndexOf strips only the final extension, so "Bold.Sans.ttf" shows as "Bold.Sans". A
        // name with no dot, or one whose only dot is its first character, like ".ttf", keeps its
        // full text.
        int dot = name.lastIndexOf('.');
        holder.name.setText(dot > 0 ? name.substring(0, dot) : name);
        // Unlike the label, the asset path uses the full file name, extension included.
        holder.name.setTypeface(Typeface.createFromAsset(context.getAssets(), folder + "/" + name));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /** Holds the name view of one item. */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_font_name);
        }
    }
}
