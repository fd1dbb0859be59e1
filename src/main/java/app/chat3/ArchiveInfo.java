package app.chat3;

/**
 * The scope value the chat background page hands to its open callback (CallbackAdapter kind 0
 * passes it on with no second value). Its one caller reads no member of it.
 */
public final class ArchiveInfo {
}
