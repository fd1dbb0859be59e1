package chat;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Helpers of the chat's web-search and image actions. */
public final class ChatUtils {
    private ChatUtils() {
    }

    /**
     * The search page for a query: the template with "{query}" replaced by the URL-encoded query.
     * A blank query gives null (nothing to search for).
     */
    public static String buildSearchUrl(String template, String query) {
        String trimmed = query.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        return template.replace("{query}", URLEncoder.encode(trimmed, StandardCharsets.UTF_8));
    }
}
