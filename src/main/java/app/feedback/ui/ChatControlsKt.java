package app.feedback.ui;

import androidx.compose.runtime.m_2;

/** Another name of the app's controls (ChatModelListContent's choice chips); OptionChip is the label chip. */
public abstract class ChatControlsKt extends ControlsKt {

    public static void OptionChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics,
            m_2 composer, int changed, int defaults) {
        LabelButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics, composer,
                changed, defaults);
    }
}
