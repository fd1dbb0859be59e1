/*
 * Declares an empty interface with no methods, usable only as a common type marker.
 */
package app.chat3;

public interface ChatElement {
}
