package app.ui2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The task filter of the recommendation list: chat or image models. label is the chip's text. */
public enum ModelKind {
    CHAT("聊天"),
    IMAGE("图像");

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String label;

    ModelKind(String label) {
        this.label = label;
    }
}
