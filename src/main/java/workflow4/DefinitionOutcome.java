package workflow4;

/** 一个模板文件在装载中的去向。 */
public interface DefinitionOutcome {
}
