/** Stands for Compose's InlineClassHelper under its short name (stand-in). */
package a3;

public class a_2 {
}
