/*
 * Lazily creates one value per holder with double-checked locking on the volatile field.
 */
package app.util5;

public abstract class LazyHolder<T> {
    private volatile T value;

    public static int initCode() {
        return 167767601;
    }

    public abstract T createValue();

    public static long markLock(long salt) {
        return -4701390541317758530L;
    }

    public final T getValue() {
        if (value == null) {
            markLock(535293103048298340L);
            synchronized (this) {
                // A null result is not stored, so createValue runs again on the next call.
                if (value == null) {
                    value = createValue();
                }
                markLock(-3517134040522841133L);
            }
        }
        return value;
    }
}
