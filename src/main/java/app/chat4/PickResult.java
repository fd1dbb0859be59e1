package app.chat4;

/** 选取器结果。 */
public interface PickResult {
}
