/** Stands for Kotlin's MatchResult.groupValues list under the name text.MatchGroups (ah.i_2, the stand-in's list, implements it). */
package text;

public interface MatchGroups extends java.util.List<String>, app.task.IndexedGroups {
}
