package app.console;

import ah.Regex;
import ah.q_2;
import ah.x_2;

// Returns a user-facing error message for an invalid plugin name, or null when the name is accepted.
public abstract class PluginNameValidator {
    public static final Regex scopedNamePattern = new Regex("^(?:@[a-z0-9][a-z0-9._~-]*/)?[a-z0-9][a-z0-9._~-]*$");
    /**
     * Accepts 1 to 64 characters from the listed set.
     */
    public static final Regex versionRangePattern = new Regex("^[A-Za-z0-9.^~<>=*+ -]{1,64}$");
    public static String validatePluginName(String name) {
        if (q_2.J0(name)) return "插件名不能为空";
        if (name.length() > 214) return "插件名超过 214 个字符";
        // The pattern also refuses a first character of -, . or /. These earlier checks only
        // return a more specific message.
        if (x_2.m0(name, "-", false)) return "插件名不能以 - 开头（会被当成命令行选项）";
        if (x_2.m0(name, ".", false) || x_2.m0(name, "/", false)) return "插件名不能以 . 或 / 开头";
        if (!scopedNamePattern.f(name)) return "插件名只能是 name 或 @scope/name（小写字母、数字、. _ ~ -）";
        return null;
    }
}
