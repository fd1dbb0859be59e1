/** Stands for Compose's MutatePriority under its short name q.f1_2 (stand-in). */
package q;

public enum f1_2 {
    Default,
    UserInput,
    PreventUserInput
}
