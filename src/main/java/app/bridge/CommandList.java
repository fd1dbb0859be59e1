/*
 * CommandList pairs a mutable ArrayList with an int kind, and kind selects how put, toText and
 * convert behave. One type serves several roles: a chaining builder of vector path commands, a
 * field accumulator whose put methods store escaped "key":value strings that toText joins inside
 * braces, an alternating name/value list, and an ordered list of compiled regex scripts that
 * replaceMatching applies one after another. It also serves as a list of cues sorted by start
 * time, used for subtitle lookup. The cue methods assume that order, which insertCue keeps, and
 * cuesAt and discardBefore both locate their position through indexAfter. Constructors that take a
 * list keep that exact list object as items.
 */
package app.bridge;

import androidx.media3.common.C;
import results.ResultUtils;

import text.Regex;
import textutil.IntegerParser;
import ah.Match;
import text.MatchGroups;
import textutil.NamedGroup;
import text.RegexMatch;
import textutil.StringUtils;

import app.collect.AdmissionDefaults;
import app.collect.RegularImmutableList;
import app.collect.ListHelpers;

import app.importer.SharedHelpers;

import app.recovery.AdmissionResult;
import app.metadata.MetadataUtils;

import app.model.files.SharedUtils;

import app.tavern.CompiledScript;
import app.tavern.RegexPlacement;
import app.tavern.TavernRegexApplication;
import app.tavern.TavernRegexScript;

import app.task.CacheState;
import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import app.task.IndexedGroups;
import app.task.ListUtils;

import com.ralbetro.mca.ProtectedPromptSpan;
import com.ralbetro.mca.PromptEntityOccurrence;
import com.ralbetro.mca.SupportUtils;
import com.ralbetro.mca.WebSearchDocument;

import comfy.model.ComfyApiNode;

import iteration.MatchIterator;

import sequences.MatchSequence;

import ranges.IndexRange;

import mediatek.contract.MediaTekNpugRoute;
import mediatek.contract.NpugRouteTensor;

import core.Failure;
import nd.LockEntry;

import strings.StringArray;

import vector.HorizontalLineTo;
import path.ArcRel;
import app.graphics.ArcToNode;
import vector.LineTo;
import path.CacheRequest;
import path.CheckRunner;
import vector.ClosePath;
import vector.CurveTo;
import path.MoveRel;
import vector.MoveTo;
import path.RelHorizontal;
import path.Rect2;
import path.StepKind;
import path.VerticalLine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

public final class CommandList implements TimedSource, CacheState {
    /**
     * Read by put, toText and convert to choose an encoding; the constructors fix it to 1, 6 or 11
     * or take it from the caller.
     */
    public final int kind;
    /**
     * Element type depends on the role: path command objects, encoded field strings, names at even
     * indexes with values at odd ones, CompiledScript, or cues.Cue sorted by start.
     */
    public final ArrayList items;

    public CommandList(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    public static String escapeStrict(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 2);
        sb.append('"');
        int n = s.length();
        for (int i = 0; i < n; ++i) {
            char c = s.charAt(i);
            switch (c) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (c < ' ') {
                        sb.append("\\u");
                        sb.append(StringUtils.padLeft(4, Integer.toString(c, 16)));
                        break;
                    }
                    sb.append(c);
            }
        }
        sb.append('"');
        return sb.toString();
    }

    /**
     * Gives the same mapping as escapeStrict through an if-chain; the put methods use it for every
     * kind except 8.
     */
    public static String escapeQuoted(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\t') {
                sb.append("\\t");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\"') {
                sb.append("\\\"");
            } else if (c == '\\') {
                sb.append("\\\\");
            } else if (c < ' ') {
                sb.append("\\u");
                sb.append(StringUtils.padLeft(4, Integer.toString(c, 16)));
            } else {
                sb.append(c);
            }
        }
        sb.append("\"");
        return sb.toString();
    }

    /**
     * Each add method appends one path command and returns this, so calls chain, as in
     * addMoveTo(0, 0).addLineTo(10, 0).addClosePath().
     */
    public CommandList addHorizontalLine(float x) {
        items.add(new HorizontalLineTo(x));
        return this;
    }

    public CommandList addVerticalLine(float y) {
        items.add(new VerticalLine(y));
        return this;
    }

    public CommandList addQuadTo(float x1, float y1, float x2, float y2) {
        items.add(new CheckRunner(x1, y1, x2, y2));
        return this;
    }

    public CommandList addQuadRelTo(float dx1, float dy1, float dx2, float dy2) {
        items.add(new StepKind(dx1, dy1, dx2, dy2));
        return this;
    }

    public CommandList addCubicRelTo(float dx1, float dy1, float dx2, float dy2) {
        items.add(new Rect2(dx1, dy1, dx2, dy2));
        return this;
    }

    public CommandList addRelHorizontal(float dx) {
        items.add(new RelHorizontal(dx));
        return this;
    }

    public CommandList addRelVertical(float dy) {
        items.add(new CacheRequest(dy));
        return this;
    }

    public CommandList addMoveTo(float x, float y) {
        items.add(new MoveTo(x, y));
        return this;
    }

    public CommandList addMoveRelTo(float dx, float dy) {
        items.add(new MoveRel(dx, dy));
        return this;
    }

    public CommandList addLineTo(float x, float y) {
        items.add(new LineTo(x, y));
        return this;
    }

    public CommandList addArcTo(float rx, float ry, boolean largeArc, boolean sweep, float x1, float y1) {
        // The third constructor argument is fixed at 0.0F, so callers cannot set it.
        items.add(new ArcToNode(rx, ry, 0.0F, largeArc, sweep, x1, y1));
        return this;
    }

    public CommandList addArcRelTo(float rx, float ry, float x1, float y1, boolean sweep) {
        // The third argument is fixed at 0.0F and the first flag at false; sweep is the only flag
        // the caller controls.
        items.add(new ArcRel(rx, ry, 0.0F, false, sweep, x1, y1));
        return this;
    }

    /** Relative cubic curve (c): the six-float form the icon paths call. */
    public CommandList addCubicRelTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        items.add(new vector.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    /** Relative reflective cubic curve (s): the four-float form the icon paths call. */
    public CommandList addArcRelTo(float dx2, float dy2, float dx3, float dy3) {
        items.add(new Rect2(dx2, dy2, dx3, dy3));
        return this;
    }

    public CommandList addClosePath() {
        // The same ClosePath.INSTANCE object is appended for every close.
        items.add(ClosePath.INSTANCE);
        return this;
    }

    public CommandList addCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        items.add(new CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    /**
     * Builds the same CurveTo as addCubicTo.
     */
    public CommandList addCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        items.add(new CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    /**
     * Kind 12 presizes the list to 20 and kind 13 to 32; every other kind starts at the default
     * capacity. The byte argument does not affect the result.
     */
    public CommandList(int kind, byte unused) {
        this.kind = kind;
        switch (kind) {
            case 8:
                items = new ArrayList();
                break;
            case 12:
                items = new ArrayList(20);
                break;
            case 13:
                items = new ArrayList(32);
                break;
            case 14:
                items = new ArrayList();
                break;
            default:
                items = new ArrayList();
                break;
        }
    }

    /**
     * The admission argument is not read; the result is kind 1 with a list presized to 1.
     */
    public CommandList(AdmissionResult admission) {
        kind = 1;
        items = new ArrayList(1);
    }

    public void add(Object obj) {
        items.add(obj);
    }

    /**
     * push and pop treat the tail as the top of a stack.
     */
    public void push(Object obj) {
        items.add(obj);
    }

    public Object pop() {
        // On an empty list this index is -1, so ArrayList.remove throws IndexOutOfBoundsException.
        return items.remove(items.size() - 1);
    }

    /**
     * Only kind 8 uses escapeStrict, so put("a", true) stores "a":true with the key quoted. Both
     * branches write the same true or false text.
     */
    public void put(String key, boolean value) {
        switch (kind) {
            case 8:
                items.add(escapeStrict(key) + ":" + value);
                break;
            default:
                items.add(escapeQuoted(key) + ":" + (value ? "true" : "false"));
                break;
        }
    }

    public void put(double value, String key) {
        // Non-finite values are written as 1.0.
        double finiteValue = !(Math.abs(value) <= Double.MAX_VALUE) ? 1.0 : value;
        items.add(escapeQuoted(key) + ":" + finiteValue);
    }

    /**
     * A null value is written as the bare literal null, without quotes; a non-null value is
     * escaped with the same function as the key.
     */
    public void put(String key, String value) {
        if (kind == 8) {
            StringBuilder sb = new StringBuilder();
            sb.append(escapeStrict(key));
            sb.append(":");
            sb.append(value == null ? "null" : escapeStrict(value));
            items.add(sb.toString());
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(escapeQuoted(key));
            sb2.append(":");
            sb2.append(value == null ? "null" : escapeQuoted(value));
            items.add(sb2.toString());
        }
    }

    // Items are stored as name/value pairs; removes every pair whose name matches.
    public void remove(String key) {
        // Steps by 2 so only even indexes, the names, are compared, and the comparison ignores
        // case. After a pair is removed, i -= 2 cancels the coming step, so the pair that slid
        // into index i is checked next.
        int i = 0;
        while (true) {
            if (i < items.size()) {
                if (key.equalsIgnoreCase((String) items.get(i))) {
                    items.remove(i);
                    items.remove(i);
                    i -= 2;
                }
                i += 2;
            } else {
                break;
            }
        }
    }

    /** The name/value pairs as OkHttp Headers (Headers.Builder.build()). */
    public uh.k_2 build() {
        // Headers.of expects an even number of strings, alternating name and value, which addPair
        // keeps.
        return new uh.k_2(okhttp3.Headers.of((String[]) items.toArray(new String[0])));
    }

    /**
     * The name is stored unchanged and the value passes through quoteValue. Two elements are
     * always appended, so names stay at even indexes for remove and build.
     */
    public void addPair(String name, String value) {
        items.add(name);
        items.add(StringUtils.quoteValue(value).toString());
    }

    /**
     * Null is ignored and an empty array adds nothing. Collection is tested before Iterable so
     * that addAll is used, and an Iterator is drained to its end. Any other type throws.
     */
    public void addSpread(Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            if (values.length != 0) {
                items.ensureCapacity(items.size() + values.length);
                Collections.addAll(items, values);
                return;
            }
            return;
        }
        if (value instanceof Collection) {
            items.addAll((Collection) value);
            return;
        }
        if (value instanceof Iterable) {
            for (Object obj : (Iterable) value) {
                items.add(obj);
            }
            return;
        }
        if (value instanceof Iterator) {
            Iterator iterator = (Iterator) value;
            while (iterator.hasNext()) {
                items.add(iterator.next());
            }
            return;
        }
        throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
    }

    /**
     * Keeps, in list order, only the scripts whose placements contain placement, and runs each one
     * on the text the previous one produced. It returns the final text and every warning. Example:
     * a script with regex (?<n>\d) and replacement <${n}> turns "a1b2" into "a<1>b<2>".
     */
    public TavernRegexApplication replaceMatching(String text, RegexPlacement placement) {
        String workingText = text;
        ArrayList matchingScripts = new ArrayList();
        for (Object element : items) {
            CompiledScript it = (CompiledScript) element;
            if (it.script.placements.contains(placement)) {
                matchingScripts.add(element);
            }
        }
        boolean bl = matchingScripts.isEmpty();
        // One shared empty list serves as the warning list for every result that has no warnings.
        List list = EmptyList.INSTANCE;
        if (bl) {
            // When no script matches the placement, the input is returned unchanged with no
            // warnings.
            return new TavernRegexApplication(text, list);
        }
        ArrayList warnings = new ArrayList();
        for (CompiledScript compiled : (ArrayList<CompiledScript>) matchingScripts) {
            // The length is checked before every script because an earlier replacement can grow
            // the text past the limit. Over-long text keeps its first 200000 chars, and the
            // warning names the script or a fixed label when the name is blank.
            if (workingText.length() > 200000) {
                workingText = StringUtils.takeFirst(200000, workingText);
                String scriptName = compiled.script.name;
                if (StringUtils.isBlank(scriptName)) {
                    scriptName = "未命名";
                }
                warnings.add("脚本 " + scriptName + " 的输入超过 200000 字符，已截断。");
            }
            Regex regex = compiled.regex;
            TavernRegexScript script = compiled.script;
            MatchSequence matches = regex.findAll(workingText, 0);
            int length = workingText.length();
            StringBuilder accumulator = new StringBuilder(length);
            MatchIterator iterator = new MatchIterator(matches);
            // lastEnd is the first index after the previous match; text between matches is copied
            // through unchanged.
            int lastEnd = 0;
            int processedCount = 0;
            boolean stoppedByLimit;
            while (true) {
                if (!iterator.hasNext()) {
                    stoppedByLimit = false;
                    break;
                }
                // The next match is fetched before the limit check, so stoppedByLimit becomes true
                // only when a 2001st match exists; exactly 2000 matches produce no warning.
                Match next = (Match) iterator.next();
                if (processedCount >= 2000) {
                    stoppedByLimit = true;
                    break;
                }
                RegexMatch match = (RegexMatch) next;
                // range().first is the inclusive start, and range().last at the end of the loop is
                // the inclusive end, hence the +1 there.
                accumulator.append(workingText, lastEnd, match.range().first);
                // Expands backslash escapes, $n group indices and ${name} named groups.
                String replacement = script.replaceString;
                int replacementLength = replacement.length();
                StringBuilder expanded = new StringBuilder(replacementLength);
                int pos = 0;
                while (pos < replacement.length()) {
                    char marker = replacement.charAt(pos);
                    // A backslash with a following char is handed to appendEscaped, which returns
                    // the position to resume at. A trailing lone backslash falls through and is
                    // copied literally.
                    if (marker == '\\') {
                        int nextPos = pos + 1;
                        if (nextPos < replacement.length()) {
                            pos = MetadataUtils.appendEscaped(nextPos, pos, 2, replacement, expanded);
                            continue;
                        }
                    }
                    if (marker == '$') {
                        int nextPos = pos + 1;
                        if (nextPos < replacement.length()) {
                            char following = replacement.charAt(nextPos);
                            String groupValue = null;
                            Object value = null;
                            if (following != '{') {
                                // Consumes every consecutive digit, so with $12 the whole number
                                // 12 is the index. An index outside 0 to count-1, or a null parse
                                // result, appends empty text. The continue skips the pos++ below
                                // because pos already points past the digits.
                                if (Character.isDigit(following)) {
                                    for (pos = nextPos; pos < replacement.length() && Character.isDigit(replacement.charAt(pos)); pos++) {}
                                    String digits = replacement.substring(nextPos, pos);
                                    Number index = IntegerParser.parseOrNull(digits);
                                    if (index != null) {
                                        int indexValue = index.intValue();
                                        if (indexValue < 0 || indexValue >= ((IndexedGroups) match.groupValues()).count()) {
                                            index = null;
                                        }
                                        if (index != null) {
                                            int groupIndex = index.intValue();
                                            groupValue = ((MatchGroups) match.groupValues()).get(groupIndex);
                                            value = groupValue;
                                        }
                                    }
                                    expanded.append(value == null ? "" : groupValue);
                                    continue;
                                }
                                // A $ followed by neither { nor a digit is emitted as is, and the
                                // following char is processed normally on the next pass.
                                expanded.append('$');
                                pos = nextPos;
                                continue;
                            }
                            int nameStart = pos + 2;
                            // If no closing brace follows, the $ is literal and the rest is read
                            // as plain text.
                            pos = StringUtils.indexOf(replacement, '}', nameStart, 4);
                            if (pos < 0) {
                                expanded.append('$');
                                pos = nextPos;
                                continue;
                            }
                            String groupName = replacement.substring(nameStart, pos);
                            Object result;
                            try {
                                // Reads the named group through the java.util.regex.Matcher. start
                                // returns -1 when the group did not take part, giving null and
                                // empty text. An unknown name makes the Matcher throw; the
                                // throwable becomes a Failure, value stays null, and empty text is
                                // appended.
                                Matcher matcher = match.groups.owner.matcher;
                                int start = matcher.start(groupName);
                                // Matcher.end is exclusive, so 1 is subtracted to get an inclusive
                                // last index for IndexRange.
                                int end = matcher.end(groupName) - 1;
                                IndexRange range = new IndexRange(start, end, 1);
                                NamedGroup group;
                                if (start >= 0) {
                                    String groupText = matcher.group(groupName);
                                    group = new NamedGroup(groupText, range);
                                } else {
                                    group = null;
                                }
                                if (group != null) {
                                    result = group.value;
                                } else {
                                    result = null;
                                }
                            } catch (Throwable e) {
                                result = ResultUtils.failureOf(e);
                            }
                            if (!(result instanceof Failure)) {
                                value = result;
                            }
                            String named = (String) value;
                            expanded.append(named == null ? "" : named);
                        } else {
                            expanded.append(marker);
                        }
                    } else {
                        expanded.append(marker);
                    }
                    // After a ${name} group, pos is on the closing brace, so this step skips it.
                    pos++;
                }
                String expandedText = expanded.toString();
                accumulator.append(expandedText);
                lastEnd = match.range().last + 1;
                processedCount++;
            }
            TavernRegexApplication application;
            // With no match the script leaves the text unchanged and adds no warnings.
            if (processedCount == 0) {
                application = new TavernRegexApplication(workingText, list);
            } else {
                // Appends the tail after the last replaced match. When the limit stopped the loop,
                // every remaining match sits in this tail unchanged.
                StringBuilder completed = accumulator.append(workingText, lastEnd, workingText.length());
                List scriptWarnings;
                if (stoppedByLimit) {
                    String scriptName = script.name;
                    scriptWarnings = SharedHelpers.singletonListOf("脚本 " + String.valueOf(StringUtils.isBlank(scriptName) ? "未命名" : scriptName)
                            + " 达到 2000 次替换上限，剩余匹配保持原样。");
                } else {
                    scriptWarnings = list;
                }
                String completedText = completed.toString();
                application = new TavernRegexApplication(completedText, scriptWarnings);
            }
            // Each script's limit warning follows any truncation warning recorded for it.
            ListUtils.addAll(warnings, application.warnings);
            workingText = application.text;
        }
        return new TavernRegexApplication(workingText, warnings);
    }

    /**
     * Wraps the stored field strings in braces. Kind 8 passes a null separator, and every other
     * kind joins with a comma.
     */
    public String toText() {
        switch (kind) {
            case 8:
                return CollectionUtils.joinToString(items, null, "{", "}", null, 57);
            default:
                return CollectionUtils.joinToString(items, ",", "{", "}", null, 56);
        }
    }

    public StringArray toStringArray() {
        String[] array = new String[0];
        // Every item must be a String; any other element makes toArray throw ArrayStoreException.
        Object[] strings = items.toArray(array);
        return new StringArray((String[]) strings);
    }

    /**
     * Both branches presize the list to capacity; kind is stored as given.
     */
    public CommandList(int capacity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                items = new ArrayList(capacity);
                break;
            default:
                items = new ArrayList(capacity);
                break;
        }
    }

    /**
     * Fixes kind to 11 and keeps the given items list.
     */
    public CommandList(ArrayList items, ArrayList labels, boolean flag) {
        kind = 11;
        this.items = items;
    }

    /**
     * Fixes kind to 6 and keeps the given items list.
     */
    public CommandList(ArrayList items, MediaTekNpugRoute route) {
        kind = 6;
        this.items = items;
    }

    @Override
    public Object convert(Object obj) {
        switch (kind) {
            case 2:
                ProtectedPromptSpan span = (ProtectedPromptSpan) obj;
                return new LockEntry(span.branch, span.kind, span.rawText);
            case 3:
                return ((PromptEntityOccurrence) obj).label;
            case 4:
                return (String) obj;
            case 5:
                WebSearchDocument doc = (WebSearchDocument) obj;
                com.ralbetro.mca.WebSearchSourceTrust host = SupportUtils.classifySourceHost(doc.url, doc.provider);
                return host.label;
            case 6:
                return CollectionUtils.joinToString(((NpugRouteTensor) obj).dims, ",", "[", "]", null, 56);
            case 9:
                return ((ComfyApiNode) obj).classType;
            default:
                return (String) obj;
        }
    }

    @Override
    public long nextStart(long timeUs) {
        if (items.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((cues.Cue) items.get(0)).startUs) {
            return ((cues.Cue) items.get(0)).startUs;
        }
        for (int i = 1; i < items.size(); i++) {
            long startTimeUs = ((cues.Cue) items.get(i)).startUs;
            long endTimeUs = ((cues.Cue) items.get(i)).startUs;
            if (timeUs < startTimeUs) {
                long previousEndTimeUs = ((cues.Cue) items.get(i - 1)).endUs;
                // An end marked C.TIME_UNSET never counts as a change. The previous cue's
                // end is returned only if it lies after timeUs and before the value compared here.
                if (previousEndTimeUs == C.TIME_UNSET || previousEndTimeUs <= timeUs || previousEndTimeUs >= endTimeUs) {
                    timeUs = endTimeUs;
                } else {
                    timeUs = previousEndTimeUs;
                }
                return timeUs;
            }
        }
        long finalCueEndTimeUs = ((cues.Cue) ListHelpers.last(items)).endUs;
        if (finalCueEndTimeUs == C.TIME_UNSET || timeUs >= finalCueEndTimeUs) {
            return Long.MIN_VALUE;
        }
        return finalCueEndTimeUs;
    }

    @Override
    public AdmissionDefaults cuesAt(long timeUs) {
        int index = indexAfter(timeUs);
        if (index == 0) {
            return RegularImmutableList.EMPTY;
        }
        cues.Cue cue = (cues.Cue) items.get(index - 1);
        return timeUs < cue.endUs || cue.endUs == C.TIME_UNSET ? cue.cues : RegularImmutableList.EMPTY;
    }

    @Override
    public void clear() {
        items.clear();
    }

    /**
     * The start may not be C.TIME_UNSET. Scanning from the tail puts the cue after every
     * cue with an equal or earlier start, so equal starts keep insertion order.
     */
    @Override
    public boolean insertCue(cues.Cue cue, long currentTimeUs) {
        boolean hasGapsToIncludeCue;
        int insertIndex;
        long cueTimingTimeUs = cue.startUs;
        SharedUtils.requireTrue(cueTimingTimeUs != C.TIME_UNSET);
        // Starts true only when the new cue is active at currentTimeUs.
        hasGapsToIncludeCue = cueTimingTimeUs <= currentTimeUs && (cue.endUs == C.TIME_UNSET || currentTimeUs < cue.endUs);
        insertIndex = items.size() - 1;
        while (true) {
            if (insertIndex < 0) {
                // Every existing cue starts later, so the new cue goes first.
                insertIndex = 0;
                break;
            }
            if (cueTimingTimeUs >= ((cues.Cue) items.get(insertIndex)).startUs) {
                insertIndex++;
                break;
            }
            // Stays true only if each cue that will sit after the new one starts after
            // currentTimeUs.
            hasGapsToIncludeCue &= ((cues.Cue) items.get(insertIndex)).startUs > currentTimeUs;
            insertIndex--;
        }
        items.add(insertIndex, cue);
        return hasGapsToIncludeCue;
    }

    @Override
    public long nextTime(long timeUs) {
        if (items.isEmpty() || timeUs < ((cues.Cue) items.get(0)).startUs) {
            return C.TIME_UNSET;
        }
        for (int i = 1; i < items.size(); i++) {
            long startTimeUs = ((cues.Cue) items.get(i)).startUs;
            if (timeUs == startTimeUs) {
                return startTimeUs;
            }
            if (timeUs < startTimeUs) {
                cues.Cue previousCue = (cues.Cue) items.get(i - 1);
                return (previousCue.endUs != C.TIME_UNSET && previousCue.endUs <= timeUs) ? previousCue.endUs : previousCue.startUs;
            }
        }
        cues.Cue finalCue = (cues.Cue) ListHelpers.last(items);
        return (finalCue.endUs != C.TIME_UNSET && timeUs >= finalCue.endUs) ? finalCue.endUs : finalCue.startUs;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public void discardBefore(long timeUs) {
        int index = indexAfter(timeUs);
        if (index == 0) {
            return;
        }
        cues.Cue cue = (cues.Cue) items.get(index - 1);
        items.subList(0, (cue.endUs == C.TIME_UNSET || cue.endUs >= timeUs) ? index - 1 : index).clear();
    }

    /**
     * A linear scan that returns the first index whose start is after timeUs, or the size. A cue
     * starting exactly at timeUs counts as before it.
     */
    public int indexAfter(long timeUs) {
        for (int index = 0; index < items.size(); index++) {
            if (timeUs < ((cues.Cue) items.get(index)).startUs) {
                return index;
            }
        }
        return items.size();
    }

    public void put(int value, String key) {
        // Always uses escapeQuoted whatever the kind, so put(3, "n") stores "n":3.
        items.add(escapeQuoted(key) + ":" + value);
    }
}
