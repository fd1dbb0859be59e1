/** Stands for Compose's VisualTransformation.None under the name NoTransformation (stand-in). */
package z2;

public final class NoTransformation implements c0_2 {
    public static final NoTransformation INSTANCE = new NoTransformation();
}
