/*
 * One class whose delegate and two int fields take a different role depending on the constructor
 * used. With a token ArrayList it evaluates arithmetic by recursive descent: parseSum calls
 * parseTerm, which calls parseFactor, and parseFactor recurses back into parseSum for parentheses
 * and function arguments, all advancing the shared position index. Built with mode 9, it wraps a
 * StringBuilder and appendDelta flags streamed text that keeps repeating itself. Other
 * constructors make it an index-offsetting Applier wrapper, a forwarder to an AgentRuntimeHolder,
 * a sample-size holder, an offset checker, or a digest parameter check. Each method casts delegate
 * to the type its constructor stored, so calling one on an instance built another way throws
 * ClassCastException.
 */
package app.calc;

import app.agent.admin.AgentRuntimeHolder;

import text.StringUtils;

import androidx.compose.runtime.Applier;

import androidx.media3.common.b_2;
import androidx.media3.common.util.a0_2;
import androidx.media3.exoplayer.q0;

import ui.DeviceScope;

import com.ralbetro.mca.CharSymbol;
import com.ralbetro.mca.Identifier;
import com.ralbetro.mca.MathSymbols;
import com.ralbetro.mca.NumberValue;
import com.ralbetro.mca.QnnImageMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import animation.CacheRequest;
import animation.HttpResponses;
import animation.SegmentDecoder;
import app.dsh.VectorValue;

import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import app.task.MapUtils;

import app.inference.BackendConfig;

import app.callbacks.BinaryFunction;

import mapping.CheckRunner;

import ze.RunHistoryContinuation;

import app.toolpkg.CoroutineIntrinsics;

import box.BoxSource;

import samples.CursorSource;

public final class CalcParser implements Applier, CheckRunner, HttpResponses, CursorSource {
    /**
     * Token list, StringBuilder, Applier, CheckRunner, AgentRuntimeHolder, reader, digest, array
     * or null, depending on the constructor.
     */
    public final Object delegate;
    /**
     * Token index while parsing; in appendDelta, the buffer length at the last similarity check;
     * in the Applier wrapper, the index offset; elsewhere, a number the constructor supplies.
     */
    public int position;
    /**
     * Current bracket nesting while parsing; in appendDelta, the count of consecutive similar
     * windows; in the Applier wrapper, the count of down calls not yet matched by up.
     */
    public int depth;

    public CalcParser(int position, int depth, Object obj) {
        this.position = position;
        this.depth = depth;
        this.delegate = obj;
    }

    // 递归下降表达式解析：加减法层
    public double parseSum() {
        // Folds + and - left to right, so 8-3-2 is (8-3)-2 = 3. It returns at the first token that
        // is not + or -, such as ')', ',' or the end, and leaves that token unconsumed for the
        // caller.
        double current = parseTerm();
        while (true) {
            Character next = peekOperator();
            if (next != null && next.charValue() == '+') {
                this.position++;
                current += parseTerm();
            } else if (next != null && next.charValue() == '-') {
                this.position++;
                current -= parseTerm();
            } else {
                return current;
            }
        }
    }

    /**
     * Binds tighter than parseSum, so 2+3*4 gives 14, and folds *, / and % left to right. A zero
     * divisor throws before the operation, so x/0 never yields Infinity or NaN here. % keeps the
     * dividend's sign: -7%3 is -1.
     */
    public double parseTerm() {
        double current = parseFactor();
        while (true) {
            Character next = peekOperator();
            if (next != null && next.charValue() == '*') {
                this.position++;
                current *= parseFactor();
            } else if (next != null && next.charValue() == '/') {
                this.position++;
                double divisor = parseFactor();
                if (divisor == 0.0d) {
                    throw new ArithmeticException("\u4e0d\u80fd\u9664\u4ee5\u96f6\u3002");
                }
                current /= divisor;
            } else if (next != null && next.charValue() == '%') {
                this.position++;
                double divisor = parseFactor();
                if (divisor == 0.0d) {
                    throw new ArithmeticException("\u4e0d\u80fd\u5bf9\u96f6\u53d6\u4f59\u3002");
                }
                current %= divisor;
            } else {
                return current;
            }
        }
    }

    public double parseFactor() {
        // Unary signs recurse, so --3 is 3. The sign covers the whole factor including its ^ tail,
        // so -2^2 becomes -(2^2) = -4.
        Character op = peekOperator();
        if (op != null && op.charValue() == '+') {
            this.position++;
            return parseFactor();
        } else if (op != null && op.charValue() == '-') {
            this.position++;
            return -parseFactor();
        } else {
            QnnImageMarker token = (QnnImageMarker) CollectionUtils.getOrNull((ArrayList) this.delegate, this.position);
            double result;
            // A null token at position means there is nothing left to read, and it throws
            // ArithmeticException.
            if (token == null) {
                throw new ArithmeticException("\u8868\u8fbe\u5f0f\u4e0d\u5b8c\u6574\u3002");
            } else if (token instanceof NumberValue) {
                this.position++;
                result = ((NumberValue) token).value;
            } else if (token instanceof CharSymbol) {
                char sym = ((CharSymbol) token).value;
                if (sym != '(') {
                    throw new ArithmeticException("\u8fd9\u91cc\u9700\u8981\u4e00\u4e2a\u6570\u5b57\u6216\u62ec\u53f7\uff0c\u5b9e\u9645\u662f " + sym + "\u3002");
                }
                // Depth is raised before the check, so the 25th nested bracket throws. It is
                // lowered again only after the matching ')' is consumed.
                int newDepth = this.depth + 1;
                this.depth = newDepth;
                if (newDepth > 24) {
                    throw new ArithmeticException("\u62ec\u53f7\u5c42\u6570\u8d85\u8fc7 24 \u9650\u5236\u3002");
                }
                this.position++;
                double innerResult = parseSum();
                Character closeParen = peekOperator();
                if (closeParen == null || closeParen.charValue() != ')') {
                    throw new ArithmeticException("\u62ec\u53f7\u6ca1\u6709\u95ed\u5408\u3002");
                }
                this.position++;
                this.depth--;
                result = innerResult;
            } else if (token instanceof Identifier) {
                String name = ((Identifier) token).name;
                // Constants are looked up first, case-insensitively, so a constant shadows a
                // function with the same lowered name.
                Double cval = (Double) ((Map) MathSymbols.constants).get(name.toLowerCase(Locale.ROOT));
                if (cval != null) {
                    this.position++;
                    result = cval;
                } else {
                    // The functions map gives each name's required argument count. A name found in
                    // neither map throws.
                    Integer arityObj = (Integer) ((Map) MathSymbols.functions).get(name.toLowerCase(Locale.ROOT));
                    if (arityObj == null) {
                        throw new ArithmeticException("\u4e0d\u652f\u6301\u7684\u51fd\u6570\u6216\u540d\u79f0\uff1a".concat(name));
                    }
                    int arity = arityObj;
                    this.position++;
                    Character openParen = peekOperator();
                    if (openParen == null || openParen.charValue() != '(') {
                        throw new ArithmeticException(name.concat(" \u540e\u9762\u9700\u8981\u53c2\u6570\u62ec\u53f7\u3002"));
                    }
                    // Function brackets count toward the same 24-level limit as plain parentheses.
                    int argDepth = this.depth + 1;
                    this.depth = argDepth;
                    if (argDepth > 24) {
                        throw new ArithmeticException("\u62ec\u53f7\u5c42\u6570\u8d85\u8fc7 24 \u9650\u5236\u3002");
                    }
                    this.position++;
                    ArrayList<Double> args = new ArrayList<>();
                    // An immediate ')' gives zero arguments. Otherwise each argument is a full sum
                    // separated by commas, so max(1+2, 4) collects [3.0, 4.0].
                    Character firstClose = peekOperator();
                    if (firstClose == null || firstClose.charValue() != ')') {
                        args.add(Double.valueOf(parseSum()));
                        while (true) {
                            Character comma = peekOperator();
                            if (comma == null || comma.charValue() != ',') {
                                break;
                            }
                            this.position++;
                            args.add(Double.valueOf(parseSum()));
                        }
                    }
                    Character finalClose = peekOperator();
                    if (finalClose == null || finalClose.charValue() != ')') {
                        throw new ArithmeticException(name.concat(" \u7684\u53c2\u6570\u62ec\u53f7\u6ca1\u6709\u95ed\u5408\u3002"));
                    }
                    this.position++;
                    this.depth--;
                    // The count is compared with the map's arity only after the closing bracket is
                    // consumed, and before any args.get below.
                    if (args.size() != arity) {
                        throw new ArithmeticException(name + " \u9700\u8981 " + arity + " \u4e2a\u53c2\u6570\uff0c\u5b9e\u9645 " + args.size() + " \u4e2a\u3002");
                    }
                    String lowerCase = name.toLowerCase(Locale.ROOT);
                    // Dispatch uses the lowered name, and a mapped name with no case here throws.
                    // round uses rint, so ties go to the even neighbour and round(2.5) is 2.0. log
                    // is base 10 and ln is natural, and both reject arguments of 0 or below. sqrt
                    // rejects negatives.
                    switch (lowerCase) {
                        case "abs":   result = Math.abs(args.get(0).doubleValue()); break;
                        case "sqrt":
                            if (args.get(0).doubleValue() < 0.0d) {
                                throw new ArithmeticException("\u8d1f\u6570\u6ca1\u6709\u5b9e\u5e73\u65b9\u6839\u3002");
                            }
                            result = Math.sqrt(args.get(0).doubleValue()); break;
                        case "pow":
                            result = Math.pow(args.get(0).doubleValue(), args.get(1).doubleValue());
                            break;
                        case "max":
                            result = Math.max(args.get(0).doubleValue(), args.get(1).doubleValue());
                            break;
                        case "min":
                            result = Math.min(args.get(0).doubleValue(), args.get(1).doubleValue());
                            break;
                        case "sin": result = Math.sin(args.get(0).doubleValue()); break;
                        case "cos": result = Math.cos(args.get(0).doubleValue()); break;
                        case "tan": result = Math.tan(args.get(0).doubleValue()); break;
                        case "log":
                            if (args.get(0).doubleValue() <= 0.0d) {
                                throw new ArithmeticException("\u5bf9\u6570\u53c2\u6570\u5fc5\u987b\u5927\u4e8e\u96f6\u3002");
                            }
                            result = Math.log10(args.get(0).doubleValue()); break;
                        case "ln":
                            if (args.get(0).doubleValue() <= 0.0d) {
                                throw new ArithmeticException("\u5bf9\u6570\u53c2\u6570\u5fc5\u987b\u5927\u4e8e\u96f6\u3002");
                            }
                            result = Math.log(args.get(0).doubleValue()); break;
                        case "exp": result = Math.exp(args.get(0).doubleValue()); break;
                        case "round": result = Math.rint(args.get(0).doubleValue()); break;
                        case "floor": result = Math.floor(args.get(0).doubleValue()); break;
                        case "ceil":  result = Math.ceil(args.get(0).doubleValue()); break;
                        default:
                            throw new ArithmeticException("\u4e0d\u652f\u6301\u7684\u51fd\u6570\uff1a".concat(lowerCase));
                    }
                }
            } else {
                // Any other token type ends the parse by throwing.
                throw new q0(false);
            }
            // ^ is checked after every primary, and its exponent comes from parseFactor, so it is
            // right-associative: 2^3^2 is 2^9 = 512. The exponent may carry its own sign, so 2^-1
            // is 0.5.
            Character afterOp = peekOperator();
            if (afterOp != null && afterOp.charValue() == '^') {
                this.position++;
                return Math.pow(result, parseFactor());
            } else {
                return result;
            }
        }
    }

    public Character peekOperator() {
        // Looks at the token without consuming it. It returns the char of a CharSymbol, or null
        // for a number, an identifier or a missing token, so callers advance position themselves
        // after a match.
        Object token = CollectionUtils.getOrNull((ArrayList) this.delegate, this.position);
        return token instanceof CharSymbol ? Character.valueOf(((CharSymbol) token).value) : null;
    }

    // 检测流式输出是否陷入重复：比较最近两段文本的相似度
    public boolean appendDelta(String delta) {
        StringBuilder sb = (StringBuilder) this.delegate;
        // The delta is lower-cased, then whitespace, markdown marks and ASCII and CJK punctuation
        // are removed, so "Hello, World!" becomes "helloworld" before it is compared.
        String cleaned = Pattern.compile(
            "[`*_>#\\[\\](){},.;:\uff1a\uff0c\u3002\uff01\uff1f!?'\"\u201c\u201d\u2018\u2019\\-\\s]+")
            .matcher(delta.toLowerCase(Locale.ROOT))
            .replaceAll("");
        String trimmed = StringUtils.trim(cleaned).toString();
        // A delta that is blank after cleaning leaves the buffer, position and depth untouched and
        // returns false.
        if (!StringUtils.isBlank(trimmed)) {
            sb.append(trimmed);
            // The buffer keeps only the last 1600 characters. Position marks where the previous
            // check ended, is shifted by the amount deleted and is clamped so it never points
            // past the trimmed buffer.
            if (sb.length() > 1600) {
                int removed = sb.length() - 1600;
                sb.delete(0, removed);
                int idx = Math.max(0, this.position - removed);
                int newLen = sb.length();
                if (idx > newLen) {
                    idx = newLen;
                }
                this.position = idx;
            }
            // A check runs only once the buffer holds at least 420 chars and at least 80 have
            // arrived since the last check. position then jumps to the current end, so the next
            // check waits for 80 more.
            if (sb.length() >= 420 && sb.length() - this.position >= 80) {
                this.position = sb.length();
                String full = sb.toString();
                // latest is the final window of up to 140 chars, and earlier is the window of up
                // to 140 just before it. For a 500-char buffer, these are chars 360..499 and
                // 220..359.
                String latest = StringUtils.takeLast(140, full);
                String appended = StringUtils.dropLast(latest.length(), full);
                String earlier = StringUtils.takeLast(140, appended);
                // Both windows need at least 70 chars, or neither depth nor the return value is
                // affected.
                if (earlier.length() >= 70 && latest.length() >= 70) {
                    double score = 0.0d;
                    if (!StringUtils.isBlank(earlier) && !StringUtils.isBlank(latest)) {
                        List b = EmptyList.INSTANCE;
                        List a;
                        // A window shorter than 2 yields no bigrams. It keeps the empty list, and
                        // score stays 0.
                        if (earlier.length() < 2) {
                            a = b;
                        } else {
                            a = bigrams(earlier);
                        }
                        if (latest.length() >= 2) {
                            b = bigrams(latest);
                        }
                        if (!a.isEmpty() && !b.isEmpty()) {
                            // The score is the Dice coefficient over multisets of adjacent
                            // character pairs: 2*overlap/(|a|+|b|). Decrementing the counts lets
                            // each pair of b match at most once. For two windows of 139 pairs
                            // sharing 120 pairs, 240/278 is about 0.863, which is at or above 0.82.
                            LinkedHashMap freq = MapUtils.toLinkedMap(
                                androidx.media3.common.audio.k_2.U(new BackendConfig(b)));
                            int overlap = 0;
                            for (Object item : a) {
                                String tok = (String) item;
                                Integer cnt = (Integer) freq.get(tok);
                                int c = cnt != null ? cnt.intValue() : 0;
                                if (c > 0) {
                                    overlap++;
                                    if (c == 1) {
                                        freq.remove(tok);
                                    } else {
                                        freq.put(tok, Integer.valueOf(c - 1));
                                    }
                                }
                            }
                            // The sizes of a and b are counts of bigrams, so duplicates count
                            // every time they appear.
                            score = (overlap * 2.0d) / (a.size() + b.size());
                        }
                    }
                    // depth counts consecutive checks scoring at least 0.82 and resets to 0 on any
                    // lower score. The second similar check in a row returns true, and so does
                    // each later one until a dissimilar window resets the count.
                    this.depth = score >= 0.82d ? this.depth + 1 : 0;
                    if (this.depth >= 2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Overlapping two-char windows: "abcd" gives ab, bc, cd. A string of length n gives n-1 pairs,
     * and one shorter than 2 gives none.
     */
    private static List<String> bigrams(String s) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i + 2 <= s.length(); i++) {
            out.add(s.substring(i, i + 2));
        }
        return out;
    }

    /**
     * computeValues and computeVelocity forward to the wrapped holder, while getDuration and
     * getDelay report position and depth.
     */
    public CalcParser(int position, int depth, CacheRequest request) {
        this.position = position;
        this.depth = depth;
        this.delegate = new AgentRuntimeHolder(new SegmentDecoder(position, depth, request));
    }

    @Override
    public VectorValue computeValues(long time, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((AgentRuntimeHolder) this.delegate).computeValues(time, initialValue, targetValue, initialVelocity);
    }

    /**
     * getDuration and getFixedSampleSize return position, and getSampleCount and getDelay return
     * depth, whatever the constructor stored there.
     */
    @Override
    public int getDuration() {
        return this.position;
    }

    @Override
    public Object getCurrent() {
        return ((Applier) this.delegate).getCurrent();
    }

    @Override
    public void d(int index, Object instance) {
        ((Applier) this.delegate).d((this.depth == 0 ? this.position : 0) + index, instance);
    }

    @Override
    public void down(Object current) {
        // Each down raises depth, which switches the offset off for nested levels until the
        // matching up.
        this.depth++;
        ((Applier) this.delegate).down(current);
    }

    @Override
    public void f() {
        ((Applier) this.delegate).f();
    }

    @Override
    public void move(int from, int to, int count) {
        // from and to get the same offset, and count is passed through unchanged.
        int offset = this.depth == 0 ? this.position : 0;
        ((Applier) this.delegate).move(from + offset, to + offset, count);
    }

    @Override
    public void remove(int index, int count) {
        ((Applier) this.delegate).remove((this.depth == 0 ? this.position : 0) + index, count);
    }

    @Override
    public int getFixedSampleSize() {
        return this.position;
    }

    @Override
    public int mapOffset(int index) {
        // The delegate's result is validated only for index in 0..depth, with position passed as
        // the other argument.
        int result = ((CheckRunner) this.delegate).mapOffset(index);
        if (index >= 0 && index <= this.depth) {
            DeviceScope.validateMapped(result, this.position, index);
        }
        return result;
    }

    @Override
    public void up() {
        // Calling up with depth already 0 or less reaches the error call before the decrement.
        // Each up must follow a down for the offset to return at depth 0.
        if (this.depth <= 0) {
            androidx.compose.runtime.n_2.a("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((Applier) this.delegate).up();
    }

    @Override
    public void l(int index, Object instance) {
        ((Applier) this.delegate).l((this.depth == 0 ? this.position : 0) + index, instance);
    }

    @Override
    public void apply(BinaryFunction op, Object initial) {
        ((Applier) this.delegate).apply(op, initial);
    }

    @Override
    public VectorValue computeVelocity(long time, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((AgentRuntimeHolder) this.delegate).computeVelocity(time, initialValue, targetValue, initialVelocity);
    }

    @Override
    public int getSampleCount() {
        return this.depth;
    }

    @Override
    public int readNextSampleSize() {
        // position is -1 only when the header size was 0, and then each call defers to the
        // delegate. Otherwise, the fixed size is returned every time.
        int size = this.position;
        return size == -1 ? ((a0_2) this.delegate).w() : size;
    }

    @Override
    public int unmapOffset(int index) {
        int result = ((CheckRunner) this.delegate).unmapOffset(index);
        // Here the range bound is position and depth is passed to the validator, the reverse of
        // mapOffset.
        if (index >= 0 && index <= this.position) {
            DeviceScope.validateUnmapped(result, this.depth, index);
        }
        return result;
    }

    @Override
    public int getDelay() {
        return this.depth;
    }

    public CalcParser(BoxSource boxSource, b_2 trackFormat) {
        this.delegate = boxSource.reader;
        ((a0_2) this.delegate).E(12);
        // The first w() result becomes the sample size, and the second, stored in depth, is what
        // getSampleCount returns.
        int headerSampleSize = ((a0_2) this.delegate).w();
        String mimeType = trackFormat.n;
        // For audio/raw, the size must be a multiple of bytesPerSample times channels, or it is
        // logged and replaced. With 2 and 2, expected is 4, so a header of 6 becomes 4 while 8 is
        // kept.
        if ("audio/raw".equals(mimeType)) {
            int encoding = trackFormat.H;
            int channels = trackFormat.F;
            int bytesPerSample = androidx.media3.common.util.q0.p(encoding);
            int expectedSampleSize = bytesPerSample * channels;
            if (headerSampleSize % expectedSampleSize != 0) {
                androidx.media3.common.util.a_2.u("BoxParsers", "Audio sample size mismatch. stsd sample size: " + expectedSampleSize + ", stsz sample size: " + headerSampleSize);
                headerSampleSize = expectedSampleSize;
            }
        }
        // A size of 0 is stored as -1, the marker readNextSampleSize checks.
        this.position = headerSampleSize == 0 ? -1 : headerSampleSize;
        this.depth = ((a0_2) this.delegate).w();
    }

    public CalcParser(RunHistoryContinuation digest, int cmsVersion) {
        this.delegate = digest;
        this.position = cmsVersion;
        // If bitLength returns the binary digit count, which is 5 for 16, then cmsVersion 32 gives
        // saltLen ceil(256/4) = 64. bitLength(960) is 10, so depth is floor(9/4) + 1 + 64 = 67.
        int saltLen = (int) Math.ceil((double) (cmsVersion * 8) / (CoroutineIntrinsics.bitLength(16) - 1));
        this.depth = ((int) Math.floor((CoroutineIntrinsics.bitLength(saltLen * 15) - 1) / (CoroutineIntrinsics.bitLength(16) - 1))) + 1 + saltLen;
        String hashName = DialogHost.nameOf(digest);
        // The key is hashName-cmsVersion-16-depth, and a missing registry entry throws
        // IllegalArgumentException.
        String key = AlgorithmKey.buildBase(cmsVersion, this.depth, hashName);
        if (((CommitCommitted) CommitCommitted.registry.get(key)) == null) {
            throw new IllegalArgumentException("cannot find OID for digest algorithm: ".concat(hashName));
        }
    }

    /**
     * Supplies the delegate and the bounds that mapOffset and unmapOffset check against.
     */
    public CalcParser(CheckRunner decoder, int maxElementSize, int spanFrameCount) {
        this.delegate = decoder;
        this.position = maxElementSize;
        this.depth = spanFrameCount;
    }

    /**
     * position and depth start at 0, so parseSum begins at the first token at top nesting level.
     */
    public CalcParser(ArrayList tokens) {
        this.delegate = tokens;
    }

    public CalcParser(int mode) {
        // Mode 9 gives the empty buffer appendDelta expects, with position and depth at their
        // default 0. Every other mode stores a 256-slot CalcParser array instead.
        switch (mode) {
            case 9:
                this.delegate = new StringBuilder();
                return;
            default:
                this.delegate = new CalcParser[256];
                this.position = 0;
                this.depth = 0;
                return;
        }
    }

    public CalcParser(int value, int mask) {
        this.delegate = null;
        this.position = value;
        // Keeps the low three bits of mask, with 0 mapped to 8, so depth always lies in 1..8: mask
        // 13 gives 5, and mask 16 gives 8.
        int v = mask & 7;
        this.depth = v == 0 ? 8 : v;
    }

    /**
     * position is the offset that d, move, remove and l add at depth 0, and depth starts at 0.
     */
    public CalcParser(Applier applier, int index) {
        this.delegate = applier;
        this.position = index;
    }
}
