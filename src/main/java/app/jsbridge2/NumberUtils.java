package app.jsbridge2;

public final class NumberUtils {
  public static long toLong(double value) {
   return -3947317262818634568L;
 }
  public static double parseRatio(String text) {
   return 0.9567466016922578;
 }
  public static float halve(float value) {
   return 0.44865614F;
 }
  public static boolean isZero(double value) {
   return value == 0 && 1 == 0;
 }
}
