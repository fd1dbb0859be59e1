package com.ralbetro.mca;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The character rules of diffusion prompts. Worked out from its callers: CharacterClassPredicate
 * (kind 2: a source prompt may hold plain text, CJK and these syntax characters),
 * LocalImagePromptExecution (prompts handed to a local runtime must be ASCII) and
 * OfflinePromptTranslationResult (a translated prompt must be safe ASCII prompt syntax).
 *
 * The vocabulary NegationChecker and SpatialRelations check a Chinese prompt's translation against (entries /
 * sideEntries, stop words, cue patterns, head tokens, entity occurrences in the English text) is written
 * from those readers: the first commit holds the readers but not the word lists. The entities are the ones
 * SpatialRelations' object noun lists name (cat, dog, cup, table, apple, person, text, fruit, watermark),
 * the quantities, sides and the negation the readers test labels of (一个, 左侧, 右侧) or keep
 * apart (negativeOperator), and the colours and sizes an attribute check binds. A clause with Chinese the
 * list does not cover is reported as 未覆盖中文 by NegationChecker, as its coverage check says.
 */
public final class DiffusionPromptSyntax {
    /**
     * The characters prompt syntax is written with: the ASCII weighting, grouping, tag and
     * separator characters PromptSyntax parses, and the full-width forms a Chinese input method
     * types for them (（）【】｛｝《》：｜，、).
     */
    public static final Set<Integer> syntaxCodePoints;

    static {
        LinkedHashSet<Integer> points = new LinkedHashSet<>();
        String syntax = "()[]{}<>:|=,\\"
                + "\uFF08\uFF09\u3010\u3011\uFF5B\uFF5D\u300A\u300B\uFF1A\uFF5C\uFF0C\u3001";
        syntax.codePoints().forEach(points::add);
        syntaxCodePoints = points;
    }

    private DiffusionPromptSyntax() {
    }

    /** The negation markers of a Chinese prompt (NegationChecker's positive-prompt scope check). */
    public static final class NegationSpec {
        public final Set<String> markers;

        public NegationSpec(Set<String> markers) {
            this.markers = markers;
        }
    }

    /**
     * Every translation anchor: entities (entity, no binding), attributes that bind to an entity
     * (colours and sizes stand before it: DIRECTION; quantities precede it: PRECEDES; sides stand near
     * it: ADJACENT) and the negation operator. NegationChecker counts them per clause; SpatialRelations
     * reads the same list as sideEntries.
     */
    public static final java.util.List<CanonicalTranslationAnchor> entries;

    /** entries under the name SpatialRelations reads them by (its filters pick entities, bindings, sides). */
    public static final java.util.List<CanonicalTranslationAnchor> sideEntries;

    /**
     * Words that may stand between a bound attribute and its entity in a translation: articles, "and",
     * "very" and the attribute words themselves ("a small red cat"). SpatialRelations.stopWords adds
     * five more for the near-side search.
     */
    public static final Set<String> baseStopWords;

    /** English words any translated clause may hold beside those its source explains. */
    public static final Set<String> extraTokens;

    /** A locative cue: the word before it (group 1) and the cue 上 / 下 / 里 / 内 / 外 (group 2). */
    public static final ah.o_2 clausePattern = new ah.o_2("([^，,。；;、\\s]{1,12}?)(上|下|里|内|外)(?![方面边侧])");

    /** "X 在 / 位于 / 放在 ... 上": the source places something on something. */
    public static final ah.o_2 copulaGate = new ah.o_2("(坐落在|放置于|位于|放在|在)[\\s\\S]{1,80}?上");

    /** A left / right side word in the source. */
    public static final ah.o_2 firstGate = new ah.o_2("左侧|左边|右侧|右边");

    /** An above / below / beside side word in the source. */
    public static final ah.o_2 secondGate = new ah.o_2("上方|上面|下方|下面|旁边");

    /** An English word of a lowercased text (letters and digits, with an apostrophe suffix). */
    public static final ah.o_2 wordPattern = new ah.o_2("[a-z0-9]+(?:'[a-z]+)?");

    public static final NegationSpec negationSpec = new NegationSpec(new LinkedHashSet<>(java.util.Arrays.asList("没有", "不要", "无", "不", "别")));

    /** Chinese function words a clause may hold that carry no anchor of their own (covered as tokens). */
    private static final java.util.List<String> functionWords = java.util.Arrays.asList(
            "坐落在", "放置于", "位于", "放在", "坐在", "站在", "躺在", "在", "着", "了", "只", "个", "张", "位");

    /** The weight of a weighted group, ":1.2" before its closing bracket. */
    private static final java.util.regex.Pattern weightPattern = java.util.regex.Pattern.compile(":\\s*([0-9]*\\.?[0-9]+)(?=\\s*[)\\]}])");

    private static CanonicalTranslationAnchor anchor(String label, String sources, String targets, BindingKind kind, int defaults) {
        return new CanonicalTranslationAnchor(label, new LinkedHashSet<>(java.util.Arrays.asList(sources.split(","))),
                new LinkedHashSet<>(java.util.Arrays.asList(targets.split(","))), kind, defaults);
    }

    static {
        // defaults (CanonicalTranslationAnchor): 40 = entity, no binding; 24 = attribute with its binding;
        // 48 = negation operator.
        java.util.List<CanonicalTranslationAnchor> list = new java.util.ArrayList<>();
        list.add(anchor("cat", "猫咪,小猫,猫", "cat,cats,feline,felines,kitten,kittens", null, 40));
        list.add(anchor("dog", "小狗,狗", "dog,dogs,canine,canines,puppy,puppies", null, 40));
        list.add(anchor("cup", "杯子,茶杯,杯", "cup,cups,mug,mugs", null, 40));
        list.add(anchor("table", "桌子,桌面,书桌,桌", "table,tables,desk,desks,tabletop,tabletops", null, 40));
        list.add(anchor("apple", "苹果", "apple,apples", null, 40));
        list.add(anchor("fruit", "水果", "fruit,fruits", null, 40));
        list.add(anchor("person", "人物,人", "person,people,human,humans,character,characters", null, 40));
        list.add(anchor("text", "文字,字", "text,texts,word,words,lettering,writing,typography", null, 40));
        list.add(anchor("watermark", "水印", "watermark,watermarks", null, 40));
        list.add(anchor("red", "红色,红", "red", BindingKind.DIRECTION, 24));
        list.add(anchor("blue", "蓝色,蓝", "blue", BindingKind.DIRECTION, 24));
        list.add(anchor("green", "绿色,绿", "green", BindingKind.DIRECTION, 24));
        list.add(anchor("yellow", "黄色,黄", "yellow", BindingKind.DIRECTION, 24));
        list.add(anchor("white", "白色,白", "white", BindingKind.DIRECTION, 24));
        list.add(anchor("black", "黑色,黑", "black", BindingKind.DIRECTION, 24));
        list.add(anchor("big", "大", "big,large", BindingKind.DIRECTION, 24));
        list.add(anchor("small", "小", "small,little,tiny", BindingKind.DIRECTION, 24));
        list.add(anchor("一个", "一个,一只,一张,一位", "a,an,one", BindingKind.PRECEDES, 24));
        list.add(anchor("两个", "两个,两只,两张,两位", "two", BindingKind.PRECEDES, 24));
        list.add(anchor("三个", "三个,三只,三张,三位", "three", BindingKind.PRECEDES, 24));
        list.add(anchor("左侧", "左侧,左边", "left", BindingKind.ADJACENT, 24));
        list.add(anchor("右侧", "右侧,右边", "right", BindingKind.ADJACENT, 24));
        list.add(anchor("上方", "上方,上面,上", "above,top,over,on", BindingKind.ADJACENT, 24));
        list.add(anchor("下方", "下方,下面,下", "below,under,beneath", BindingKind.ADJACENT, 24));
        list.add(anchor("里面", "里面,里,内", "in,inside", BindingKind.ADJACENT, 24));
        list.add(anchor("外面", "外面,外", "outside", BindingKind.ADJACENT, 24));
        list.add(anchor("旁边", "旁边", "beside,next,near", BindingKind.ADJACENT, 24));
        list.add(anchor("没有", "没有,不要,无", "no,without", null, 48));
        entries = java.util.Collections.unmodifiableList(list);
        sideEntries = entries;

        LinkedHashSet<String> stop = new LinkedHashSet<>(java.util.Arrays.asList("a", "an", "and", "very"));
        for (CanonicalTranslationAnchor item : list) {
            if (item.bindingKind == BindingKind.DIRECTION) {
                stop.addAll(item.targets);
            }
        }
        baseStopWords = stop;
        extraTokens = new LinkedHashSet<>(java.util.Arrays.asList("a", "an", "the", "and", "of", "with"));
    }

    /**
     * The head tokens of a Chinese text: every entity literal (longest first, a character claimed once),
     * and the function words the anchors leave out. Attributes inside a head token are part of its
     * noun (小狗 is a puppy, not a small dog), and a head token counts as covered.
     */
    public static final pd.b_2 tokensFor(String text) {
        ee.l_2.i("text", text);
        java.util.List<String> literals = new java.util.ArrayList<>();
        for (CanonicalTranslationAnchor item : entries) {
            if (item.entity) {
                literals.addAll(item.sources);
            }
        }
        literals.addAll(functionWords);
        literals.sort((first, second) -> second.length() - first.length());
        boolean[] used = new boolean[text.length()];
        java.util.List<je.j_2> ranges = new java.util.ArrayList<>();
        for (String literal : literals) {
            int from = 0;
            int at;
            while ((at = text.indexOf(literal, from)) >= 0) {
                int end = at + literal.length();
                boolean free = true;
                for (int i = at; i < end; i++) {
                    if (used[i]) {
                        free = false;
                        break;
                    }
                }
                if (free) {
                    for (int i = at; i < end; i++) {
                        used[i] = true;
                    }
                    ranges.add(new je.j_2(at, end - 1));
                }
                from = at + 1;
            }
        }
        ranges.sort((first, second) -> first.a - second.a);
        TokenRanges result = new TokenRanges();
        result.addAll(ranges);
        return result;
    }

    /**
     * The entity words of an English text, in text order: each entity anchor's target words, matched
     * whole (not inside a longer word or a file name, as SpatialRelations.countTranslatedMatches counts
     * them), each with its range and its lowercased word.
     */
    public static final java.util.ArrayList parseEntityOccurrences(String text) {
        ee.l_2.i("text", text);
        String lower = text.toLowerCase(java.util.Locale.ROOT);
        java.util.ArrayList<EntityOccurrence> found = new java.util.ArrayList<>();
        for (CanonicalTranslationAnchor item : entries) {
            if (!item.entity) {
                continue;
            }
            for (String target : (Iterable<String>) item.targets) {
                String word = target.trim().toLowerCase(java.util.Locale.ROOT);
                java.util.regex.Matcher matcher = java.util.regex.Pattern
                        .compile("(?<![a-z0-9_.])" + java.util.regex.Pattern.quote(word) + "(?![a-z0-9_]|\\.[a-z0-9_])")
                        .matcher(lower);
                while (matcher.find()) {
                    found.add(new EntityOccurrence(item, new je.j_2(matcher.start(), matcher.end() - 1), word));
                }
            }
        }
        found.sort((first, second) -> first.range.a - second.range.a);
        return new java.util.ArrayList(found);
    }

    /**
     * The checks NegationChecker runs on a clause and on each of its Chinese parenthesised groups:
     * the weights of weighted groups must come through as written, in order. A difference is reported
     * as "子句N:权重:source->translation" (the weights joined by "+").
     */
    public static final void appendChecks(pd.b_2 issues, int clauseNumber, boolean fullyCovered, String source, String translated) {
        java.util.List<String> sourceWeights = weightsOf(source);
        java.util.List<String> translatedWeights = weightsOf(translated);
        if (!sourceWeights.equals(translatedWeights)) {
            issues.add("子句" + clauseNumber + ":权重:" + String.join("+", sourceWeights) + "->" + String.join("+", translatedWeights));
        }
    }

    private static java.util.List<String> weightsOf(String text) {
        java.util.List<String> weights = new java.util.ArrayList<>();
        java.util.regex.Matcher matcher = weightPattern.matcher(text);
        while (matcher.find()) {
            weights.add(matcher.group(1));
        }
        return weights;
    }

    /**
     * The head token list: NegationChecker walks it with a list iterator it takes as the Compose list
     * iterator (i1.w_2), so the iterator is one.
     */
    static final class TokenRanges extends pd.b_2<Object> {
        @Override
        public java.util.ListIterator<Object> listIterator(int index) {
            return new RangeIterator(super.listIterator(index));
        }
    }

    static final class RangeIterator extends i1.w_2 implements java.util.ListIterator<Object> {
        private final java.util.ListIterator<Object> delegate;

        RangeIterator(java.util.ListIterator<Object> delegate) {
            super(java.util.Collections.emptyList());
            this.delegate = delegate;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public Object next() {
            return delegate.next();
        }

        @Override
        public boolean hasPrevious() {
            return delegate.hasPrevious();
        }

        @Override
        public Object previous() {
            return delegate.previous();
        }

        @Override
        public int nextIndex() {
            return delegate.nextIndex();
        }

        @Override
        public int previousIndex() {
            return delegate.previousIndex();
        }

        @Override
        public void remove() {
            delegate.remove();
        }

        @Override
        public void set(Object value) {
            delegate.set(value);
        }

        @Override
        public void add(Object value) {
            delegate.add(value);
        }
    }


    /** True when every character of text is ASCII (0 to 127). */
    public static final boolean isAsciiPrompt(String text) {
        ee.l_2.i("text", text);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) >= 128) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when text is prompt syntax a local runtime keeps as written: every character is plain
     * ASCII prompt text (PromptCharacters.isPreservable) and PromptSyntax parses it (balanced
     * delimiters, well-formed tags and controls, within its size limits).
     */
    public static final boolean isSafeAsciiSyntax(String text) {
        ee.l_2.i("text", text);
        if (!isAsciiPrompt(text) || !PromptCharacters.isPreservable(text)) {
            return false;
        }
        try {
            PromptSyntax.parse(text, null);
            return true;
        } catch (PromptSyntaxException e) {
            return false;
        }
    }
}
