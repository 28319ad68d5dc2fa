/*
 * Unchecked exception that never carries a message or a cause.
 */
package app.errors;

public final class ProcessingException extends RuntimeException {
    public ProcessingException() {
    }

    public ProcessingException(int e) {
        super();
    }
}
