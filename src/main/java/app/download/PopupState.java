package app.download;

/**
 * Where a popup session of the registry stands. Every entry starts PENDING; opening hands it off
 * (or, past its deadline, expires it), closing the handed-off popup releases it. The chrome
 * clients branch on the ordinal, so the order is part of the meaning.
 */
public enum PopupState {
    PENDING,
    HANDED_OFF,
    RELEASED,
    CANCELLED,
    EXPIRED;
}
