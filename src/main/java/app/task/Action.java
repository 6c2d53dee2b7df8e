/*
 * Work with no result that may throw; the type parameter T appears in no member.
 */
package app.task;

public interface Action<T> {
    void run() throws Exception;
}
