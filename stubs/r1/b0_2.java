/** Stands for Compose's ImageBitmapConfig under its short name (stand-in). */
package r1;

public class b0_2 {
}
