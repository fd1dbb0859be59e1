/** Stands for Compose's Density (stand-in; see g3.c_2). */
package g3;

public interface Density extends c_2, units.ScreenDensity {
}
