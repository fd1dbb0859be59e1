/** Stands for Compose's FontWeight (and its Companion constants) under the name font.FontWeight (extends y2.k_2, so a weight passes wherever the stand-in's Text reads one). */
package font;

public final class FontWeight extends y2.k_2 {
    /** Normal (400). */
    public static final FontWeight Normal = new FontWeight(400);
    /** Medium (500); Z is its short name. */
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight Z = Medium;
    /** SemiBold (600); o0 is its short name. */
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight SemiBoldAlias = SemiBold;
    public static final FontWeight o0 = SemiBold;
    /** Bold (700). */
    public static final FontWeight Bold = new FontWeight(700);
    /*
     * The screens' own names for a weight. What each stands for is this stand-in's reading of its
     * callers: labels and badges Medium, titles, section headers and emphasis SemiBold.
     */
    public static final FontWeight LABEL = Medium;
    public static final FontWeight labelWeight = Medium;
    public static final FontWeight badgeWeight = Medium;
    public static final FontWeight TITLE = SemiBold;
    public static final FontWeight title = SemiBold;
    public static final FontWeight titleWeight = SemiBold;
    public static final FontWeight section = SemiBold;
    public static final FontWeight EMPHASIS = SemiBold;
    public static final FontWeight AccentWeight = SemiBold;

    public FontWeight(int weight) {
        super(weight);
    }
}
