/*
 * Linux /proc helpers and a command runner for the shell's child processes. descendantPids
 * rebuilds the parent-child tree from every /proc/<pid>/stat and feeds signalTree, which
 * runProcess uses to kill a timed-out command together with everything it spawned.
 * findMatchingPids scans processes of the current uid for absolute paths, using containsAny and
 * processAlive to decide between skipping a vanished process and giving up. buildEnvironment
 * produces a variable map of the type runProcess and runCommand take. The instance methods read
 * one pid's cmdline, environ or stat through readFileLimited and return null for a pid of zero or
 * less or for an unreadable file.
 */
package app.process2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import text.Charsets;
import text.StringParsing;
import text.StringUtils;
import results.ResultUtils;
import app.agent.admin.ResourceHolder;
import app.tasks.Formatter;
import common.TaskRunnable;
import app.importer.SharedHelpers;
import kotlin.collections.ArrayDeque;
import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.IterableUtils;
import app.task.MapUtils;
import app.localapi.Utils;
import streams.Closeables;
import files.FileIO;
import readers.ReaderLines;
import sequences.LineSequence;

public final class ProcessUtils {

    /** All descendants of the given pid (not including it), found through the parent field of /proc/<pid>/stat. */
    public static List descendantPids(int rootPid) {
        // All stat texts are collected before any is parsed, so the parent map is complete when
        // the walk starts. Processes created after the /proc listing are not included.
        HashMap statByPid = new HashMap<>();
        File procDir = new File("/proc");
        String[] names = procDir.list();
        List empty = EmptyList.INSTANCE;
        // An unlistable /proc yields an empty list rather than null.
        if (names == null) {
            return empty;
        }
        for (String name : names) {
            // Only numeric entries are processes; names such as self are skipped.
            Integer pid = StringParsing.toIntOrNull(name);
            if (pid != null) {
                File statFile = new File(procDir, name.concat("/stat"));
                String stat;
                try {
                    stat = FileIO.readText(statFile, Charsets.UTF_8);
                } catch (Throwable e) {
                    // A process that exits between the listing and the read is simply left out.
                    continue;
                }
                statByPid.put(pid, stat);
            }
        }
        HashMap childrenByParent = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) statByPid.entrySet()) {
            int pid = ((Number) entry.getKey()).intValue();
            String stat = (String) entry.getValue();
            // The command name may contain spaces or parentheses, so the fields are read after the last ')'.
            int closeIndex = StringUtils.lastIndexOf(stat, ')', 0, 6);
            Integer parentPid = null;
            // Skip past the ')' itself. In "123 (a b) S 45 ..." the rest is "S 45 ...", whose
            // field 0 is the state and whose field 1 is the parent pid, 45.
            if (closeIndex >= 0) {
                closeIndex++;
                String rest = stat.substring(closeIndex);
                String trimmed = StringUtils.trim(rest).toString();
                if (trimmed.length() != 0) {
                    Pattern pattern = Pattern.compile("\\s+");
                    StringUtils.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(trimmed);
                    List fields;
                    if (!matcher.find()) {
                        fields = SharedHelpers.listOfOne(trimmed.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(trimmed.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                        fields = parts;
                    }
                    // Fewer than two fields or a non-numeric parent leaves parentPid null, which
                    // keeps the process out of the tree.
                    if (fields.size() >= 2) {
                        parentPid = StringParsing.toIntOrNull((String) fields.get(1));
                    }
                }
            }
            if (parentPid != null) {
                Object children = childrenByParent.get(parentPid);
                if (children == null) {
                    children = new ArrayList<>();
                    childrenByParent.put(parentPid, children);
                }
                ((List) children).add(Integer.valueOf(pid));
            }
        }
        // Breadth-first walk from rootPid. With 100 → 200 → 300 and 100 → 201 the result is [200,
        // 201, 300], with siblings in map order; rootPid itself is never added.
        ArrayList result = new ArrayList<>();
        ArrayDeque queue = new ArrayDeque();
        queue.addLast(rootPid);
        while (!queue.isEmpty()) {
            List children = (List) childrenByParent.get(((Number) queue.removeFirst()).intValue());
            // A pid with no recorded children ends its branch.
            if (children == null) {
                children = empty;
            }
            for (Number number : (List<Number>) children) {
                int childPid = number.intValue();
                if (result.add(Integer.valueOf(childPid))) {
                    queue.addLast(childPid);
                }
            }
        }
        return result;
    }

    /** Environment for commands started inside the shell's home, payload and tool directories. */
    public static LinkedHashMap buildEnvironment(File home, File configDir, File workspace, File tmpDir,
            File payloadDir, File libraryDir, File binDir, Long generation) {
        // Thirteen fixed entries, in which HOME and DSH_HOME both point at home.
        Pair[] pairs = new Pair[13];
        Pair homePair = new Pair("HOME", home.getAbsolutePath());
        Pair dshHomePair = new Pair("DSH_HOME", home.getAbsolutePath());
        Pair configPair = new Pair("DSH_CONFIG_DIR", configDir.getAbsolutePath());
        Pair workspacePair = new Pair("DSH_WORKSPACE", workspace.getAbsolutePath());
        Pair tmpPair = new Pair("TMPDIR", tmpDir.getAbsolutePath());
        Pair libraryPair = new Pair("LD_LIBRARY_PATH", libraryDir.getAbsolutePath());
        // PATH puts binDir first, then payloadDir/runtime/bin, /system/bin and /system/xbin,
        // joined by ':'. A tool in binDir therefore shadows one of the same name further on, as in
        // /h/bin:/p/runtime/bin:/system/bin:/system/xbin.
        String path = CollectionUtils.joinToString(SharedHelpers.listOfElements(new String[]{binDir.getAbsolutePath(),
                new File(payloadDir, "runtime/bin").getAbsolutePath(), "/system/bin", "/system/xbin"}), ":", null, null,
                null, 62);
        Pair pathPair = new Pair("PATH", path);
        Pair shellPair = new Pair("SHELL", "/system/bin/sh");
        Pair termPair = new Pair("TERM", "xterm");
        Pair payloadPair = new Pair("DSH_PAYLOAD_DIR", payloadDir.getAbsolutePath());
        Pair nodeWarningsPair = new Pair("NODE_NO_WARNINGS", "1");
        Pair telemetryPair = new Pair("DSH_TELEMETRY_DISABLED", "1");
        String skillDir = new File(home, "bundled-skills").getAbsolutePath();
        Pair skillPair = new Pair("DSH_BUNDLED_SKILL_DIR", skillDir);
        pairs[0] = homePair;
        pairs[1] = dshHomePair;
        pairs[2] = configPair;
        pairs[3] = workspacePair;
        pairs[4] = tmpPair;
        pairs[5] = libraryPair;
        pairs[6] = pathPair;
        pairs[7] = shellPair;
        pairs[8] = termPair;
        pairs[9] = payloadPair;
        pairs[10] = nodeWarningsPair;
        pairs[11] = telemetryPair;
        pairs[12] = skillPair;
        // The map keeps insertion order, so the conditional entries below come after the fixed
        // ones.
        LinkedHashMap env = MapUtils.linkedMapOf(pairs);
        // The generation is only exported when positive; null, 0 or a negative value adds nothing.
        if (generation != null && generation > 0L) {
            env.put("MCA_DSH_GENERATION", String.valueOf(generation.longValue()));
        }
        // OPENSSL_CONF is set only if the payload ships that config file.
        File opensslConf = new File(payloadDir, "runtime/etc/openssl.cnf");
        if (opensslConf.isFile()) {
            env.put("OPENSSL_CONF", opensslConf.getAbsolutePath());
        }
        File gitCore = new File(payloadDir, "git/libexec/git-core");
        // The Git variables are set together, and only when the payload has git-core. They make
        // the pager cat, turn terminal prompts off and stop the system-wide config and attribute
        // files from being read.
        if (gitCore.isDirectory()) {
            env.put("GIT_EXEC_PATH", gitCore.getAbsolutePath());
            env.put("GIT_TEMPLATE_DIR", new File(payloadDir, "git/templates").getAbsolutePath());
            env.put("GIT_PAGER", "cat");
            env.put("GIT_TERMINAL_PROMPT", "0");
            env.put("GIT_CONFIG_NOSYSTEM", "1");
            env.put("GIT_ATTR_NOSYSTEM", "1");
        }
        File pythonHome = new File(payloadDir, "python");
        // PYTHONHOME is exported only when payloadDir/python/lib exists.
        if (new File(pythonHome, "lib").isDirectory()) {
            env.put("PYTHONHOME", pythonHome.getAbsolutePath());
        }
        return env;
    }

    /** True if /proc still has an entry for the pid. */
    public static boolean processAlive(int pid) {
        // Unlike isAlive, this applies no guard for a pid of zero or less.
        return new File(Formatter.concat(pid, "/proc/")).exists();
    }

    /** True for tags like "v1.2": a leading 'v' followed by a digit. */
    public static boolean isVersionTag(String s) {
        // Leading and trailing whitespace is ignored: " v2" and "v1.2" give true, while "v" and
        // "version" give false.
        String trimmed = StringUtils.trim(s).toString();
        if (StringParsing.startsWith(trimmed, "v", false)) {
            String rest = trimmed.substring(1);
            Character character = StringUtils.firstOrNull(rest);
            if (character != null && Character.isDigit(character.charValue())) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsAny(String s, List needles) {
        // An empty string or an empty needle list is never a match.
        if (s.length() > 0 && !needles.isEmpty()) {
            Iterator iterator = needles.iterator();
            while (iterator.hasNext()) {
                if (StringUtils.contains(s, (String) iterator.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pids of this uid's processes whose command line or executable contains one of the absolute paths
     * derived from the needles. Returns null when nothing can be searched for, the scan limits are hit
     * or a live process cannot be inspected.
     */
    public static List findMatchingPids(List needles, Collection excludePids, int defaultsMask) {
        Collection excluded;
        // When bit 2 of defaultsMask is set, excludePids is ignored and nothing is excluded.
        if ((defaultsMask & 2) != 0) {
            excluded = EmptyList.INSTANCE;
        } else {
            excluded = excludePids;
        }
        ArrayList expanded = new ArrayList<>(IterableUtils.collectionSizeOrDefault(needles, 10));
        Iterator iterator = needles.iterator();
        while (iterator.hasNext()) {
            // Each needle goes through Utils.addEncoded, which appends its entries to expanded
            // before filtering.
            Utils.addEncoded((String) iterator.next(), expanded);
        }
        ArrayList absolute = new ArrayList<>();
        for (Object candidate : expanded) {
            String candidatePath = (String) candidate;
            // Only absolute paths longer than "/" are searched for: "/data/x" stays, while "/" and
            // "bin/node" are dropped.
            if (candidatePath.length() > 1 && StringParsing.startsWith(candidatePath, "/", false)) {
                absolute.add(candidate);
            }
        }
        // Duplicates are removed; if nothing is left, the scan is skipped and null is returned.
        List paths = CollectionUtils.distinct(absolute);
        boolean empty = paths.isEmpty();
        List noResult = null;
        if (empty) {
            return null;
        }
        int myUid;
        int myPid;
        try {
            // Without the caller's uid no process can be matched, so this failure returns null.
            myUid = android.os.Process.myUid();
            myPid = -1;
        } catch (Throwable e) {
            return null;
        }
        try {
            // If the pid can't be read it stays -1, which no /proc entry has, so no process is
            // skipped as self.
            myPid = android.os.Process.myPid();
        } catch (Throwable e) {}
        Set excludedSet = CollectionUtils.toSet((Iterable) excluded);
        ArrayList matches = new ArrayList<>();
        String[] names = new File("/proc").list();
        if (names == null) {
            return noResult;
        }
        int length = names.length;
        int scanned = 0;
        int index = 0;
        while (true) {
            if (index < length) {
                String name = names[index];
                // Both limits are checked before each entry. Once 4096 numeric entries have been
                // examined or 64 matches found, the loop leaves through the break below and the
                // call returns null, even when the limit is reached exactly.
                if (scanned < 4096 && matches.size() < 64) {
                    Integer pid = StringParsing.toIntOrNull(name);
                    if (pid != null) {
                        int pidValue = pid;
                        scanned++;
                        // The own process and excluded pids count toward the scan limit but are
                        // not inspected.
                        if (pidValue != myPid && !excludedSet.contains(pid)) {
                            Integer uid;
                            uidRead: {
                                openFailed: {
                                    BufferedReader reader;
                                    try {
                                        // Failing to open /proc/<pid>/status leaves the uid
                                        // unknown.
                                        File statusFile = new File("/proc/" + pidValue + "/status");
                                        Charset charset = Charsets.UTF_8;
                                        InputStreamReader streamReader = new InputStreamReader(new FileInputStream(statusFile), charset);
                                        reader = new BufferedReader(streamReader, 8192);
                                    } catch (Throwable e) {
                                        break openFailed;
                                    }
                                    readFailed: {
                                        String uidLine;
                                        Throwable error;
                                        try {
                                            Iterator lines = ReaderLines.lineSequence(reader).iterator();
                                            while (true) {
                                                Object line;
                                                if (lines.hasNext()) {
                                                    line = lines.next();
                                                    // Lines are read until the first one starting with
                                                    // "Uid:"; if there is none, uidLine is null.
                                                    if (!StringParsing.startsWith((String) line, "Uid:", false)) {
                                                        continue;
                                                    }
                                                } else {
                                                    line = null;
                                                }
                                                uidLine = (String) line;
                                                break;
                                            }
                                        } catch (Throwable readError) {
                                            // A read error closes the reader via closeFinally and
                                            // leaves the uid unknown.
                                            Throwable cause = readError;
                                            try {
                                                throw cause;
                                            } catch (Throwable rethrown) {
                                                try {
                                                    Closeables.closeFinally(reader, cause);
                                                    throw rethrown;
                                                } catch (Throwable closeError) {
                                                    error = closeError;
                                                    break readFailed;
                                                }
                                            }
                                        }
                                        try {
                                            // The reader is closed before parsing, and a close
                                            // error also leaves the uid unknown.
                                            reader.close();
                                            if (uidLine != null) {
                                                // The real uid is the first whitespace-separated
                                                // field after ':'. For example,
                                                // "Uid:\t10123\t10123\t10123\t10123" gives 10123,
                                                // and a non-numeric field gives null.
                                                String uidFields = StringUtils.trim(StringUtils.substringAfter(':', uidLine, uidLine)).toString();
                                                Pattern pattern = Pattern.compile("\\s+");
                                                int start = 0;
                                                StringUtils.requireNonNegativeLimit(0);
                                                Matcher matcher = pattern.matcher(uidFields);
                                                List fields;
                                                if (!matcher.find()) {
                                                    fields = SharedHelpers.listOfOne(uidFields.toString());
                                                } else {
                                                    ArrayList parts = new ArrayList<>(10);
                                                    boolean find;
                                                    do {
                                                        parts.add(uidFields.subSequence(start, matcher.start()).toString());
                                                        start = matcher.end();
                                                        find = matcher.find();
                                                    } while (find);
                                                    parts.add(uidFields.subSequence(start, uidFields.length()).toString());
                                                    fields = parts;
                                                }
                                                String realUid = (String) CollectionUtils.firstOrNull(fields);
                                                if (realUid != null) {
                                                    uid = StringParsing.toIntOrNull(realUid);
                                                    break uidRead;
                                                }
                                            }
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                        }
                                    }
                                }
                                uid = null;
                            }
                            // An unknown uid aborts the whole scan with null if the process still
                            // exists, but a process that has exited in the meantime is skipped.
                            if (uid == null) {
                                if (processAlive(pidValue)) {
                                    break;
                                }
                            } else if (uid.intValue() == myUid) {
                                String cmdline;
                                try {
                                    // At most 8192 bytes of the command line are used. Its NUL
                                    // separators stay in the string, which doesn't affect the
                                    // substring search for a path.
                                    byte[] bs = FileIO.readBytes(new File("/proc/" + pidValue + "/cmdline"));
                                    if (bs.length > 8192) {
                                        bs = Arrays.copyOf(bs, 8192);
                                    }
                                    cmdline = new String(bs, Charsets.UTF_8);
                                } catch (Throwable e) {
                                    cmdline = null;
                                }
                                // Same rule as for the uid: a command line that can't be read
                                // aborts with null while the process is alive, and is skipped once
                                // it is gone.
                                if (cmdline == null) {
                                    if (processAlive(pidValue)) {
                                        break;
                                    }
                                } else {
                                    String exePath = null;
                                    try {
                                        // The exe link is resolved to its canonical path. A
                                        // failure leaves an empty string, which containsAny never
                                        // matches.
                                        exePath = new File("/proc/" + pidValue + "/exe").getCanonicalPath();
                                    } catch (Throwable e) {}
                                    if (exePath == null) {
                                        exePath = "";
                                    }
                                    // A pid matches if any path occurs in either its command line
                                    // or its executable path.
                                    if (containsAny(cmdline, paths) || containsAny(exePath, paths)) {
                                        matches.add(pid);
                                    }
                                }
                            }
                        }
                    }
                    index++;
                    continue;
                }
                // Reached when a scan limit is hit or a live process could not be inspected; it
                // exits the loop to the final return null.
                break;
            }
            // Only a scan that passed every /proc entry returns the matches.
            return CollectionUtils.toList(matches);
        }
        return null;
    }

    /** Reads at most the given number of bytes of the file, or null if it can't be read. */
    public static byte[] readFileLimited(File file, int limit) {
        try {
            // FileIO.readBytes loads the whole file, and the limit only bounds the returned array:
            // 10000 bytes with limit 8192 give the first 8192. Any read error gives null.
            byte[] bs = FileIO.readBytes(file);
            if (bs.length > limit) {
                bs = Arrays.copyOf(bs, limit);
            }
            return bs;
        } catch (Throwable e) {
            return null;
        }
    }

    /** runProcess with its result as a CommandResult (the toolchain, node and pnpm probes). */
    public static CommandResult runCommand(List argv, LinkedHashMap env, File workingDir, long timeoutMs) {
        ProcessResult result = runProcess(argv, env, workingDir, timeoutMs);
        // Field-by-field copy, so a timeout or start failure keeps exit code Integer.MIN_VALUE.
        return new CommandResult(result.exitCode, result.stdout, result.stderr, result.timedOut);
    }

    /** Runs the command, capturing bounded stdout and stderr; on timeout the whole process tree is killed. */
    public static ProcessResult runProcess(List argv, LinkedHashMap env, File workingDir, long timeoutMs) {
        Number pid = null;
        Process process = null;
        ProcessResult result;
        try {
            ProcessBuilder builder = new ProcessBuilder(argv);
            // stdout and stderr stay separate pipes, each drained by its own thread.
            builder.redirectErrorStream(false);
            builder.directory(workingDir);
            // The given variables are added over the inherited environment, replacing any with the
            // same name.
            builder.environment().putAll(env);
            process = builder.start();
            try {
                // The child's pid is read reflectively from the Process object's pid field. If
                // that fails, pid stays null and a timeout can only destroy the direct child, not
                // its descendants.
                Field declaredField = process.getClass().getDeclaredField("pid");
                declaredField.setAccessible(true);
                pid = declaredField.getInt(process);
            } catch (Throwable e) {}
            InputStream inputStream = process.getInputStream();
            // stdout is given 524288 and stderr 262144 as the ResourceHolder bound on captured
            // output.
            ResourceHolder stdout = new ResourceHolder(524288, inputStream);
            InputStream errorStream = process.getErrorStream();
            ResourceHolder stderr = new ResourceHolder(262144, errorStream);
            TaskRunnable stdoutTask = new TaskRunnable(stdout, 27);
            Thread stdoutThread = new Thread(stdoutTask);
            // Daemon reader threads don't keep the VM alive if they block on a pipe that never
            // closes.
            stdoutThread.setDaemon(true);
            stdoutThread.start();
            // The thread is kept on the holder so it can be joined after the wait.
            stdout.third = stdoutThread;
            TaskRunnable stderrTask = new TaskRunnable(stderr, 27);
            Thread stderrThread = new Thread(stderrTask);
            stderrThread.setDaemon(true);
            stderrThread.start();
            stderr.third = stderrThread;
            // Both pipes are drained concurrently during the wait, so a child that fills a pipe
            // buffer doesn't stall before exiting.
            boolean waitFor = process.waitFor(timeoutMs, TimeUnit.MILLISECONDS);
            if (!waitFor) {
                if (pid != null) {
                    int pidValue = pid.intValue();
                    try {
                        // Descendants get signal 9 before destroyForcibly ends the direct child.
                        // Once the child is gone, its children are reparented and descendantPids
                        // could no longer find them through their parent pid. A kill error is
                        // swallowed and doesn't prevent the fallback.
                        signalTree(pidValue, 9);
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                    }
                }
                process.destroyForcibly();
                // Gives the killed process up to 5 seconds to be reaped before the readers are
                // joined.
                process.waitFor(5L, TimeUnit.SECONDS);
            }
            try {
                // Each reader gets up to 5 seconds to reach the end of its stream, so the captured
                // text is complete after a normal exit. An interrupt is re-flagged on the current
                // thread instead of aborting.
                Thread reader = (Thread) stdout.third;
                if (reader != null) {
                    reader.join(5000L);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            try {
                Thread reader = (Thread) stderr.third;
                if (reader != null) {
                    reader.join(5000L);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Integer.MIN_VALUE stands for the exit code that a timeout leaves unavailable; the
            // timedOut flag is the negation of waitFor.
            int exitCode = waitFor ? process.exitValue() : Integer.MIN_VALUE;
            String out = stdout.toText();
            String err = stderr.toText();
            result = new ProcessResult(exitCode, out, err, !waitFor);
        } catch (Throwable e) {
            try {
                if (pid != null) {
                    int pidValue = pid.intValue();
                    try {
                        signalTree(pidValue, 9);
                    } catch (Throwable killError) {
                        ResultUtils.createFailure(killError);
                    }
                }
                if (process != null) {
                    process.destroyForcibly();
                }
            } catch (Throwable cleanupError) {}
            String message = e.toString();
            result = new ProcessResult(Integer.MIN_VALUE, "", message, false);
        }
        return result;
    }

    /** Sends the signal to every descendant and then to the pid itself; returns how many sends succeeded. */
    public static int signalTree(int pid, int signal) {
        int sent = 0;
        // Descendants are listed before any signal is sent, and they are signalled before the
        // root, for the reparenting reason given in runProcess.
        for (Number number : (List<Number>) descendantPids(pid)) {
            int childPid = number.intValue();
            try {
                android.os.Process.sendSignal(childPid, signal);
                sent++;
            } catch (Throwable e) {}
        }
        try {
            android.os.Process.sendSignal(pid, signal);
            // A send that throws is not counted: with two descendants and the root all signalled,
            // the result is 3.
            sent++;
        } catch (Throwable e) {}
        return sent;
    }

    public byte[] readCmdline(int pid) {
        // A pid of zero or less has no /proc entry of its own and yields null.
        if (pid <= 0) {
            return null;
        }
        // Up to 8192 bytes of the NUL-separated argument list, or null if it is unreadable.
        return readFileLimited(new File(Formatter.surround(pid, "/proc/", "/cmdline")), 8192);
    }

    /** Value of MCA_DSH_GENERATION in the process environment, or null. */
    public String readGeneration(int pid) {
        if (pid > 0 && !StringUtils.isBlank("MCA_DSH_GENERATION")) {
            // Only the first 65536 bytes of the environment are searched, so a variable beyond
            // that point is not found.
            byte[] bs = readFileLimited(new File(Formatter.surround(pid, "/proc/", "/environ")), 65536);
            if (bs != null) {
                String prefix = "MCA_DSH_GENERATION".concat("=");
                int start = 0;
                // Entries are separated by NUL bytes.
                for (int end = 0; end <= bs.length; end++) {
                    // end == bs.length closes the last entry when it has no trailing NUL. In
                    // "A=1\0MCA_DSH_GENERATION=7" the second entry is still checked and "7" is
                    // returned.
                    if (end == bs.length || bs[end] == 0) {
                        // Empty entries from consecutive NULs are skipped.
                        if (end > start) {
                            String entry = new String(bs, start, end - start, Charsets.UTF_8);
                            if (StringParsing.startsWith(entry, prefix, false)) {
                                // The first matching entry wins, and the value returned may be
                                // empty.
                                return entry.substring(prefix.length());
                            }
                        }
                        start = end + 1;
                    }
                }
            }
        }
        return null;
    }

    public boolean isAlive(int pid) {
        // A pid of zero or less is reported dead without touching /proc.
        return pid > 0 && new File(Formatter.concat(pid, "/proc/")).exists();
    }

    /** Start time field of /proc/<pid>/stat (index 19 after the command name), or null. */
    public Long readStartTime(int pid) {
        if (pid > 0) {
            // Only the first 4096 bytes of stat are read.
            byte[] bs = readFileLimited(new File(Formatter.surround(pid, "/proc/", "/stat")), 4096);
            if (bs != null) {
                String stat = new String(bs, Charsets.UTF_8);
                int start = 0;
                // The last ')' ends the command name, which may itself contain ')' or spaces.
                int closeIndex = StringUtils.lastIndexOf(stat, ')', 0, 6);
                if (closeIndex >= 0) {
                    closeIndex++;
                    String rest = stat.substring(closeIndex);
                    String trimmed = StringUtils.trim(rest).toString();
                    Pattern pattern = Pattern.compile("\\s+");
                    StringUtils.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(trimmed);
                    List fields;
                    if (!matcher.find()) {
                        fields = SharedHelpers.listOfOne(trimmed.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        do {
                            parts.add(trimmed.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                        fields = parts;
                    }
                    // After the name, index 0 is the state, so index 19 is the 22nd stat field.
                    // Fewer than 20 fields or a non-numeric value give null.
                    if (fields.size() > 19) {
                        return StringParsing.toLongOrNull((String) fields.get(19));
                    }
                }
            }
        }
        return null;
    }
}
