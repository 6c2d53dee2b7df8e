/*
 * Connects a page to two broadcast receivers that send results back into it. The page may be
 * either an android.webkit.WebView or a com.tencent.smtt.sdk WebView, held as a weakly referenced
 * Object. The private loadUrl picks the matching loadUrl by type, so the receivers hand it built
 * strings without knowing which view is present. The share receiver reports the result code
 * through the weakly held JsBridge before loading, and the download receiver loads a string built
 * from a PackageDownloadInfo. When the page has been collected, or is of neither type, loading
 * does nothing.
 */
package app.sdk.receiver.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import ad.data.popup.PackageDownloadInfo;

import app.config.CryptoUtil;

import app.jsbridge3.JsBridge;

public class WebBridgeHolder {
    private WeakReference<JsBridge> callback;
    /**
     * Typed as Object so one holder serves both WebView kinds; the constructor accepts any object,
     * but only those two types are ever loaded.
     */
    private WeakReference<Object> object;


    public WebBridgeHolder(Object object, JsBridge callback) {
        this.object = new WeakReference<>(object);
        this.callback = new WeakReference<>(callback);
    }

    /**
     * Checks the Android WebView type first, then the com.tencent.smtt.sdk one, and passes url to
     * whichever matches.
     */
    private void loadUrl(String url) {

        // A collected reference gives null, which fails both instanceof tests, so no separate null
        // check is needed.
        if (object.get() instanceof WebView) {
            ((WebView) object.get()).loadUrl(url);
        } else if (object.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) object.get()).loadUrl(url);
        }
    }

    /*
    微信分享返回js码receiver
     */
    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the bridge is checked here; a collected page is handled later by loadUrl doing
            // nothing.
            if (callback.get() == null) return;
            // A missing extra gives a code of 0.
            int code = intent.getIntExtra(CryptoUtil.decrypt(new byte[]{(byte) 0x67,(byte) 0x17,(byte) 0x3e,(byte) 0x68,(byte) 0x2e,(byte) 0x0f,(byte) 0x55,(byte) 0x12,},new byte[]{(byte) 0xa0,(byte) 0x5a,(byte) 0x72,(byte) 0xb4,(byte) 0x2a,(byte) 0x43,(byte) 0xf1,(byte) 0x62,(byte) 0x95,(byte) 0xb2,(byte) 0xd5,(byte) 0x2a,(byte) 0xa3,(byte) 0x5e,(byte) 0xab,(byte) 0x74,}), 0);
            // Uses the bridge's current shareParam and shareType together with the code just read.
            callback.get().reportAction(callback.get().shareParam, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), callback.get().shareType, code);
            // Fixed pieces wrap shareExtra and the code. A code of 0 appears as the digit 0
            // between the middle and last pieces.
            String url = CryptoUtil.decrypt(new byte[]{(byte) 0xb9,(byte) 0xb0,(byte) 0x86,(byte) 0xfc,(byte) 0x0d,(byte) 0x4c,(byte) 0xa8,(byte) 0x17,(byte) 0x5d,(byte) 0xef,(byte) 0x0c,(byte) 0x98,(byte) 0x47,(byte) 0x84,(byte) 0x43,(byte) 0xd1,(byte) 0x9d,(byte) 0x7d,(byte) 0xb5,(byte) 0xc0,(byte) 0xb6,(byte) 0xcc,(byte) 0xce,(byte) 0xd6,(byte) 0xdb,(byte) 0x71,(byte) 0xd8,(byte) 0x57,(byte) 0xcc,(byte) 0x09,(byte) 0x15,},new byte[]{(byte) 0xf6,(byte) 0xd7,(byte) 0x87,(byte) 0x9f,(byte) 0x7f,(byte) 0x3a,(byte) 0x91,(byte) 0x54,(byte) 0x16,(byte) 0x9a,(byte) 0xae,(byte) 0x98,(byte) 0xb1,(byte) 0x27,(byte) 0x6b,(byte) 0xff,(byte) 0xe9,(byte) 0x45,(byte) 0xc1,(byte) 0xfe,(byte) 0x96,(byte) 0xef,(byte) 0xbd,(byte) 0xd8,(byte) 0xc6,(byte) 0xaa,(byte) 0x7a,(byte) 0xe1,(byte) 0xaf,(byte) 0x1c,(byte) 0xe4,}) + callback.get().shareExtra
                    + CryptoUtil.decrypt(new byte[]{(byte) 0xf6,(byte) 0xda,(byte) 0x4c,(byte) 0x85,(byte) 0xcb,(byte) 0x08,(byte) 0x16,(byte) 0xc5,},new byte[]{(byte) 0xd0,(byte) 0x05,(byte) 0x5b,(byte) 0xfb,(byte) 0x28,(byte) 0xf5,(byte) 0xdb,(byte) 0x66,(byte) 0x57,(byte) 0xeb,(byte) 0x57,(byte) 0x80,(byte) 0xc3,(byte) 0x5b,(byte) 0x8d,(byte) 0x3a,(byte) 0xa0,(byte) 0xb5,(byte) 0xe3,(byte) 0x27,})
                    + code + CryptoUtil.decrypt(new byte[]{(byte) 0xf6,(byte) 0x2b,(byte) 0x90,(byte) 0x72,(byte) 0x3a,},new byte[]{(byte) 0xcc,(byte) 0xde,(byte) 0xf7,(byte) 0xda,(byte) 0xae,(byte) 0xb0,(byte) 0x0d,(byte) 0xf2,(byte) 0x01,(byte) 0x70,(byte) 0x84,(byte) 0x02,(byte) 0xad,});
            loadUrl(url);
        }
    }

    /*
    下载进度receiver
     */
    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // No page check is needed because loadUrl ignores a collected page. The intent must
            // still carry a PackageDownloadInfo, because its fields are read next.
            PackageDownloadInfo fileInfo = (PackageDownloadInfo) intent.getParcelableExtra(CryptoUtil.decrypt(new byte[]{(byte) 0x85,(byte) 0xc8,(byte) 0x5b,(byte) 0x29,(byte) 0xb7,(byte) 0xd5,(byte) 0xdb,(byte) 0xdf,},new byte[]{(byte) 0xe9,(byte) 0xac,(byte) 0x36,(byte) 0x47,(byte) 0xda,(byte) 0xbc,(byte) 0xaf,(byte) 0x9e,(byte) 0xf3,(byte) 0xa1,(byte) 0x2b,(byte) 0x50,(byte) 0xfa,(byte) 0x49,(byte) 0x6e,(byte) 0x9d,}));
            // pgCallback and progress are inserted between fixed pieces, so a progress of 42
            // appears as the text 42.
            String url = CryptoUtil.decrypt(new byte[]{(byte) 0x46,(byte) 0xf3,(byte) 0xcc,(byte) 0xbe,(byte) 0xa8,(byte) 0xe7,(byte) 0xbf,(byte) 0x82,(byte) 0xf8,(byte) 0xcf,(byte) 0xf0,(byte) 0xf4,(byte) 0x83,(byte) 0x54,(byte) 0x2e,(byte) 0x86,},new byte[]{(byte) 0x3a,(byte) 0xb0,(byte) 0xa6,(byte) 0xd7,(byte) 0xcb,(byte) 0x9f,(byte) 0xe8,(byte) 0xec,(byte) 0xb3,(byte) 0xe7,(byte) 0x95,(byte) 0x8c,(byte) 0xe4,(byte) 0x6e,(byte) 0x74,(byte) 0xc1,}) + fileInfo.pgCallback + CryptoUtil.decrypt(new byte[]{(byte) 0x23,(byte) 0xe3,(byte) 0x0d,(byte) 0x09,(byte) 0x97,(byte) 0xaf,(byte) 0xa0,(byte) 0x84,},new byte[]{(byte) 0xc3,(byte) 0x87,(byte) 0x7d,(byte) 0xe5,(byte) 0xf6,(byte) 0x91,(byte) 0xc3,(byte) 0x8b,(byte) 0x97,(byte) 0xd5,(byte) 0x31,(byte) 0x36,(byte) 0xa2,(byte) 0x61,(byte) 0x71,(byte) 0x09,(byte) 0xdc,(byte) 0xd1,(byte) 0x92,}) + fileInfo.progress
                + CryptoUtil.decrypt(new byte[]{(byte) 0x33,(byte) 0x6b,(byte) 0x01,(byte) 0xcd,(byte) 0x87,(byte) 0xbb,(byte) 0xaf,(byte) 0x3a,},new byte[]{(byte) 0x8e,(byte) 0xb5,(byte) 0x2b,(byte) 0x41,(byte) 0xe6,(byte) 0x9f,(byte) 0x86,(byte) 0x58,(byte) 0x7a,(byte) 0x54,(byte) 0x37,(byte) 0xf7,(byte) 0xa9,(byte) 0x54,(byte) 0xfa,(byte) 0xc1,(byte) 0x7f,});
            // Goes through the type-dispatching helper, so this receiver works the same for either
            // kind of WebView.
            loadUrl(url);
        }
    }


}
