package app.imageengine;

/** A model file descriptor a sync or profile resolve works on (ConfigFileFilter: the config file names). */
public interface StopContinuation {
}
