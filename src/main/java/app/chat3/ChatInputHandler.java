/*
 * Routes one input value into two Compose MutableState holders. A caseIndex fixed at construction
 * chooses how the value is cast, processed and stored. Each case writes to the first state and
 * then sets, clears or leaves the second. Any exception from a cast or a call leaves c unchanged
 * through rethrow, and every normal path returns nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import java.util.List;
import video.model.VideoMediaProjection;

/**
 * Handles input changes: each case stores the new value in the first state and updates or
 * clears the second one.
 */
public class ChatInputHandler implements app.callbacks.UnaryFunction {
    /**
     * Values 0 to 10 pick a case. Any other value, negative included, falls to the default branch,
     * which expects a VideoMediaProjection.
     */
    public final int caseIndex;
    public final MutableState state;
    public final MutableState dialogState;

    public ChatInputHandler(MutableState state, MutableState dialogState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.dialogState = dialogState;
    }

    @Override
    public final Object c(Object obj) {
        try {
            int i = this.caseIndex;
            nd.a0_2 unit = nd.a0_2.a;
            MutableState secondState = this.dialogState;
            MutableState firstState = this.state;
            switch (i) {
                case 0: {
                    String it = (String) obj;
                    ee.l_2.i("it", it);
                    // The first state receives ah.q_2.j1 applied to 12000 and the text, not the
                    // text itself.
                    firstState.setValue(ah.q_2.j1(12000, it));
                    List styles = RoleplayStyles.styles;
                    // findStyle is given the value read back from the first state, so it matches
                    // what was just stored rather than the raw argument.
                    secondState.setValue(RoleplayStyles.findStyle((String) firstState.getValue()));
                    return unit;
                }
                case 1: {
                    String selectedImageId = (String) obj;
                    ee.l_2.i("imageId", selectedImageId);
                    // The same id is written to both states.
                    firstState.setValue(selectedImageId);
                    secondState.setValue(selectedImageId);
                    return unit;
                }
                case 2: {
                    String value = (String) obj;
                    ee.l_2.i("it", value);
                    // Cases 2 to 8 share one behaviour: store the string and set the second state
                    // to null.
                    firstState.setValue(value);
                    secondState.setValue(null);
                    return unit;
                }
                case 3: {
                    String value = (String) obj;
                    ee.l_2.i("it", value);
                    firstState.setValue(value);
                    secondState.setValue(null);
                    return unit;
                }
                case 4: {
                    String value = (String) obj;
                    ee.l_2.i("it", value);
                    firstState.setValue(value);
                    secondState.setValue(null);
                    return unit;
                }
                case 5: {
                    String value = (String) obj;
                    ee.l_2.i("it", value);
                    firstState.setValue(value);
                    secondState.setValue(null);
                    return unit;
                }
                case 6: {
                    String value = (String) obj;
                    ee.l_2.i("it", value);
                    firstState.setValue(value);
                    secondState.setValue(null);
                    return unit;
                }
                case 7: {
                    String role = (String) obj;
                    ee.l_2.i("it", role);
                    firstState.setValue(role);
                    secondState.setValue(null);
                    return unit;
                }
                case 8: {
                    String it = (String) obj;
                    ee.l_2.i("it", it);
                    firstState.setValue(it);
                    secondState.setValue(null);
                    return unit;
                }
                case 9: {
                    // This line unboxes obj, so a null or non-Boolean argument throws here.
                    boolean enabled = (boolean) obj;
                    firstState.setValue(Boolean.valueOf(enabled));
                    // Only a false value touches the second state, setting it to od.y_2.a. A true
                    // value leaves whatever it already held.
                    if (!enabled) {
                        secondState.setValue(od.y_2.a);
                    }
                    return unit;
                }
                case 10: {
                    String value = (String) obj;
                    ee.l_2.i("it", value);
                    // Keep only the digits, at most four of them.
                    StringBuilder stringBuilder = new StringBuilder();
                    // Example: "a1b-2" yields the digits "12" before ah.q_2.j1 is applied with 4.
                    // Character.isDigit also accepts non-ASCII digits, which are kept as they are.
                    int length = value.length();
                    for (int index = 0; index < length; index++) {
                        char character = value.charAt(index);
                        if (Character.isDigit(character)) {
                            ((Appendable) stringBuilder).append(character);
                        }
                    }
                    firstState.setValue(ah.q_2.j1(4, stringBuilder.toString()));
                    secondState.setValue(null);
                    return unit;
                }
                default: {
                    // Stores item.mediaId, not the item itself, in the first state.
                    VideoMediaProjection item = (VideoMediaProjection) obj;
                    ee.l_2.i("item", item);
                    firstState.setValue(item.mediaId);
                    secondState.setValue(null);
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Writing throw before the call lets the compiler see that this branch ends; rethrow
            // itself never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable, checked or not, is
        // thrown as it is rather than wrapped.
        throw (T) thrown;
    }
}
