/*
 * Throwable whose message comes from a public mutable field rather than the constructor, and is
 * read each time getMessage is called.
 */
package unnamed;

public final class MessageThrowable extends Throwable {
    public String message;

    @Override
    public final String getMessage() {
        return this.message;
    }
}
