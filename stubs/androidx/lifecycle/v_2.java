/** Stands for androidx.lifecycle.LifecycleOwner under its short name (extends the real one). */
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
}
