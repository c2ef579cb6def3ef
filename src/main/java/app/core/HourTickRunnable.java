/*
 * Posts message 100 to the activity's handler, which flips the hour digit and renews the date line
 * on the handler's own thread.
 */
package app.core;

import digital.flip.clock.MainActivity;

public class HourTickRunnable implements Runnable
{
    public final MainActivity activity;

    public HourTickRunnable (MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    @Override
    public void run () {
        activity.handler.sendEmptyMessage(100);
    }
}
