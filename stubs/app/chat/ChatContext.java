/** Stands for Compose's SaverScope under the name app.chat.ChatContext (stand-in; the settings savers take it). */
package app.chat;

public interface ChatContext extends SaverScope {
}
