/*
 * Mutable holder for two boolean flags, pending and running, both false until set.
 */
package app.download;

public class ToggleState {

    public boolean pending;
    public boolean running;

}
