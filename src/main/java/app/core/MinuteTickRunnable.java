/*
 * Posts message 101 to the activity's handler, which then flips the minute digit to the calendar's
 * current minute.
 */
package app.core;

import digital.flip.clock.MainActivity;

public class MinuteTickRunnable implements Runnable
{
    public final MainActivity activity;

    public MinuteTickRunnable (MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    @Override
    public void run () {
        activity.handler.sendEmptyMessage(101);
    }
}
