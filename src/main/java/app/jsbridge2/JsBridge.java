/*
 * Carries two-way messages between native code and JavaScript in a WebView. The constructor
 * enables JavaScript and exposes this object to the page; injectScript then loads two asset
 * scripts into it. Native calls leave through call and postToWeb as escaped JSON evaluated on the
 * view's thread, with an optional callback stored under a numbered id. Page messages arrive at
 * postMessage, which either completes a stored callback or runs a registered handler that can
 * reply through sendMessage. Key names, asset paths and script templates come from
 * CryptoUtil.decrypt; calcSize and calcRatio return fixed values whose results are discarded.
 */
package app.jsbridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.config.CryptoUtil;

import app.device2.JsonUtil;

import com.google.gson.reflect.TypeToken;

public class JsBridge {
    @SuppressLint("SetJavaScriptEnabled")
public JsBridge(Context context, WebView webView) {

        calcSize(true, 0.504196283652035, 0.6787043F);
        // The counter starts at 0, and call pre-increments it, so the first callback id ends in 1.
        callbackId = 0;

        calcRatio(-107323333184953604L, 6405803263735391591L, -4819258118724280622L);

        this.context = context;
        this.webView = webView;

        callbacks = new HashMap<>();
        handlers = new HashMap<>();

       calcSize(false, 0.0035022193679009606, 0.023744226F);
        // JavaScript must be enabled for the injected scripts to run and for the page to reach
        // postMessage and receiveConsole.
        webView.getSettings().setJavaScriptEnabled(true);

        // The same object is registered twice, once under each decrypted name. The page can reach
        // only the methods marked @JavascriptInterface.
        webView.addJavascriptInterface(this, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

       calcSize(false, 0.6851787496938525, 0.41454148F);

         webView.addJavascriptInterface(this, CryptoUtil.decrypt(new byte[]{} , new byte[]{}));
    }

    /**
     * Appends '\n' after every line, the last one included. Any exception, such as a missing
     * asset, is printed and turns into an empty string.
     */
    private String readAsset(Context context, String path){
        InputStreamReader inputReader;
        try {
            inputReader = new InputStreamReader(context.getResources().getAssets().open(path));

            calcSize(true, 0.9464616519572339, 0.53151625F);

            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = bufReader.readLine();
            StringBuilder builder = new StringBuilder();

            while (line != null) {
                calcRatio(6805091454151853279L, 5134822101998966241L, -6036703633129828152L);

                builder.append(line).append('\n');
                line = bufReader.readLine();
            }

            return builder.toString();
        } catch (Exception e) {
            calcRatio(-2492380082647132182L, 3916412469949118906L, -447808929994548902L);

            e.printStackTrace();
        }

        return "";
    }

    public ConsoleListener consoleListener;
    private final WebView webView;
    private Integer callbackId;
    public Context context;
     /**
      * Each entry waits for the page's reply and is removed when that reply arrives in
      * handleMessage.
      */
     public HashMap<String, JsCallback> callbacks;
     /**
      * Handlers are keyed by name; handleMessage looks them up for requests that come from the
      * page.
      */
     public HashMap<String, JsHandler> handlers;

    // js环境注入
    public void injectScript() {

        // The result of evaluating the first asset goes to checkResult, which may schedule this
        // whole method again.
        String funStr = readAsset(context, CryptoUtil.decrypt(new byte[]{} , new byte[]{}));//读取资产目录的文件路径
        calcSize(false, 0.2837588750499733, 0.9610228F);
        webView.evaluateJavascript(funStr, this::checkResult);
        calcRatio(3445583477938549041L, -768777877854386313L, -2602443679413980603L);

        String jsBridgeImpl = readAsset(context, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        // The second asset is appended to a decrypted prefix and loaded through loadUrl rather
        // than evaluated.
        webView.loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + jsBridgeImpl);
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;

        calcRatio(8045762905299749901L, -4069491145376511325L, 4069014912275698287L);
    }

    /**
     * Registering a name that is already present replaces the earlier handler.
     */
    public void registerHandler(String handlerName, JsHandler handler) {
        this.handlers.put(handlerName, handler);

       calcSize(false, 0.9752525891819143, 0.30780876F);
    }

    public void unregisterHandler(String handlerName) {
        this.handlers.remove(handlerName);

       calcSize(true, 0.5388044942097154, 0.18039948F);
    }

    /**
     * The message always carries the handler name. It carries data only when data is non-null and
     * a callback id only when cb is non-null. For example, the third call that passes a callback
     * gets the id prefix followed by "3".
     */
    public void call(String handlerName, HashMap<String, String> data, JsCallback cb) {
        HashMap<String, Object> map = new HashMap<>();

        calcSize(true, 0.22672203879721564, 0.6338151F);

        map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), data);
        }

        if (cb != null) {
            calcRatio(-6587320028626878808L, -5337368903548535876L, 26039114724605976L);

            String cbId = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + String.valueOf(++callbackId);

            this.callbacks.put(cbId, cb);
            map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), cbId);
        }

        calcRatio(5743585802701721459L, -4530903433562160156L, -6662863754508766835L);

        postToWeb(map);
    }

    /**
     * An empty result, or one equal to the decrypted marker, schedules injectScript again after
     * 200 ms. Each retry ends back here, so injection repeats until some other result comes back.
     */
    private void checkResult(String re) {
        if (TextUtils.isEmpty(re) || TextUtils.equals(re, CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            calcRatio(-7641713039627471843L, 1578336478340993892L, 1234355140644060284L);

            webView.postDelayed(this::injectScript, 200);
        }
    }

    private void postToWeb(Map<String, Object> obj) {
        JSONObject jsonObject = new JSONObject(obj);
        calcRatio(-3595331157596275699L, 2615513690739631802L, -2870477530370351423L);

        String jsonStr = jsonObject.toString();
        // The replacements run in this order, and each one sees the output of the one before, so
        // reordering them can change the final text.
        jsonStr = jsonStr.replace(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        jsonStr = jsonStr.replace(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        jsonStr = jsonStr.replace(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

       calcRatio(-3497913203012245518L, -7405454211316642615L, 7255977175121846405L);

        // Raw line feed, carriage return and form feed characters are each replaced with a
        // decrypted string before the text goes into the template.
        jsonStr = jsonStr.replace("\n", CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        jsonStr = jsonStr.replace("\r", CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        jsonStr = jsonStr.replace("\f", CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        jsonStr = jsonStr.replace(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

       calcSize(false, 0.6367822873237118, 0.4487967F);

        jsonStr = jsonStr.replace(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

        // jsonStr is passed as a format argument, not as the pattern, so a '%' inside the JSON is
        // inserted literally.
        String script = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), jsonStr);

        // WebView methods must run on the UI thread. postToWeb can be reached from the JavaScript
        // interface thread through sendMessage, so evaluation is posted.
        webView.post(() -> evaluateScript(script));
    }

    private void evaluateScript(String script) {
        try {
            // No result callback is passed, so whatever the script returns is ignored.
            webView.evaluateJavascript(script, null);
        } catch (Throwable throwable) {
           calcSize(false, 0.7994339907057247, 0.9720157F);

            System.out.println();
        }
    }

    @JavascriptInterface
    public void postMessage(String messageJson) throws Throwable {
        handleMessage(messageJson);

        calcSize(false, 0.0918214154648116, 0.5473307F);
    }

    @JavascriptInterface
    public void receiveConsole(String message){
        // Console messages are dropped when no listener is set.
        if (consoleListener!=null){
            consoleListener.onMessage(message);
        }
        calcRatio(-3368907273274389279L, -6681662264931469714L, 8124305037677792362L);
    }

    /**
     * A message that carries a callback id is a reply to an earlier call. Any other message is a
     * request for a named handler. A null message is printed and ignored.
     */
    private void handleMessage(String messageJson) throws Throwable {
        if (messageJson == null) {
            calcSize(true, 0.9922935895751828, 0.62988573F);
            System.out.println(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        calcSize(true, 0.7117871546792355, 0.3502134F);

        // 解析返回数据
        Map<String, Object> map = (Map<String, Object>) JsonUtil.fromJsonType(messageJson, new TypeToken<Map<String, Object>>(){}.getType());

        // 如果是回调函数的话，就返回
        String cbId = (String)map.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        if (cbId !=null) {
            JsCallback cbFun = this.callbacks.get(cbId);
            Map<String, Object> args = (Map<String, Object>)map.get(CryptoUtil.decrypt(new byte[]{} , new byte[]{}));

           calcSize(false, 0.5435680735383075, 0.6058352F);

           if (cbFun!= null) {
                cbFun.call(args);
            }
            // The id is removed even when no callback was found, so each id is answered at most
            // once, and a repeated reply finds nothing.
            this.callbacks.remove(cbId);

           calcRatio(501424673192990113L, -173477848946060660L, 2485857083289943461L);

           calcRatio(6297619299559373291L, 7631558890499960973L, 1803592515112661684L);

            return;
        }
        JsCallback cb;
        String rcbId = (String)map.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        // With a response id from the page, the handler's callback sends its data back through
        // sendMessage; without one, it only prints.
        if (rcbId != null) {
            calcSize(true, 0.7857497782634736, 0.007147789F);

           cb = cbData -> sendMessage(rcbId, cbData);
        } else {
           calcRatio(-8194955183994343566L, 7583781117787274864L, -602829046433419013L);

           cb = cb1 -> System.out.println(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }

        // 执行操作
        String handlerName = (String)map.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        JsHandler fun = this.handlers.get(handlerName);

        calcSize(false, 0.3507843827050826, 0.6306634F);

        // For an unknown handler name the message is printed, and nothing is sent back to the
        // page.
        if (fun == null) {
            String errMsg = String.format(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), handlerName);
            System.out.println(errMsg);
            return;
        }

        final String data = (String)map.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

        calcSize(false, 0.10546669671338904, 0.9924326F);

        // The data is Base64 text of a JSON object decoded with the platform charset. For example,
        // "e30=" decodes to "{}" and reaches the handler as an empty map.
        String decodeData = new String(Base64.decode(data, Base64.DEFAULT));
        fun.handle((Map) JsonUtil.fromJsonType(decodeData, new TypeToken<Map<String, Object>>(){}.getType()), cb);

        calcRatio(6297619299559373291L, 7631558890499960973L, 1803592515112661684L);
    }

    /**
     * Wraps the page's response id and the reply data into a map and sends it through postToWeb,
     * the same path that call uses.
     */
    private void sendMessage(String messageId, Map messageData){
        HashMap<String, Object> map = new HashMap<>();
        map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), messageId);
        map.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), messageData);

        postToWeb(map);

        calcRatio(-4577612355229711060L, 6349159061445570902L, 6813899270788074112L);
    }

    /**
     * Both helpers return a fixed value whatever their arguments.
     */
    public static int calcSize(boolean enabled, double base, float factor) {
        return 1670177635;
    }

    public static float calcRatio(long first, long second, long third) {
        return 0.74340224F;
    }
}
