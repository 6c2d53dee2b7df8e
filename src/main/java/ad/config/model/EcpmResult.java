/*
 * Pairs a success flag with an ecpm value that is stored as text; getEcpm turns that text into a
 * number on every call.
 */
package ad.config.model;

public class EcpmResult {
    private final String ecpm;
    private final boolean success;

    public EcpmResult(boolean success, String ecpm) {
        traceEvent(0.22497553f, 2042261890, 0.4871499033835155d);
        this.success = success;
        this.ecpm = ecpm;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public double getEcpm() {
        try {
            // "12.5" gives 12.5. Null, or text such as "abc", makes parseDouble throw; the
            // exception is caught and 0.0 is returned.
            return Double.parseDouble(this.ecpm);
        } catch (Exception ignored) {
            traceEvent(0.02180159f, -691939066, 0.036641862983486595d);
            return 0.0d;
        }
    }

    public static void clearCache() {
    }

    public static long traceEvent(float a, int b, double c) {
        return -43255442425776902L;
    }
}
