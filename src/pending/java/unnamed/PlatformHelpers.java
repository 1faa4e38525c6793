package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import online.lanvetro.ter.R;
import online.lanvetro.ter.ui.TerHomeActivity;

/**
 * Static platform helpers; being abstract, the class cannot be instantiated with new.
 */
public abstract class PlatformHelpers {
    public static final void notifyCaptureQueueEmpty(CameraCaptureSession cameraCaptureSession, StateHolder2 stateHolder2) {
        // Calls every callback in stateHolder2.callbacks, in list order.
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) stateHolder2.callbacks) {
            stateCallback.onCaptureQueueEmpty(cameraCaptureSession);
        }
    }

    public static void invalidateParentDescendant(TimeSource2 timeSource2) {
        ViewParent parent = timeSource2.getParent();
        // A view with no parent is skipped.
        if (parent != null) {
            parent.onDescendantInvalidated(timeSource2, timeSource2);
        }
    }

    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean z) {
        callback.onPointerCaptureChanged(z);
    }

    public static final void fillAutofillValues(AutofillSession autofillSession, SparseArray sparseArray) {
        AutofillRequest autofillRequest = autofillSession.request;
        // When the request has no items, every value is ignored.
        if (!autofillRequest.items.isEmpty()) {
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                int keyAt = sparseArray.keyAt(i);
                AutofillValue autofillValue = AutofillConverter.toValue(sparseArray.get(keyAt));
                if (autofillValue.isText()) {
                    autofillValue.getTextValue().toString();
                    if (autofillRequest.items.get(keyAt) != null) {
                        Checks.notImplemented();
                        return;
                    }
                } else {
                    if (autofillValue.isDate()) {
                        throw new FeatureNotImplemented("An operation is not implemented: b/138604541: Add onFill() callback for date");
                    }
                    if (autofillValue.isList()) {
                        throw new FeatureNotImplemented("An operation is not implemented: b/138604541: Add onFill() callback for list");
                    }
                    if (autofillValue.isToggle()) {
                        throw new FeatureNotImplemented("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                    }
                }
            }
        }
    }

    public static Intent registerReceiverWithExportFlag(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        // Only bit 4 of i is read, and it selects the overload guarded by ReceiverHelper's
        // permission. Neither path passes i on to registerReceiver.
        if ((i & 4) != 0) {
            return context.registerReceiver(broadcastReceiver, intentFilter, ReceiverHelper.receiverPermission(context), null);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, 0);
    }

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, i);
    }

    public static void sendTextClassificationIntent(Context context, TextClassification textClassification) {
        try {
            String text = textClassification.getText();
            // The text's hashCode is used as the request code, so different texts get separate
            // PendingIntents; a null text uses 0. Any failure, including the checked
            // CanceledException from send, is rethrown unchecked.
            PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                    textClassification.getIntent(), 201326592);
            // From SDK 34 the intent is sent through CompatHelper.sendActivity instead of send().
            if (Build.VERSION.SDK_INT >= 34) {
                CompatHelper.sendActivity(activity);
                return;
            }
            activity.send();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void setAlphabeticShortcutCompat(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }

    public static void setAutofillHints(ViewStructure viewStructure, String[] strArr) {
        viewStructure.setAutofillHints(strArr);
    }

    public static void setAutofillIdWithFlags(ViewStructure viewStructure, AutofillId autofillId, int i) {
        viewStructure.setAutofillId(autofillId, i);
    }

    public static void setAutofillType(ViewStructure viewStructure, int i) {
        viewStructure.setAutofillType(i);
    }

    public static void setAutofillValue(ViewStructure viewStructure, AutofillValue autofillValue) {
        viewStructure.setAutofillValue(autofillValue);
    }

    public static void setBadgeIconNone(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void setContentDescriptionCompat(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    public static void setDataIsSensitive(ViewStructure viewStructure, boolean z) {
        viewStructure.setDataIsSensitive(z);
    }

    public static void setGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    public static void setIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setInputTypePassword(ViewStructure viewStructure) {
        viewStructure.setInputType(129);
    }

    public static final void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    public static void setNumericShortcutCompat(MenuItem menuItem, char c, int i) {
        menuItem.setNumericShortcut(c, i);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    public static void setViewTooltipText(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }

    public static void setTooltipTextCompat(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static final void addSurfaceToOutput(OutputConfiguration outputConfiguration, Surface surface) {
        outputConfiguration.addSurface(surface);
    }

    /**
     * A null argument fails the instanceof test and reaches Checks.fail.
     */
    public static final Bitmap extractBitmap(BitmapWrapper bitmapWrapper) {
        if (bitmapWrapper instanceof BitmapWrapper) {
            return bitmapWrapper.bitmap;
        }
        Checks.fail("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    /**
     * Maps integer config codes 0–4 to platform configs; codes 3 and 4 need SDK 26. Any other
     * code, or 3/4 below SDK 26, becomes ARGB_8888. This table must stay the inverse of
     * fromBitmapConfig.
     */
    public static final Bitmap.Config toBitmapConfig(int i) {
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && i == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (sdk >= 26 && i == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    public static boolean clipOutFloatRect(Canvas canvas, float f, float f2, float f3, float f4) {
        return canvas.clipOutRect(f, f2, f3, f4);
    }

    /**
     * Inverse of toBitmapConfig. ARGB_4444 and any unlisted config map to 0, so they come back as
     * ARGB_8888.
     */
    public static final int fromBitmapConfig(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config != Bitmap.Config.ARGB_4444) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 26 && config == Bitmap.Config.RGBA_F16) {
                return 3;
            }
            if (sdk >= 26 && config == Bitmap.Config.HARDWARE) {
                return 4;
            }
        }
        return 0;
    }

    public static boolean clipOutIntRect(Canvas canvas, int i, int i2, int i3, int i4) {
        return canvas.clipOutRect(i, i2, i3, i4);
    }

    /**
     * Acts only when the HDR+ quirk is present and the option is set. Value 0 sets the key to
     * TRUE, 1 sets it to FALSE, and any other value leaves the request unchanged.
     */
    public static final void applyHdrPlusRequest(RequestHolder requestHolder, CaptureOptions captureOptions) {
        CaptureRequestBuilder captureRequestBuilder = requestHolder.requestBuilder;
        if (QuirkRegistry.instance().getQuirk(ImageCapturePixelHDRPlusQuirk.class) != null) {
            OptionKey hdrPlusOption = CaptureOptions.HDR_PLUS_OPTION;
            if (captureOptions.containsOption(hdrPlusOption)) {
                int intValue = (Integer) captureOptions.retrieveOption(hdrPlusOption);
                if (intValue == 0) {
                    CaptureRequest.Key hdrPlusKey = HdrPlusKeys.enableHdrPlusKey();
                    Boolean bool = Boolean.TRUE;
                    captureRequestBuilder.set(ValueUtils.asRequestKey(hdrPlusKey), bool);
                    return;
                }
                if (intValue == 1) {
                    CaptureRequest.Key hdrPlusKey = HdrPlusKeys.enableHdrPlusKey();
                    Boolean bool = Boolean.FALSE;
                    captureRequestBuilder.set(ValueUtils.asRequestKey(hdrPlusKey), bool);
                    return;
                }
            }
        }
    }

    public static boolean clipOutRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectF(Canvas canvas, RectF rectF) {
        return canvas.clipOutRect(rectF);
    }

    /**
     * Named color spaces are matched first. Next, the SDK 34 and SDK 36 converters are tried in
     * turn, each used only if it returns non-null. Failing that, an RGB spec is rebuilt by hand,
     * and any other spec falls back to SRGB.
     */
    public static final Bitmap createBitmapWithColorSpace(int i, int i2, int i3, ColorSpaceDesc colorSpaceDesc) {
        Bitmap.Config bitmapConfig = toBitmapConfig(i3);
        ColorSpace colorSpace;
        if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.ACES)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.ACESCG)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.ADOBE_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.BT2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.BT709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.CIE_LAB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.CIE_XYZ)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.DCI_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.DISPLAY_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.LINEAR_EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.LINEAR_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.NTSC_1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.PRO_PHOTO_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.SMPTE_C)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            int sdk = Build.VERSION.SDK_INT;
            if ((sdk < 34 || (colorSpace = CompatHelper.toPlatformColorSpace(colorSpaceDesc)) == null)
                    && (sdk < 36 || (colorSpace = ColorSpaceConverter.toPlatform(colorSpaceDesc)) == null)) {
                if (colorSpaceDesc instanceof RgbColorSpaceSpec) {
                    String name = colorSpaceDesc.name;
                    RgbColorSpaceSpec rgbColorSpaceSpec = (RgbColorSpaceSpec) colorSpaceDesc;
                    float[] whitePoint = rgbColorSpaceSpec.whitePoint.toArray();
                    TransferParams transferParams = rgbColorSpaceSpec.transfer;
                    ColorSpace.Rgb.TransferParameters transferParameters;
                    if (transferParams != null) {
                        transferParameters = new ColorSpace.Rgb.TransferParameters(transferParams.b, transferParams.c,
                                transferParams.d, transferParams.e, transferParams.f, transferParams.gamma, transferParams.a);
                    } else {
                        transferParameters = null;
                    }
                    float[] transform = rgbColorSpaceSpec.transform;
                    if (transferParameters != null) {
                        ChannelUtils.logFallback();
                        ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, rgbColorSpaceSpec.primaries, whitePoint, transferParameters);
                        // A NaN first element marks a spec with no explicit transform. The
                        // primaries-based space is kept when that holds or when its transform
                        // matches exactly; otherwise the space is rebuilt from the transform
                        // array.
                        if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                            colorSpace = rgb;
                        } else {
                            ChannelUtils.logFallback();
                            colorSpace = new ColorSpace.Rgb(name, transform, transferParameters);
                        }
                    } else {
                        // Without transfer parameters, the space is built from the spec's toXyz
                        // and fromXyz functions over its minValue to maxValue range.
                        ChannelUtils.logFallback();
                        TransferFunction oetf = new TransferFunction(rgbColorSpaceSpec.toXyz, (byte) 0);
                        TransferFunction eotf = new TransferFunction(rgbColorSpaceSpec.fromXyz, (byte) 1);
                        colorSpace = new ColorSpace.Rgb(name, rgbColorSpaceSpec.primaries, whitePoint, oetf, eotf,
                                rgbColorSpaceSpec.minValue, rgbColorSpaceSpec.maxValue);
                    }
                } else {
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // No display metrics are given and the bitmap is created with alpha.
        return Bitmap.createBitmap(null, i, i2, bitmapConfig, true, colorSpace);
    }

    public static Notification.Builder newNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static final AutofillHolder newToggleAutofillHolder(boolean z) {
        // Below SDK 26 this returns null, so callers must handle a missing holder.
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillHolder(AutofillValue.forToggle(z));
        }
        return null;
    }

    public static final AutofillHolder newTextAutofillHolder(CharSequence charSequence) {
        // Same SDK 26 rule as above: older releases get null.
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillHolder(AutofillValue.forText(NodeUtils.toAutofillText(charSequence)));
        }
        return null;
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static final void enableOutputSurfaceSharing(OutputConfiguration outputConfiguration) {
        outputConfiguration.enableSurfaceSharing();
    }

    public static final void finalizeOutputConfigurations(CameraCaptureSession cameraCaptureSession, ArrayList arrayList) {
        // The checked CameraAccessException, like any other throwable, is rethrown unchecked.
        try {
            cameraCaptureSession.finalizeOutputConfigurations(arrayList);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void syncColorModeConfig(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        // HDR bits
        int i = configuration.colorMode & 3;
        // Compares the bits under mask 3 of the first two configs. On a mismatch, the second
        // config's bits are ORed into configuration3, and bits configuration3 already has are
        // kept. E.g. 1 vs 2 with configuration3 at 0 gives 2.
        int i2 = configuration2.colorMode & 3;
        if (i != i2) {
            ConfigHelper.setColorMode(configuration3, configuration3.colorMode | i2);
        }
        // wide color gamut bits
        int i3 = configuration.colorMode & 0xc;
        // Same rule for the bits under mask 0xc.
        int i4 = configuration2.colorMode & 0xc;
        if (i3 != i4) {
            ConfigHelper.setColorMode(configuration3, configuration3.colorMode | i4);
        }
    }

    /**
     * A recycled bitmap throws IllegalStateException. If getAllocationByteCount throws, the size
     * is estimated as width × height × bytes per pixel. That is 1 for ALPHA_8, 2 for RGB_565 and
     * ARGB_4444, 8 for RGBA_F16 and 4 otherwise; e.g. 100×50 RGB_565 gives 10000. The estimate
     * uses int arithmetic and wraps above 2^31 − 1 bytes.
     */
    public static final int getBitmapByteCount(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception unused) {
                int width = bitmap.getWidth();
                int pixels = bitmap.getHeight() * width;
                Bitmap.Config config = bitmap.getConfig();
                return pixels * (config == Bitmap.Config.ALPHA_8 ? 1
                        : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2
                        : Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4);
            }
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + width + " x " + height + "] + " + config;
        throw new IllegalStateException(message.toString());
    }

    public static AutofillId getViewAutofillId(View view) {
        return view.getAutofillId();
    }

    public static AutofillValue createTextAutofillValue(String str) {
        return AutofillValue.forText(NodeUtils.toAutofillText(str));
    }

    public static AutofillValue createToggleAutofillValue(boolean z) {
        return AutofillValue.forToggle(z);
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getHorizontalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
        // A missing TextClassificationManager yields TextClassifier.NO_OP rather than null.
        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }

    public static float getVerticalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * HARDWARE exists only from SDK 26, so older releases always get false.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
