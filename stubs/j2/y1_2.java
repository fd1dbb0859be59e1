/** Stands for Compose's node chain entry under its short name (stand-in). */
package j2;

public class y1_2 {
}
