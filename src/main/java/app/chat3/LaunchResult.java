package app.chat3;

/** Why the chat asks before sending: the request may mean an image or a chat reply (AMBIGUOUS), or it needs the cloud to tidy a translation (CLOUD_TRANSLATION). */
public enum LaunchResult {
    AMBIGUOUS,
    CLOUD_TRANSLATION
}
