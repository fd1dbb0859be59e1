/** Stands for the scope material.ScopedSlot's Content runs in (stand-in; no member is read). */
package material;

public interface SlotScope {
}
