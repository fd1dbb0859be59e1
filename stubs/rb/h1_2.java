/** Stands for Compose's draw-layer enum holder under its short name (stand-in). */
package rb;

public class h1_2 {
}
