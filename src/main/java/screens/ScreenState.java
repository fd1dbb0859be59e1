package screens;

/**
 * A screen's state value, as com.ralbetro.mca.WorkLoadQuery kind 15 publishes it into a
 * MutableState (the kind is built nowhere in the tree; no reader takes a member of it).
 */
public interface ScreenState {
}
