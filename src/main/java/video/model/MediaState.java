package video.model;

/**
 * The state of the video player's media, in the order PlayerSwitchMaps numbers its cases. The
 * constants are named after the player's own listeners and state holders (loading, prepared,
 * playing, completion, error); nothing reads a constant by name.
 */
public enum MediaState {
    LOADING,
    READY,
    PLAYING,
    COMPLETED,
    ERROR;

    public static final enumsupport.EnumEntryList<MediaState> entries = new enumsupport.EnumEntryList<>(values());
}
