/*
 * Consumer of one result of type T, which may be null.
 */
package app.task;

public interface ResultHandler<T> {
    void handle(T result);
}
