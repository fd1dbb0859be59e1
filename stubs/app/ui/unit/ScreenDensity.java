/** Stands for Compose's Density under the name app.ui.unit.ScreenDensity (stand-in; extends units.ScreenDensity; the host's density, k2.g1_2.DensityImpl, implements it). */
package app.ui.unit;

public interface ScreenDensity extends units.ScreenDensity {
}
