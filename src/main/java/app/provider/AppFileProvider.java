/*
 * Extends the androidx FileProvider unchanged, adding only two static helper methods.
 */
package app.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

  public static String getLabel() {
    return 'o' + "dghods";
  }

  public static double getRatio(double value) {
    return 0.8505030444659963;
  }
}
