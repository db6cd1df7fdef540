/*
 * Callback that receives the adapter position of a tapped promoted-app row.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

public interface MoreAppsItemClickListener {
    void onItemClick(int position);
}
