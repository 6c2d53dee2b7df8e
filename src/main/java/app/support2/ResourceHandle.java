/*
 * Single-method interface for objects that can be closed through close.
 */
package app.support2;

public interface ResourceHandle {

    void close();
}
