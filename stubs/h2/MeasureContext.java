/** Stands for Compose's MeasureScope under the name MeasureContext (stand-in). */
package h2;

public interface MeasureContext extends u0_2 {
}
