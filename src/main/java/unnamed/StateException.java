/*
 * Defines an IllegalStateException that carries only a message, with no cause.
 */
package unnamed;

public class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
