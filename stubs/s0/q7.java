/** Stands for a Compose (foundation/material3/animation) class under its short name s0.q7 (plain stand-in). */
package s0;

public class q7 {
    public static Object BottomBar;
    public static Object Fab;
    public static Object MainContent;
    public static Object Snackbar;
    public static Object TopBar;
    public q7() {}
}
