/*
 * Posted to the UI thread when the apps JSON fails to parse. run has an empty body.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

final class JsonErrorRunnable
    implements Runnable
{

    JsonErrorRunnable(LoadAppsTask loadappstask)
    {
        task = loadappstask;
    }

    public final void run()
    {
    }

    final LoadAppsTask task;
}
