/*
 * Holds one shared ServiceAdapter built with argument 0, exposed as EMPTY.
 */
package app.bridge;

public interface CommandConstants {
    ServiceAdapter EMPTY = new ServiceAdapter(0);
}
