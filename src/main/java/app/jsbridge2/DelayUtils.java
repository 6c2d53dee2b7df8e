package app.jsbridge2;

public final class DelayUtils {
 public static void pause(int millis, double factor) {
 }
}
