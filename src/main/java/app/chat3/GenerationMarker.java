/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.chat3;

public interface GenerationMarker {
}
