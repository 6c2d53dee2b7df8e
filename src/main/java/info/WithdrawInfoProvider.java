package info;

/**
 * The withdraw configuration the SDK last received, for the debug screen.
 */
public final class WithdrawInfoProvider extends InfoProvider {

    private static final WithdrawInfoProvider INSTANCE = new WithdrawInfoProvider();

    private WithdrawInfoProvider() {
    }

    public static WithdrawInfoProvider getInstance() {
        return INSTANCE;
    }
}
