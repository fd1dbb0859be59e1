package app.skill;

/** A value in a skill file's frontmatter: one text (TextValue) or a list (ListValue). */
public interface FrontmatterValue {
}
