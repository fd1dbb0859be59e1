package app.chat3;

import app.composables.ComposableHolder;

/** The fixed labels of the world book menu: its items and the menu button. */
public final class WorldBookComposables {
    public static final ComposableHolder createItemLabel = ChatUiSupport.label(0x43440201, "新建");
    public static final ComposableHolder importItemLabel = ChatUiSupport.label(0x43440202, "导入");
    public static final ComposableHolder exportItemLabel = ChatUiSupport.label(0x43440203, "导出");
    public static final ComposableHolder moreButtonContent = ChatUiSupport.label(0x43440204, "⋮");

    private WorldBookComposables() {
    }
}
