/*
 * Constants for detecting sparse mixture-of-experts models, from a name pattern and from
 * architecture names.
 */
package app.models;

import app.task.SetFactory;
import text.RegexPattern;

import java.util.Set;

public abstract class SparseMoeConstants {
    /**
     * For "30B-A3B" group 1 is "30" and group 2 is "3"; letter case and spacing are ignored, and
     * one -, _ or / may sit between the two parts.
     */
    public static final RegexPattern activeParamPattern = new RegexPattern("(?i)(\\d+(?:\\.\\d+)?)\\s*b\\s*[-_/]?\\s*a(\\d+(?:\\.\\d+)?)\\s*b");
    public static final Set moeArchitectures = SetFactory.setOf(new String[]{"mixtral", "dbrx", "deepseek2", "deepseek_v2", "deepseek_v3", "grok", "arctic"});
}
