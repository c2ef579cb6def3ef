/*
 * Posts message 102 to the activity's handler, which then flips the second digit to the calendar's
 * current second.
 */
package app.core;

import digital.flip.clock.MainActivity;

public class SecondTickRunnable implements Runnable
{
    public final MainActivity mainActivity;

    public SecondTickRunnable (MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.handler.sendEmptyMessage(102);
    }
}
