/** Stands for Compose's PlatformTypefaces under its short name (stand-in). */
package y2;

public interface p_2 {
}
