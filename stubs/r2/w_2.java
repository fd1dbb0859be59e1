/** Stands for Compose's SemanticsActions under its short name (stand-in): the action keys. */
package r2;

public final class w_2 {
    public static final z_2 a = new z_2("OnClick");
    public static final z_2 j = new z_2("InvisibleToUser");
    public static final z_2 A = new z_2("CustomActions");

    private w_2() {
    }
}
