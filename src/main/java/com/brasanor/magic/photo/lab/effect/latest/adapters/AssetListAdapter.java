package com.brasanor.magic.photo.lab.effect.latest.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brasanor.magic.photo.lab.effect.latest.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows each image of an asset folder (textures, stickers, frames) as a thumbnail. The names are
 * file names inside the folder, in the order the list gives them.
 */
public class AssetListAdapter extends RecyclerView.Adapter<AssetListAdapter.Holder> {

    final Context context;
    final ArrayList names;
    final String folder;

    public AssetListAdapter(Context context, ArrayList names, String folder) {
        this.context = context;
        this.names = names;
        this.folder = folder;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_asset, parent, false));
    }

    /** Decodes the item's image from the folder; an unreadable file shows nothing. */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            InputStream in = context.getAssets().open(folder + "/" + names.get(position));
            holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /** Holds the thumbnail view of one item. */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.item_asset_image);
        }
    }
}
