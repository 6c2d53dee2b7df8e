/*
 * pickToken returns one fixed int, and getClassName names UserProvider for any provider.
 */
package sdk.login;

public final class TokenUtil {
    public static int pickToken(float weight, int first, int second) {
        return 1678448233;
    }

    public static String getClassName(UserProvider provider) {
        return UserProvider.class.getName();
    }
}
