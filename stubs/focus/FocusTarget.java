/** Stands for Compose's FocusState under the name focus.FocusTarget (the stand-in's p1.z_2 implements it; app.chat3.StateUpdater kind 17 reads it). */
package focus;

public interface FocusTarget {
}
