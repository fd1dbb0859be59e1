/*
 * Immutable value pairing a tool call with the output text recorded for it, with equality, hashing
 * and text form all built from those two fields.
 */
package app.inference;

public final class ChatToolExchange {
    public final ChatToolCall call;
    public final String output;

    public ChatToolExchange(ChatToolCall call, String output) {
        ee.l_2.i("output", output);
        this.call = call;
        this.output = output;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatToolExchange)) {
            return false;
        }
        ChatToolExchange chatToolExchange = (ChatToolExchange) obj;
        return ee.l_2.e(this.call, chatToolExchange.call) && ee.l_2.e(this.output, chatToolExchange.output);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as call hash times 31 plus output hash; for example, call
        // hash 2 and output hash 5 give 67.
        return this.output.hashCode() + (this.call.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChatToolExchange(call=" + this.call + ", output=" + this.output + ")";
    }
}
