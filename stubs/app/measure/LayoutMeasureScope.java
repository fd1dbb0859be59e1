/** Stands for Compose's MeasureScope under the name app.measure.LayoutMeasureScope (stand-in interface: extends h2.MeasureContext, the MeasureScope stand-in). */
package app.measure;

public interface LayoutMeasureScope extends h2.MeasureContext {
}
