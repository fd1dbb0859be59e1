/*
 * Empty interface with no members, declaring no behaviour.
 */
package app.localapi;

public interface Marker {}
