package app.jsbridge2;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.CryptoUtil;

import app.device2.JsonUtil;

public class JsReflectInvoker {
 // Looks for a declared method in the class and then in each of its superclasses.
 private static Method findMethod(Class<?> clazz, String name, Class<?>[] paramTypes) {
  while (clazz != null) {
   try {
    return clazz.getDeclaredMethod(name, paramTypes);
   } catch (NoSuchMethodException ignored) {
   }
   nextCode();
   clazz = clazz.getSuperclass();
  }
  noteFlag(false, 1250716755, 0.23995215F);
  return null;
 }

 private static final String prefix = CryptoUtil.decrypt(new byte[]{}, new byte[]{});

 public static boolean invoke(Object instance, Map<String, Object> rawRequest, JsCallback callback) {
  String requestJson = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + JsonUtil.toJson(rawRequest);
  noteValue(0.9954908477562175, false, "", 54276952);
  if (instance == null) {
   CryptoUtil.decrypt(new byte[]{}, new byte[]{});
   return false;
  }
  noteRatio(0.03840244F);
  Object methodNameObj = rawRequest.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  String method = null;
  if (methodNameObj != null) {
   method = methodNameObj.toString();
  }
  noteValue(0.9296286481832176, false, "", 1714570128);
  if (method == null || method.length() == 0) {
   CryptoUtil.decrypt(new byte[]{}, new byte[]{});
   return false;
  }

  Object argsObj = rawRequest.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  List<Object> argsList = new ArrayList<>();
   try {
    nextCode();
    if (argsObj instanceof List) {
     argsList = (List<Object>) argsObj;
    }
   } catch (Exception error) {}
  noteRatio(0.48388153F);
  // Parameter types are derived from the runtime types of the arguments, boxed and primitive.
  Class<?>[] params = new Class<?>[argsList.size()];
  Class<?>[] primitives = new Class<?>[argsList.size()];
  for (int index = 0; index < argsList.size(); ++index) {
   noteValue(0.3394635395486866, false, "", -904485388);
   Object value = argsList.get(index);
   if (value instanceof Boolean) {
    params[index] = Boolean.class;
    primitives[index] = boolean.class;
   } else if (value instanceof Integer) {
    params[index] = Integer.class;
    primitives[index] = int.class;
   } else {
    noteValue(0.2944563074630321, false, "", 494847782);
    if (value instanceof String) {
     params[index] = primitives[index] = String.class;
    } else if (value instanceof Double) {
     params[index] = Double.class;
     primitives[index] = double.class;
    }
   }
  }

  try {
   Method target = findMethod(instance.getClass(), method, params);
   if (target == null) target = findMethod(instance.getClass(), method, primitives);
   // Only methods exposed with @JavascriptInterface may be called.
   JavascriptInterface ann = target.getAnnotation(JavascriptInterface.class);
   if (ann == null) {
    CryptoUtil.decrypt(new byte[]{}, new byte[]{});
   return false;
   }
   combine(0.11175856367937764, -1250722617435950977L, 5730410705225428423L);
   Object[] args = new Object[argsList.size()];
   for (int index = 0; index < argsList.size(); ++index) {
    args[index] = argsList.get(index);
   }

   combine(0.6724813674716551, 5499078477999703884L, 5159026071230855765L);
   Object retVal = target.invoke(instance, args);
   if (callback != null) {
    Map<String, Object> resp = new HashMap<>();
    resp.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), method);
    resp.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), retVal);
    noteRatio(0.14431334F);
    callback.call(resp);
   }
   return true;
  } catch (Exception error) {
   noteFlag(true, -708844529, 0.36745685F);
   String errorText = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + error;
   return false;
  }
 }

 public static void noteFlag(boolean flag, int code, float ratio) {}

 public static void noteValue(double value, boolean flag, String label, int code) {}

 public static int nextCode() {
  return 2113638559;
 }

 public static void noteRatio(float ratio) {}

 public static long combine(double value, long first, long second) {
  return -8929636205650200935L;
 }
}
