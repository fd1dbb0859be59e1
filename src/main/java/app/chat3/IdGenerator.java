package app.chat3;

/** New ids (transactions, requests): random UUIDs as text. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String newId(String label) {
        return chat.ChatStrings.randomUuid(label);
    }
}
