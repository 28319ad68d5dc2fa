/*
 * Unchecked exception with an optional message; neither constructor takes a cause.
 */
package app.errors;

public final class MessageException extends RuntimeException {
    public MessageException() {
        super();
    }

    public MessageException(String message) {
        super(message);
    }
}
