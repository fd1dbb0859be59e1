/*
 * Maps 32 distinct lowercase tool names onto six Chinese category labels. Shell-style names map to
 * running commands, file readers to reading files, writers and patchers to modifying files, web
 * tools to looking online, listing and search tools to finding content, and memory tools to
 * organizing memory.
 */
package app.overlay;

import kotlin.Pair;

/** 工具名到中文类别的映射表。 */
public abstract class ToolCategories {
    /**
     * Typed as Object, so readers must cast it to whatever od.c0_2.R returns.
     */
    public static final Object categories;

    static {
        Pair[] pairs = new Pair[] {
                new Pair("shell", "运行命令"),
                new Pair("exec", "运行命令"),
                new Pair("execute", "运行命令"),
                new Pair("bash", "运行命令"),
                new Pair("sh", "运行命令"),
                new Pair("terminal", "运行命令"),
                new Pair("command", "运行命令"),
                new Pair("run_command", "运行命令"),
                new Pair("read_file", "读取文件"),
                new Pair("read", "读取文件"),
                new Pair("view", "读取文件"),
                new Pair("cat", "读取文件"),
                new Pair("write_file", "修改文件"),
                new Pair("write", "修改文件"),
                new Pair("edit", "修改文件"),
                new Pair("edit_file", "修改文件"),
                new Pair("apply_patch", "修改文件"),
                new Pair("create_file", "修改文件"),
                new Pair("browser", "上网查看"),
                new Pair("web_search", "上网查看"),
                new Pair("search", "上网查看"),
                new Pair("fetch", "上网查看"),
                new Pair("open_url", "上网查看"),
                new Pair("web_fetch", "上网查看"),
                new Pair("list_files", "查找内容"),
                new Pair("list", "查找内容"),
                new Pair("ls", "查找内容"),
                new Pair("glob", "查找内容"),
                new Pair("grep", "查找内容"),
                new Pair("find", "查找内容"),
                new Pair("memory", "整理记忆"),
                new Pair("remember", "整理记忆"),
        };
        // Built once when the class is initialized, from the pairs in the order listed.
        categories = od.c0_2.R(pairs);
    }
}
