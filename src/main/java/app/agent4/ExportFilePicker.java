package app.agent4;

import app.util.ProxyFunction;

/**
 * The workspace's document launcher as the task export reads it (WorkspaceActionRef): it suggests a
 * file name and hands the picked target to the callback. FeedObserver (the launcher) extends it.
 */
public interface ExportFilePicker {
    void onSelect(String key, ProxyFunction proxyFunction);
}
