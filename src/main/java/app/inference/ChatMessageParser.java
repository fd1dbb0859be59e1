package app.inference;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the chat messages JSON a local completion gets (the array ChatRequest.messagesJson writes:
 * role, then content as plain text or as parts of type "text" and "image_url") into the LiteRT-LM
 * engine's message specs (LiteRtLmEngine's completion, which reports a parse failure as invalid
 * messages).
 */
public final class ChatMessageParser {
    private ChatMessageParser() {
    }

    /**
     * One LiteRtMessageSpec per message, in order: text as Text parts, images as ImageFile parts of
     * their local path (a file: url or a plain path). An image that is no local file (inline data or
     * a remote url) cannot be handed to the engine and fails the parse, as does JSON that is not an
     * array of message objects.
     */
    public static List parseMessages(String messagesJson) throws org.json.JSONException {
        JSONArray array = new JSONArray(messagesJson == null ? "" : messagesJson);
        ArrayList result = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject message = array.getJSONObject(i);
            String role = message.optString("role", "user");
            ArrayList parts = new ArrayList();
            Object content = message.opt("content");
            if (content instanceof JSONArray) {
                JSONArray items = (JSONArray) content;
                for (int j = 0; j < items.length(); j++) {
                    JSONObject part = items.getJSONObject(j);
                    String type = part.optString("type");
                    if ("text".equals(type)) {
                        parts.add(new Text(part.optString("text")));
                    } else if ("image_url".equals(type)) {
                        JSONObject image = part.optJSONObject("image_url");
                        parts.add(new ImageFile(localPath(image != null ? image.optString("url") : part.optString("image_url"))));
                    } else {
                        throw new IllegalArgumentException("unsupported message part type: " + type);
                    }
                }
            } else if (content != null && content != JSONObject.NULL) {
                parts.add(new Text(content.toString()));
            }
            result.add(new LiteRtMessageSpec(role, parts));
        }
        return result;
    }

    private static String localPath(String url) {
        if (url == null || url.trim().isEmpty()) {
            throw new IllegalArgumentException("image part without url");
        }
        if (url.startsWith("file://")) {
            return url.substring("file://".length());
        }
        if (url.startsWith("/")) {
            return url;
        }
        throw new IllegalArgumentException("image is not a local file: " + (url.length() > 32 ? url.substring(0, 32) + "..." : url));
    }
}
