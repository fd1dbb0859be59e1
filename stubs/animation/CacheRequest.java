/** Stands for Compose's Easing under the name animation.CacheRequest (stand-in; CalcParser's tween spec takes it): the same as o.q_2, a(fraction) maps a fraction of time to a fraction of change. */
package animation;

public interface CacheRequest extends o.q_2 {
}
