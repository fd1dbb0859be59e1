package app.chat3;

import androidx.compose.runtime.m_2;

import java.util.List;

/**
 * Top-level functions of the LoRA picker: its page composable (it shows the title and the items'
 * text through ChatUiSupport) and the state-delegate accessors the image state's callers use.
 */
public final class HostStatus {
    private HostStatus() {
    }

    /** `val x by state`. */
    public static Object readState(Object state, Object property) {
        return StateDelegates.getValue(state, property);
    }

    /** `var x by state`. */
    public static void setPropertyValue(Object state, Object property, Object value) {
        StateDelegates.setValue(state, property, value);
    }

    /** The picker page: its title, then the rest of the page. */
    public static void Content(List loraItems, List selectedItems, String title, boolean expanded, Object closePage, Object onSelect,
            Object onCancel, Object onConfirm, Object onLoad, Object onReset, Object onValueChange, Object onCopy, Object modifier,
            m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, modifier, title);
    }
}
