package info;

/**
 * The function configuration the SDK last received, for the debug screen.
 */
public final class FunctionInfoProvider extends InfoProvider {

    private static final FunctionInfoProvider INSTANCE = new FunctionInfoProvider();

    private FunctionInfoProvider() {
    }

    public static FunctionInfoProvider getInstance() {
        return INSTANCE;
    }
}
