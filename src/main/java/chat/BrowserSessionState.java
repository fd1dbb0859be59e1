package chat;

/** The state's browser session the main scaffold hands the browser task overlay (ChatScreens.BrowserTaskOverlay): the state's browser task (app.chat3.BrowserTask), or none. */
public class BrowserSessionState {
}
