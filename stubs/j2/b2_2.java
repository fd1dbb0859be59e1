/** Stands for Compose's node semantics helper under its short name (stand-in). */
package j2;

public class b2_2 {
}
