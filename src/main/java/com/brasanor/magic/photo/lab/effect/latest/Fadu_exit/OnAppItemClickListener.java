/*
 * Callback that AppItemOpenListener implements and the touch listener calls with the adapter
 * position of the tapped item.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

public interface OnAppItemClickListener
{

    public abstract void onItemClick(int i);
}
