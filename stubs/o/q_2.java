/** Stands for Compose's Easing under its short name o.q_2 (stand-in): a(fraction) maps a fraction of time to a fraction of change. */
package o;

public interface q_2 {
    float a(float fraction);
}
