package app.tasks;

/**
 * Another name of the toString pieces of app.tasks.Formatter, as WorkflowToolReceipt calls them
 * (appendBooleanAndFinish).
 */
public class StringBuilderFinisher extends Formatter {
    protected StringBuilderFinisher() {
    }
}
