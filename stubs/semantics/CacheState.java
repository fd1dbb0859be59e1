/** Stands for Compose's SemanticsPropertyKey under the name semantics.CacheState (stand-in: a named key, extends r2.z_2). */
package semantics;

public class CacheState extends r2.z_2 {
    public CacheState(String name) {
        super(name);
    }
}
