/** Stands for Compose's Shape under the app's name app.graphics.Shape (stand-in; b0.d_2 and r1.m0_2, the shape classes, implement it). */
package app.graphics;

public interface Shape extends r1.q0 {
}
