/*
 * UI-thread runnable that LoadAppsTask posts when JSON parsing fails; its run body is empty.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

final class ShowLoadErrorRunnable implements Runnable {
    final LoadAppsTask task;

    ShowLoadErrorRunnable(LoadAppsTask asyncTaskLoadAppsList) {
        this.task = asyncTaskLoadAppsList;
    }

    public final void run() {
    }
}
