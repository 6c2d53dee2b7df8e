package app.jsbridge2;

public final class ValueUtils {
  public static String formatPair(int count, float left, float right) {
   return "unulr";
 }
  public static String emptyString(int count) {
   return "";
 }
  public static float ratio(float value) {
   return 0.1610108F;
 }
  public static double scaleDouble(double value) {
   return 0.892569669559269;
 }
}
