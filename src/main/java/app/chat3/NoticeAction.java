package app.chat3;

/**
 * What a user notice offers to do next. The notice's handler goes by ordinal: 0 retries,
 * 1 opens the settings, 2 shows the details. label is the button text.
 */
public enum NoticeAction {
    RETRY("重试"),
    OPEN_SETTINGS("打开设置"),
    SHOW_DETAILS("查看详情");

    public final String label;

    NoticeAction(String label) {
        this.label = label;
    }
}
