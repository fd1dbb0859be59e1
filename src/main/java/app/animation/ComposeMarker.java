/*
 * Empty marker interface: it declares no methods, so implementing it adds no behavior.
 */
package app.animation;

public interface ComposeMarker {}
