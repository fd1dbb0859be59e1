/** Stands for Material 3's Switch ThumbNode under the name app.animation.ab_2 (stand-in: B0 the thumb's offset animation, null until one runs). */
package app.animation;

public class ab_2 {
    /** The running offset animation of the thumb, if any. */
    public o.a_2 B0;
}
