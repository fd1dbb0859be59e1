/** Stands for androidx.lifecycle.ViewModel under a second short name (hands on to u0_2). */
package androidx.lifecycle;

public abstract class a_2 extends u0_2 {
}
