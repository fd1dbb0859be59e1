package app.agent.ui2;

import app.composables.ComposableHolder;

/**
 * The label slots AgentHomeComponents' skill import buttons and workflow schedule fields take: the first-commit
 * contents that draw them (SkillPanelSlots 5 "导入 ZIP" / 6 "导入目录", TaskPanelContent 26 "时间（HH:mm）" / 25
 * "间隔（分钟）"), held as composable singletons.
 */
public final class SecondaryLabelSlot {
    private SecondaryLabelSlot() {
    }

    public static final ComposableHolder importZip = new ComposableHolder(new SkillPanelSlots(5), false, 0x53500005);
    public static final ComposableHolder importTree = new ComposableHolder(new SkillPanelSlots(6), false, 0x53500006);
    public static final ComposableHolder timeLabel = new ComposableHolder(new TaskPanelContent(26), false, 0x54500026);
    public static final ComposableHolder minutesLabel = new ComposableHolder(new TaskPanelContent(25), false, 0x54500025);
}
