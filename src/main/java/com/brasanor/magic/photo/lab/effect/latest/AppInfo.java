package com.brasanor.magic.photo.lab.effect.latest;

/**
 * One promoted app on the exit grid: id, package, icon URL and name, set field by field.
 */
public final class AppInfo {
    public int id;
    public String packageName;
    public String icon;
    public String appName;
}
