/** Stands for Compose's RecomposeScopeImpl (stand-in). */
package androidx.compose.runtime;

public class RecomposeScopeImpl extends t1_2 {
}
