/** Stands for Compose's MeasurePolicy (stand-in; see h2.s0_2). */
package androidx.compose.ui.layout;

public interface MeasurePolicy extends h2.s0_2 {
}
