/*
 * Marker type implemented by ValidTheme; it declares no methods.
 */
package app.recovery;

public interface ThemeOutcome {}
