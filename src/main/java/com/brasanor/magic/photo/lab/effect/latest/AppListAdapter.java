package com.brasanor.magic.photo.lab.effect.latest;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;

import java.util.List;

/**
 * Home grid of promoted apps: each cell shows the app's icon, loaded from its URL with Volley,
 * and its name. A cell is "width Size" (prefs "maro prefrence") wide.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {
    final List items;
    final ImageLoader imageLoader;
    final int itemSize;

    public AppListAdapter(Context context, List items) {
        this(context, items, context.getSharedPreferences("maro prefrence", Context.MODE_PRIVATE).getInt("width Size", 0));
    }

    AppListAdapter(Context context, List items, int itemSize) {
        this.items = items;
        this.imageLoader = new ImageLoader(Volley.newRequestQueue(context), new IconCache());
        this.itemSize = itemSize;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        // The icon is a square of three quarters of the cell width.
        view.getLayoutParams().width = itemSize;
        view.findViewById(R.id.app_icon).getLayoutParams().height = itemSize * 3 / 4;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppItem item = (AppItem) items.get(position);
        holder.icon.setImageUrl(item.iconUrl, imageLoader);
        holder.name.setText(item.appName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The icon and name views of one cell. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final NetworkImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_icon);
            name = view.findViewById(R.id.app_name);
        }
    }
}
