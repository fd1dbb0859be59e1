/** Stands for Compose's FloatAnimationSpec under its short name o.w_2 (stand-in): a float animation spec (animations jump to their end). */
package o;

public interface w_2 extends v_2 {
}
