/** Stands for Compose's SaverScope under the name app.chat.SaveContext (stand-in). */
package app.chat;

public interface SaveContext extends SaverScope {
}
