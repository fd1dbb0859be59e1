package workflow4;

/**
 * The result of loading a workflow tool step's receipt (app.tools.ToolStepExecutor): Missing (no
 * receipt stored), Corrupt (CorruptReceiptState) or Loaded (LoadedReceiptState).
 */
public interface ReceiptLoadResult {
    /** No receipt is stored for the step. */
    final class Missing implements ReceiptLoadResult {
        private Missing() {
        }

        @Override
        public String toString() {
            return "Missing";
        }
    }

    /** The one Missing value. */
    Missing Missing = new Missing();

    /** A receipt is stored but cannot be read; safeMessage says why. */
    interface Corrupt extends ReceiptLoadResult {
        String getSafeMessage();
    }

    /** The stored receipt. */
    interface Loaded extends ReceiptLoadResult {
        WorkflowToolReceipt getReceipt();
    }
}
