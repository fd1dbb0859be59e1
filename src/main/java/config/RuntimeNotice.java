package config;

/**
 * One notice a runtime gives about the generation settings shown for it (AgentPanelLambda's
 * runtime-config card lists each one's text, in the error colour, under the llama.cpp controls).
 */
public final class RuntimeNotice {
    public final String message;

    public RuntimeNotice(String message) {
        ee.l_2.i("message", message);
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RuntimeNotice && this.message.equals(((RuntimeNotice) obj).message));
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    /** The notice's text, as the card shows it. */
    @Override
    public String toString() {
        return this.message;
    }
}
