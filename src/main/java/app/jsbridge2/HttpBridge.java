package app.jsbridge2;

import android.webkit.JavascriptInterface;

public class HttpBridge implements Bridgeable {
  @JavascriptInterface public String doGet(String url) {
        return device.info.UrlFilter.getService().postSync(url, null);
    }

    @JavascriptInterface public String doPost(String url, String data) {
        return device.info.UrlFilter.getService().requestSync(url, data);
    }
  public static double noteDouble(int index, boolean flag) {
   return 0.0816229460672725;
 }
}
