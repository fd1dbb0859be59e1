/** Stands for Compose's DelegatableNode helpers under its short name (stand-in). */
package j2;

public class l_2 {
}
