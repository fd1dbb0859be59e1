package workflow.model;

/** The value type of a workflow input or output port; encoded by name. */
public enum PortType {
    STRING
}
