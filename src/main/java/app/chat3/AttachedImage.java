package app.chat3;

/**
 * An entry of the chat composer's suggestion row as ComposerBar iterates it: the slash commands the input matches
 * (ChatInputBar filters ItemDefaults.items, ImageSlashCommand instances, which implement this).
 */
public interface AttachedImage {
}
