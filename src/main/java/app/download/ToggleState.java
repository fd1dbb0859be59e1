package app.download;

/**
 * Two plain mutable flags; both start false.
 */
public final class ToggleState {

    public boolean pending;
    public boolean running;

}
