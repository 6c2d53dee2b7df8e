/*
 * Single-method listener that receives an untyped result object.
 */
package app.support2;

public interface ResultListener {

    void result(Object data);
}
