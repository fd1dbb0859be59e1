package app.settings2;

/**
 * The API settings' probe section (app.chat3.MenuContentLambda2: three probes, each with its text
 * state's current text and its launch action, one running flag, and whether probing is offered -
 * the API on and a model loaded). Its body is not in the first commit: like the other settings
 * stand-ins it shows the three texts, one line each (ContentRenderer); the probes are not offered
 * as buttons, as no label of theirs is known.
 */
public final class ProbeSettingsKt {
    private ProbeSettingsKt() {
    }

    /** Composable; MenuContentLambda2 passes (changed, composer, three actions, three texts, running, canProbe). */
    public static void renderProbeSection(int changed, androidx.compose.runtime.m_2 composer, de.a_2 firstProbe, de.a_2 secondProbe,
            de.a_2 thirdProbe, String firstText, String secondText, String thirdText, boolean running, boolean canProbe) {
        ContentRenderer.text(composer, firstText);
        ContentRenderer.text(composer, secondText);
        ContentRenderer.text(composer, thirdText);
    }
}
