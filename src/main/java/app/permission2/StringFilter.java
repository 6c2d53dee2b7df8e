/*
 * Predicate deciding whether a given string is accepted.
 */
package app.permission2;

public interface StringFilter {
    boolean accepts(String content);
}
