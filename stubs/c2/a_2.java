/** Stands for Compose's NestedScrollConnection under its short name (stand-in). */
package c2;

public interface a_2 {
}
