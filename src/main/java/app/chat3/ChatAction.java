package app.chat3;

/**
 * The composer bar's primary action. The order is fixed: the primary button maps ordinal 1 to the
 * stop icon, 2 to the generate-image icon and every other ordinal to the send icon.
 */
public enum ChatAction {
    Send,
    Stop,
    GenerateImage,
    Preflight
}
