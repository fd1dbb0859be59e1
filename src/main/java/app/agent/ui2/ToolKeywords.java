/*
 * Static keyword tables that map each of six row kinds, SEARCH, LIST, APPROVAL, READ, WRITE and
 * RUN in that order, to English words held as sets and Chinese words held as lists. A pattern
 * matches runs of characters outside lowercase ASCII letters and digits. Everything is built once
 * in the static initializer, and the same RowKind locals feed both tables, so index i of each list
 * names the same kind.
 */
package app.agent.ui2;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

import app.importer.SharedHelpers;
import app.task.SetFactory;
import text.RegexPattern;

public abstract class ToolKeywords {
    public static final List<Pair<RowKind, Set<String>>> englishKeywords;
    public static final List<Pair<RowKind, List<String>>> chineseKeywords;
    public static final RegexPattern nonAlnumPattern;

    static {
        Pair[] chinesePairs = new Pair[6];
        Pair[] englishPairs = new Pair[6];
        RowKind rowKind = RowKind.SEARCH;
        // Only the SEARCH pair is stored at once. pair2 to pair6 are placed at indices 1 to 5
        // below, so the English list runs from SEARCH first to RUN last.
        Set set = SetFactory.setOf(new String[]{"search", "find", "grep", "query", "lookup", "scan"});
        englishPairs[0] = new Pair(rowKind, set);
        RowKind rowKind2 = RowKind.LIST;
        Set set2 = SetFactory.setOf(new String[]{"list", "ls", "glob", "tree", "dir", "directory", "enumerate"});
        Pair pair2 = new Pair(rowKind2, set2);
        RowKind rowKind3 = RowKind.APPROVAL;
        Set set3 = SetFactory.setOf(new String[]{"approval", "approve", "authorize", "permission", "grant"});
        Pair pair3 = new Pair(rowKind3, set3);
        RowKind rowKind4 = RowKind.READ;
        Set set4 = SetFactory.setOf(new String[]{"read", "open", "cat", "head", "tail", "view", "fetch", "load",
                "inspect", "get", "download"});
        Pair pair4 = new Pair(rowKind4, set4);
        RowKind rowKind5 = RowKind.WRITE;
        Set set5 = SetFactory.setOf(new String[]{"write", "edit", "append", "create", "save", "update", "delete",
                "remove", "move", "copy", "rename", "mkdir", "patch", "apply", "upload", "put"});
        Pair pair5 = new Pair(rowKind5, set5);
        RowKind rowKind6 = RowKind.RUN;
        Set set6 = SetFactory.setOf(new String[]{"run", "exec", "execute", "shell", "bash", "terminal"});
        Pair pair6 = new Pair(rowKind6, set6);
        englishPairs[1] = pair2;
        englishPairs[2] = pair3;
        englishPairs[3] = pair4;
        englishPairs[4] = pair5;
        englishPairs[5] = pair6;
        englishKeywords = SharedHelpers.listOf(englishPairs);
        List list7 = SharedHelpers.listOf(new String[]{"搜索", "查找", "检索", "查询"});
        chinesePairs[0] = new Pair(rowKind, list7);
        List list8 = SharedHelpers.listOf(new String[]{"列表", "列出", "目录", "枚举"});
        chinesePairs[1] = new Pair(rowKind2, list8);
        List list9 = SharedHelpers.listOf(new String[]{"授权", "审批", "批准", "许可"});
        chinesePairs[2] = new Pair(rowKind3, list9);
        // 下载 (download) and 获取 (get) sit under READ, matching download and get in the English READ
        // set.
        List list10 = SharedHelpers.listOf(new String[]{"读取", "查看", "打开", "载入", "下载", "获取"});
        chinesePairs[3] = new Pair(rowKind4, list10);
        List list11 = SharedHelpers.listOf(new String[]{"写入", "编辑", "创建", "保存", "删除", "移动", "复制", "修改",
                "上传"});
        Pair pair11 = new Pair(rowKind5, list11);
        List list12 = SharedHelpers.listOf(new String[]{"运行", "执行", "终端", "命令"});
        Pair pair12 = new Pair(rowKind6, list12);
        chinesePairs[4] = pair11;
        chinesePairs[5] = pair12;
        chineseKeywords = SharedHelpers.listOf(chinesePairs);
        // Matches one or more characters outside a-z and 0-9. In "ReadFile", for example, the R
        // and the F each form a match unless the text is lowercased first.
        nonAlnumPattern = new RegexPattern("[^a-z0-9]+");
    }
}
