package app.jsbridge2;

public final class FloatUtils {
 public static float scaleFloat(float value, int count) {
   return 0.37428015F;
 }
}
