/** Stands for a Compose callback's argument type that ActionDispatcher3 (kinds 3 and 4) only casts and ignores (stand-in: no members). */
package input;

public interface UiInput {
}
