/** Stands for Compose's PaddingValues under its long name (extends w.l1_2). */
package androidx.compose.foundation.layout;

public interface PaddingValues extends w.l1_2 {
}
