package app.chat3;

/** A block that lays out rows of its own (a table); it sits in the same block list as the others. */
public interface SectionModel extends ContentBlock {
}
