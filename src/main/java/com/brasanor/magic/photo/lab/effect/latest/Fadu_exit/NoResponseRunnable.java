/*
 * Posted to the UI thread when the apps request returns null. run has an empty body.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

final class NoResponseRunnable
    implements Runnable
{

    NoResponseRunnable(LoadAppsTask loadappstask)
    {
        task = loadappstask;
    }

    public final void run()
    {
    }

    final LoadAppsTask task;
}
