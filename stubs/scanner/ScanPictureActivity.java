// Stand-in for the MNMLKitScanner scan screen (com.maning.mlkitscanner), a library Maven Central
// does not serve. There is no camera preview here: the screen asks for a picture and decodes the
// QR code or barcode in it with ZXing (com.google.zxing:core).
package scanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Asks for a picture, decodes the code in it and reports the text (result 0), a failure (1) or a
 * cancel (2) to ScanLauncher's listener.
 */
public class ScanPictureActivity extends Activity {

    static final String EXTRA_HINT = "scan_hint";
    static final String EXTRA_HINT_SIZE = "scan_hint_size";
    static final String EXTRA_HINT_COLOR = "scan_hint_color";
    private static final int REQUEST_PICTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText(getIntent().getStringExtra(EXTRA_HINT));
        int hintSize = getIntent().getIntExtra(EXTRA_HINT_SIZE, 0);
        if (hintSize > 0) {
            hint.setTextSize(hintSize);
        }
        String hintColor = getIntent().getStringExtra(EXTRA_HINT_COLOR);
        if (hintColor != null) {
            hint.setTextColor(Color.parseColor(hintColor));
            hint.setBackgroundColor(Color.BLACK);
        }
        setContentView(hint);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICTURE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            ScanLauncher.deliver(2, null);
        } else {
            Intent result = new Intent();
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IllegalArgumentException("not a picture");
                }
                ArrayList<String> texts = new ArrayList<>();
                texts.add(decode(bitmap).getText());
                result.putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", texts);
                ScanLauncher.deliver(0, result);
            } catch (NotFoundException e) {
                result.putExtra("INTENT_KEY_RESULT_ERROR", "未识别到二维码");
                ScanLauncher.deliver(1, result);
            } catch (Exception e) {
                result.putExtra("INTENT_KEY_RESULT_ERROR", "图片读取失败");
                ScanLauncher.deliver(1, result);
            }
        }
        finish();
    }

    private static Result decode(Bitmap bitmap) throws NotFoundException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
    }
}
