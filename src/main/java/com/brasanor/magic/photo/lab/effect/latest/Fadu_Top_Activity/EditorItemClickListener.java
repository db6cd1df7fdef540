/*
 * Callback that receives the adapter position of a tapped editor list row.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

public interface EditorItemClickListener {
    void onItemClick(int position);
}
