/*
 * Declares an empty interface with no methods or constants.
 */
package app.chat3;

public interface Taggable {}
