/** Stands for Compose's OffsetMapping under its short name (stand-in). */
package z2;

public interface o_2 {
}
