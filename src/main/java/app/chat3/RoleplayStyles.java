/*
 * Holds three roleplay presets and uses them to detect or swap a style block appended to a system
 * prompt. Both methods build the block the same way: the shared marker prefix, the preset name, a
 * closing bracket with a newline, then the instruction. findStyle can therefore recognise exactly
 * what buildPrompt writes.
 */
package app.chat3;

import app.checks.ParameterChecks;
import app.importer.SharedHelpers;
import app.metadata.MetadataUtils;
import app.task.CollectionUtils;
import text.IntegerParser;
import app.text.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RoleplayStyles {
    /**
     * List order decides ties, because findStyle returns the first preset whose block is found.
     */
    public static final List styles = SharedHelpers.listOfElements(new RoleplayStylePreset[]{new RoleplayStylePreset("immersive", "沉浸角色演绎", "以当前角色的视角和语气进行虚构互动。结合前文保持人物一致，用自然对白与适量动作推进场景；不要替用户决定其行动或台词。", 0.8f, 0.95f, 40, 1.08f, 512), new RoleplayStylePreset("story", "剧情共创", "把对话写成连贯的互动故事，先承接用户刚提供的信息，再推进一个清楚的场景。保持角色一致、细节适量，不替用户控制的角色做决定。", 0.85f, 0.94f, 40, 1.1f, 768), new RoleplayStylePreset("concise", "简洁对话", "保持角色口吻，优先直接回应当前话题。通常用一至三段短文，不重复背景设定，也不扩写未被要求的细节。", 0.7f, 0.9f, 30, 1.08f, 256)});

    // Returns the id of the style whose marker block is contained in the prompt, or null.
    public static String findStyle(String prompt) {
        ParameterChecks.ensureNotNullParameter("prompt", prompt);
        Iterator iterator = styles.iterator();
        Object obj;
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            RoleplayStylePreset it = (RoleplayStylePreset) obj;
            // The prompt is stripped again for each preset. A block is only recognised if the name
            // and instruction match the preset exactly.
            if (IntegerParser.contains(StringUtils.strip(prompt).toString(), MetadataUtils.concatStrings("【MCA 角色演绎风格：", it.name, "】\n", it.instruction), false)) {
                break;
            }
        }
        RoleplayStylePreset style = (RoleplayStylePreset) obj;
        if (style != null) {
            return style.id;
        }
        return null;
    }

    // Drops any earlier style block from the prompt and appends the chosen one, capped at 12000 characters.
    public static String buildPrompt(String currentPrompt, RoleplayStylePreset style) {
        ParameterChecks.ensureNotNullParameter("currentPrompt", currentPrompt);
        // Everything from the first marker prefix onward is cut, so an earlier style block and any
        // text after it are lost.
        String warning = StringUtils.substringBefore(currentPrompt, "【MCA 角色演绎风格：");

        String stripped = StringUtils.strip(warning).toString();
        // A null style only removes the old block and returns the stripped remainder.
        if (style == null) {
            return stripped;
        }

        Iterable plus = SharedHelpers.listOfElements(new String[]{stripped, MetadataUtils.concatStrings("【MCA 角色演绎风格：", style.name, "】\n", style.instruction)});

        ArrayList filtered = new ArrayList();
        Iterator it = plus.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            String str = (String) element;
            // Blank pieces are skipped, so an empty remaining prompt yields just the style block,
            // with no leading separator.
            if (!StringUtils.isBlank(str)) {
                filtered.add(element);
            }
        }

        // The cut keeps the start of the text, so with a long prompt the appended style block is
        // the part that gets truncated.
        return StringUtils.take(12000, CollectionUtils.joinToString(filtered, "\n\n", null, null, null, 62));
    }
}
