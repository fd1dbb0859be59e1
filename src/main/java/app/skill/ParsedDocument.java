/*
 * Pairs the parsed frontmatter of a skill markdown file with its remaining body text;
 * SkillInstaller gets one from SkillFrontmatterParser.parse and hands it into the snapshot build.
 */
package app.skill;

import app.lang.Intrinsics;

public final class ParsedDocument {
    public final String body;
    public final SkillFrontmatter frontmatter;

    public ParsedDocument(SkillFrontmatter skillFrontmatter, String body) {
        // Only body is null-checked here.
        Intrinsics.checkParameterNotNull("body", body);
        this.frontmatter = skillFrontmatter;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedDocument)) {
            return false;
        }
        ParsedDocument parsedDocument = (ParsedDocument) obj;
        return Intrinsics.areEqual(this.frontmatter, parsedDocument.frontmatter) && Intrinsics.areEqual(this.body, parsedDocument.body);
    }

    @Override
    public final int hashCode() {
        // Hash combines the body hash with 31 times the frontmatter hash, so instances that are
        // equal under equals hash alike.
        return this.body.hashCode() + (this.frontmatter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is AgentSkillParsedDocument rather than the class name.
        return "AgentSkillParsedDocument(frontmatter=" + this.frontmatter + ", body=" + this.body + ")";
    }
}
