/** Stands for Material 3's DatePicker composable under the name app.animation.AnimationContainer (stand-in). */
package app.animation;

public final class AnimationContainer {
    private AnimationContainer() {
    }

    /**
     * DatePicker(state, modifier, dateFormatter, title, headline, colors, showModeToggle, requestFocus, composer,
     * changed), as ContentLambda2 kind 1 shows it in its date picker dialog. The stand-in shows the headline: the
     * state's selected date as text (DatePickerDefaults' headline, s0.o2_2.b).
     */
    public static void show(s0.z2_2 state, Object modifier, Object dateFormatter, Object title, Object headline, Object colors,
            boolean showModeToggle, Object requestFocus, androidx.compose.runtime.m_2 composer, int changed) {
        s0.o2_2.a.b(state.c(), state.b(), state.a(), dateFormatter, (k1.q_2) modifier, colors, composer, 0);
    }
}
