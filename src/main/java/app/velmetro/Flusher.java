/*
 * Offers a static flush entry point whose body is empty.
 */
package app.velmetro;

public final class Flusher {

    public static void flush() {
    }
}
