/*
 * Ties a com.tencent.smtt.sdk WebView and a JsBridge to two broadcast receivers that send results
 * back into the page. Both are held through weak references, so neither the holder nor its
 * receivers keep them alive, and each receiver drops the broadcast when what it needs has been
 * collected. The share receiver reports the result code through the bridge, then loads a string
 * built from the bridge's shareExtra and that code. The download receiver loads a string built
 * from a PackageDownloadInfo's pgCallback and progress. Both receivers are inner classes, so each
 * is created from a holder and shares its two references.
 */
package app.sdk.receiver.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import ad.data.popup.PackageDownloadInfo;

import app.config.CryptoUtil;

import app.jsbridge3.JsBridge;

public class TbsWebBridgeHolder {

    private WeakReference<JsBridge> callback;
    private WeakReference<WebView> webView;

    public TbsWebBridgeHolder(WebView webView, JsBridge callback) {
        this.webView =new WeakReference<>(webView);
        this.callback =new WeakReference<>(callback);
    }

    /*
    微信分享返回js码receiver
     */
    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Returns early when either the bridge or the page has been collected, because both
            // are used below.
            if (callback.get() == null || webView.get() == null) return;
            // A missing extra yields 0, and that value is both reported and passed into the page.
            int code = intent.getIntExtra(CryptoUtil.decrypt(new byte[]{(byte) 0x14,(byte) 0x39,(byte) 0x07,(byte) 0xf7,(byte) 0x7c,(byte) 0x1a,(byte) 0xfc,(byte) 0x0f,},new byte[]{(byte) 0x69,(byte) 0xce,(byte) 0x0f,(byte) 0xae,(byte) 0xf2,(byte) 0x29,(byte) 0x7e,(byte) 0xca,(byte) 0xfa,(byte) 0x38,(byte) 0x31,(byte) 0x74,(byte) 0xfd,(byte) 0x80,(byte) 0xeb,(byte) 0xe7,}), 0);
            // Reads the bridge's current shareParam and shareType, so the report reflects whatever
            // share the bridge last recorded, along with the code just read.
            callback.get().reportAction(callback.get().shareParam, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), callback.get().shareType, code);
            // Fixed pieces wrap shareExtra and the numeric code. For code 0, the digit 0 sits
            // between the middle and last pieces.
            String url = CryptoUtil.decrypt(new byte[]{(byte) 0x43,(byte) 0x3e,(byte) 0x5a,(byte) 0xd6,(byte) 0xa0,(byte) 0x18,(byte) 0x23,(byte) 0x9c,(byte) 0x9a,(byte) 0xb8,(byte) 0x6f,(byte) 0xaf,(byte) 0x69,(byte) 0x17,(byte) 0x7c,(byte) 0x0c,(byte) 0x7a,(byte) 0xec,(byte) 0xd3,(byte) 0xb8,(byte) 0x9d,(byte) 0x99,(byte) 0xb8,(byte) 0x1e,(byte) 0xff,(byte) 0xf4,(byte) 0xb8,(byte) 0x1a,(byte) 0x6a,(byte) 0xf1,},new byte[]{(byte) 0x31,(byte) 0x7e,(byte) 0x8f,(byte) 0xa0,(byte) 0xdf,(byte) 0x9b,(byte) 0x4e,(byte) 0x17,(byte) 0xb6,(byte) 0x5c,(byte) 0xd1,(byte) 0xe9,(byte) 0x86,(byte) 0x8e,(byte) 0xa2,(byte) 0x5a,(byte) 0xdd,(byte) 0xc0,(byte) 0xd6,(byte) 0x33,(byte) 0xb2,(byte) 0x42,(byte) 0xe1,(byte) 0xff,(byte) 0xf9,(byte) 0x81,(byte) 0x08,(byte) 0x31,(byte) 0xe6,(byte) 0x6b,(byte) 0x9e,}) + callback.get().shareExtra
                    + CryptoUtil.decrypt(new byte[]{(byte) 0x45,(byte) 0xd1,(byte) 0x53,(byte) 0xe0,(byte) 0x04,(byte) 0xb9,(byte) 0xb7,(byte) 0x27,},new byte[]{(byte) 0x9e,(byte) 0xd4,(byte) 0x78,(byte) 0x8e,(byte) 0x7e,(byte) 0x24,(byte) 0xc1,(byte) 0x39,(byte) 0xe7,(byte) 0x88,(byte) 0x32,(byte) 0x8c,(byte) 0x4a,(byte) 0x12,(byte) 0x05,(byte) 0xb4,(byte) 0xdc,(byte) 0xe4,(byte) 0xc1,(byte) 0x70,})
                    + code + CryptoUtil.decrypt(new byte[]{(byte) 0xcf,(byte) 0x1d,(byte) 0xd8,(byte) 0x6f,(byte) 0x6e,},new byte[]{(byte) 0x9e,(byte) 0x2a,(byte) 0xf1,(byte) 0xfb,(byte) 0x7c,(byte) 0x9a,(byte) 0xbd,(byte) 0xd1,(byte) 0xd9,(byte) 0x3c,(byte) 0x27,(byte) 0xa6,(byte) 0x7f,});
            webView.get().loadUrl(url);
        }
    }

    /*
    下载进度receiver
     */
    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the page is checked, because this receiver never uses the bridge.
            if (webView.get() == null) return;
            // The intent is expected to carry a PackageDownloadInfo extra, because its fields are
            // read on the next line.
            PackageDownloadInfo fileInfo = (PackageDownloadInfo) intent.getParcelableExtra(CryptoUtil.decrypt(new byte[]{(byte) 0x8a,(byte) 0xb6,(byte) 0xf3,(byte) 0x2c,(byte) 0x5f,(byte) 0xa2,(byte) 0x13,(byte) 0x47,},new byte[]{(byte) 0x2b,(byte) 0x99,(byte) 0x65,(byte) 0x41,(byte) 0x3f,(byte) 0xc1,(byte) 0x86,(byte) 0xcd,(byte) 0x1d,(byte) 0x9f,(byte) 0xbf,(byte) 0x83,(byte) 0xc7,(byte) 0x2d,(byte) 0xfc,(byte) 0x96,}));
            // pgCallback and progress are inserted between fixed pieces, so a progress of 42
            // appears as the text 42 in the loaded string.
            String url = CryptoUtil.decrypt(new byte[]{(byte) 0xb5,(byte) 0x50,(byte) 0x7d,(byte) 0xf2,(byte) 0xac,(byte) 0x47,(byte) 0x7b,(byte) 0xfb,(byte) 0xd8,(byte) 0x54,(byte) 0x6a,(byte) 0xd8,(byte) 0x3f,(byte) 0xb6,(byte) 0x8c,(byte) 0x78,},new byte[]{(byte) 0xa0,(byte) 0xf5,(byte) 0x1a,(byte) 0x3e,(byte) 0x54,(byte) 0x31,(byte) 0xc0,(byte) 0xb3,(byte) 0xca,(byte) 0x06,(byte) 0xf6,(byte) 0xbd,(byte) 0x54,(byte) 0xd5,(byte) 0xda,(byte) 0xea,}) + fileInfo.pgCallback + CryptoUtil.decrypt(new byte[]{(byte) 0x91,(byte) 0xb2,(byte) 0xae,(byte) 0xa7,(byte) 0xa9,(byte) 0x36,(byte) 0x40,(byte) 0x4f,},new byte[]{(byte) 0xe1,(byte) 0xc2,(byte) 0xc2,(byte) 0xce,(byte) 0x98,(byte) 0x46,(byte) 0x25,(byte) 0x3d,(byte) 0xdf,(byte) 0xf9,(byte) 0xcd,(byte) 0xd5,(byte) 0xce,(byte) 0x50,(byte) 0x95,(byte) 0x2a,(byte) 0xe8,(byte) 0xf7,(byte) 0x34,(byte) 0x19,})
                    + fileInfo.progress + CryptoUtil.decrypt(new byte[]{(byte) 0xdf,(byte) 0xf8,(byte) 0x7f,(byte) 0xd4,(byte) 0x80,(byte) 0x99,(byte) 0xcc,(byte) 0xa8,},new byte[]{(byte) 0x89,(byte) 0x32,(byte) 0x88,(byte) 0x71,(byte) 0x50,(byte) 0x10,(byte) 0xab,(byte) 0x1f,(byte) 0x5c,(byte) 0xea,(byte) 0x28,(byte) 0xae,(byte) 0x8b,(byte) 0xef,(byte) 0x12,(byte) 0x91,(byte) 0x32,(byte) 0xae,(byte) 0xfd,});
            webView.get().loadUrl(url);
        }
    }

}
