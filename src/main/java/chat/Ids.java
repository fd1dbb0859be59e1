package chat;

/** New ids for chat sessions and requests: random UUIDs. */
public final class Ids {
    private Ids() {
    }

    public static String newId(String label) {
        return ChatStrings.randomUuid(label);
    }
}
