package app.chat3;

/**
 * Fixed contents read under this name: ActionButtonsContent's two text buttons (kinds 0 and 1),
 * ComposeLambda2's web-search trace rerun button, its knowledge-base name field label and its
 * 创建知识库 button content. None of their texts or icons is in the first commit, so each is an
 * empty slot (EmptySlot) until it is known.
 */
public final class ComposableSingletons {
    public static final e1.f_2 textActionLabel = EmptySlot.holder(0x43530001);
    public static final e1.f_2 alternateTextActionLabel = EmptySlot.holder(0x43530002);
    public static final e1.f_2 traceActionContent = EmptySlot.holder(0x43530003);
    public static final e1.f_2 knowledgeNameLabel = EmptySlot.holder(0x43530004);
    public static final e1.f_2 createKnowledgeContent = EmptySlot.holder(0x43530005);

    private ComposableSingletons() {
    }
}
