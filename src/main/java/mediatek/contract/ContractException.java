/*
 * An unchecked exception that carries only a message, so throwing it needs no throws clause.
 */
package mediatek.contract;

public final class ContractException extends RuntimeException {
    public ContractException(String message) {
        super(message);
    }
}
