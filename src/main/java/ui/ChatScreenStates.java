package ui;

import androidx.compose.runtime.e1_2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Resets a screen's group of remembered states at once. Worked out from ChatImageWorkerContinuation
 * kind 5 (a de.a_2 callback over six MutableStates; no caller builds it, and nothing says what the
 * states hold), so each state goes back to the empty value of the kind it holds: a flag off, a
 * number zero, a text or collection empty, anything else cleared to null.
 */
public final class ChatScreenStates {
    private ChatScreenStates() {
    }

    public static void reset(e1_2 s0, e1_2 s1, e1_2 s2, e1_2 s3, e1_2 s4, e1_2 s5) {
        e1_2[] states = {s0, s1, s2, s3, s4, s5};
        for (e1_2 state : states) {
            resetOne(state);
        }
    }

    @SuppressWarnings("unchecked")
    private static void resetOne(e1_2 state) {
        androidx.compose.runtime.MutableState<Object> s = (androidx.compose.runtime.MutableState<Object>) state;
        Object value = s.getValue();
        Object empty;
        if (value instanceof Boolean) {
            empty = Boolean.FALSE;
        } else if (value instanceof Integer) {
            empty = 0;
        } else if (value instanceof Long) {
            empty = 0L;
        } else if (value instanceof Float) {
            empty = 0f;
        } else if (value instanceof Double) {
            empty = 0d;
        } else if (value instanceof String) {
            empty = "";
        } else if (value instanceof Set) {
            empty = Collections.emptySet();
        } else if (value instanceof List) {
            empty = Collections.emptyList();
        } else if (value instanceof Collection) {
            empty = Collections.emptyList();
        } else if (value instanceof Map) {
            empty = Collections.emptyMap();
        } else {
            empty = null;
        }
        s.setValue(empty);
    }
}
