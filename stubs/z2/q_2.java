/** Stands for Compose's PlatformTextInputService under its short name (stand-in). */
package z2;

public class q_2 {
}
