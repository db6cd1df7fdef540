package com.brasanor.magic.photo.lab.effect.latest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Exit screen grid of promoted apps (AppInfo entries): icon loaded from its URL with Volley, and
 * name. The icon is a square of half the given imageSize.
 */
public class AdConfig extends AppListAdapter {

    public AdConfig(Context context, List apps, int imageSize) {
        super(context, apps, imageSize);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_exit, parent, false);
        View icon = view.findViewById(R.id.app_icon);
        icon.getLayoutParams().width = itemSize / 2;
        icon.getLayoutParams().height = itemSize / 2;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppInfo app = (AppInfo) items.get(position);
        holder.icon.setImageUrl(app.icon, imageLoader);
        holder.name.setText(app.appName);
    }
}
