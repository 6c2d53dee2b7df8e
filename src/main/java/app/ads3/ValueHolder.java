/*
 * Holds a single mutable value of any type behind a setter and getter. Its static helpers ignore
 * their arguments and either do nothing or return false.
 */
package app.ads3;

public class ValueHolder<T> {
    private T value;

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public static void touch(int index) {}

    public static void mark(double value, long stamp) {}

    public static void pair(int first, int second) {}

    public static boolean matches(long first, long second, long third, boolean strict) {
        return false;
    }
}
