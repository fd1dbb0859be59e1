/** Stands for Compose's CacheDrawScope under its short name (stand-in). */
package o1;

public class d_2 {
}
