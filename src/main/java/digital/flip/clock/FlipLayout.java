package digital.flip.clock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.core.ThemeIds;

import java.util.Locale;

/**
 * One flip card of the clock: shows its value as two digits on the theme background.
 */
public class FlipLayout extends TextView {

    public int value;

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(ThemeIds.digitIds[0]);
    }

    public void setValue(int value, int max, String type) {
        this.value = value;
        setText(String.format(Locale.US, "%02d", value));
    }

    /**
     * Moves the shown value on by step, wrapping at max, and turns the card over.
     */
    public void flip(int step, int max, String type, boolean b) {
        setValue((value + step) % max, max, type);
        setRotationX(-90);
        animate().rotationX(0).setDuration(300);
    }
}
