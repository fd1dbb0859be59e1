/** Stands for a Compose graphics value under the name DrawModifiers (stand-in). */
package r1;

public final class DrawModifiers {
}
