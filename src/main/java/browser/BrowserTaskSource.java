package browser;

/**
 * A browser task's kind under the name WebSearchTurnCoroutine reads it by before building its task (the read is
 * kept and unused: the task it builds is a search, see BrowserTasks.createTask). SOURCE stands for
 * app.chat3.AbstractFactory.SOURCE.
 */
public enum BrowserTaskSource {
    SOURCE
}
