/** Stands for Compose's SaverScope (stand-in): what a Saver's save function receives. */
package app.chat;

public interface SaverScope {
    /** canBeSaved: whether the value can go into the saved state. */
    boolean canBeSaved(Object value);
}
