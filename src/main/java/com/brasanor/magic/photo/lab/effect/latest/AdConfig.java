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
 * Exit screen grid of promoted apps (AppInfo entries): icon loaded from its URL with Volley, and
 * name. The icon is a square of half the given imageSize.
 */
public class AdConfig extends RecyclerView.Adapter<AdConfig.Holder> {
    final List apps;
    final ImageLoader imageLoader;
    final int imageSize;

    public AdConfig(Context context, List apps, int imageSize) {
        this.apps = apps;
        this.imageLoader = new ImageLoader(Volley.newRequestQueue(context), new IconCache());
        this.imageSize = imageSize;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_exit, parent, false);
        View icon = view.findViewById(R.id.app_icon);
        icon.getLayoutParams().width = imageSize / 2;
        icon.getLayoutParams().height = imageSize / 2;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppInfo app = (AppInfo) apps.get(position);
        holder.icon.setImageUrl(app.icon, imageLoader);
        holder.name.setText(app.appName);
    }

    @Override
    public int getItemCount() {
        return apps.size();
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
