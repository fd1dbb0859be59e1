/** Stands for Compose's SemanticsProperties under its short name (stand-in): the property keys. */
package r2;

public final class n_2 {
    public static final z_2 a = new z_2("ContentDescription");
    public static final z_2 b = new z_2("StateDescription");
    public static final z_2 c = new z_2("Role");
    public static final z_2 d = new z_2("TestTag");
    public static final z_2 e = new z_2("Selected");
    public static final z_2 f = new z_2("Heading");
    public static final z_2 i = new z_2("OnClick");
    public static final z_2 k = new z_2("Disabled");
    public static final z_2 t = new z_2("LiveRegion");
    public static final z_2 u = new z_2("ProgressBarRangeInfo");
    public static final z_2 v = new z_2("Dismiss");
    public static final z_2 x = new z_2("CustomActions");

    private n_2() {
    }
}
