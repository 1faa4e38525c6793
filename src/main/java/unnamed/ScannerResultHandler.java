/*
 * Transform callbacks for the scanner screen. classId 0 hands a scanned string back to the caller,
 * and any other classId decodes a QR code from an image Uri and hands back its text.
 */
package unnamed;

import android.util.Log;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.belvetec.ang.ui.ScannerActivity;

import java.io.InputStream;

import kotlin.Unit;

import online.lanvetro.ter.R;

public final class ScannerResultHandler implements ActionTarget
{
    public ScannerResultHandler(final ScannerActivity state1, final byte classId) {
        this.classId = classId;
        this.state1 = state1;
    }
    
    public final byte classId;
    public final ScannerActivity state1;
    
    @Override
    public final Object apply(final Object o) {
        final ScannerActivity state1 = this.state1;
        final Unit done = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                // The string is returned unchecked as the SCAN_RESULT extra with result code -1
                // (RESULT_OK), and the activity finishes.
                final String str = (String)o;
                final Intent intent2 = new Intent();
                intent2.putExtra("SCAN_RESULT", str);
                state1.setResult(-1, intent2);
                state1.finish();
                return done;
            }
            default: {
                final Uri uri = (Uri)o;
                // A null Uri does nothing, so the activity stays open.
                if (uri != null) {
                    try {
                        final InputStream openInputStream = state1.getContentResolver().openInputStream(uri);
                        final Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                        if (openInputStream != null) {
                            openInputStream.close();
                        }
                        final String text = QrCodeDecoder.decodeBitmap(decodeStream);
                        // A null or empty decode keeps the activity open and shows the
                        // decoding-failed toast.
                        if (text != null && text.length() != 0) {
                            final Intent intent = new Intent();
                            intent.putExtra("SCAN_RESULT", text);
                            state1.setResult(-1, intent);
                            state1.finish();
                        }
                        else {
                            ToastUtils.show(state1, R.string.toast_decoding_failed);
                        }
                    }
                    catch (Exception ex) {
                        AppLogger.INSTANCE.log(Log.ERROR, "com.example.client", "Failed to decode QR code from file", ex);
                        ToastUtils.show(state1, R.string.toast_decoding_failed);
                    }
                }
                return done;
            }
        }
    }
}
