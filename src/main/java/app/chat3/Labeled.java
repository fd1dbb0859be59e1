/*
 * Exposes a single label() string for any implementing type.
 */
package app.chat3;

public interface Labeled {
    String label();
}
