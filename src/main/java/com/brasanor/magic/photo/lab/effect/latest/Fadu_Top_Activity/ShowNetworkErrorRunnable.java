/*
 * UI-thread runnable that LoadAppsTask posts when no JSON came back; its run body is empty.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

final class ShowNetworkErrorRunnable implements Runnable {
    final LoadAppsTask task;

    ShowNetworkErrorRunnable(LoadAppsTask asyncTaskLoadAppsList) {
        this.task = asyncTaskLoadAppsList;
    }

    public final void run() {
    }
}
