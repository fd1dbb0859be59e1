/**
 * Stands for the parameters a Compose layout modifier captures under the name app.animation.LazyLayoutParams
 * (stand-in): the orientation ContentLambda2 kind 4's layout halves its size along.
 */
package app.animation;

public class LazyLayoutParams {
    public final s.o2_2 orientation;

    public LazyLayoutParams(s.o2_2 orientation) {
        this.orientation = orientation;
    }
}
