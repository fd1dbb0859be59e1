/** Stands for Compose's Density under the name units.DensityInfo (stand-in; extends g3.c_2; units.ScreenDensity extends it, so the host's density is one). */
package units;

public interface DensityInfo extends g3.c_2 {
}
