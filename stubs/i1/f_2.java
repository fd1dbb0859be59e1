/** Stands for Compose's Snapshot under its short name (stand-in). */
package i1;

public class f_2 {
}
