/** Stands for Compose's AnimationEndReason under its short name o.f_2 (stand-in). */
package o;

public enum f_2 {
    BoundReached,
    Finished
}
