/*
 * Applies a font variation settings string to a TextView's typeface, folding in the system font
 * weight adjustment on Android 12 and later. The resulting Typeface is cached in a shared LruCache
 * keyed by base typeface, settings and adjustment. On success the typeface goes to the callback
 * and is stored in lastTypeface. The next call uses it to detect a paint typeface replaced from
 * outside.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

public final class FontVariationHelper {
    public final TextView textView;
    public final TypefaceCallback callback;
    /**
     * Holds the string as requested, before any weight adjustment, and changes only when a call
     * succeeds.
     */
    public String variationSettings;
    public Typeface lastTypeface;
    /**
     * Base typeface for the settings, unless the paint's typeface was replaced outside this class.
     */
    public Typeface typeface;

    public FontVariationHelper(TextView textView, TypefaceCallback callback) {
        this.textView = textView;
        this.callback = callback;
    }

    public final boolean applyFontVariation(String newSettings) {
        Typeface baseTypeface;
        String settings = newSettings;
        baseTypeface = this.typeface;
        TextView textView = this.textView;
        Paint textPaint = textView.getPaint();
        // If something else replaced the paint's typeface, that typeface becomes the base instead
        // of the stored one.
        if (this.lastTypeface != textPaint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            baseTypeface = textPaint.getTypeface();
        }
        int adjustment = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            int config = textView.getContext().getResources().getConfiguration().fontWeightAdjustment;
            // An unset adjustment reads as Integer.MAX_VALUE and is treated as zero.
            adjustment = config == Integer.MAX_VALUE ? 0 : config;
        }
        if (adjustment == Integer.MAX_VALUE) {
            adjustment = 0;
        }
        // The adjustment is part of the key, so the same settings under a different system weight
        // get their own cached typeface.
        CacheKey cacheKey = new CacheKey(baseTypeface, settings, adjustment);
        LruCache cacheAPI = TypefaceCache.cache;
        Typeface cachedTypeface = (Typeface) cacheAPI.get(cacheKey);
        if (cachedTypeface == null) {
            // One shared Paint is created lazily and then reused to build every typeface.
            Paint properties = TypefaceCache.paint;
            if (properties == null) {
                properties = new Paint();
                TypefaceCache.paint = properties;
            }
            // A system font weight adjustment shifts the "wght" axis, or adds it based on 400.
            if (adjustment != 0) {
                FontVariationAxis[] axes;
                if (TextUtils.isEmpty(settings)) {
                    axes = new FontVariationAxis[0];
                } else {
                    axes = FontVariationAxis.fromFontVariationSettings(settings);
                }
                if (axes != null) {
                    boolean found = false;
                    for (int i = 0; i < axes.length; i++) {
                        if ("wght".equals(axes[i].getTag())) {
                            // Every wght axis is shifted and clamped to 1..1000; for example, a
                            // wght of 500 with an adjustment of 300 becomes 800.
                            float newWeight = axes[i].getStyleValue() + adjustment;
                            if (newWeight < 1.f) {
                                newWeight = 1.f;
                            } else if (newWeight > 1000.f) {
                                newWeight = 1000;
                            }
                            axes[i] = new FontVariationAxis("wght", newWeight);
                            found = true;
                        }
                    }
                    if (!found) {
                        FontVariationAxis[] extendedAxes = new FontVariationAxis[axes.length + 1];
                        System.arraycopy(axes, 0, extendedAxes, 0, axes.length);
                        // With no wght axis the weight starts from 400, so an adjustment of 700
                        // gives 1100, which is clamped to 1000.
                        float weight = 400 + adjustment;
                        if (weight < 1.f) {
                            weight = 1.f;
                        } else if (weight > 1000.f) {
                            weight = 1000;
                        }
                        extendedAxes[axes.length] = new FontVariationAxis("wght", weight);
                        axes = extendedAxes;
                    }
                    settings = FontVariationAxis.toFontVariationSettings(axes);
                }
            }
            // Clearing first stops an unchanged settings string on the reused paint from being
            // treated as a no-op, so the settings reach the new base typeface.
            if (Objects.equals(properties.getFontVariationSettings(), settings)) {
                properties.setFontVariationSettings(null);
            }
            properties.setTypeface(baseTypeface);
            // If the paint rejects the settings, the method returns false, caches nothing and
            // leaves the callback uncalled.
            if (properties.setFontVariationSettings(settings)) {
                cachedTypeface = properties.getTypeface();
                cacheAPI.put(cacheKey, cachedTypeface);
            } else {
                return false;
            }
        }
        if (cachedTypeface != null) {
            this.lastTypeface = cachedTypeface;
            this.callback.accept(cachedTypeface);
            variationSettings = newSettings;
            return true;
        }
        return false;
    }
}
