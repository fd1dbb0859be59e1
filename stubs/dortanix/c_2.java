/** Stands for a Kotlin Function4 under the name dortanix.c_2 (the selection registrar's update-start callback: k(isInTouchMode, layoutCoordinates, position, adjustment); extends de.p_2). */
package dortanix;

public interface c_2 extends de.p_2 {
}
