package app.chat3;

import r1.z_2;

/** The app's fixed light-theme colours (dark theme takes the colour scheme's instead); INSTANCE hands out the accent. */
public final class ThemeColors {
    public static final long barColor = z_2.d(4294177782L);
    public static final long textColor = z_2.d(4280230696L);
    public static final long text = textColor;
    public static final long hintColor = z_2.d(4287270041L);
    public static final long accentColor = z_2.d(4282090230L);
    public static final long Primary = accentColor;
    public static final long mutedColor = z_2.d(4285167232L);
    public static final long defaultColor = mutedColor;
    public static final long surface = z_2.d(4294967295L);
    public static final long ChatGreen = z_2.d(4280468830L);
    public static final long highlight = z_2.d(4294286859L);

    public static final ThemeColors INSTANCE = new ThemeColors();

    private ThemeColors() {
    }

    public final long getAccent() {
        return accentColor;
    }
}
