/** Stands for Compose's SemanticsProperties keys under a short name (stand-in): a Text, j InvisibleToUser, A TestTag. */
package r2;

public final class w_2 {
    public static final z_2 a = new z_2("Text");
    public static final z_2 j = new z_2("InvisibleToUser");
    public static final z_2 A = new z_2("TestTag");

    private w_2() {
    }
}
