/*
 * Turns preset JSON text into either a rejection message or a mapping of the sampler settings it
 * can apply. parsePreset first rejects oversized or non-object input. It then classifies the
 * preset by which keys appear, as MCA, SillyTavern-style or neither. The tavern path reads numbers
 * through findNumber, clamps them into fixed ranges and records a ClampWarning whenever a value
 * changes; it also builds notes for fields it cannot apply, a list of unknown keys, a joined
 * prompt text and parsed regex scripts. The MCA path lists the sampler keys present at the root,
 * adds notes and hands the object to ContextSummaryHelper.parseOptionsObject. The static key lists
 * drive both the classification and the later bookkeeping.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import collections.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.MapUtils;
import app.task.SetOperations;
import app.tasks.Formatter;
import app.inference.ContextSummaryHelper;
import app.inference.GenerationParams;
import app.inference.MiscUtils;
import app.localapi.Utils;
import app.importer.SharedHelpers;
import ranges.MathUtils;
import nd.m_2;
import resultutils.ResultUtils;
import sequences.FilteringSequence;
import sequences.OnceSequence;
import sequences.SequenceUtils;
import app.runtime3.StringFormatter;
import app.tavern.TavernRegexParseResult;
import app.tavern.TavernRegexScript;
import text.Charsets;
import text.NumberParser;
import text.StringUtils;
import text.StringsJVM;

/**
 * Holds no instance state: every member is static, and the key lists are built once and only read
 * by parsePreset.
 */
public final class PresetParser {

    public static final List mcaKeys = SharedHelpers.listOfElements(new String[]{
            "advanced_json", "chat_template_mode", "reasoning_mode",
            "n_predict", "stop_words", "n_ctx", "n_threads",
            "hide_reasoning", "enable_thinking"});

    /**
     * One of these keys, found either at the root or in the chosen section, is enough to classify
     * the preset as SillyTavern.
     */
    public static final List sillyTavernKeys = SharedHelpers.listOfElements(new String[]{
            "openai_max_context", "openai_max_tokens", "context_length", "max_context_unused",
            "preset_name", "prompts", "prompt_order",
            "wrap_in_quotes", "names_behavior", "continue_prefill", "squash_system_messages",
            "stream_openai", "use_sysprompt", "assistant_prefill",
            "wi_format", "scenario_format", "personality_format",
            "impersonation_prompt", "new_chat_prompt", "new_group_chat_prompt",
            "new_example_chat_prompt", "instruct", "jailbreak_prompt"});

    /**
     * At least two of these keys must be present to classify as SillyTavern when no key from
     * sillyTavernKeys matches; one sampler key alone is rejected as unknown.
     */
    public static final List samplerKeys = SharedHelpers.listOfElements(new String[]{
            "temperature", "top_p", "top_k", "max_tokens", "min_p", "rep_pen",
            "repeat_penalty", "presence_penalty", "frequency_penalty", "stop"});

    /**
     * Used only on the MCA path: each key found at the root becomes an applied key, in the order
     * of this list, and a preset with none of them is rejected.
     */
    public static final List allSamplerKeys = SharedHelpers.listOfElements(new String[]{
            "n_predict", "max_tokens", "temperature", "top_k", "top_p", "min_p",
            "repeat_penalty", "repetition_penalty", "presence_penalty", "frequency_penalty",
            "stop_words", "stop", "seed", "reasoning_mode", "thinking_mode",
            "enable_thinking", "hide_reasoning", "schema", "override_fields",
            "max_num_tokens", "maxNumTokens"});

    /**
     * 预设里这些字段没有可应用的槽位；每个键对应一条给用户看的说明。
     */
    public static final LinkedHashMap promptNotes = MapUtils.linkedMapOf(new Pair[]{
            new Pair("system_prompt", "预设只存采样/输出参数；系统提示词由角色卡/助手提供"),
            new Pair("instruct", "指令模板没有预设槽位；请在角色卡中导入"),
            new Pair("instruct_template", "指令模板没有预设槽位；请在角色卡中导入"),
            new Pair("context_template", "上下文模板没有预设槽位；请在角色卡中导入"),
            new Pair("jailbreak_prompt", "越狱/系统提示没有预设槽位；请在角色卡中导入"),
            new Pair("prompts", "提示词条目没有预设槽位；请在角色卡中导入"),
            new Pair("prompt_order", "提示词顺序没有预设槽位；请在角色卡中导入"),
            new Pair("wi_format", "世界书格式没有预设槽位"),
            new Pair("scenario_format", "场景模板没有预设槽位；请在角色卡中导入"),
            new Pair("personality_format", "性格模板没有预设槽位；请在角色卡中导入"),
            new Pair("impersonation_prompt", "用户扮演提示没有预设槽位"),
            new Pair("new_chat_prompt", "新对话提示没有预设槽位"),
            new Pair("new_group_chat_prompt", "群聊开场提示没有预设槽位"),
            new Pair("new_example_chat_prompt", "示例对话提示没有预设槽位"),
            new Pair("assistant_prefill", "MCA 没有助手预填（prefill）入口"),
            new Pair("wrap_in_quotes", "MCA 没有引号包裹开关"),
            new Pair("names_behavior", "MCA 没有角色名行为开关"),
            new Pair("continue_prefill", "MCA 没有 prefill 续写开关"),
            new Pair("squash_system_messages", "MCA 没有系统消息合并开关"),
            new Pair("stream_openai", "流式由 MCA 后端决定，预设不切换传输方式"),
            new Pair("use_sysprompt", "系统提示词开关没有预设槽位"),
            new Pair("openai_model", "云端模型由 MCA 选择，预设不改模型"),
            new Pair("chat_completion_source", "云端提供方由 MCA 选择，预设不改提供方"),
            new Pair("reverse_proxy", "反向代理属于 MCA 云端配置，预设不覆盖"),
            new Pair("proxy_password", "凭据不进入预设"),
            new Pair("proxy_preset", "代理预设属于 MCA 云端配置，预设不覆盖"),
            new Pair("stop_sequence", "停止词请使用 stop/stop_sequences")});

    // 上下文长度是加载期参数，只作为说明报告，不算已应用字段。
    public static final List contextLengthKeys = SharedHelpers.listOfElements(new String[]{
            "context_length", "openai_max_context", "n_ctx"});

    /**
     * Returns a Rejected with a user-facing message, a GgufParseResult holding a
     * TavernPresetMapping, or a ParsedModelResult holding a McaPresetMapping. Input is never
     * modified, and malformed JSON yields a Rejected instead of an exception. The switch on
     * role.ordinal() routes case 0 to the code after the switch, case 1 to the tavern branch and
     * case 2 to a rejection.
     */
    public static TextModelInfo parsePreset(String content) {
        // 两个分支共用的默认采样参数。
        GenerationParams base = new GenerationParams(0, 0, 0, 0, 0.0f, 0.0f, null, null, null, 131071);
        // Captured before any tavern-branch copy replaces base; the MCA path uses it as the
        // fallback when a context-length key holds no number.
        int defaultContextLength = base.contextLength;
        // The limit counts encoded bytes, not characters, so multi-byte text reaches it sooner;
        // 8388608 is 8 × 1024 × 1024.
        byte[] bytes = content.getBytes(Charsets.DEFAULT);
        if (bytes.length > 8388608) {
            return new Rejected("预设文件超过 8 MiB。");
        }
        Object parsed;
        // Any throwable from the constructor is captured instead of propagated, so text that is
        // not a JSON object, such as an array or plain text, ends in the rejection below.
        try {
            parsed = new JSONObject(content);
        } catch (Throwable th) {
            parsed = ResultUtils.createFailure(th);
        }
        // Keeps the value only when it is not an m_2; a null root becomes a Rejected.
        JSONObject root = (JSONObject) (parsed instanceof m_2 ? null : parsed);
        if (root == null) {
            return new Rejected("不是有效的 JSON 对象。");
        }
        // 判定预设来源：
        //   - MCA  —— 出现 MCA 字段，或 schema 以 "mca." 开头；
        //   - 酒馆 —— 出现至少一个酒馆预设字段，或至少两个常见采样键；
        //   - 否则为 UNKNOWN，直接拒绝。
        SectionRole role = null;
        // The first matching key decides; the remaining keys are not checked.
        for (Object key : mcaKeys) {
            if (root.has((String) key)) {
                role = SectionRole.MCA;
                break;
            }
        }
        if (role == null) {
            String schema = root.optString("schema");
            // The comparison is case-sensitive, and a missing schema gives an empty string, so it
            // does not match.
            if (StringsJVM.startsWith(schema, "mca.", false)) {
                role = SectionRole.MCA;
            } else {
                JSONObject section = root.optJSONObject("settings");
                if (section == null) {
                    section = root.optJSONObject("sampler");
                    if (section == null) {
                        section = root;
                    }
                }
                int sillyTavernHits = 0;
                for (Object key : sillyTavernKeys) {
                    String name = (String) key;
                    // Short-circuiting means the counter only grows when the key exists; a key
                    // found in both root and section counts once. The negative check only triggers
                    // on int overflow.
                    if ((root.has(name) || section.has(name)) && ++sillyTavernHits < 0) {
                        SharedHelpers.throwCountOverflow();
                        throw null;
                    }
                }
                int samplerHits = 0;
                for (Object key : samplerKeys) {
                    String name = (String) key;
                    if ((root.has(name) || section.has(name)) && ++samplerHits < 0) {
                        SharedHelpers.throwCountOverflow();
                        throw null;
                    }
                }
                // Example: a preset with only temperature and top_p has samplerHits 2 and is
                // SillyTavern; one with only temperature and no tavern keys has samplerHits 1 and
                // is UNKNOWN.
                role = sillyTavernHits < 1 && samplerHits < 2 ? SectionRole.UNKNOWN : SectionRole.SILLY_TAVERN;
            }
        }
        switch (role.ordinal()) {
            case 0:
                break;
            case 1:
                JSONObject section = root.optJSONObject("settings");
                if (section == null) {
                    section = root.optJSONObject("sampler");
                    if (section == null) {
                        section = root;
                    }
                }
                // Insertion order records the order in which values were applied, and duplicate
                // keys collapse.
                LinkedHashSet appliedKeySet = new LinkedHashSet();
                ArrayList warnings = new ArrayList();
                boolean applied = false;
                // The pair's first element is the alias that actually matched (temperature or
                // temp), so warnings and applied keys name the field as the preset spelled it.
                Pair temperature = findNumber(root, section, "temperature", "temp");
                if (temperature != null) {
                    String key = (String) temperature.getFirst();
                    double requested = ((Number) temperature.getSecond()).doubleValue();
                    // Example: 2.5 is stored as 2.0 and produces a warning from "2.5" to "2.0"
                    // with range 0–2; 0.7 passes unchanged and no warning is added.
                    double clamped = MathUtils.clampDouble(requested, 0.0d, 2.0d);
                    // base is reassigned, so each later block works on the copy made here.
                    base = GenerationParams.copy(base, 0, 0, 0, (float) clamped, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null, false, 131063);
                    appliedKeySet.add(key);
                    // Exact equality is enough because clamping returns the input itself when it
                    // is already in range.
                    if (clamped != requested) {
                        warnings.add(clampNote(key, requested, Double.valueOf(clamped), "0–2"));
                    }
                    applied = true;
                }
                Pair topP = findNumber(root, section, "top_p");
                if (topP != null) {
                    String key = (String) topP.getFirst();
                    double requested = ((Number) topP.getSecond()).doubleValue();
                    double clamped = MathUtils.clampDouble(requested, 0.0d, 1.0d);
                    base = GenerationParams.copy(base, 0, 0, 0, 0.0f, 0, (float) clamped, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null, false, 131039);
                    appliedKeySet.add(key);
                    if (clamped != requested) {
                        warnings.add(clampNote(key, requested, Double.valueOf(clamped), "0–1"));
                    }
                    applied = true;
                }
                Pair topK = findNumber(root, section, "top_k");
                if (topK != null) {
                    String key = (String) topK.getFirst();
                    double requested = ((Number) topK.getSecond()).doubleValue();
                    // Negatives go straight to 0. Other values are truncated to int before
                    // clamping, so 40.7 becomes 40 and still warns because 40 != 40.7; 250 becomes
                    // 200. Very large doubles saturate at Integer.MAX_VALUE on the cast and then
                    // clamp to 200.
                    int clamped = requested < 0.0d ? 0 : MathUtils.clampInt((int) requested, 0, 200);
                    base = GenerationParams.copy(base, 0, 0, 0, 0.0f, clamped, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null, false, 131055);
                    appliedKeySet.add(key);
                    if (clamped != requested) {
                        warnings.add(clampNote(key, requested, Integer.valueOf(clamped), "0–200"));
                    }
                    applied = true;
                }
                Pair minP = findNumber(root, section, "min_p");
                if (minP != null) {
                    String key = (String) minP.getFirst();
                    double requested = ((Number) minP.getSecond()).doubleValue();
                    double clamped = MathUtils.clampDouble(requested, 0.0d, 1.0d);
                    base = GenerationParams.copy(base, 0, 0, 0, 0.0f, 0, 0.0f, (float) clamped, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null, false, 131007);
                    appliedKeySet.add(key);
                    if (clamped != requested) {
                        warnings.add(clampNote(key, requested, Double.valueOf(clamped), "0–1"));
                    }
                    applied = true;
                }
                // Aliases are tried in this order, and the first one holding a usable number wins,
                // even if a later alias is also set.
                Pair repeatPenalty = findNumber(root, section, "repeat_penalty", "repetition_penalty", "rep_pen");
                if (repeatPenalty != null) {
                    String key = (String) repeatPenalty.getFirst();
                    double requested = ((Number) repeatPenalty.getSecond()).doubleValue();
                    // The lower bound is 0.5, not 0, so a penalty of 0 is raised to 0.5 with a
                    // warning.
                    double clamped = MathUtils.clampDouble(requested, 0.5d, 2.0d);
                    base = GenerationParams.copy(base, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, (float) clamped, 0.0f, 0.0f, null, null, null, null, null, null, false, 130943);
                    appliedKeySet.add(key);
                    if (clamped != requested) {
                        warnings.add(clampNote(key, requested, Double.valueOf(clamped), "0.5–2"));
                    }
                    applied = true;
                }
                Pair presencePenalty = findNumber(root, section, "presence_penalty");
                if (presencePenalty != null) {
                    String key = (String) presencePenalty.getFirst();
                    double requested = ((Number) presencePenalty.getSecond()).doubleValue();
                    // Presence and frequency penalties share the signed range -2 to 2, so -3
                    // becomes -2.0.
                    double clamped = MathUtils.clampDouble(requested, -2.0d, 2.0d);
                    base = GenerationParams.copy(base, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, (float) clamped, 0.0f, null, null, null, null, null, null, false, 130815);
                    appliedKeySet.add(key);
                    if (clamped != requested) {
                        warnings.add(clampNote(key, requested, Double.valueOf(clamped), "-2–2"));
                    }
                    applied = true;
                }
                Pair frequencyPenalty = findNumber(root, section, "frequency_penalty");
                if (frequencyPenalty != null) {
                    String key = (String) frequencyPenalty.getFirst();
                    double requested = ((Number) frequencyPenalty.getSecond()).doubleValue();
                    double clamped = MathUtils.clampDouble(requested, -2.0d, 2.0d);
                    base = GenerationParams.copy(base, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, (float) clamped, null, null, null, null, null, null, false, 130559);
                    appliedKeySet.add(key);
                    if (clamped != requested) {
                        warnings.add(clampNote(key, requested, Double.valueOf(clamped), "-2–2"));
                    }
                    applied = true;
                }
                Pair maxTokens = findNumber(root, section, "max_tokens", "openai_max_tokens", "max_length");
                if (maxTokens != null) {
                    String key = (String) maxTokens.getFirst();
                    double requested = ((Number) maxTokens.getSecond()).doubleValue();
                    // Negatives become 0 and fractions are truncated, so 100.9 becomes 100 without
                    // a warning; values above the int range saturate at Integer.MAX_VALUE.
                    int requestedTokens = (int) (!(requested < 0.0d) ? requested : 0.0d);
                    // A non-positive request keeps the existing maxTokens from base. Example: -5
                    // gives requestedTokens 0, tokens equal to base.maxTokens, and a warning
                    // quoting -5 with the rule "greater than 0".
                    int tokens = requestedTokens <= 0 ? base.maxTokens : requestedTokens;
                    base = GenerationParams.copy(base, 0, tokens, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null, false, 131069);
                    appliedKeySet.add(key);
                    if (requestedTokens <= 0 && tokens != requestedTokens) {
                        warnings.add(clampNote(key, requested, Integer.valueOf(tokens), "大于 0"));
                    }
                    applied = true;
                }
                Pair seed = findNumber(root, section, "seed");
                if (seed != null) {
                    String key = (String) seed.getFirst();
                    // The seed is truncated to int, with no clamp and no warning. It is recorded
                    // as applied but leaves the applied flag unchanged.
                    base = GenerationParams.copy(base, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (int) ((Number) seed.getSecond()).doubleValue(), null, null, null, null, null, false, 130047);
                    appliedKeySet.add(key);
                }
                String stopKey = null;
                // The first alias present in either object is chosen even if its value is null. A
                // null value then yields no stop list, and later aliases are not tried.
                for (Object candidate : SharedHelpers.listOfElements(new String[]{"stop", "stop_sequences", "stop_words"})) {
                    String name = (String) candidate;
                    if (root.has(name) || section.has(name)) {
                        stopKey = name;
                        break;
                    }
                }
                Pair stops = null;
                Object stopValue;
                // When both objects contain the key, the section value wins, as it does in
                // findNumber.
                if (stopKey != null && (stopValue = (section.has(stopKey) ? section : root).opt(stopKey)) != null
                        && !stopValue.equals(JSONObject.NULL)) {
                    ArrayList collected = new ArrayList();
                    // Nested arrays are flattened, and empty strings and non-string items are
                    // dropped.
                    collectStrings(collected, stopValue);
                    ArrayList truncated = new ArrayList(CollectionUtils2.collectionSizeOrDefault(collected, 10));
                    for (Object item : collected) {
                        truncated.add(StringUtils.take(128, (String) item));
                    }
                    // Deduplication runs after cutting each entry to 128 characters, and then at
                    // most 32 are kept. Example: 40 distinct strings keep the first 32 and report
                    // 8 dropped. Two strings that differ only after character 128 merge into one
                    // and count as one dropped.
                    List kept = CollectionUtils.take(CollectionUtils.distinct(truncated), 32);
                    Integer dropped = CollectionUtils.distinct(collected).size() - kept.size();
                    stops = new Pair(kept, dropped);
                }
                // An empty list such as "stop": [] still counts as applied, with no stop strings.
                // The applied key is recorded as "stop" whichever alias was read.
                if (stops != null) {
                    List list = (List) stops.getFirst();
                    int droppedCount = ((Number) stops.getSecond()).intValue();
                    base = GenerationParams.copy(base, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, list, null, null, null, false, 126975);
                    appliedKeySet.add("stop");
                    if (droppedCount > 0) {
                        // For stop lists the warning's two values are the dropped count and the
                        // kept count, not a requested and a clamped value.
                        warnings.add(new ClampWarning("stop", String.valueOf(droppedCount), String.valueOf(list.size()), "最多 32 个、每个不超过 128 字符"));
                    }
                    applied = true;
                }
                // Keyed by field name; a later put for the same key replaces the text but keeps
                // the original position.
                LinkedHashMap notes = new LinkedHashMap();
                for (Object contextKey : contextLengthKeys) {
                    String key = (String) contextKey;
                    // Each key is looked up separately, so every present context-length key gets
                    // its own note. Values are clamped to 512–131072: 200000 is reported as 131072
                    // and 100 as 512. Non-numeric values produce no note.
                    Pair contextLength = findNumber(root, section, new String[]{key});
                    if (contextLength == null) {
                        continue;
                    }
                    String note = Formatter.wrapNumber(MathUtils.clampInt((int) ((Number) contextLength.getSecond()).doubleValue(), 512, 131072), "上下文长度是加载期参数：建议 n_ctx=", "，但预设应用/存储没有该槽位，需要重新加载模型才生效");
                    notes.put(key, new PresetNote(key, note));
                }
                // Listed keys count as handled even when their value was unusable, so
                // "temperature": "abc" is neither applied, warned about nor reported as unknown.
                Set handledKeys = SetOperations.plus(SetOperations.plus(CollectionUtils.toMutableSet(appliedKeySet), SharedHelpers.listOfElements(new String[]{"temperature", "temp", "top_p", "top_k", "min_p", "repeat_penalty", "repetition_penalty", "rep_pen", "presence_penalty", "frequency_penalty", "max_tokens", "openai_max_tokens", "max_length", "stop", "stop_sequences", "stop_words", "seed", "name", "preset_name", "settings", "sampler", "preset", "extensions", "regex_scripts"})), contextLengthKeys);
                ArrayList unknownKeyList = new ArrayList();
                // Only root-level keys are scanned. Unrecognised keys inside settings or sampler
                // are never reported; root keys with an entry in promptNotes become notes and the
                // rest become unknown keys.
                Iterator<String> keyIterator = root.keys();
                while (keyIterator.hasNext()) {
                    String next = keyIterator.next();
                    if (!handledKeys.contains(next)) {
                        String noteText = (String) promptNotes.get(next);
                        if (noteText != null) {
                            notes.put(next, new PresetNote(next, noteText));
                        } else {
                            unknownKeyList.add(next);
                        }
                    }
                }
                // Prompts are indexed by identifier, falling back to id. A later prompt with the
                // same identifier overwrites the earlier one in the map, and prompts with blank
                // ids can only appear through the array-order fallback.
                JSONArray prompts = root.optJSONArray("prompts");
                Pair promptSummary = null;
                if (prompts != null) {
                    HashMap promptsById = new HashMap();
                    int length = prompts.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject prompt = prompts.optJSONObject(index);
                        if (prompt != null) {
                            String identifier = prompt.optString("identifier");
                            if (StringUtils.isBlank(identifier)) {
                                identifier = prompt.optString("id");
                            }
                            if (!StringUtils.isBlank(identifier)) {
                                promptsById.put(identifier, prompt);
                            }
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    // Every prompt_order entry's "order" list is walked, but a prompt listed in
                    // several entries is appended only once. A missing identifier becomes
                    // "", which never matches because blank ids are not indexed.
                    JSONArray promptOrder = root.optJSONArray("prompt_order");
                    // Turns true once an ordered prompt is handed to appendPromptContent, even if
                    // that prompt is disabled and adds no text. In that case the fallback below
                    // does not run and the text can stay empty.
                    boolean usedOrder = false;
                    LinkedHashSet appendedIds = new LinkedHashSet();
                    if (promptOrder != null) {
                        int orderCount = promptOrder.length();
                        for (int index = 0; index < orderCount; index++) {
                            JSONObject orderEntry = promptOrder.optJSONObject(index);
                            if (orderEntry != null) {
                                JSONArray order = orderEntry.optJSONArray("order");
                                if (order != null) {
                                    int itemCount = order.length();
                                    for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                                        JSONObject orderItem = order.optJSONObject(itemIndex);
                                        String identifier = orderItem != null ? orderItem.optString("identifier") : null;
                                        if (identifier == null) {
                                            identifier = "";
                                        }
                                        JSONObject prompt = (JSONObject) promptsById.get(identifier);
                                        if (prompt != null && appendedIds.add(identifier)) {
                                            appendPromptContent(sb, prompt);
                                            usedOrder = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The fallback walks prompts in array order, including ones without ids, and
                    // skips any entry that is not an object. Unlike the ordered pass it does not
                    // deduplicate.
                    if (!usedOrder) {
                        int promptCount = prompts.length();
                        for (int index = 0; index < promptCount; index++) {
                            JSONObject prompt = prompts.optJSONObject(index);
                            if (prompt != null) {
                                appendPromptContent(sb, prompt);
                            }
                        }
                    }
                    String text = sb.toString();
                    if (!StringUtils.isBlank(text)) {
                        // Text over 32000 characters is cut to its first 32000 with "\n…"
                        // appended, while the second element keeps the full length. Example: 40000
                        // characters give a 32002-character summary and length 40000.
                        promptSummary = new Pair(text.length() > 32000 ? StringUtils.take(32000, text).concat("\n…") : text, Integer.valueOf(text.length()));
                    }
                }
                String promptText = promptSummary != null ? (String) promptSummary.getFirst() : null;
                // Both values fall back together, so a missing or blank prompt text always pairs
                // with length 0.
                int promptLength = promptSummary != null ? ((Number) promptSummary.getSecond()).intValue() : 0;
                JSONObject extensions = root.optJSONObject("extensions");
                Object nestedScripts = extensions != null ? extensions.opt("regex_scripts") : null;
                Object scriptsValue = root.opt("regex_scripts");
                // A non-null extensions.regex_scripts replaces the root value. A JSON null there
                // is not Java null, so it still wins and leads to the empty result even when the
                // root holds scripts.
                if (nestedScripts != null) {
                    scriptsValue = nestedScripts;
                }
                // Records whether either location had the key at all, even when its value is null.
                boolean hasScriptsKey = nestedScripts != null || root.has("regex_scripts");
                TavernRegexParseResult regexResult;
                if (scriptsValue != null && !scriptsValue.equals(JSONObject.NULL)) {
                    regexResult = MiscUtils.parseRegexScripts(scriptsValue);
                } else {
                    regexResult = new TavernRegexParseResult(null, hasScriptsKey, 3);
                }
                boolean anyActiveScript = false;
                // Only enabled scripts count, so a preset with nothing but disabled scripts does
                // not mark itself applied through them.
                for (Object script : regexResult.scripts) {
                    if (!((TavernRegexScript) script).disabled) {
                        anyActiveScript = true;
                        break;
                    }
                }
                if (anyActiveScript) {
                    appliedKeySet.add("extensions.regex_scripts");
                    applied = true;
                }

                // Prompt text alone is enough to accept the preset, even with no sampler value
                // applied.
                if (!applied && promptText == null) {
                    return new Rejected("该预设没有可应用的采样参数（只有提示词/模板或行为开关）；提示词请在角色卡中导入。");
                }
                // preset_name takes priority over name; the trimmed result becomes null when
                // blank, so whitespace-only names are dropped.
                String presetName = root.optString("preset_name");
                if (StringUtils.isBlank(presetName)) {
                    presetName = root.optString("name");
                }
                String trimmedName = StringUtils.trim(presetName).toString();
                String name = !StringUtils.isBlank(trimmedName) ? trimmedName : null;
                List appliedKeys = CollectionUtils.toList(appliedKeySet);
                Collection noteValues = notes.values();
                List noteList = CollectionUtils.toList((Iterable) noteValues);
                List unknownKeys = CollectionUtils.distinct(unknownKeyList);
                String promptContent = promptText != null && !StringUtils.isBlank(promptText) ? promptText : null;
                return new GgufParseResult(new TavernPresetMapping(name, base, appliedKeys, warnings, noteList, unknownKeys, promptContent, promptLength, regexResult.scripts, regexResult.hasKey, regexResult.warnings));
            case 2:
                return new Rejected("既不是酒馆预设也不是 MCA 预设：缺少 temperature/top_p/max_tokens 等采样键。");
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
        // The MCA path reads only root keys, not settings or sampler sections, and keeps the order
        // of allSamplerKeys.
        ArrayList presentKeys = new ArrayList();
        for (Object key : allSamplerKeys) {
            if (root.has((String) key)) {
                presentKeys.add(key);
            }
        }
        ArrayList mcaNotes = new ArrayList();
        for (Object contextKey : contextLengthKeys) {
            String key = (String) contextKey;
            if (root.has(key)) {
                // optDouble returns the fallback for a missing or non-numeric value, and any
                // failure also falls back, so a present key always yields a note. The value is
                // then clamped to 512–131072, as on the tavern path.
                double fallback = defaultContextLength;
                Object value;
                try {
                    value = root.optDouble(key, fallback);
                } catch (Throwable th) {
                    value = ResultUtils.createFailure(th);
                }
                if (value instanceof m_2) {
                    value = Double.valueOf(fallback);
                }
                String note = Formatter.wrapNumber(MathUtils.clampInt((int) ((Number) value).doubleValue(), 512, 131072), "上下文长度是加载期参数：建议 n_ctx=", "，但预设应用没有该槽位，需要重新加载模型才生效");
                mcaNotes.add(new PresetNote(key, note));
            }
        }
        // Each of these keys present at the root gets a note that applying the preset leaves it
        // untouched; it is not counted as applied.
        List ownedKeys = SharedHelpers.listOfElements(new String[]{"system_prompt", "chat_template_mode", "advanced_json", "n_threads", "thinking_budget"});
        ArrayList ownedPresent = new ArrayList();
        for (Object key : ownedKeys) {
            if (root.has((String) key)) {
                ownedPresent.add(key);
            }
        }
        for (Object key : ownedPresent) {
            mcaNotes.add(new PresetNote((String) key, StringFormatter.concat3("MCA 预设应用不会覆盖该字段（", (String) key, " 由模型配置/角色卡拥有）")));
        }
        Set knownKeys = CollectionUtils.toMutableSet(presentKeys);
        ArrayList noteKeys = new ArrayList(CollectionUtils2.collectionSizeOrDefault(mcaNotes, 10));
        for (Object note : mcaNotes) {
            noteKeys.add(((PresetNote) note).key);
        }
        // Keys with a note or a present sampler key count as handled; other root keys are passed
        // through the filter below.
        LinkedHashSet handledKeys = SetOperations.plus(knownKeys, noteKeys);
        Iterator<String> keyIterator = root.keys();
        OnceSequence keySequence = SequenceUtils.asSequence(keyIterator);
        KeySetFilter filter = new KeySetFilter(handledKeys, 1);
        List unhandledKeys = SequenceUtils.toList(new FilteringSequence(keySequence, false, filter));
        // Parsing runs before the empty check, so it also runs for presets that are then rejected.
        GenerationParams mcaParams = ContextSummaryHelper.parseOptionsObject(root, base);
        // Example: an MCA preset with only n_ctx and chat_template_mode is classified as MCA by
        // mcaKeys but contains no key from allSamplerKeys, so it is rejected here.
        if (presentKeys.isEmpty()) {
            return new Rejected("MCA 预设里没有可应用的采样参数。");
        }
        return new ParsedModelResult(new McaPresetMapping(mcaParams, presentKeys, mcaNotes, unhandledKeys));
    }

    /**
     * Tries the keys in order and returns the first pair of matched key and finite Double, or null
     * if none is usable. For each key the section wins over the root, and the root is not
     * consulted when the section holds a bad value. Numbers and trimmed numeric strings are
     * accepted, so " 0.7 " gives 0.7. Missing, JSON null, booleans, objects, unparseable strings,
     * NaN and infinities move on to the next alias.
     */
    public static final Pair findNumber(JSONObject root, JSONObject section, String... keys) {
        for (String str : keys) {
            if (root.has(str) || section.has(str)) {
                Object objOpt = (section.has(str) ? section : root).opt(str);
                Double dDoubleValue = null;
                if (objOpt != null && !objOpt.equals(JSONObject.NULL)) {
                    if (objOpt instanceof Number) {
                        dDoubleValue = Double.valueOf(((Number) objOpt).doubleValue());
                    } else if (objOpt instanceof String) {
                        dDoubleValue = NumberParser.toDoubleOrNull(StringUtils.trim((String) objOpt).toString());
                    }
                    // Math.abs of NaN or an infinity fails this comparison, so neither can reach
                    // the clamping code in parsePreset.
                    if (dDoubleValue != null && Math.abs(dDoubleValue.doubleValue()) <= Double.MAX_VALUE) {
                        return new Pair(str, dDoubleValue);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Whole numbers are shown without a decimal part, so 250.0 prints as "250" while 2.5 stays
     * "2.5". Values outside the long range fail the round-trip check and print in double form,
     * such as "1.0E20". The applied value uses its own toString, so a Double 2.0 prints as "2.0".
     */
    public static ClampWarning clampNote(String name, double requested, Number applied, String range) {
        return new ClampWarning(name, requested == ((double) ((long) requested)) ? String.valueOf((long) requested) : String.valueOf(requested), applied.toString(), range);
    }

    /**
     * Entries count as enabled unless they say otherwise. Marker entries and entries with empty
     * content are skipped; whitespace-only content is still appended. A blank line separates each
     * appended entry from the previous text.
     */
    public static final void appendPromptContent(StringBuilder sb, JSONObject prompt) {
        if (prompt.optBoolean("enabled", true)) {
            if (prompt.optBoolean("marker", false)) {
                return;
            }
            String content = Utils.digestJsonField("content", "optString(...)", prompt);
            if (content.length() == 0) {
                return;
            }
            if (sb.length() > 0) {
                sb.append("\n\n");
            }
            sb.append(content);
        }
    }

    /**
     * Walks strings and arrays of any depth in order, adding only non-empty strings; numbers,
     * booleans, objects and JSON null are ignored. Example: ["a", ["b", ""], 3] adds "a" and "b".
     */
    public static final void collectStrings(ArrayList arrayList, Object obj) {
        if (obj instanceof String) {
            if (((String) obj).length() <= 0) {
                obj = null;
            }
            String text = (String) obj;
            if (text != null) {
                arrayList.add(text);
                return;
            }
            return;
        }
        if (obj instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) obj;
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                collectStrings(arrayList, jsonArray.opt(i));
            }
        }
    }
}
