/** Stands for kg.ChatMessage4 (stand-in: members as the code names them; behaviour not reproduced). */
package kg;

public class ChatMessage4 {
    public ChatMessage4() {
    }

    public <R> R loadFunction(Object p0) {
        throw new UnsupportedOperationException("stand-in: ChatMessage4.loadFunction");
    }
}
