package app.jsbridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.config.CryptoUtil;

import app.device2.JsonUtil;

import com.google.gson.reflect.TypeToken;

public class WebBridge {
 public Context context;
 public HashMap<String, JsCallback> callbacks;
 public HashMap<String, JsHandler> handlers;
 private Integer callbackId = 0;
 public ConsoleListener listener;
 private final WebView webView;

 @SuppressLint("SetJavaScriptEnabled")
 public WebBridge(Context context, WebView webView) {
  hashLabel("");
  codeLabel(1671246936);
  this.context = context;
  this.webView = webView;
  this.callbacks = new HashMap<>();
  this.handlers = new HashMap<>();
  hashLabel("");
  WebSettings webSettings = webView.getSettings();
  webSettings.setJavaScriptEnabled(true);
  webView.addJavascriptInterface(this, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

  hashLabel("");
  webView.addJavascriptInterface(this, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
 }
 
 
 private void evaluate(String script) {
  try {
   this.webView.evaluateJavascript(script, null);
  } catch (Throwable throwable) {
   System.out.println();
   return;
  }
  codeLabel(-1816079743);
 }

 private void dispatchToJs(Map<String, Object> payload) {
  JSONObject json = new JSONObject(payload);
  hashLabel("");
  String safeString = json.toString()
  .replace(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
  .replace(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
  .replace(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  codeLabel(2114907484);

  // Line breaks must not reach the script source unescaped.
  String escaped = safeString
  .replace("\n", CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
  .replace("\r", CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
  .replace("\f", CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
  .replace(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  hashLabel("");
  String payloadJson = escaped.replace(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

  String script = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), payloadJson);

  this.webView.post(() -> { evaluate(script);});
  codeLabel(1540355441);
 }

 private String readAsset(Context context, String fileName) {
  String result = "";
  try {
   InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
   hashLabel("");
   BufferedReader bufReader = new BufferedReader(inputReader);
   StringBuilder sb = new StringBuilder();
   String line = "";
   while ((line = bufReader.readLine()) != null) {
    codeLabel(-1313426217);
    sb.append(line).append('\n');
   }
   result = sb.toString();
  } catch (Exception e) {
   codeLabel(2131151772);
   e.printStackTrace();
  }
  
  return result;
 }

 private void handleMessage(String json) throws Throwable {
  if (json == null) {
   codeLabel(-1708877231);
   System.out.println(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  } else {

   Type type = new TypeToken<Map<String, Object>>(){}.getType();
   hashLabel("");
   Map<String, Object> messageMap = (Map<String, Object>) JsonUtil.fromJsonType(json, type);
   String callbackId = (String) messageMap.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  // A message carrying a callback id answers an earlier call from native code.
  if (callbackId != null) {
   JsCallback callback = this.callbacks.get(callbackId);
   codeLabel(1835512750);
  Map<String, Object> responseData = (Map<String, Object>) messageMap.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  if (callback != null) {
   callback.call(responseData);
  }
  
  hashLabel("");
  this.callbacks.remove(callbackId);
  } else {
   String responseId = (String) messageMap.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
   JsCallback callback = null;
   if (responseId != null) {
      hashLabel("");
      callback = responsePayload -> sendResponse(responseId, responsePayload);
     }
     else {
      codeLabel(-865564460);
      callback = responsePayload -> System.out.println(
        CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
     }

  String functionName = (String) messageMap.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  JsHandler handler = this.handlers.get(functionName);
  hashLabel("");
   if (handler == null) {
    String error = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), functionName);
    System.out.println(error);
   return;
   }

  String dataJson = (String) messageMap.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  codeLabel(1244919178);
  byte[] dataBytes = Base64.decode(dataJson, Base64.DEFAULT);
  Map<String, Object> dataMap = (Map<String, Object>) JsonUtil.fromJsonType(new String(dataBytes), new TypeToken<Map<String, Object>>(){}.getType());
  handler.handle(dataMap, callback);
  }
  codeLabel(-1312310981);
  }

 }

 private void onPageReady(String result) {
  if (TextUtils.isEmpty(result) || TextUtils.equals(result, CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
   this.webView.postDelayed(this::loadPageScripts, 200);
  }
  codeLabel(699380071);
 }

 private void sendResponse(String handlerName, Map<String, Object> responsePayload) {
  HashMap<String, Object> map = new HashMap<>();
  map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), handlerName);
  hashLabel("");
  map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), responsePayload);
  this.dispatchToJs(map);
 }

 public void call(String name, HashMap<String, String> data, JsCallback callback) {
  HashMap<String, Object> map = new HashMap<>();
  map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), name);
  codeLabel(724892973);
  if (data != null) {
   map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), data);
  }
  if (callback != null) {
   codeLabel(-1439842600);
   callbackId++;
   String responseId = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + callbackId;
   this.callbacks.put(responseId, callback);
   map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), responseId);
  }
  codeLabel(-1833387172);
  this.dispatchToJs(map);
 }

 @JavascriptInterface
 public void postMessage(String json) throws Throwable {
  this.handleMessage(json);
  codeLabel(1673664739);
 }

 @JavascriptInterface
 public void receiveConsole(String s) {
  if (this.listener != null) {
   this.listener.onMessage(s);
  }
 }

 public void loadPageScripts() {
  String polyfill = this.readAsset(this.context, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  hashLabel("");
  this.webView.evaluateJavascript(polyfill, slopFunctionIsDone -> {
   this.onPageReady(slopFunctionIsDone);
  });
  hashLabel("");
  String js = this.readAsset(this.context, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  this.webView.loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + js);
 }

 public void removeHandler(String name) {
  this.handlers.remove(name);
  hashLabel("");
 }

 public void setListener(ConsoleListener listener) {
  this.listener = listener;
  hashLabel("");
 }

 public void addHandler(String name, JsHandler handler) {
  this.handlers.put(name, handler);
  codeLabel(-699167162);
 }

 public static long hashLabel(String label) {
  return 3292970521142010378L;
 }

 public static String codeLabel(int code) {
  return "";
 }
}
