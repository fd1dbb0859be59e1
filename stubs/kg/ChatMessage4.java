/** Stands for kg.ChatMessage4, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package kg;

public class ChatMessage4 {
    public ChatMessage4() {
    }

    public <R> R loadFunction(Object p0) {
        throw new UnsupportedOperationException("stand-in: ChatMessage4.loadFunction");
    }
}
