/** Stands for an R8-merged interface of an outside library under the name tasks.ArraySchema (stand-in): an int mapping, as app.llm.ModelTuning implements it (identity); no caller in this code. */
package tasks;

public interface ArraySchema {
    int map(int value);
}
