/** Stands for Compose's InnerNodeCoordinator under its short name (stand-in). */
package j2;

public class f0_2 {
}
