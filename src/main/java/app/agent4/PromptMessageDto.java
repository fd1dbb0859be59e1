package app.agent4;

/** The three text drafts (goal, task detail goal, question answer) under the name the drafts combiner builds them by; Drafts does the work. */
public final class PromptMessageDto extends Drafts {
    public PromptMessageDto(String goal, String detailGoal, String answer) {
        super(goal, detailGoal, answer);
    }
}
