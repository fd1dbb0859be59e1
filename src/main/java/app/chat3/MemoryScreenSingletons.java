package app.chat3;

import e1.f_2;

/**
 * The memory manager's fixed contents under the names ProfileScreenLambda reads them by: DictionaryFiles' slots of
 * that screen in its order - the header's close button icon (lambda67), then the two tabs 用户信息 (lambda68) and
 * 角色进度 (lambda69), then the 取消 (cancel editing) button's content (lambda70; lambda71 is the list's empty item).
 */
public final class MemoryScreenSingletons {
    public static final f_2 closeButtonContent = DictionaryFiles.lambda67;
    public static final f_2 userProfileTabLabel = DictionaryFiles.lambda68;
    public static final f_2 roleProgressTabLabel = DictionaryFiles.lambda69;
    public static final f_2 secondaryButtonContent = DictionaryFiles.lambda70;

    private MemoryScreenSingletons() {
    }
}
