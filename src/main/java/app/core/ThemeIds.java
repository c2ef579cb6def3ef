/*
 * Holds three drawable ids in a fixed order, theme5, theme3, theme4, for lookup by index.
 */
package app.core;

import digital.flip.clock.R;

public final class ThemeIds {
    /**
     * All ids of themes' background
     */
    public static final int [] digitIds = new int[] {
            R.drawable.theme5,
            R.drawable.theme3,
            R.drawable.theme4};
}
