/** Stands for a Compose holder of one float that a callback sets (ActionDispatcher3 kind 7: setValue with the supplier's number) (stand-in). */
package render;

public interface FloatTarget {
    void setValue(float value);
}
