/*
 * Static, non-final integer resource identifiers for one icon and eight template images, read by
 * other code through these fields.
 */
package app.chat3;

public abstract class ImageResourceIds {

    public static int ic_dsh_whale = 2131034143;

    /**
     * The eight template ids run consecutively from 2131034160 to 2131034167.
     */
    public static int template_ceramic_dessert = 2131034160;

    public static int template_future_city = 2131034161;

    public static int template_liquid_garden = 2131034162;

    public static int template_mono_comic = 2131034163;

    public static int template_mountain_memo = 2131034164;

    public static int template_paper_avatar = 2131034165;

    public static int template_travel_journal = 2131034166;

    public static int template_work_island = 2131034167;
}
