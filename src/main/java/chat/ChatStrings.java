package chat;

import java.util.UUID;

/** String pieces the chat's actions build ids and file names from. */
public final class ChatStrings {
    private ChatStrings() {
    }

    /** A new random UUID as text; the label names the checked toString call. */
    public static String randomUuid(String label) {
        String id = UUID.randomUUID().toString();
        ee.l_2.h(label, id);
        return id;
    }

    /** base, then the separator, then the number: ("bundle", "-", 2) gives "bundle-2". */
    public static String withNumberSuffix(int number, String base, String separator) {
        return base + separator + number;
    }
}
