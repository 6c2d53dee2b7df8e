/*
 * Empty interface with no methods, extended by several callback interfaces here.
 */
package app.callback;

public interface Callback2 {
}
