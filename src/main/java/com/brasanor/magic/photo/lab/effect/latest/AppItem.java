package com.brasanor.magic.photo.lab.effect.latest;

/**
 * One promoted app on the home grid, as read from the promo list: id, package, icon URL, name
 * and like count.
 */
public final class AppItem {
    public int id;
    public String packageName;
    public String iconUrl;
    public String appName;
    public int likes;

    public AppItem(int id, String packageName, String iconUrl, String appName, int likes) {
        this.id = id;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
        this.appName = appName;
        this.likes = likes;
    }
}
