/** Stands for Compose's PopupProperties under its short name (stand-in). */
package k3;

public class v_2 {
}
