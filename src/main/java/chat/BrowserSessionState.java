package chat;

/** The state's browser session the main scaffold hands the browser task overlay (ChatScreens.BrowserTaskOverlay); no member is read. */
public class BrowserSessionState {
}
