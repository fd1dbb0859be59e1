package app.ui2;

import androidx.compose.runtime.Composer;
import app.callbacks.UnaryFunction;
import app.chat3.ChatUiSupport;

/**
 * One row of the cloud API page's model list (worked out from McpAddForm kind 3, its only caller, which
 * hands it the item, the saving flag, a string and three item callbacks). Nothing else traces what the
 * string and the callbacks are, so the row shows the item's texts, as the chat screens' helpers do.
 */
public final class CloudModelRow {
    private CloudModelRow() {
    }

    /** Shows the model's name (its model name when it has no display name) and its provider, protocol and model name. */
    public static void render(CloudModelUiItem item, boolean saving, String text, UnaryFunction first, UnaryFunction second, UnaryFunction third, Composer composer, int changed) {
        String name = item.displayName == null || ah.q_2.J0(item.displayName) ? item.modelName : item.displayName;
        StringBuilder detail = new StringBuilder();
        for (String part : new String[]{item.providerName, item.protocolLabel, item.modelName}) {
            if (part != null && !ah.q_2.J0(part)) {
                if (detail.length() > 0) {
                    detail.append(" · ");
                }
                detail.append(part);
            }
        }
        ChatUiSupport.texts(composer, null, name, detail.toString());
    }
}
