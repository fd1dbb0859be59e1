/** Stands for Compose's MeasurePolicy (a Box's, as TerminalPanelContent holds it) under the name measure.CacheStore (stand-in; extends measure.BoxMeasurePolicy, which layout.RowColumnPolicies.Policy extends). */
package measure;

public interface CacheStore extends BoxMeasurePolicy {
}
