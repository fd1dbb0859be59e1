package agent;

import app.chat3.EmptySlot;

/**
 * The smart-debug card's parts as app.chat3.ContentLambda6 reads them: the badge beside its
 * 智能调试 title, the section title, the loaded model's name, and the contents of its five buttons
 * (prompt, reset, export, clear, run). The title and the name are drawn as the tuning debug card's
 * (AgentScreens.sectionTitle; the model file name as AssistantEditor.getModelFileName, null when
 * no model is loaded, where the card shows 尚未加载). No text or icon of the badge or the buttons
 * is in the first commit, so those are empty slots (EmptySlot) until known.
 */
public final class SmartDebugComponents extends app.agent.ui2.AgentScreens {
    public static final e1.f_2 debugIcon = EmptySlot.holder(0x53440001);
    public static final e1.f_2 promptAction = EmptySlot.holder(0x53440002);
    public static final e1.f_2 resetAction = EmptySlot.holder(0x53440003);
    public static final e1.f_2 exportAction = EmptySlot.holder(0x53440004);
    public static final e1.f_2 clearAction = EmptySlot.holder(0x53440005);
    public static final e1.f_2 runAction = EmptySlot.holder(0x53440006);

    private SmartDebugComponents() {
    }

    public static void SectionTitle(String title, Object composer, int changed) {
        sectionTitle(title, composer, changed);
    }

    /** The loaded model's file name; null when none is loaded. */
    public static String formatModelName(String model) {
        return app.chat3.AssistantEditor.getModelFileName(model);
    }
}
