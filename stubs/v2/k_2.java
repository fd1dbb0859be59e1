/** Stands for Compose's TextLayout under its short name (stand-in). */
package v2;

public class k_2 {
}
