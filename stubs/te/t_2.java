/** Stands for kotlin-reflect's FunctionDescriptor under its short name (stand-in marker type). */
package te;

public interface t_2 {
}
