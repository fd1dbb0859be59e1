/** Stands for Compose's saveable helper under its short name (stand-in). */
package h1;

public class a_2 {
}
