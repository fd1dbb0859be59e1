package app.ui2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The processor filter of the recommendation list. label is the chip's text. */
public enum ComputeUnit {
    CPU("CPU"),
    GPU("GPU"),
    NPU("NPU");

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String label;

    ComputeUnit(String label) {
        this.label = label;
    }
}
