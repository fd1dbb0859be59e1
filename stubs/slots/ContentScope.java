/** Stands for the scope slots.ScopedContent's Content runs in (stand-in; no member is read). */
package slots;

public interface ContentScope {
}
