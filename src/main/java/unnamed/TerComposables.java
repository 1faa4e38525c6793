/*
 * Builds the app's home-screen UI as composable functions, plus the color, matrix, camera,
 * lifecycle, channel and snapshot helpers they use. HomeScreen lays the screen out top to bottom
 * from one HomeState: TopBar with StatusPillButton (its text comes from statusPill), an optional
 * notice, GlobeBackground under ConnectCard, StatusIndicator, then traffic, report, other-VPN,
 * settings, invite, trial and check-link sections. Each composable opens a restart group, folds
 * parameter comparisons into a dirty bit mask, then either skips or emits nodes, and finally hands
 * a restarter to the scope from endRestartGroup. Groups must close in the order they were opened,
 * and remembered values are read back by position. Colors travel between the helpers as packed
 * longs.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import online.lanvetro.ter.R;

/**
 * All members are static, so callers use the class without creating instances.
 */
public abstract class TerComposables {

    public static SharedState sharedState;
    /**
     * Each ActionHandler is built once in the static block from three things: an integer key, a
     * false flag, and a lambda holder whose byte argument picks the body.
     */
    public static final ActionHandler TRANSITION_C;
    public static final ActionHandler TRANSITION_D;
    public static final ActionHandler TRANSITION_E;
    public static final ActionHandler TRANSITION_F;
    public static final ActionHandler TRANSITION_G;
    public static final ActionHandler TRANSITION_H;
    public static final ActionHandler TRANSITION_I;
    public static final ActionHandler TRANSITION_J;
    public static final ActionHandler TRANSITION_K;
    public static final ActionHandler TRANSITION_L;
    public static final ActionHandler TRANSITION_M;
    public static final ActionHandler TRANSITION_N;
    public static final ActionHandler TRANSITION_O;
    public static final ActionHandler TRANSITION_P;
    public static final ActionHandler TRANSITION_Q;
    public static final ActionHandler TRANSITION_R;
    public static final ActionHandler TRANSITION_S;
    public static final ActionHandler TRANSITION_T;
    public static final ActionHandler TRANSITION_U;
    public static final ActionHandler TRANSITION_V;
    public static final ActionHandler TRANSITION_W;
    public static final ActionHandler TRANSITION_X;
    public static final ActionHandler TRANSITION_Y;
    public static final ActionHandler TRANSITION_Z;
    public static final ActionHandler TRANSITION_A;
    public static final ActionHandler TRANSITION_B;
    public static final ActionHandler TRANSITION_C2;
    public static final Object LOCK;
    public static final FlagState EMPTY_STATE;
    /**
     * A zero-length array can hold nothing, so one shared instance serves every caller that needs
     * an empty result; EMPTY_TRACE and EMPTY_BYTES follow the same idea.
     */
    public static final ListEntry[] EMPTY_ARRAY;
    /**
     * Lowercase hexadecimal digits indexed by nibble value. HEX_DIGITS[0xb] is 'b', and a byte
     * 0x3f maps to HEX_DIGITS[3] then HEX_DIGITS[15], giving "3f".
     */
    public static final char[] HEX_DIGITS;
    public static final ProviderLambdas NO_PROVIDER;
    public static final StackTraceElement[] EMPTY_TRACE;
    /**
     * Keys read from ExtrasMap.values by createSavedStateHandle. FACTORY_J yields the
     * SavedStateOwner, FACTORY_K the ViewModelOwner, and FACTORY_L the optional Bundle of default
     * arguments.
     */
    public static final ExtrasKey FACTORY_J;
    public static final ExtrasKey FACTORY_K;
    public static final ExtrasKey FACTORY_L;
    /**
     * Monitor shared by readWithRetry and compareAndSetRecord. The paired read of modification and
     * map, and the compare-and-set itself, must both hold it; otherwise a writer could change the
     * record between the check and the store.
     */
    public static final Object LOCK_M;
    public static final SizedCache CACHE_N;
    public static final byte[] EMPTY_BYTES;
    /**
     * Created with 91 entries, all 0.0f; the static block only allocates the array and assigns no
     * values.
     */
    public static final float[] FLOAT_TABLE;

    static {
        // Runs once at class initialization, in source order, so every constant below exists
        // before any static method can be called from outside the class.
        TRANSITION_C = new ActionHandler(65630774, false, new TransitionLambdas((byte) 1));
        TRANSITION_D = new ActionHandler(1128952867, false, new UiLambdas((byte) 16));
        TRANSITION_E = new ActionHandler(1555507365, false, new UiLambdas((byte) 18));
        TRANSITION_F = new ActionHandler(-23168918, false, new ScreenLambdas((byte) 12));
        TRANSITION_G = new ActionHandler(-26864678, false, new ScreenLambdas((byte) 13));
        TRANSITION_H = new ActionHandler(-1879532124, false, new UiLambdas((byte) 22));
        TRANSITION_I = new ActionHandler(-1452977626, false, new UiLambdas((byte) 23));
        TRANSITION_J = new ActionHandler(-593049819, false, new UiLambdas((byte) 24));
        TRANSITION_K = new ActionHandler(-166495321, false, new UiLambdas((byte) 25));
        TRANSITION_L = new ActionHandler(-1745171604, false, new ScreenLambdas((byte) 14));
        TRANSITION_M = new ActionHandler(693432486, false, new UiLambdas((byte) 26));
        TRANSITION_N = new ActionHandler(1119986984, false, new UiLambdas((byte) 21));
        TRANSITION_O = new ActionHandler(-458689299, false, new ScreenLambdas((byte) 15));
        TRANSITION_P = new ActionHandler(1979914791, false, new UiLambdas((byte) 27));
        TRANSITION_Q = new ActionHandler(-1888498007, false, new UiLambdas((byte) 28));
        TRANSITION_R = new ActionHandler(827793006, false, new ScreenLambdas((byte) 16));
        TRANSITION_S = new ActionHandler(-1028570200, false, new UiLambdas((byte) 29));
        TRANSITION_T = new ActionHandler(-602015702, false, new ExtraLambdas((byte) 0));
        TRANSITION_U = new ActionHandler(2114275311, false, new ScreenLambdas((byte) 17));
        TRANSITION_V = new ActionHandler(-1483465276, false, new ExtraLambdas((byte) 1));
        TRANSITION_W = new ActionHandler(684466603, false, new UiLambdas((byte) 17));
        TRANSITION_X = new ActionHandler(-894209680, false, new ScreenLambdas((byte) 8));
        TRANSITION_Y = new ActionHandler(1466551217, false, new ScreenLambdas((byte) 9));
        TRANSITION_Z = new ActionHandler(1544394410, false, new UiLambdas((byte) 19));
        TRANSITION_A = new ActionHandler(1970948908, false, new UiLambdas((byte) 20));
        TRANSITION_B = new ActionHandler(392272625, false, new ScreenLambdas((byte) 10));
        TRANSITION_C2 = new ActionHandler(-1541933774, false, new ScreenLambdas((byte) 11));
        LOCK = new Object();
        EMPTY_STATE = new FlagState(false);
        EMPTY_ARRAY = new ListEntry[0];
        HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        NO_PROVIDER = new ProviderLambdas((byte) 12);
        EMPTY_TRACE = new StackTraceElement[0];
        FACTORY_J = new ExtrasKey((byte) 14);
        FACTORY_K = new ExtrasKey((byte) 15);
        FACTORY_L = new ExtrasKey((byte) 16);
        LOCK_M = new Object();
        CACHE_N = new SizedCache(1022);
        EMPTY_BYTES = new byte[0];
        FLOAT_TABLE = new float[91];
    }

    /**
     * Picks a target pixel size and packs it into one long, width in the high 32 bits and height
     * in the low 32 bits. It starts from the given width and height, replaces them from size
     * unless size is ORIGINAL, then caps each side that maxSize fixes.
     */
    public static final long resolveSize(int width, int height, Constraints size, Mode mode, Constraints maxSize) {
        // When size equals Constraints.ORIGINAL by UiHelpers.isEqual, the caller's width and
        // height are kept. Otherwise both are replaced through toPx, which can yield the MIN_VALUE
        // or MAX_VALUE markers.
        if (!Equality.areEqual(size, Constraints.ORIGINAL)) {
            width = toPx(size.width, mode);
            height = toPx(size.height, mode);
        }
        SizeDimension maxWidth = maxSize.width;
        SizeDimension maxHeight = maxSize.height;
        // The MIN_VALUE and MAX_VALUE markers from toPx are skipped, so an unbounded side is never
        // replaced by a concrete cap. Only real pixel values are clamped; for example, width 4000
        // with a Fixed max of 1080 becomes 1080.
        if (maxWidth instanceof Fixed && width != Integer.MIN_VALUE && width != Integer.MAX_VALUE) {
            int px = ((Fixed) maxWidth).px;
            if (width > px) {
                width = px;
            }
        }
        if (maxHeight instanceof Fixed && height != Integer.MIN_VALUE && height != Integer.MAX_VALUE) {
            int px = ((Fixed) maxHeight).px;
            if (height > px) {
                height = px;
            }
        }
        // The mask stops height from sign-extending into the width half. For width 1080 and height
        // 3000 the result is 0x00000438_00000BB8, and a MIN_VALUE height still fills only the low
        // 32 bits.
        return height & 0xffffffffL | (long) width << 32;
    }

    /**
     * Returns the factor that maps the source size onto the destination size, then lowers it so
     * the scaled source stays within any fixed side of maxSize.
     */
    public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Mode mode,
            Constraints maxSize) {
        // Both ratios use double division. A zero source side makes them Infinity, or NaN when the
        // destination side is zero too, so sources must have positive dimensions.
        double width = srcWidth;
        double widthScale = dstWidth / width;
        double height = srcHeight;
        double heightScale = dstHeight / height;
        int ordinal = mode.ordinal();
        double scale;
        // Ordinal 0 takes the larger ratio, so the source covers the destination on both axes;
        // ordinal 1 takes the smaller, so it fits inside. For a 2000x1000 source and a 500x500
        // destination the ratios are 0.25 and 0.5, giving 0.5 for ordinal 0 and 0.25 for ordinal
        // 1. Any other ordinal goes to Errors.noWhenBranch.
        if (ordinal != 0) {
            if (ordinal != 1) {
                UnreachableBranch.noWhenBranchMatched();
                return 0.0;
            }
            scale = Math.min(widthScale, heightScale);
        } else {
            scale = Math.max(widthScale, heightScale);
        }
        SizeDimension maxWidth = maxSize.width;
        if (maxWidth instanceof Fixed) {
            // The cap is the largest factor that keeps the scaled width within the fixed pixel
            // count. A Fixed max of 800 on a 2000-wide source gives 0.4, so a scale of 0.5 drops
            // to 0.4.
            double limit = ((Fixed) maxWidth).px / width;
            if (scale > limit) {
                scale = limit;
            }
        }
        SizeDimension maxHeight = maxSize.height;
        if (maxHeight instanceof Fixed) {
            double limit = ((Fixed) maxHeight).px / height;
            if (scale > limit) {
                // The height cap is the last constraint, so a factor above it can be returned
                // directly; otherwise the scale below, possibly already capped by width, is
                // returned.
                return limit;
            }
        }
        return scale;
    }

    /**
     * Reports whether ancestor appears above view in its parent chain. It walks getParent() links
     * upward until the root's null parent, comparing by identity, and equal arguments return false
     * before any walk.
     */
    public static final boolean isDescendantOf(View ancestor, View view) {
        if (!view.equals(ancestor)) {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == ancestor) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts toIndex equal to size, as an exclusive end bound allows. Only a toIndex greater than
     * size is reported, through Errors.indexOutOfBounds with a message built by Messages.format;
     * negative values pass this check.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        Errors.indexOutOfBounds(Messages.format(toIndex, "toIndex (", size, ") is greater than size (", ")."));
    }

    /**
     * Returns the SavedHandle for the view model key carried in extras, creating and caching it on
     * first use. The registry owner, the store owner and the key are required; the default
     * arguments may be missing. A new handle is seeded from any bundle restored for the key, and
     * that bundle is then removed from the provider so it is applied only once.
     */
    public static final SavedHandle createSavedStateHandle(ExtrasMap extras) {
        LinkedHashMap values = extras.values;
        SavedStateOwner registryOwner = (SavedStateOwner) values.get(FACTORY_J);
        Bundle restored = null;
        // The checks nest in this order, so a missing registry owner is reported even when the
        // store owner and key are missing too. Each failure path ends in Fail with a message
        // naming the missing extras key.
        if (registryOwner != null) {
            HostActivity storeOwner = (HostActivity) values.get(FACTORY_K);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) values.get(FACTORY_L);
                String key = (String) values.get(ExtrasMap.VIEW_MODEL_KEY);
                if (key != null) {
                    // The provider is looked up by this fixed name in the owner's registry.
                    // Anything registered under that name that is not a HandlesProvider counts as
                    // absent and leads to the illegalState report below.
                    StateProvider provider = registryOwner.registry()
                            .getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    HandlesProvider handlesProvider;
                    if (provider instanceof HandlesProvider) {
                        handlesProvider = (HandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        // Handles are cached per view model key in the map held by the owner's
                        // HandlesViewModel. A second call with the same key therefore finds the
                        // first handle here, as long as handlesViewModel returns the same model
                        // for that owner.
                        LinkedHashMap handles = handlesViewModel(storeOwner).handles;
                        SavedHandle handle = (SavedHandle) handles.get(key);
                        if (handle == null) {
                            // ensureRestored is called before the restored field is read, so the
                            // bundle examined next reflects whatever that call loads.
                            handlesProvider.ensureRestored();
                            Bundle state = handlesProvider.restored;
                            // A saved entry for the key is consumed once. Its bundle seeds the
                            // handle, and a null entry becomes an empty bundle. The key is then
                            // removed, and a bundle left empty is dropped entirely so later calls
                            // skip this lookup.
                            if (state != null && state.containsKey(key)) {
                                restored = state.getBundle(key);
                                if (restored == null) {
                                    restored = Builders.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                }
                                state.remove(key);
                                if (state.isEmpty()) {
                                    handlesProvider.restored = null;
                                }
                            }
                            // restored stays null when nothing was saved, and defaultArgs may also
                            // be null. Both go to StateHelpers.createHandle before the new handle
                            // is stored under key.
                            SavedHandle created = StateHelpers.createHandle(restored, defaultArgs);
                            handles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    Errors.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Errors.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Deletes every plain file under file, depth first, and reports whether every directory
     * listing succeeded. Directories themselves, including file when it is one, are left in place
     * with their contents removed.
     */
    public static boolean deleteFilesRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be listed. That case is reported as
            // false without touching anything beneath it.
            if (files == null) {
                return false;
            }
            boolean success = true;
            for (File child : files) {
                // The recursive call comes first in the condition, so every child is still visited
                // after an earlier failure. With success tested first, the && would short-circuit
                // and stop deleting the remaining children.
                if (deleteFilesRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success;
        }
        file.delete();
        return true;
    }

    /** Dot product of a row of one 4x4 matrix with a column of another. */
    public static final float dot(float[] left, int row, float[] right, int column) {
        // In row-major layout, row r occupies indices 4r to 4r+3 of left, and column c of right is
        // read at c, c+4, c+8 and c+12. For row 1 and column 2 that is left[4..7] against
        // right[2], right[6], right[10] and right[14].
        int offset = row * 4;
        float sum = left[offset] * right[column];
        float sum1 = left[offset + 1] * right[4 + column] + sum;
        float sum2 = left[offset + 2] * right[8 + column] + sum1;
        return left[offset + 3] * right[12 + column] + sum2;
    }

    /**
     * Single-element form of a context lookup: returns element when its key matches, otherwise
     * null, so a null result means the key is absent.
     */
    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        // getClass() makes a null key fail immediately rather than reaching the comparison.
        key.getClass();
        if (Equality.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Reads the camera's available auto-exposure modes as a ModeSet. When the characteristic is
     * missing it substitutes {0}, so the set always has at least one entry.
     */
    public static final ModeSet aeModes(CameraProps camera) {
        camera.getClass();
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        key.getClass();
        Object fallback = new int[]{0};
        // camera must also implement CharacteristicsReader; otherwise this cast throws
        // ClassCastException.
        Object value = ((CharacteristicsReader) camera).read(key);
        int[] modes = (int[]) (value != null ? value : fallback);
        return new ModeSet(modes);
    }

    /**
     * Same lookup as aeModes but for the autofocus key, with the same {0} fallback.
     */
    public static final ModeSet afModes(CameraProps camera) {
        camera.getClass();
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
        key.getClass();
        Object fallback = new int[]{0};
        Object value = ((CharacteristicsReader) camera).read(key);
        int[] modes = (int[]) (value != null ? value : fallback);
        return new ModeSet(modes);
    }

    /**
     * Same lookup as aeModes but for the auto-white-balance key, with the same {0} fallback.
     */
    public static final ModeSet awbModes(CameraProps camera) {
        camera.getClass();
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES;
        key.getClass();
        Object fallback = new int[]{0};
        Object value = ((CharacteristicsReader) camera).read(key);
        int[] modes = (int[]) (value != null ? value : fallback);
        return new ModeSet(modes);
    }

    /**
     * Unwraps the platform Paint held in the wrapper's paint field with a plain cast.
     */
    public static final Paint nativePaint(PaintWrapper paint) {
        if (paint == null) {
            Errors.illegalArgument("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + Reflection.getOrCreateKotlinClass(paint.getClass()).getQualifiedName());
        }
        return (Paint) paint.paint;
    }

    /**
     * Returns the record of state that the current snapshot may write, obtained through
     * Snapshots.writable on the first record; getClass() requires that first record to be
     * non-null.
     */
    public static final SnapshotRecord getRecord(SnapshotMapState state) {
        SnapshotRecord first = state.firstRecord;
        first.getClass();
        return (SnapshotRecord) Snapshots.writable(first, state);
    }

    /**
     * Fetches the HandlesViewModel for owner from its VmStore under one fixed key string. It
     * passes the owner's default extras when the owner provides them and NoExtras otherwise.
     */
    public static final HandlesViewModel handlesViewModel(HostActivity owner) {
        HandlesVmFactory factory = new HandlesVmFactory();
        ExtrasMap extras;
        if (owner instanceof HostActivity) {
            extras = ((HostActivity) owner).defaultExtras();
        } else {
            extras = new ExtrasMap();
        }
        extras.getClass();
        ObjectStore store = owner.viewModelStore();
        return (HandlesViewModel) new VmProvider(store, factory, extras).get(Reflection.getOrCreateKotlinClass(HandlesViewModel.class),
                "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Reads writeCount from the record that Snapshots.readable selects for the current snapshot;
     * compareAndSetRecord is where that count is incremented.
     */
    public static final int getWriteCount(SnapshotMapState state) {
        SnapshotRecord first = state.firstRecord;
        first.getClass();
        return ((SnapshotRecord) Snapshots.readable(first)).writeCount;
    }

    /**
     * Chooses the AE mode to use: the requested mode if listed, else 1 if listed, else 0. With {0,
     * 1, 2} available and a request for 5 the result is 1; with only {0} it is 0. aeModes is read
     * again for each check.
     */
    public static final int resolveAeMode(CameraProps camera, int mode) {
        camera.getClass();
        if (aeModes(camera).contains(mode)) {
            return mode;
        }
        if (aeModes(camera).contains(1)) {
            return 1;
        }
        return 0;
    }

    /**
     * Appends a CallbackElement holding callback to the end of the modifier chain.
     */
    public static final ContentState withCallback(ContentState modifier, Action1 callback) {
        return modifier.then(new CallbackElement(callback));
    }

    /**
     * Adds a graphics layer to modifier; each set mask bit replaces one argument with its default.
     * Bits 1, 2 and 4 reset scaleX, scaleY and alpha to 1; 0x20 and 0x100 reset elevation and
     * rotation to 0; 0x400 centers the origin; 0x800 makes the shape a rectangle; 0x1000 clears
     * clip; 0x4000 and 0x8000 restore the default shadow colors. With mask 0x5, scaleX and alpha
     * become 1 while scaleY keeps its passed value.
     */
    public static ContentState applyLayer(ContentState modifier, float scaleX, float scaleY, float alpha, float shadowElevation,
            float rotationZ, long transformOrigin, ShapeSpec shape, boolean clip, long ambientShadowColor,
            long spotShadowColor, int mask) {
        float resolvedScaleX = (mask & 1) != 0 ? 1.0F : scaleX;
        float resolvedScaleY = (mask & 2) != 0 ? 1.0F : scaleY;
        float resolvedAlpha = (mask & 4) != 0 ? 1.0F : alpha;
        float resolvedElevation = (mask & 0x20) != 0 ? 0.0F : shadowElevation;
        float resolvedRotation = (mask & 0x100) != 0 ? 0.0F : rotationZ;
        long resolvedOrigin = (mask & 0x400) != 0 ? Origins.CENTER : transformOrigin;
        ShapeSpec resolvedShape = (mask & 0x800) != 0 ? ShapeDefaults.rectangle : shape;
        boolean resolvedClip = (mask & 0x1000) != 0 ? false : clip;
        long resolvedAmbient = (mask & 0x4000) != 0 ? LayerDefaults.SHADOW_COLOR : ambientShadowColor;
        long resolvedSpot = (mask & 0x8000) != 0 ? LayerDefaults.SHADOW_COLOR : spotShadowColor;
        NoInspector inspector = NoInspector.INSTANCE;
        // The zeros and the 8.0F fill LayerElement slots that this overload does not expose, so
        // every layer made here has those values fixed. The shadow colors, shape and origin passed
        // are the resolved ones.
        return modifier.then(new LayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0F, 0.0F, resolvedElevation,
                0.0F, 0.0F, resolvedRotation, 8.0F, resolvedOrigin, resolvedShape, resolvedClip, resolvedAmbient,
                resolvedSpot, 0, 3, null, inspector));
    }

    /**
     * Shorter form that resolves its own defaults and then calls applyLayer with rotation 0, a
     * centered origin, no clipping and the default shadow colors.
     */
    public static ContentState applyLayerDefaults(ContentState modifier, float scaleX, float scaleY, float alpha,
            float shadowElevation, ShapeSpec shape, int mask) {
        long shadowColor;
        // 524288 is 0x80000, which sets none of the bits applyLayer tests, so applyLayer keeps
        // every value already resolved here.
        return applyLayer(modifier, (mask & 1) != 0 ? 1.0F : scaleX, (mask & 2) != 0 ? 1.0F : scaleY,
                (mask & 4) != 0 ? 1.0F : alpha, (mask & 0x20) != 0 ? 0.0F : shadowElevation, 0.0F, Origins.CENTER,
                (mask & 0x800) != 0 ? ShapeDefaults.rectangle : shape, false, shadowColor = LayerDefaults.SHADOW_COLOR,
                shadowColor, 524288);
    }

    /** AE mode 5 is CONTROL_AE_MODE_ON_EXTERNAL_FLASH, available from API 28. */
    public static final boolean supportsExternalFlash(CameraProps camera) {
        camera.getClass();
        return Build.VERSION.SDK_INT >= 28 && resolveAeMode(camera, 5) == 5;
    }

    /**
     * Interpolates between two colors in OKLAB and returns the result in stop's color space. Both
     * ends are converted first. Their channels are read through the red, green and blue accessors,
     * which hold L, a and b in this space, then mixed linearly and repacked with colorUnchecked.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        LabSpace lab = ColorSpaceSet.OKLAB;
        long startLab = ColorValue.convert(start, lab);
        long stopLab = ColorValue.convert(stop, lab);
        float startAlpha = ColorValue.alpha(startLab);
        float startL = ColorValue.red(startLab);
        float startA = ColorValue.green(startLab);
        float startB = ColorValue.blue(startLab);
        float stopAlpha = ColorValue.alpha(stopLab);
        float stopL = ColorValue.red(stopLab);
        float stopA = ColorValue.green(stopLab);
        float stopB = ColorValue.blue(stopLab);
        // fraction is clamped to [0, 1], so 1.5 returns stop's OKLAB value converted back and -0.2
        // returns start's.
        if (fraction < 0.0F) {
            fraction = 0.0F;
        }
        if (fraction > 1.0F) {
            fraction = 1.0F;
        }
        // Converting back into stop's space means the result always takes the second argument's
        // space, whatever start's space was.
        return ColorValue.convert(colorUnchecked(MathUtil.lerp(startL, stopL, fraction),
                MathUtil.lerp(startA, stopA, fraction), MathUtil.lerp(startB, stopB, fraction),
                MathUtil.lerp(startAlpha, stopAlpha, fraction), lab), ColorValue.colorSpace(stop));
    }

    /**
     * Returns modifier unchanged when every element passes the PredicateLambdas check. Otherwise
     * it folds the chain through the composer, starting from ModifierRoot, inside its own keyed
     * group.
     */
    public static final ContentState materializeModifier(UiComposer composer, ContentState modifier) {
        // Testing first avoids opening a group, so a chain that needs no work adds nothing to the
        // composer's groups.
        if (modifier.all(new PredicateLambdas((byte) 15))) {
            return modifier;
        }
        composer.startKeyedGroup(1219399079, 0, null, null);
        ContentState result = (ContentState) modifier.foldIn(new ComposerLambdas(composer, (byte) 8), ModifierRoot.INSTANCE);
        // The keyed group must be ended before returning; an early return between start and end
        // would leave the composer's groups unbalanced.
        composer.endGroup(false);
        return result;
    }

    /**
     * Wraps materializeModifier in a replace group. Every node emitted below passes its modifier
     * through here before Updaters sets it on the node.
     */
    public static final ContentState materialize(UiComposer composer, ContentState modifier) {
        composer.startReplaceGroup(439770924);
        ContentState result = materializeModifier(composer, modifier);
        composer.endGroup(false);
        return result;
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        return Equality.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Applies block to a mutable builder of the state's current map, then publishes the result
     * with an optimistic compare-and-set, retrying from a fresh read if another writer got in
     * first. block may therefore run several times and must tolerate that. The result returned
     * comes either from the attempt that stored or from one whose map came out unchanged.
     */
    public static final boolean readWithRetry(SnapshotMapState state, Action1 block) {
        while (true) {
            int modification;
            PersistentMapBase map;
            // modification and map are read together under LOCK_M, so they describe the same
            // version. The modification read here is the value the later compare-and-set checks.
            synchronized (LOCK_M) {
                SnapshotRecord first = state.firstRecord;
                first.getClass();
                SnapshotRecord current = (SnapshotRecord) Snapshots.readable(first);
                modification = current.modification;
                map = current.map;
            }
            map.getClass();
            MapBuilder builder = map.builder();
            // block runs outside both locks on a builder, so other threads can write in the
            // meantime; the modification check is what detects that.
            Object result = block.invoke(builder);
            PersistentMapBase updated = builder.build();
            // When the built map equals the original, nothing is written, no write is notified,
            // and the call returns at once.
            if (!Equality.areEqual(updated, map)) {
                SnapshotRecord first = state.firstRecord;
                first.getClass();
                SnapshotHandle snapshot;
                boolean stored;
                // The writable record is obtained and compared under Snapshots.LOCK, and
                // compareAndSetRecord takes LOCK_M inside it. The lock order is therefore
                // Snapshots.LOCK, then LOCK_M.
                synchronized (Snapshots.LOCK) {
                    snapshot = Snapshots.current();
                    stored = compareAndSetRecord((SnapshotRecord) Snapshots.writableIn(first, state, snapshot),
                            modification, updated, true);
                }
                // The write is notified even when the store failed; a failed store then loops back
                // and re-reads the state.
                Snapshots.notifyWrite(snapshot, state);
                if (!stored) {
                    continue;
                }
            }
            // The result is unboxed to boolean, so block must return a non-null Boolean or this
            // line throws.
            return (Boolean) result;
        }
    }

    /**
     * Dialog wrapper that records which arguments changed, resolves default arguments, and hands
     * everything to DialogImpl.show. changed carries three bits per parameter from the caller,
     * starting at bit 1. defaults carries one bit per parameter whose default should be used: 4
     * for modifier, 8 for the dismiss button, 0x20 for title and 0x100 for the container color.
     */
    public static final void AppDialog(Action0 onDismiss, ActionHandler confirmButton, ContentState modifier,
            Function2 dismissButton, Function2 title, Function2 text, ShapeSpec shape, long containerColor, long iconColor,
            long titleColor, long textColor, DialogProps properties, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(94478519);
        int dirty;
        if ((changed & 6) == 0) {
            // Each parameter slot records 2 when the composer reports the argument unchanged and 4
            // when it changed. When the caller already filled a slot in changed, that value is
            // trusted and the composer is not asked. onDismiss occupies bits 1-3.
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(confirmButton) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ContentState resolvedModifier;
        if (modifierDefault != 0) {
            // A defaulted argument gets both low slot bits set (0x180 for modifier) and is not
            // compared, because its value is replaced below.
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            // modifier is compared with changed, while the lambda arguments use changedInstance.
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int dismissDefault = defaults & 8;
        Function2 resolvedDismiss;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
            resolvedDismiss = dismissButton;
        } else if ((changed & 0xc00) == 0) {
            resolvedDismiss = dismissButton;
            dirty |= composer.changedInstance(dismissButton) ? 2048 : 1024;
        } else {
            resolvedDismiss = dismissButton;
        }
        // The slot at 0x6000 is always filled without any comparison. When the title is defaulted,
        // 0x36000 marks that slot and the title slot together.
        int dirtyAll = dirty | 0x6000;
        int titleDefault = defaults & 0x20;
        Function2 resolvedTitle;
        if (titleDefault != 0) {
            dirtyAll = 0x36000 | dirty;
            resolvedTitle = title;
        } else if ((0x30000 & changed) == 0) {
            resolvedTitle = title;
            dirtyAll |= composer.changedInstance(title) ? 131072 : 65536;
        } else {
            resolvedTitle = title;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(text) ? 1048576 : 524288;
        }
        // The slot at 0xc00000 is always recorded as unchanged (2 in that slot) without consulting
        // the composer.
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            int colorBits;
            // The container color is compared only when it is not defaulted. A defaulted or
            // unchanged color records 2 in its slot (0x2000000); a changed one records 4
            // (0x4000000).
            if ((defaults & 0x100) == 0 && composer.changedLong(containerColor)) {
                colorBits = 67108864;
            } else {
                colorBits = 33554432;
            }
            dirtyAll |= colorBits;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= 0x10000000;
        }
        DialogProps resolvedProperties;
        ShapeSpec resolvedShape;
        // The mask 0x12492493 keeps bit 0 plus the low bit of every three-bit slot, and 0x12492492
        // is that mask without bit 0. Equality therefore means nothing is forced and every slot
        // reads unchanged; only then may the body be skipped.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.startDefaults();
            int passed;
            // Bit 0 of changed, together with valid defaults, means the defaults were computed on
            // an earlier pass. The defaults group is then skipped and the passed shape and
            // properties are reused.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = shape;
                resolvedProperties = properties;
                // The masks clear bits 22-24, or bits 22-27 when the container color was
                // defaulted, and then bits 28-30 before the word is forwarded.
                passed = ((defaults & 0x100) != 0 ? dirtyAll & 0xf03fffff : dirtyAll & 0xfe3fffff) & 0x8fffffff;
            } else {
                // This branch resolves defaults. modifier, the dismiss button and title follow
                // their defaults bits, while the shape, the icon, title and text colors, and the
                // properties always take token or fresh values here.
                resolvedModifier = modifierDefault != 0 ? ModifierRoot.INSTANCE : resolvedModifier;
                if (dismissDefault != 0) {
                    resolvedDismiss = null;
                }
                if (titleDefault != 0) {
                    resolvedTitle = null;
                }
                resolvedShape = ShapeTokens.resolve(ModifierUtils.DIALOG_SHAPE, composer);
                int masked = dirtyAll & 0xfe3fffff;
                if ((defaults & 0x100) != 0) {
                    containerColor = ColorTokens.resolve(ModifierUtils.CONTAINER_COLOR, composer);
                    masked = dirtyAll & 0xf03fffff;
                }
                iconColor = ColorTokens.resolve(ModifierUtils.ICON_COLOR, composer);
                titleColor = ColorTokens.resolve(ModifierUtils.TITLE_COLOR, composer);
                textColor = ColorTokens.resolve(ModifierUtils.TEXT_COLOR, composer);
                resolvedProperties = new DialogProps();
                passed = masked & 0x8fffffff;
            }
            composer.endDefaults();
            // passed & 0x7ffffffe clears bit 0 and bit 31 before forwarding; 3456 is passed
            // unchanged as the second changed word.
            DialogImpl.show(onDismiss, confirmButton, resolvedModifier, resolvedDismiss, resolvedTitle, text,
                    resolvedShape, containerColor, iconColor, titleColor, textColor, resolvedProperties, composer,
                    passed & 0x7ffffffe, 3456);
        } else {
            composer.skipToGroupEnd();
            resolvedProperties = properties;
            resolvedShape = shape;
        }
        // endRestartGroup may return null, in which case no restarter is stored. Otherwise the
        // restarter keeps the resolved values plus the original changed and defaults words, so the
        // call can be repeated on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogRestarter(onDismiss, confirmButton, resolvedModifier, resolvedDismiss, resolvedTitle,
                    text, resolvedShape, containerColor, iconColor, titleColor, textColor, resolvedProperties, changed,
                    defaults);
        }
    }

    /**
     * Adds element to context: an empty context yields element itself. Otherwise context is folded
     * with NodeLambdas, starting from element.
     */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        context.getClass();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new NodeLambdas((byte) 9));
    }

    /**
     * Loads an image from source with config and renders it to fill modifier. Two producers run in
     * sequence: the first turns source and config into a LoadResult, and the second turns that
     * result into a LoadedImage. A disposable effect and ImageRenderer.render then act on the
     * image.
     */
    public static final void RemoteImage(ImageSource source, ContentState modifier, LoaderConfig config, ImageLabel label,
            AlignSpec alignment, ScaleSpec contentScale, UiComposer composer, int changed) {
        composer.startRestartGroup(-1071821681);
        // Only source and label are compared. The 0x36000 term marks the alignment and
        // content-scale slots as fixed, and modifier and config get no slot bits at all.
        int dirty = changed | (composer.changedInstance(source) ? 4 : 2) | (composer.changedInstance(label) ? 2048 : 1024)
                | 0x36000;
        AlignSpec resolvedAlignment;
        ScaleSpec resolvedScale;
        // 0x12493 covers bit 0 and the low bit of slots 1-6. Equality with 0x12492 means no slot
        // changed and nothing is forced, and isSkipping must also agree before the body is
        // skipped.
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolvedAlignment = alignment;
            resolvedScale = contentScale;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedAlignment = alignment;
                resolvedScale = contentScale;
            } else {
                // Outside the restart path, alignment and contentScale are set here to
                // Alignments.center and Scales.DEFAULT rather than taken from the arguments.
                BoxAlign center = Alignments.center;
                ScaleSpec defaultScale = Scales.DEFAULT;
                resolvedAlignment = center;
                resolvedScale = defaultScale;
            }
            composer.endDefaults();
            // rememberUpdated keeps a state holding the latest config. The producer receives
            // configRef instead of config, so it is rebuilt only when source or that reference
            // changes.
            MutableState configRef = StateHelpers.rememberUpdated(config, composer);
            boolean invalid = composer.changedInstance(source) | composer.changed(configRef);
            Object producer = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            // Remembered values come back in call order. EMPTY means the slot was never written,
            // and the new lambda is stored for the next pass.
            if (invalid || producer == empty) {
                producer = new SuspendLambdas(source, configRef, null, (byte) 12);
                composer.updateRememberedValue(producer);
            }
            // dirty << 3 & 0x70 moves source's slot from bits 1-3 into bits 4-6 for produceKeyed,
            // and the 6 fills bits 1-2.
            LoadResult result = (LoadResult) Effects.produceState(source, (Function2) producer, composer).getValue();
            // A null result still opens and closes a group, under a different key than the loaded
            // branch, so the composer can tell the two shapes apart across recompositions.
            if (result == null) {
                composer.startReplaceGroup(-1848994217);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1848994216);
                MutableState resultRef = StateHelpers.rememberUpdated(result, composer);
                boolean resultChanged = composer.changed(resultRef);
                Object loader = composer.rememberedValue();
                if (resultChanged || loader == empty) {
                    loader = new LoaderLambdas(resultRef, null, (byte) 13);
                    composer.updateRememberedValue(loader);
                }
                // The loader is produced without a key; its lambda is rebuilt whenever the
                // reference to the latest result changes.
                LoadedImage image = (LoadedImage) Effects.produceState(null, (Function2) loader, composer).getValue();
                if (image == null) {
                    composer.startReplaceGroup(1261255935);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1261255936);
                    boolean imageChanged = composer.changed(image);
                    Object disposer = composer.rememberedValue();
                    if (imageChanged || disposer == empty) {
                        disposer = new ImageLambdas(image, (byte) 0);
                        composer.updateRememberedValue(disposer);
                    }
                    // Effects.disposable is keyed by image and given the disposer remembered for
                    // that same image.
                    Effects.disposable(image, (Action1) disposer, composer);
                    ImagePainter painter = image.painter;
                    ImageState imageState = result.state;
                    ContentState filled = modifier.then(Sizing.fillMaxSize);
                    boolean imageChangedAgain = composer.changed(image);
                    Object onState = composer.rememberedValue();
                    if (imageChangedAgain || onState == empty) {
                        onState = new ImageLambdas(image, (byte) 1);
                        composer.updateRememberedValue(onState);
                    }
                    // dirty & 0x7fc00 forwards bits 10-18 at the same positions: the label slot
                    // plus the fixed alignment and scale slots.
                    ImageRenderer.render(painter, filled, imageState, label, resolvedAlignment, resolvedScale,
                            (Action1) onState, composer, dirty & 0x7fc00);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        }
        // The restarter receives the resolved alignment and scale, so a restart passes these
        // values in place of the originals.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ImageRestarter(source, modifier, config, label, resolvedAlignment, resolvedScale, changed,
                    (byte) 0);
        }
    }

    /** Replaces {@code target} with {@code other} x {@code target} (4x4, row-major). */
    public static final void multiplyInPlace(float[] target, float[] other) {
        float m00 = dot(other, 0, target, 0);
        float m01 = dot(other, 0, target, 1);
        float m02 = dot(other, 0, target, 2);
        float m03 = dot(other, 0, target, 3);
        float m10 = dot(other, 1, target, 0);
        float m11 = dot(other, 1, target, 1);
        float m12 = dot(other, 1, target, 2);
        float m13 = dot(other, 1, target, 3);
        float m20 = dot(other, 2, target, 0);
        float m21 = dot(other, 2, target, 1);
        float m22 = dot(other, 2, target, 2);
        float m23 = dot(other, 2, target, 3);
        float m30 = dot(other, 3, target, 0);
        float m31 = dot(other, 3, target, 1);
        float m32 = dot(other, 3, target, 2);
        float m33 = dot(other, 3, target, 3);
        target[0] = m00;
        target[1] = m01;
        target[2] = m02;
        target[3] = m03;
        target[4] = m10;
        target[5] = m11;
        target[6] = m12;
        target[7] = m13;
        target[8] = m20;
        target[9] = m21;
        target[10] = m22;
        target[11] = m23;
        target[12] = m30;
        target[13] = m31;
        target[14] = m32;
        target[15] = m33;
    }

    /**
     * Builds a channel from a capacity and an overflow policy. Mask bits 1, 2 and 4 replace
     * capacity with 0, overflow with SUSPEND and onUndelivered with null. Special capacities: -2
     * for the default size, -1 for the case the error message calls CONFLATED, 0 for no buffer,
     * and Integer.MAX_VALUE for unbounded.
     */
    public static BufferedChannel createChannel(int capacity, BufferOverflow overflow, Action1 onUndelivered, int mask) {
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = mask & 2;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            overflow = suspend;
        }
        if ((mask & 4) != 0) {
            onUndelivered = null;
        }
        // With SUSPEND: -2 gives BufferedChannel(ChannelDefaults.CAPACITY), -1 gives
        // ConflatedChannel(1, DROP_OLDEST), 0 gives BufferedChannel(0), and any other size gives
        // BufferedChannel(capacity). MAX_VALUE always gives BufferedChannel(MAX_VALUE) whatever
        // the policy. With another policy, -2 and 0 become ConflatedChannel(1, overflow), other
        // sizes become ConflatedChannel(capacity, overflow), and -1 is rejected.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (overflow == suspend) {
                            return new BufferedChannel(capacity, onUndelivered);
                        }
                        return new ConflatedChannel(capacity, overflow, onUndelivered);
                    }
                    return new BufferedChannel(Integer.MAX_VALUE, onUndelivered);
                }
                if (overflow == suspend) {
                    return new BufferedChannel(0, onUndelivered);
                }
                return new ConflatedChannel(1, overflow, onUndelivered);
            }
            if (overflow == suspend) {
                BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
                return new ConflatedChannel(1, dropOldest, onUndelivered);
            }
            // Capacity -1 accepts only the SUSPEND default; any other policy is reported through
            // Fail.illegalArgument.
            Errors.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (overflow == suspend) {
            Object marker = BufferedChannel.MARKER;
            ChannelFactoryHolder.FACTORY.getClass();
            int defaultCapacity = ChannelDefaults.CAPACITY;
            return new BufferedChannel(defaultCapacity, onUndelivered);
        }
        return new ConflatedChannel(1, overflow, onUndelivered);
    }

    /**
     * Resets scratch to identity and translates it by (x, y); multiplyInPlace then replaces matrix
     * with scratch x matrix. scratch's earlier contents are discarded, and it holds the
     * translation afterward.
     */
    public static final void translateInPlace(float[] matrix, float x, float y, float[] scratch) {
        MatrixOps.identity(scratch);
        MatrixOps.translate(scratch, x, y);
        multiplyInPlace(matrix, scratch);
    }

    /**
     * Packs a color into a long after clamping every component. sRGB colors become 8-bit ARGB in
     * the high 32 bits. Other spaces store red, green and blue as half floats at bits 48, 32 and
     * 16, a 10-bit alpha at bit 6, and the space id in the low 6 bits.
     */
    public static final long colorOf(float red, float green, float blue, float alpha, ColorSpaceBase space) {
        boolean isSrgb = space.isSrgb();
        float one = 1.0F;
        float clamped = 0.0F;
        // Each channel is clamped to [0, 1] and rounded to 0-255 by adding 0.5 before truncation.
        // Red 1, green 0.5, blue 0 and alpha 1 give 0xFFFF8000, which is then shifted into the
        // high half.
        if (isSrgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            int alphaBits = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            int withRed = alphaBits | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            int withGreen = withRed | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            if (!(blue < 0.0F)) {
                clamped = blue;
            }
            long packed = (long) (withGreen | (int) ((!(clamped > 1.0F) ? clamped : one) * 255.0F + 0.5F)) << 32;
            int sentinel = ColorValue.SENTINEL;
            return packed;
        }
        int spaceId = space.id;
        // A space id of -1 is reported through Guards.fail before any component is converted.
        if (spaceId == -1) {
            Errors.illegalArgument("Unknown color space, please use a color space in ColorSpaces");
        }
        int scratch = 0;
        // Each channel is clamped to the range the space declares for that component index (0 red,
        // 1 green, 2 blue) before conversion.
        float low = space.minValue(0);
        float high = space.maxValue(0);
        if (!(red < low)) {
            low = red;
        }
        // Converts the clamped float to a 16-bit half. The sign moves to bit 15, the exponent is
        // rebiased from 127 to 15 by subtracting 112, and the top 10 mantissa bits are kept. 1.0f
        // (exponent 127, mantissa 0) becomes exponent 15 and half 0x3C00.
        int redBits = Float.floatToRawIntBits(!(low > high) ? low : high);
        int redSign = redBits >>> 31;
        int redExp = redBits >>> 23 & 0xff;
        int redMant = redBits & 0x7fffff;
        int redOut;
        int redPacked;
        // Exponent 255 means infinity or NaN. NaN keeps a nonzero mantissa (512) so it stays NaN,
        // while infinity gets mantissa 0.
        if (redExp == 255) {
            redOut = redMant != 0 ? 512 : 0;
            redExp = 31;
            redPacked = redOut | (redSign << 15 | redExp << 10);
        } else {
            redExp -= 112;
            if (redExp >= 31) {
                redOut = 0;
                redExp = 49;
                redPacked = redOut | (redSign << 15 | redExp << 10);
            } else if (redExp <= 0) {
                if (redExp >= -10) {
                    int shifted = (redMant | 0x800000) >> 1 - redExp;
                    redOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExp = 0;
                } else {
                    redOut = 0;
                    redExp = 0;
                }
                redPacked = redOut | (redSign << 15 | redExp << 10);
            } else {
                // Bit 12 is the highest mantissa bit that is dropped, so when it is set the value
                // rounds up. The 1 is added to the combined exponent and mantissa, so a mantissa
                // overflow carries into the exponent.
                redOut = redMant >> 13;
                if ((redBits & 0x1000) != 0) {
                    redPacked = (redExp << 10 | redOut) + 1 | redSign << 15;
                } else {
                    redPacked = redOut | (redSign << 15 | redExp << 10);
                }
            }
        }
        short redHalf = (short) redPacked;
        float greenLow = space.minValue(1);
        float greenHigh = space.maxValue(1);
        if (!(green < greenLow)) {
            greenLow = green;
        }
        int greenBits = Float.floatToRawIntBits(!(greenLow > greenHigh) ? greenLow : greenHigh);
        int greenSign = greenBits >>> 31;
        int greenExp = greenBits >>> 23 & 0xff;
        int greenMant = greenBits & 0x7fffff;
        int greenOut;
        int greenPacked;
        if (greenExp == 255) {
            greenOut = greenMant != 0 ? 512 : 0;
            greenExp = 31;
            greenPacked = greenOut | (greenSign << 15 | greenExp << 10);
        } else {
            greenExp -= 112;
            if (greenExp >= 31) {
                greenOut = 0;
                greenExp = 49;
                greenPacked = greenOut | (greenSign << 15 | greenExp << 10);
            } else if (greenExp <= 0) {
                if (greenExp >= -10) {
                    int shifted = (greenMant | 0x800000) >> 1 - greenExp;
                    greenOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExp = 0;
                } else {
                    greenOut = 0;
                    greenExp = 0;
                }
                greenPacked = greenOut | (greenSign << 15 | greenExp << 10);
            } else {
                greenOut = greenMant >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenPacked = (greenExp << 10 | greenOut) + 1 | greenSign << 15;
                } else {
                    greenPacked = greenOut | (greenSign << 15 | greenExp << 10);
                }
            }
        }
        short greenHalf = (short) greenPacked;
        float blueLow = space.minValue(2);
        float blueHigh = space.maxValue(2);
        if (!(blue < blueLow)) {
            blueLow = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(blueLow > blueHigh) ? blueLow : blueHigh);
        int blueSign = blueBits >>> 31;
        int blueExp = blueBits >>> 23 & 0xff;
        int blueMant = 0x7fffff & blueBits;
        int blueOut;
        int bluePacked;
        if (blueExp == 255) {
            if (blueMant != 0) {
                scratch = 512;
            }
            blueOut = scratch;
            scratch = 31;
            bluePacked = blueOut | (blueSign << 15 | scratch << 10);
        } else {
            blueExp -= 112;
            if (blueExp >= 31) {
                blueOut = 0;
                scratch = 49;
                bluePacked = blueOut | (blueSign << 15 | scratch << 10);
            } else if (blueExp <= 0) {
                if (blueExp >= -10) {
                    int shifted = (blueMant | 0x800000) >> 1 - blueExp;
                    blueOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    blueOut = 0;
                }
                bluePacked = blueOut | (blueSign << 15 | scratch << 10);
            } else {
                blueOut = blueMant >> 13;
                if ((blueBits & 0x1000) != 0) {
                    bluePacked = (blueExp << 10 | blueOut) + 1 | blueSign << 15;
                } else {
                    scratch = blueExp;
                    bluePacked = blueOut | (blueSign << 15 | scratch << 10);
                }
            }
        }
        short blueHalf = (short) bluePacked;
        // Alpha is clamped against 0 here and against 1 in the packing below, then scaled to
        // 0-1023; 0.5 becomes 512.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        // Field layout: red half in bits 48-63, green in 32-47, blue in 16-31, alpha in 6-15,
        // space id in 0-5. The 0xffff masks stop each short's sign extension from spilling into
        // the next field.
        long packed = spaceId & 0x3fL | ((redHalf & 0xffffL) << 48 | (greenHalf & 0xffffL) << 32
                | (0xffffL & blueHalf) << 16 | ((int) ((!(clamped > 1.0F) ? clamped : one) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int sentinel = ColorValue.SENTINEL;
        return packed;
    }

    /**
     * Chooses the subscription pill's text and the ChipKind that drives its colors. Non-Ter
     * brands always get the own-service text as Active. For Ter, ordinal 0 gives the unknown text
     * and ordinal 3 the expired text. Any other state shows the active text, the remaining trial
     * days or an until date, depending on expiresAt and trialEndsAt.
     */
    public static final Pair statusPill(HomeState state, UiComposer composer) {
        state.getClass();
        long trialEndsAt = state.trialUntilMs;
        Chip subscription = state.chip;
        composer.startReplaceGroup(1692293652);
        Context context = (Context) composer.consume(Locals.CONTEXT);
        // This branch closes both its own group and the outer one before returning, so the outer
        // group is balanced on every exit.
        if (state.subKind != ConfigOrigin.Ter) {
            composer.startReplaceGroup(794221224);
            String label = ResourceText.stringResource(R.string.ter_pill_own, composer);
            Pair pill = new Pair(label, ChipKind.Active);
            composer.endGroup(false);
            composer.endGroup(false);
            return pill;
        }
        composer.startReplaceGroup(794288494);
        composer.endGroup(false);
        // The current time is read once, so the day count and the until date use the same instant.
        long now = System.currentTimeMillis();
        ChipKind planState = subscription.state;
        ChipKind currentState = subscription.state;
        int ordinal = planState.ordinal();
        Pair pill;
        // The ordinal-0 and ordinal-3 branches return fixed ChipKind values; the others return
        // subscription.state as is.
        if (ordinal != 0) {
            if (ordinal != 3) {
                composer.startReplaceGroup(794602958);
                Long expiresAt = state.expireMs;
                if (expiresAt == null) {
                    composer.startReplaceGroup(-1498386512);
                    String label = ResourceText.stringResource(R.string.ter_pill_active, composer);
                    pill = new Pair(label, currentState);
                    composer.endGroup(false);
                } else if (trialEndsAt > 0L && expiresAt <= trialEndsAt + 86400000L) {
                    composer.startReplaceGroup(-1498381190);
                    long until = expiresAt;
                    int days;
                    if (until <= now) {
                        days = 0;
                    } else {
                        long remaining = until - now;
                        if (remaining < 0L) {
                            days = Integer.MAX_VALUE;
                        } else {
                            // Ceiling division counts a partial day as a whole one. 1.5 days left
                            // (129,600,000 ms) gives 2, exactly one day gives 1, and a past expiry
                            // gives 0. A negative difference while until > now can only come from
                            // overflow, and it maps to Integer.MAX_VALUE.
                            long dayCount = (remaining - 1L) / 86400000L + 1L;
                            days = (int) (dayCount > 2147483647L ? 2147483647L : dayCount);
                        }
                    }
                    // The plural form is chosen by days, and days is also the format argument; the
                    // resulting phrase becomes the sole argument of the trial text.
                    context.getClass();
                    Object[] args = new Object[1];
                    (args[0] = context.getResources().getQuantityString(R.plurals.ter_days, days, Integer.valueOf(days)))
                            .getClass();
                    String label = ResourceText.stringResourceArgs(R.string.ter_pill_trial, args, composer);
                    pill = new Pair(label, currentState);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1498377367);
                    String label = ResourceText.stringResourceArgs(R.string.ter_pill_until,
                            new Object[]{Formatters.untilDate(context, expiresAt, now)}, composer);
                    pill = new Pair(label, currentState);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1498391400);
                String label = ResourceText.stringResource(R.string.ter_pill_expired, composer);
                pill = new Pair(label, ChipKind.Expired);
                composer.endGroup(false);
            }
        } else {
            composer.startReplaceGroup(-1498394728);
            String label = ResourceText.stringResource(R.string.ter_pill_unknown, composer);
            pill = new Pair(label, ChipKind.Unknown);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return pill;
    }

    /**
     * Places a 32-bit ARGB int in the high half of a long with a zero low half. The shift drops
     * the sign-extension bits, so 0xFF00FF00 becomes 0xFF00FF00_00000000.
     */
    public static final long colorFromArgb(int argb) {
        int sentinel = ColorValue.SENTINEL;
        return (long) argb << 32;
    }

    /**
     * Converts the color to sRGB and takes the high 32 bits, where the sRGB packing keeps ARGB;
     * the cast keeps exactly those 32 bits.
     */
    public static final int toArgb(long color) {
        float[] reference = ColorSpaceSet.REFERENCE;
        return (int) (ColorValue.convert(color, ColorSpaceSet.SRGB) >>> 32);
    }

    /**
     * Only the low 32 bits of bits survive, moved into the high half; anything above bit 31 is
     * shifted out.
     */
    public static final long colorFromBits(long bits) {
        int sentinel = ColorValue.SENTINEL;
        return bits << 32;
    }

    /**
     * Converts one dimension to pixels. A Fixed dimension gives its px; otherwise ordinal 0 gives
     * Integer.MIN_VALUE and ordinal 1 gives Integer.MAX_VALUE, the markers resolveSize leaves
     * unclamped.
     */
    public static int toPx(SizeDimension dimension, Mode mode) {
        if (dimension instanceof Fixed) {
            return ((Fixed) dimension).px;
        }
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Integer.MAX_VALUE;
            }
            UnreachableBranch.noWhenBranchMatched();
            return 0;
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Builds an opaque color from 8-bit channels. Each channel is masked to its low byte first, so
     * 256 acts as 0, and rgb(255, 128, 0) packs 0xFFFF8000 into the high half.
     */
    public static long rgb(int red, int green, int blue) {
        return colorFromArgb((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff);
    }

    /**
     * Valid indices run from 0 to size - 1. A negative index, or one equal to or above size, is
     * reported through Errors.indexOutOfBounds.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        Errors.indexOutOfBounds(Messages.format(index, "index (", size, ") is out of bound of [0, ", ")"));
    }

    /**
     * first's raw bits go to the high 32 bits and second's to the low 32. Masking second stops its
     * sign bit from filling the high half, so packFloats(1f, -1f) is 0x3F800000_BF800000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Wraps a new platform Paint, created with flags 7, in a PaintWrapper.
     */
    public static final PaintWrapper newPaint() {
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Draws a clickable tile: a row with a small icon and the title above a larger value line.
     * title, value, onClick, modifier and icon occupy the slots starting at bits 1, 4, 7, 10 and
     * 13 of the dirty mask.
     */
    public static final void InfoTile(String title, String value, Action0 onClick, ContentState modifier, int icon,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1807338136);
        int dirtyStart = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        int dirty = ((changed & 0xc00) == 0 ? dirtyStart | (composer.changed(modifier) ? 2048 : 1024) : dirtyStart)
                | (composer.changed(icon) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of slots 1-5. Matching 0x2492 means all five
        // arguments are unchanged, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The order of modifiers matters. Minimum height comes first, then the clip to the 14
            // dp rounded shape before the surface background so the background is rounded, then
            // the border and click handling, and finally the inner padding, so the whole bordered
            // area responds to clicks.
            ContentState tileModifier = Paddings.padding(Surface2.clickable(UiHelpers.border(ModifierOps.background(
                    Paddings.clip(Sizing.heightIn(modifier, 56.0F, 0.0F, 2), Corners.rounded(14.0F)),
                    TerComponentsKt.currentColors(composer).surface, ShapeDefaults.rectangle), 1.0F, TerComponentsKt.currentColors(composer).border,
                    Corners.rounded(14.0F)), false, null, new RoleSpec(0), onClick, 11), 14.0F, 10.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new Spacing(2.0F, true, new SpacingAlign()), Alignments.start,
                    composer, 6);
            // Node emission pattern used for every layout below. It captures the compound key hash
            // and local map, materializes the modifier, then starts a node, creating it on first
            // insertion or reusing it otherwise. Policy, locals, hash and modifier are then set in
            // that order, and endGroup(true) closes the node.
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, tileModifier);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor ctor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, composer, integer);
            // applyHash runs right after the hash is set and before the modifier; later nodes pass
            // the hash and its setter to HashSetters.setHash instead.
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // Inner row that places the icon beside the title with 6 dp spacing, centered
            // vertically.
            RowPolicy rowPolicy = Rows.rowPolicy(new Spacing(6.0F, true, new SpacingAlign()), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap rowLocals = composer.currentLocals();
            ContentState rowModifier = materialize(composer, ModifierRoot.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, rowPolicy);
            Appliers.set(setLocals, composer, rowLocals);
            HashSetters.setHash(rowHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, rowModifier);
            // dirty >> 12 & 0xe moves icon's slot from bits 13-15 down to bits 1-3, and 0x180
            // fills the callee's third slot.
            TerComponentsKt.TintedIcon(icon, TerComponentsKt.currentColors(composer).textSecondary, 13, composer, dirty >> 12 & 0xe | 0x180);
            // title's slot already sits at bits 1-3, where Texts.text expects its text argument.
            TextViews.text(title, null, TerComponentsKt.currentColors(composer).textSecondary, Units.sp(12), null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, dirty & 0xe | 0x6000, 24960, 241642);
            // Closes the inner row, so the value text below becomes the column's second child.
            composer.endGroup(true);
            // dirty >> 3 & 0xe moves value's slot from bits 4-6 down to bits 1-3 for the text
            // argument.
            TextViews.text(value, null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(14), FontWeights.semiBold, 0L,
                    null, 0L, 2, false, 2, 0, null, composer, dirty >> 3 & 0xe | 0x186000, 24960, 241578);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the caller's original changed word rather than dirty.
            scope.updateBlock = new TileRestart(title, value, onClick, modifier, icon, changed);
        }
    }

    /**
     * Card with a status dot, the status and server texts, an optional detail line, a live
     * connection timer while on, and a switch-style toggle. The labels, colors and detail text are
     * all derived from HomeState before any node is emitted.
     */
    public static final void ConnectCard(HomeState state, Action0 onToggle, Action0 onServerClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1083811392);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 0x8 of changed tells this slot to compare state by instance rather than by
            // equality. The composer is asked only when the caller left the slot empty.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onServerClick) ? 256 : 128;
        }
        // 0x93 checks bit 0 and the low bits of slots 1-3. 146 (0x92) means all three arguments
        // are unchanged and nothing is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            VpnMode status = state.conn;
            String serverId = state.choice;
            String detail = state.detail;
            String error = state.error;
            long connectedAt = state.connectedAtMs;
            int ordinal = status.ordinal();
            String statusLabel;
            // Ordinals 0 to 3 map to the off, connecting, on and error strings; any other ordinal
            // ends the call after Errors.noWhenBranch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(2134309125);
                            composer.endGroup(false);
                            UnreachableBranch.noWhenBranchMatched();
                            return;
                        }
                        statusLabel = GroupedStrings.string(composer, 2134316745, R.string.ter_status_error, composer, false);
                    } else {
                        statusLabel = GroupedStrings.string(composer, 2134314694, R.string.ter_status_on, composer, false);
                    }
                } else {
                    statusLabel = GroupedStrings.string(composer, 2134312494, R.string.ter_status_connecting, composer,
                            false);
                }
            } else {
                statusLabel = GroupedStrings.string(composer, 2134310247, R.string.ter_status_off, composer, false);
            }
            VpnMode off = VpnMode.Off;
            int expired;
            // An Off connection on the Ter brand with an expired plan shows the expired text
            // instead, and later its error color.
            if (status == off && state.subKind == ConfigOrigin.Ter && state.chip.state == ChipKind.Expired) {
                expired = 1;
            } else {
                expired = 0;
            }
            if (expired != 0) {
                statusLabel = GroupedStrings.string(composer, 2134323561, R.string.ter_pill_expired, composer, false);
            } else {
                composer.startReplaceGroup(2134325034);
                composer.endGroup(false);
            }
            VpnMode on = VpnMode.On;
            VpnMode connecting = VpnMode.Connecting;
            long statusColor;
            // Color precedence: expired first, then on, connecting and error, with the primary
            // text color for anything else, which here means Off without expiry.
            if (expired != 0) {
                composer.startReplaceGroup(2134327043);
                statusColor = TerComponentsKt.currentColors(composer).error;
                composer.endGroup(false);
            } else if (status == on) {
                composer.startReplaceGroup(2134328453);
                statusColor = TerComponentsKt.currentColors(composer).success;
                composer.endGroup(false);
            } else if (status == connecting) {
                composer.startReplaceGroup(2134330182);
                statusColor = TerComponentsKt.currentColors(composer).pending;
                composer.endGroup(false);
            } else if (status == VpnMode.Error) {
                composer.startReplaceGroup(2134331779);
                statusColor = TerComponentsKt.currentColors(composer).error;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2134332548);
                statusColor = TerComponentsKt.currentColors(composer).textPrimary;
                composer.endGroup(false);
            }
            int statusOrdinal = status.ordinal();
            int captionRes;
            if (statusOrdinal != 0) {
                if (statusOrdinal != 1) {
                    if (statusOrdinal != 2) {
                        if (statusOrdinal != 3) {
                            UnreachableBranch.noWhenBranchMatched();
                            return;
                        }
                        captionRes = R.string.ter_connect_caption_error;
                    } else {
                        captionRes = R.string.ter_connect_caption_on;
                    }
                } else {
                    captionRes = R.string.ter_connect_caption_busy;
                }
            } else {
                captionRes = R.string.ter_connect_caption_off;
            }
            String caption = ResourceText.stringResource(captionRes, composer);
            // Detail text precedence: errorText, then statusText, then a fixed string for Off or
            // Connecting. On or Error without either text shows no detail line.
            if (error != null) {
                composer.startReplaceGroup(2134344581);
                composer.endGroup(false);
                detail = error;
            } else if (detail != null) {
                composer.startReplaceGroup(2134345990);
                composer.endGroup(false);
            } else if (status == off) {
                detail = GroupedStrings.string(composer, 2134347435, R.string.ter_protection_off, composer, false);
            } else if (status == connecting) {
                detail = GroupedStrings.string(composer, 2134350257, R.string.ter_connect_caption_busy, composer, false);
            } else {
                composer.startReplaceGroup(1740412605);
                composer.endGroup(false);
                detail = null;
            }
            String serverName;
            // An empty selected id means automatic selection, and the name comes from
            // autoServerName or a fixed string. Otherwise the servers list is searched for a
            // matching id, and a missing match also falls back to the fixed string.
            if (!Equality.areEqual(serverId, "")) {
                composer.startReplaceGroup(1740561685);
                Iterator iterator = state.locations.iterator();
                Object candidate;
                do {
                    // The do-while stops at the first server whose id equals serverId; if the list
                    // runs out first, candidate is left null.
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((LocationRow) candidate).getGuid().equals(serverId));
                LocationRow server = (LocationRow) candidate;
                if (server != null) {
                    serverName = server.getRemark();
                } else {
                    serverName = null;
                }
                if (serverName == null) {
                    serverName = GroupedStrings.string(composer, 2134358125, R.string.ter_server_auto_name, composer,
                            false);
                } else {
                    composer.startReplaceGroup(2134357133);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1740485828);
                serverName = state.autoNow;
                if (serverName == null) {
                    serverName = GroupedStrings.string(composer, 2134355213, R.string.ter_server_auto_name, composer,
                            false);
                } else {
                    composer.startReplaceGroup(2134354686);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            ModifierRoot base = ModifierRoot.INSTANCE;
            // The card fills the width and is clipped to 12 dp corners before its 94 % opaque
            // surface background and border are applied, with 14 dp of padding inside.
            ContentState clipped = Paddings.clip(Sizing.fillMaxWidth(base, 1.0F), Corners.rounded(12.0F));
            long cardColor = ColorValue.withAlpha(0.94F, TerComponentsKt.currentColors(composer).surface);
            ShapeSpec rect = ShapeDefaults.rectangle;
            ContentState cardModifier = Paddings.paddingAll(UiHelpers.border(ModifierOps.background(clipped, cardColor, rect),
                    1.0F, TerComponentsKt.currentColors(composer).border, Corners.rounded(12.0F)), 14.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            HorizontalArrange start = Arrange.START;
            RowPolicy rowPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, cardModifier);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor ctor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, composer, integer);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, materialized);
            // A 12 dp round dot in the status color, followed by a 10 dp gap.
            ContentState dot = Sizing.size(base, 12.0F);
            ShapeSpec circle = Corners.circle;
            Boxes.box(ModifierOps.background(Paddings.clip(dot, circle), statusColor, rect), composer, 0);
            Spacers.spacer(composer, Sizing.width(base, 10.0F));
            // The text column takes the remaining width with weight 1, which pushes the toggle to
            // the right edge.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap columnLocals = composer.currentLocals();
            ContentState columnModifier = materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, columnPolicy);
            Appliers.set(setLocals, composer, columnLocals);
            HashSetters.setHash(columnHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, columnModifier);
            TextViews.text(statusLabel, null, statusColor, Units.sp(16), FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262058);
            // The server row is clickable, with a 36 dp minimum height, and calls onServerClick.
            // The server name takes the free width and a chevron follows it.
            ContentState serverRow = Surface2.clickable(Sizing.heightIn(base, 36.0F, 0.0F, 2), false, null,
                    new RoleSpec(0), onServerClick, 11);
            RowPolicy serverRowPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
            int serverRowHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap serverRowLocals = composer.currentLocals();
            ContentState serverRowModifier = materialize(composer, serverRow);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, serverRowPolicy);
            Appliers.set(setLocals, composer, serverRowLocals);
            HashSetters.setHash(serverRowHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, serverRowModifier);
            TextViews.text(serverName, new WeightModifier(1.0F, false), TerComponentsKt.currentColors(composer).textSecondary,
                    Units.sp(13), null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241640);
            TerComponentsKt.TintedIcon(IconSet.chevron, TerComponentsKt.currentColors(composer).textMuted, 14, composer, 384);
            composer.endGroup(true);
            // The two detail branches open groups with adjacent keys and close them at the shared
            // endGroup below, so the composer records whether the line was shown.
            if (detail == null) {
                composer.startReplaceGroup(-1752561677);
            } else {
                composer.startReplaceGroup(-1752561676);
                long detailColor;
                // The detail uses the error color whenever there is error text or the plan has
                // expired.
                if (error == null && expired == 0) {
                    composer.startReplaceGroup(1850461035);
                    detailColor = TerComponentsKt.currentColors(composer).textSecondary;
                } else {
                    composer.startReplaceGroup(1850460615);
                    detailColor = TerComponentsKt.currentColors(composer).error;
                }
                composer.endGroup(false);
                TextViews.text(detail, null, detailColor, Units.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262122);
            }
            composer.endGroup(false);
            EmptyValue empty = Markers.EMPTY_MARKER;
            // The timer appears only while On with a known connection time; a connectedAt of 0
            // hides it.
            if (status == on && connectedAt > 0L) {
                composer.startReplaceGroup(-1752371150);
                boolean connectedChanged = composer.changedLong(connectedAt);
                Object rememberedNow = composer.rememberedValue();
                // The remembered clock is re-created with the current time whenever connectedAt
                // changes, so each new connection starts from its own moment.
                if (connectedChanged || rememberedNow == empty) {
                    long currentTimeMillis = System.currentTimeMillis();
                    MutableState created = StateFactory.mutableStateOf(currentTimeMillis);
                    composer.updateRememberedValue(created);
                    rememberedNow = created;
                }
                MutableState nowState = (MutableState) rememberedNow;
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = Effects.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                Long key = connectedAt;
                boolean tickerInvalid = composer.changedInstance(coroutineScope) | composer.changed(nowState);
                Object ticker = composer.rememberedValue();
                if (tickerInvalid || ticker == empty) {
                    ticker = new TickerLambdas(coroutineScope, nowState, (byte) 1);
                    composer.updateRememberedValue(ticker);
                }
                // The effect is keyed on connectedAt and runs TickerLambdas with the remembered
                // scope and clock. The text below reads the clock, so it changes only when that
                // state is written.
                Effects.launchedEffect((Function2) (Action1) ticker, composer, key);
                Object[] parts = new Object[3];
                // Elapsed seconds are clamped at 0 in case the clock is behind connectedAt; 3725 s
                // formats as 01:02:05.
                long elapsed = Math.max(0L, ((Long) nowState.getValue() - connectedAt) / 1000L);
                parts[0] = elapsed / 3600L;
                parts[1] = elapsed % 3600L / 60L;
                parts[2] = elapsed % 60L;
                String elapsedText = String.format("%02d:%02d:%02d", Arrays.copyOf(parts, 3));
                long elapsedColor = TerComponentsKt.currentColors(composer).textSecondary;
                long elapsedSize = Units.sp(13);
                TextViews.text(elapsedText, Paddings.paddingEach(base, 0.0F, 2.0F, 0.0F, 0.0F, 12), elapsedColor,
                        elapsedSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1751592740);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            Spacers.spacer(composer, Sizing.width(base, 10.0F));
            // The toggle's touch area is 64 by 48 dp. Its semantics lambda is rebuilt whenever the
            // caption or the status label changes.
            ContentState toggleSize = Sizing.size(base, 64.0F, 48.0F);
            boolean semanticsInvalid = composer.changed(caption) | composer.changed(statusLabel);
            Object semantics = composer.rememberedValue();
            if (semanticsInvalid || semantics == empty) {
                semantics = new SemanticsLambdas(caption, statusLabel, (byte) 0);
                composer.updateRememberedValue(semantics);
            }
            ContentState described = SemanticsUtil.apply(toggleSize, false, (Action1) semantics);
            // The toggle is checked while On and disabled while Connecting.
            boolean isOn = status == on;
            boolean enabled = status != connecting;
            RoleSpec role = new RoleSpec(2);
            // The remembered handler is rebuilt only when the onToggle slot reads changed (32,
            // which is 4 in bits 4-6).
            int toggleChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object toggle = composer.rememberedValue();
            if (toggleChanged != 0 || toggle == empty) {
                toggle = new ToggleLambdas(onToggle, (byte) 8);
                composer.updateRememberedValue(toggle);
            }
            Action1 onValueChange = (Action1) toggle;
            ContentState toggleModifier = described.then(new ToggleableElement(isOn, null, true, enabled, role, onValueChange));
            MeasurePolicySpec boxPolicy = Boxes.boxPolicy(Alignments.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap boxLocals = composer.currentLocals();
            ContentState boxModifier = materialize(composer, toggleModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, boxPolicy);
            Appliers.set(setLocals, composer, boxLocals);
            HashSetters.setHash(boxHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, boxModifier);
            // The track fills the toggle width at 36 dp tall and is fully rounded, in the success
            // color when on and neutral otherwise, with 4 dp of padding around the knob.
            ContentState track = Paddings.clip(Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 36.0F), circle);
            long trackColor;
            if (status == on) {
                composer.startReplaceGroup(1514125604);
                trackColor = TerComponentsKt.currentColors(composer).success;
            } else {
                composer.startReplaceGroup(1514126083);
                trackColor = TerComponentsKt.currentColors(composer).neutral;
            }
            composer.endGroup(false);
            ContentState trackModifier = Paddings.paddingAll(ModifierOps.background(track, trackColor, rect), 4.0F);
            MeasurePolicySpec trackPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int trackHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap trackLocals = composer.currentLocals();
            ContentState trackMaterialized = materialize(composer, trackModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, trackPolicy);
            Appliers.set(setLocals, composer, trackLocals);
            HashSetters.setHash(trackHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, trackMaterialized);
            ContentState knob = Sizing.size(base, 28.0F);
            // The 28 dp knob sits at the end when on and at the start otherwise, using the surface
            // and pending colors respectively.
            BoxAlign knobAlign = status == on ? Alignments.centerEnd : Alignments.centerStart;
            ContentState knobModifier = Paddings.clip(BoxArea.INSTANCE.align(knob, knobAlign), circle);
            long knobColor;
            if (status == on) {
                composer.startReplaceGroup(-1189217859);
                knobColor = TerComponentsKt.currentColors(composer).surface;
            } else {
                composer.startReplaceGroup(-1189217409);
                knobColor = TerComponentsKt.currentColors(composer).pending;
            }
            composer.endGroup(false);
            Boxes.box(ModifierOps.background(knobModifier, knobColor, rect), composer, 0);
            // These three closes end, innermost first, the track box, the toggle box and the card
            // row opened at the top of the body.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestart(state, onToggle, onServerClick, changed, (byte) 0);
        }
    }

    /**
     * Top row with the logo, the literal "TER" title, a flexible spacer and the status pill at the
     * far end.
     */
    public static final void TopBar(HomeState state, Action0 onPillClick, UiComposer composer, int changed) {
        // The getClass() calls fail fast on null arguments before any group is opened, so a null
        // argument cannot leave the composer with an unclosed group.
        state.getClass();
        onPillClick.getClass();
        composer.startRestartGroup(1646865688);
        int dirtyStart;
        if ((changed & 6) == 0) {
            dirtyStart = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirtyStart = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyStart | (composer.changedInstance(onPillClick) ? 32 : 16) : dirtyStart;
        // 0x13 checks bit 0 and the low bits of both slots; 18 (0x12) means both arguments are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierRoot base = ModifierRoot.INSTANCE;
            ContentState barModifier = Paddings.paddingEach(Sizing.fillMaxWidth(base, 1.0F), 20.0F, 8.0F, 12.0F, 0.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(Arrange.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, barModifier);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, rowPolicy);
            Appliers.set(Alignments.setLocals, composer, locals);
            Integer integer = hashCode;
            Appliers.set(Alignments.setCompositeHash, composer, integer);
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);
            TerComponentsKt.Logo(32, 9, composer, 54);
            Spacers.spacer(composer, Sizing.width(base, 10.0F));
            long primary = TerComponentsKt.currentColors(composer).textPrimary;
            Integer bold = FontWeights.bold;
            // The title text is a literal rather than a string resource, so it is not localized.
            TextViews.text("TER", null, primary, Units.sp(18), bold, Units.em(0.5), null, 0L, 0, false, 0, 0, null,
                    composer, 102260742, 0, 261802);
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            // dirty & 0x7e passes both slots through unchanged and drops the force bit.
            // StatusPillButton takes the same two arguments in the same positions.
            StatusPillButton(state, onPillClick, composer, dirty & 0x7e);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PillRestart(state, onPillClick, changed, (byte) 1);
        }
    }

    /**
     * Builds the whole home screen from state, with one callback per action. viewModel supplies
     * the connect, retry, dismiss and trial-binding handlers through remembered method references.
     * The ten parameters fill the ten three-bit slots from bit 1 to bit 30 of dirty.
     */
    public static final void HomeScreen(HomeState state, VpnViewModel viewModel, Action0 onServerClick,
            Action0 onSettingsClick, Action0 onSupportClick, Action0 onInviteClick, Action0 onPillClick, Action0 onRenewClick,
            Action0 onCheckLinkClick, Action1 onReport, UiComposer composer, int changed) {
        BoxAlign center = Alignments.center;
        state.getClass();
        boolean welcome = state.welcomeTelegram;
        boolean importPending = state.importing;
        boolean noticeError = state.noticeIsError;
        VpnMode status = state.conn;
        viewModel.getClass();
        onServerClick.getClass();
        onSettingsClick.getClass();
        onSupportClick.getClass();
        onInviteClick.getClass();
        onPillClick.getClass();
        onRenewClick.getClass();
        onCheckLinkClick.getClass();
        onReport.getClass();
        composer.startRestartGroup(-1710744349);
        int dirty;
        // Slots: state at bits 1-3, viewModel 4-6, onServerClick 7-9, onSettingsClick 10-12,
        // onSupportClick 13-15, onInviteClick 16-18, onPillClick 19-21, onRenewClick 22-24,
        // onCheckLinkClick 25-27, and onReport 28-30.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onServerClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSettingsClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSupportClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onInviteClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPillClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onRenewClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onCheckLinkClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onReport) ? 536870912 : 268435456;
        }
        // Same skip test as AppDialog: the body is skipped only when all ten slots are unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            // globeProgress is created once at 0 and then kept for this call site. The globe and
            // the indicator read it through lambdas rather than receiving its value.
            Object rememberedProgress = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (rememberedProgress == empty) {
                rememberedProgress = StateFactory.mutableStateOf(0.0F);
                composer.updateRememberedValue(rememberedProgress);
            }
            MutableState globeProgress = (MutableState) rememberedProgress;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The effect lambda is rebuilt when the scope or the context instance changes. The
            // effect itself is keyed on the constant UnitValue, so its key never changes across
            // recompositions.
            boolean effectInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new EffectLambdas(coroutineScope, globeProgress, context, (byte) 28);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            Effects.launchedEffect((Function2) effectBlock, composer, Unit.INSTANCE);
            // The semantics block depends on whether the inspection local is false, and it is
            // rebuilt only when that value changes.
            boolean notInspecting = !(Boolean) composer.consume(ModeLocals.INSPECTION);
            FillModifier fill = Sizing.fillMaxSize;
            boolean inspectingChanged = composer.changedBoolean(notInspecting);
            Object semantics = composer.rememberedValue();
            if (inspectingChanged || semantics == empty) {
                semantics = new SemanticsLambdas(notInspecting, null, (byte) 1);
                composer.updateRememberedValue(semantics);
            }
            ContentState screenModifier = SemanticsUtil.apply(fill, false, (Action1) semantics);
            VerticalArrange top = Arrange.TOP;
            ColumnPolicy columnPolicy = Columns.columnPolicy(top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, screenModifier);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor ctor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, composer, integer);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, materialized);
            // stateBits is the state slot, passed to children that take state first. shifted moves
            // bits down by 15, so onInviteClick lands at bits 1-3, onPillClick at 4-6 and
            // onRenewClick at 7-9, the slots the children use for those callbacks.
            int stateBits = dirty & 0xe;
            int shifted = dirty >> 15;
            TopBar(state, onPillClick, composer, stateBits | shifted & 0x70);
            // The middle column takes weight 1 of the height, scrolls vertically, and has 20 dp
            // horizontal padding; TopBar sits outside it and does not scroll.
            ContentState scrollModifier = Paddings.paddingHV(ModifierOps.verticalScroll(
                    Sizing.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), ModifierOps.rememberScrollState(composer), true),
                    20.0F, 0.0F, 2);
            ColumnPolicy scrollPolicy = Columns.columnPolicy(top, Alignments.centerHorizontally, composer, 48);
            int scrollHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap scrollLocals = composer.currentLocals();
            ContentState scrollMaterialized = materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, scrollPolicy);
            Appliers.set(setLocals, composer, scrollLocals);
            HashSetters.setHash(scrollHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, scrollMaterialized);
            ModifierRoot base = ModifierRoot.INSTANCE;
            Spacers.spacer(composer, Sizing.height(base, 10.0F));
            // The notice row appears only when notice is non-null; an error notice uses the
            // neutral background and the error text color.
            String notice = state.notice;
            if (notice == null) {
                composer.startReplaceGroup(-667137692);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-667137691);
                ContentState noticeClip = Paddings.clip(
                        Paddings.paddingEach(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7),
                        Corners.rounded(14.0F));
                long noticeBackground;
                if (noticeError) {
                    composer.startReplaceGroup(-794562187);
                    noticeBackground = TerComponentsKt.currentColors(composer).neutral;
                } else {
                    composer.startReplaceGroup(-794561734);
                    noticeBackground = TerComponentsKt.currentColors(composer).noticeBackground;
                }
                composer.endGroup(false);
                ContentState noticeModifier = Paddings.paddingEach(
                        ModifierOps.background(noticeClip, noticeBackground, ShapeDefaults.rectangle), 14.0F, 0.0F, 0.0F, 0.0F, 14);
                VerticalAlign centerVertically = Alignments.centerVertically;
                RowPolicy noticePolicy = Rows.rowPolicy(Arrange.START, centerVertically, composer, 48);
                int noticeHash = Long.hashCode(composer.compoundKeyHash());
                ValueMap noticeLocals = composer.currentLocals();
                ContentState noticeMaterialized = materialize(composer, noticeModifier);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(ctor);
                } else {
                    composer.useNode();
                }
                Appliers.set(setPolicy, composer, noticePolicy);
                Appliers.set(setLocals, composer, noticeLocals);
                HashSetters.setHash(noticeHash, composer, setHash, composer);
                Appliers.set(setModifier, composer, noticeMaterialized);
                ContentState noticeTextModifier = Paddings.paddingHV(new WeightModifier(1.0F, true), 0.0F, 8.0F, 1);
                long noticeColor;
                if (noticeError) {
                    composer.startReplaceGroup(-1933591728);
                    noticeColor = TerComponentsKt.currentColors(composer).error;
                } else {
                    composer.startReplaceGroup(-1933591306);
                    noticeColor = TerComponentsKt.currentColors(composer).noticeText;
                }
                composer.endGroup(false);
                TextViews.text(notice, noticeTextModifier, noticeColor, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262120);
                Action0 noticeAction;
                // One action button serves three cases in priority order. A pending import retries
                // it; otherwise a welcome notice runs the ViewModelLambdas action; otherwise the
                // notice is dismissed. The label chosen below follows the same order.
                if (importPending) {
                    composer.startReplaceGroup(188338047);
                    // The remembered reference is rebuilt when the viewModel slot reads changed
                    // (32), or when bit 0x40 requests an instance comparison and that comparison
                    // reports a change.
                    int vmChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel))
                            ? 0 : 1;
                    Object retry = composer.rememberedValue();
                    if (vmChanged != 0 || retry == empty) {
                        NullaryMethodReference ref = new NullaryMethodReference(0, viewModel, VpnViewModel.class, "retryPendingImport",
                                "retryPendingImport()V", 0, (byte) 17);
                        composer.updateRememberedValue(ref);
                        retry = ref;
                    }
                    FunctionReferenceImpl function = (FunctionReferenceImpl) retry;
                    composer.endGroup(false);
                    noticeAction = (Action0) function;
                } else if (welcome) {
                    composer.startReplaceGroup(188413718);
                    int vmChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel))
                            ? 0 : 1;
                    Object openTelegram = composer.rememberedValue();
                    if (vmChanged != 0 || openTelegram == empty) {
                        openTelegram = new ViewModelLambdas(viewModel, (byte) 0);
                        composer.updateRememberedValue(openTelegram);
                    }
                    noticeAction = (Action0) openTelegram;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(188476772);
                    int vmChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel))
                            ? 0 : 1;
                    Object dismiss = composer.rememberedValue();
                    if (vmChanged != 0 || dismiss == empty) {
                        dismiss = new NullaryMethodReference(0, viewModel, VpnViewModel.class, "dismissNotice", "dismissNotice()V", 0,
                                (byte) 18);
                        composer.updateRememberedValue(dismiss);
                    }
                    FunctionReferenceImpl function = (FunctionReferenceImpl) dismiss;
                    composer.endGroup(false);
                    noticeAction = (Action0) function;
                }
                String actionLabel = importPending
                        ? GroupedStrings.string(composer, -1933578353, R.string.ter_retry, composer, false)
                        : welcome ? GroupedStrings.string(composer, -1933575526, R.string.ter_welcome_telegram, composer, false)
                        : GroupedStrings.string(composer, -1933573032, R.string.ter_update_dismiss, composer, false);
                ContentState actionModifier = Paddings.paddingHV(Surface2.clickable(
                        Sizing.heightIn(base, 48.0F, 0.0F, 2), false, null, new RoleSpec(0), noticeAction, 11), 14.0F,
                        0.0F, 2);
                MeasurePolicySpec actionPolicy = Boxes.boxPolicy(center, false);
                int actionHash = Long.hashCode(composer.compoundKeyHash());
                ValueMap actionLocals = composer.currentLocals();
                ContentState actionMaterialized = materialize(composer, actionModifier);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(ctor);
                } else {
                    composer.useNode();
                }
                Appliers.set(setPolicy, composer, actionPolicy);
                Appliers.set(setLocals, composer, actionLocals);
                HashSetters.setHash(actionHash, composer, setHash, composer);
                Appliers.set(setModifier, composer, actionMaterialized);
                TextViews.text(actionLabel, null, TerComponentsKt.currentColors(composer).link, Units.sp(14), FontWeights.semiBold, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The globe box stacks the 250 dp globe and the card area from its top-start corner.
            // The card area's 150 dp top padding makes the card overlap the lower 100 dp of the
            // globe.
            ContentState globeArea = Sizing.fillMaxWidth(base, 1.0F);
            BoxAlign topStart = Alignments.topStart;
            MeasurePolicySpec globePolicy = Boxes.boxPolicy(topStart, false);
            int globeHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap globeLocals = composer.currentLocals();
            ContentState globeMaterialized = materialize(composer, globeArea);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, globePolicy);
            Appliers.set(setLocals, composer, globeLocals);
            HashSetters.setHash(globeHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, globeMaterialized);
            // The reader lambda is rebuilt only when the progress state object changes, so
            // GlobeBackground's progress argument keeps the same instance across recompositions.
            boolean progressChanged = composer.changed(globeProgress);
            Object globeReader = composer.rememberedValue();
            if (progressChanged || globeReader == empty) {
                globeReader = new FloatLambdas(globeProgress, (byte) 0);
                composer.updateRememberedValue(globeReader);
            }
            GlobeBackground(status, (Action0) globeReader, Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 250.0F), composer, 384);
            ContentState cardArea = Paddings.paddingEach(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 150.0F, 0.0F, 0.0F, 13);
            MeasurePolicySpec cardPolicy = Boxes.boxPolicy(topStart, false);
            int cardHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap cardLocals = composer.currentLocals();
            ContentState cardMaterialized = materialize(composer, cardArea);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, cardPolicy);
            Appliers.set(setLocals, composer, cardLocals);
            HashSetters.setHash(cardHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, cardMaterialized);
            // viewModelBits keeps the viewModel slot, and the connect reference is rebuilt under
            // the same rule as the notice references above.
            int viewModelBits = dirty & 0x70;
            int connectChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object connect = composer.rememberedValue();
            if (connectChanged != 0 || connect == empty) {
                connect = new NullaryMethodReference(0, viewModel, VpnViewModel.class, "onConnectClick", "onConnectClick()V", 0,
                        (byte) 19);
                composer.updateRememberedValue(connect);
            }
            // dirty & 0x38e forwards the state slot and onServerClick's slot, which sit at the
            // same bits in ConnectCard. The onToggle slot is left empty, so ConnectCard compares
            // the method reference itself.
            ConnectCard(state, (Action0) (FunctionReferenceImpl) connect, onServerClick, composer, dirty & 0x38e);
            composer.endGroup(true);
            composer.endGroup(true);
            Spacers.spacer(composer, Sizing.height(base, 6.0F));
            boolean progressChangedAgain = composer.changed(globeProgress);
            Object indicatorReader = composer.rememberedValue();
            if (progressChangedAgain || indicatorReader == empty) {
                indicatorReader = new FloatLambdas(globeProgress, (byte) 1);
                composer.updateRememberedValue(indicatorReader);
            }
            StatusIndicator(status, (Action0) indicatorReader, Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 46.0F), composer,
                    384);
            VpnMode on = VpnMode.On;
            // Traffic counters appear only while On.
            if (status == on) {
                composer.startReplaceGroup(-298556827);
                TrafficCard(state, composer, stateBits);
            } else {
                composer.startReplaceGroup(-665305901);
            }
            composer.endGroup(false);
            VpnMode errorStatus = VpnMode.Error;
            // The report button appears for Error status or whenever errorText is set. Its lambda
            // is rebuilt when the onReport slot or the state slot reads changed.
            if (status != errorStatus && state.error == null) {
                composer.startReplaceGroup(-665042029);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-665231346);
                Spacers.spacer(composer, Sizing.height(base, 8.0F));
                String reportLabel = ResourceText.stringResource(R.string.ter_report_open, composer);
                // 0x70000000 masks onReport's slot; 536870912 is 0x20000000, which is 4 in that
                // slot, meaning changed.
                int reportChanged = (0x70000000 & dirty) == 536870912 ? 1 : 0;
                int reportInvalid = (stateBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1)
                        | reportChanged;
                Object report = composer.rememberedValue();
                if (reportInvalid != 0 || report == empty) {
                    report = new ReportLambdas((byte) 2, onReport, state);
                    composer.updateRememberedValue(report);
                }
                TerComponentsKt.ActionButton(reportLabel, (Action0) report, Sizing.fillMaxWidth(base, 0.8F), false, null, null,
                        composer, 384, 56);
                composer.endGroup(false);
            }
            if (state.otherVpn) {
                composer.startReplaceGroup(-298546558);
                // 8 | dirty >> 3 & 0xe moves viewModel's slot to bits 1-3 and sets 0x8, so
                // OtherVpnCard compares viewModel by instance when it has to ask.
                OtherVpnCard(viewModel, composer, 8 | dirty >> 3 & 0xe);
            } else {
                composer.startReplaceGroup(-664990445);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, Sizing.height(base, 14.0F));
            // Density is read here and captured in the settings card content, together with the
            // settings and support callbacks.
            float density = ((DensityRef) composer.consume(DensityLocals.DENSITY)).density();
            PlainViews.card(Sizing.fillMaxWidth(base, 1.0F), null, unnamed.BuildersKt.rememberLambda(-488946523,
                    new SettingsCardContent(density, state, onSettingsClick, onSupportClick), composer), composer, 3078);
            // Ter brand only: the invite row, then the trial card when binding is possible or the
            // trial ends in the future.
            if (state.subKind == ConfigOrigin.Ter) {
                composer.startReplaceGroup(-663532298);
                Spacers.spacer(composer, Sizing.height(base, 10.0F));
                InviteRow(onInviteClick, composer, shifted & 0xe);
                trialSection: {
                    // canBindTrial alone is enough to show the card. Otherwise a trialEndsAt of 0,
                    // or one at or before now, closes an empty group and leaves the labeled block,
                    // skipping the card.
                    if (!state.hasTrial) {
                        long trialEndsAt = state.trialUntilMs;
                        if (trialEndsAt <= 0L || trialEndsAt <= System.currentTimeMillis()) {
                            composer.startReplaceGroup(-663210797);
                            composer.endGroup(false);
                            break trialSection;
                        }
                    }
                    composer.startReplaceGroup(-663337649);
                    Spacers.spacer(composer, Sizing.height(base, 10.0F));
                    int bindChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel))
                            ? 0 : 1;
                    Object bind = composer.rememberedValue();
                    if (bindChanged != 0 || bind == empty) {
                        bind = new NullaryMethodReference(0, viewModel, VpnViewModel.class, "bindTrial", "bindTrial()V", 0, (byte) 20);
                        composer.updateRememberedValue(bind);
                    }
                    // stateBits | shifted & 0x380 forwards the state slot and onRenewClick's slot
                    // at bits 7-9; onBind's slot is left for TrialCard to compare.
                    TrialCard(state, (Action0) (FunctionReferenceImpl) bind, onRenewClick, composer, stateBits | shifted & 0x380);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-663196909);
                composer.endGroup(false);
            }
            // The check-link row shows only while the status is Off or Error.
            if (status != VpnMode.Off && status != errorStatus) {
                composer.startReplaceGroup(-662794157);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-663113209);
                ContentState linkModifier = Surface2.clickable(Sizing.heightIn(Sizing.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2),
                        false, null, new RoleSpec(0), onCheckLinkClick, 11);
                MeasurePolicySpec linkPolicy = Boxes.boxPolicy(center, false);
                int linkHash = Long.hashCode(composer.compoundKeyHash());
                ValueMap linkLocals = composer.currentLocals();
                ContentState linkMaterialized = materialize(composer, linkModifier);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(ctor);
                } else {
                    composer.useNode();
                }
                Appliers.set(setPolicy, composer, linkPolicy);
                Appliers.set(setLocals, composer, linkLocals);
                HashSetters.setHash(linkHash, composer, setHash, composer);
                Appliers.set(setModifier, composer, linkMaterialized);
                TextViews.text(ResourceText.stringResource(R.string.ter_check_link, composer), null, TerComponentsKt.currentColors(composer).link,
                        Units.sp(14), null, 0L, TextAlignment.getDefault(), 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 261098);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, Sizing.height(base, 16.0F));
            // Closes the scrolling column and then the outer screen column, in reverse order of
            // their node starts.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HomeRestart(state, viewModel, onServerClick, onSettingsClick, onSupportClick, onInviteClick,
                    onPillClick, onRenewClick, onCheckLinkClick, onReport, changed);
        }
    }

    /**
     * Clickable row with a gift badge, two lines of invite text and a chevron; onClick is the only
     * compared argument.
     */
    public static final void InviteRow(Action0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1300361232);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With a single slot, (dirty & 3) != 2 holds when bit 0 forces execution or the slot did
        // not read 2. dirty 4 (changed) gives 0 and runs; dirty 2 (unchanged) gives 2 and skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierRoot base = ModifierRoot.INSTANCE;
            ContentState rowModifier = Paddings.padding(Surface2.clickable(UiHelpers.border(ModifierOps.background(
                    Paddings.clip(Sizing.heightIn(Sizing.fillMaxWidth(base, 1.0F), 56.0F, 0.0F, 2),
                            Corners.rounded(16.0F)), TerComponentsKt.currentColors(composer).surface, ShapeDefaults.rectangle), 1.0F,
                    TerComponentsKt.currentColors(composer).border, Corners.rounded(16.0F)), false, null, new RoleSpec(0), onClick, 11),
                    16.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(Arrange.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, rowModifier);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor ctor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, composer, integer);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, materialized);
            // A 28 dp accent circle holding a centered 16 dp gift icon.
            ContentState iconModifier = ModifierOps.background(Sizing.size(base, 28.0F), TerComponentsKt.currentColors(composer).accent,
                    Corners.circle);
            MeasurePolicySpec iconPolicy = Boxes.boxPolicy(Alignments.center, false);
            int iconHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap iconLocals = composer.currentLocals();
            ContentState iconMaterialized = materialize(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, iconPolicy);
            Appliers.set(setLocals, composer, iconLocals);
            HashSetters.setHash(iconHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, iconMaterialized);
            TerComponentsKt.TintedIcon(IconSet.gift, TerComponentsKt.currentColors(composer).onAccent, 16, composer, 384);
            composer.endGroup(true);
            Spacers.spacer(composer, Sizing.width(base, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap columnLocals = composer.currentLocals();
            ContentState columnModifier = materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, columnPolicy);
            Appliers.set(setLocals, composer, columnLocals);
            HashSetters.setHash(columnHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, columnModifier);
            TextViews.text(ResourceText.stringResource(R.string.ter_invite_row, composer), null, TerComponentsKt.currentColors(composer).textPrimary,
                    Units.sp(15), FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            TextViews.text(ResourceText.stringResource(R.string.ter_invite_rule_short, composer), null,
                    TerComponentsKt.currentColors(composer).textSecondary, Units.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24576, 0, 262122);
            composer.endGroup(true);
            TerComponentsKt.TintedIcon(IconSet.chevron, TerComponentsKt.currentColors(composer).textMuted, 18, composer, 384);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowRestart(onClick, changed, (byte) 4);
        }
    }

    /**
     * Highlighted card shown when another VPN is active, with a title, body text and two buttons:
     * one calls onConnectClick and the other calls connectAnyway.
     */
    public static final void OtherVpnCard(VpnViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1524047047);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierRoot base = ModifierRoot.INSTANCE;
            Spacers.spacer(composer, Sizing.height(base, 14.0F));
            ContentState cardModifier = Paddings.paddingAll(UiHelpers.border(ModifierOps.background(
                    Paddings.clip(Sizing.fillMaxWidth(base, 1.0F), Corners.rounded(16.0F)),
                    TerComponentsKt.currentColors(composer).highlight, ShapeDefaults.rectangle), 1.0F, TerComponentsKt.currentColors(composer).highlightBorder,
                    Corners.rounded(16.0F)), 16.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new Spacing(8.0F, true, new SpacingAlign()), Alignments.start,
                    composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, cardModifier);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, columnPolicy);
            Appliers.set(Alignments.setLocals, composer, locals);
            Integer integer = hashCode;
            Appliers.set(Alignments.setCompositeHash, composer, integer);
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);
            TextViews.text(ResourceText.stringResource(R.string.ter_other_vpn_title, composer), null, TerComponentsKt.currentColors(composer).textPrimary,
                    Units.sp(15), FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            TextViews.text(ResourceText.stringResource(R.string.ter_other_vpn_text, composer), null, TerComponentsKt.currentColors(composer).textBody,
                    Units.sp(14), null, 0L, null, Units.sp(20), 0, false, 0, 0, null, composer, 24576, 48,
                    260074);
            String checkLabel = ResourceText.stringResource(R.string.ter_other_vpn_check, composer);
            int viewModelBits = dirty & 0xe;
            // Both references are rebuilt when the viewModel slot reads changed (4 at bits 1-3),
            // or when bit 0x8 is set and an instance comparison reports a change.
            int checkChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object check = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (checkChanged != 0 || check == empty) {
                NullaryMethodReference ref = new NullaryMethodReference(0, viewModel, VpnViewModel.class, "onConnectClick", "onConnectClick()V", 0,
                        (byte) 21);
                composer.updateRememberedValue(ref);
                check = ref;
            }
            PlainViews.filledButton(checkLabel, (Action0) (FunctionReferenceImpl) check, null, null, false, composer, 0, 28);
            String forceLabel = ResourceText.stringResource(R.string.ter_other_vpn_force, composer);
            int forceChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object force = composer.rememberedValue();
            if (forceChanged != 0 || force == empty) {
                force = new NullaryMethodReference(0, viewModel, VpnViewModel.class, "connectAnyway", "connectAnyway()V", 0, (byte) 22);
                composer.updateRememberedValue(force);
            }
            TerComponentsKt.ActionButton(forceLabel, (Action0) (FunctionReferenceImpl) force, null, false, null, null, composer, 0, 60);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowRestart(viewModel, changed, (byte) 3);
        }
    }

    /**
     * An icon plus a two-line column, with the value in bold above the caption. Five slots are
     * compared: icon, iconColor as a long, caption, value and modifier.
     */
    public static final void StatItem(int icon, long iconColor, String caption, String value, ContentState modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1438674060);
        int dirtyStart = (composer.changed(icon) ? 4 : 2) | changed | (composer.changedLong(iconColor) ? 32 : 16)
                | (composer.changed(caption) ? 256 : 128) | (composer.changed(value) ? 2048 : 1024);
        int dirty = (changed & 0x6000) == 0 ? dirtyStart | (composer.changed(modifier) ? 16384 : 8192) : dirtyStart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(Arrange.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, modifier);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor ctor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, composer, integer);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, materialized);
            // Forwards icon's and iconColor's slots at the same bits, and fills the size slot with
            // 0x180.
            TerComponentsKt.TintedIcon(icon, iconColor, 14, composer, dirty & 0xe | 0x180 | dirty & 0x70);
            Spacers.spacer(composer, Sizing.width(ModifierRoot.INSTANCE, 5.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new Spacing(3.0F, true, new SpacingAlign()), Alignments.start,
                    composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap columnLocals = composer.currentLocals();
            ContentState columnModifier = materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, columnPolicy);
            Appliers.set(setLocals, composer, columnLocals);
            HashSetters.setHash(columnHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, columnModifier);
            // dirty >> 9 & 0xe moves value's slot from bits 10-12 down to bits 1-3. The value is
            // drawn above the caption even though caption is the earlier parameter.
            TextViews.text(value, null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(15), FontWeights.semiBold, 0L, null,
                    0L, 0, false, 2, 0, null, composer, dirty >> 9 & 0xe | 0x186000, 24576, 245674);
            // dirty >> 6 & 0xe moves caption's slot from bits 7-9 down to bits 1-3.
            TextViews.text(caption, null, TerComponentsKt.currentColors(composer).textSecondary, Units.sp(11), null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, dirty >> 6 & 0xe | 0x6000, 0, 262122);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatRestart(icon, iconColor, caption, value, modifier, changed);
        }
    }

    /**
     * Formats the sent and received byte counts with the context and shows them in a bordered
     * card. The card content is remembered under a fixed key together with the density and both
     * strings.
     */
    public static final void TrafficCard(HomeState state, UiComposer composer, int changed) {
        composer.startRestartGroup(1972920852);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            float density = ((DensityRef) composer.consume(DensityLocals.DENSITY)).density();
            String sentText = Formatters.bytes(context, state.speedUp);
            String receivedText = Formatters.bytes(context, state.speedDown);
            PlainViews.card(Paddings.padding(UiHelpers.border(ModifierOps.background(Paddings.clip(
                    Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), Corners.rounded(12.0F)),
                    TerComponentsKt.currentColors(composer).surface, ShapeDefaults.rectangle), 1.0F, TerComponentsKt.currentColors(composer).border,
                    Corners.rounded(12.0F)), 14.0F, 12.0F), null, unnamed.BuildersKt.rememberLambda(1264478698,
                    new TrafficContent(density, sentText, receivedText), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrafficRestart(state, changed, (byte) 0);
        }
    }

    public static final void StatusIndicator(VpnMode status, Action0 progress, ContentState modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1922044899);
        // status is compared through its ordinal as an int, and progress by instance.
        int dirty = changed | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changedInstance(progress) ? 32 : 16);
        boolean noChange = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TerColors colors = TerComponentsKt.currentColors(composer);
            int ordinal = status.ordinal();
            long color;
            // Color by ordinal: muted for off, pending for connecting, success for on and error
            // for error; other ordinals end the call after Errors.noWhenBranch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            UnreachableBranch.noWhenBranchMatched();
                            return;
                        }
                        color = colors.error;
                    } else {
                        color = colors.success;
                    }
                } else {
                    color = colors.pending;
                }
            } else {
                color = colors.textMuted;
            }
            // The non-short-circuit | evaluates every comparison on every pass, so the composer
            // sees the same sequence of changed calls each time. The drawer is rebuilt if any of
            // them reports a change.
            boolean invalid = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 ? true : noChange) | composer.changed(colors)
                    | composer.changedLong(color);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == Markers.EMPTY_MARKER) {
                IndicatorDrawer created = new IndicatorDrawer(status, progress, colors, color, (byte) 5);
                composer.updateRememberedValue(created);
                drawer = created;
            }
            PlainViews.canvas(modifier, (Action1) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndicatorRestart(status, progress, modifier, changed, (byte) 1);
        }
    }

    /**
     * Paints the globe image with a status-dependent opacity and, when Off, a color filter. It
     * then draws the progress overlay on a canvas and covers both with a gradient that ends in the
     * theme background.
     */
    public static final void GlobeBackground(VpnMode status, Action0 progress, ContentState modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1166929704);
        int dirty = changed | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changedInstance(progress) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ContentState clipped = Paddings.clip(modifier, Corners.rounded(16.0F));
            MeasurePolicySpec boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, clipped);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, boxPolicy);
            Appliers.set(Alignments.setLocals, composer, locals);
            Integer integer = hashCode;
            Appliers.set(Alignments.setCompositeHash, composer, integer);
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);
            BoxAlign topCenter = Alignments.topCenter;
            int ordinal = status.ordinal();
            float alpha;
            // Opacity by ordinal: 0.6 for off, 0.85 for connecting, 0.95 for on and 0.45 for
            // error.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            UnreachableBranch.noWhenBranchMatched();
                            return;
                        }
                        alpha = 0.45F;
                    } else {
                        alpha = 0.95F;
                    }
                } else {
                    alpha = 0.85F;
                }
            } else {
                alpha = 0.6F;
            }
            ColorFilterHolder filter;
            if (status == VpnMode.Off) {
                // Desaturating color matrix applied while disconnected.
                float[] matrix = {1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                // The array is first reset to identity, then the three color rows are overwritten;
                // the alpha row stays identity.
                matrix[0] = 1.0F;
                matrix[1] = 0.0F;
                matrix[2] = 0.0F;
                matrix[3] = 0.0F;
                matrix[4] = 0.0F;
                matrix[5] = 0.0F;
                matrix[6] = 1.0F;
                matrix[7] = 0.0F;
                matrix[8] = 0.0F;
                matrix[9] = 0.0F;
                matrix[10] = 0.0F;
                matrix[11] = 0.0F;
                matrix[12] = 1.0F;
                matrix[13] = 0.0F;
                matrix[14] = 0.0F;
                matrix[15] = 0.0F;
                matrix[16] = 0.0F;
                matrix[17] = 0.0F;
                matrix[18] = 1.0F;
                matrix[19] = 0.0F;
                // Each color row sums to 1.0 (0.40975 + 0.53625 + 0.054), so an input with equal
                // red, green and blue maps to itself.
                matrix[0] = 0.40974998F;
                matrix[1] = 0.53625F;
                matrix[2] = 0.053999998F;
                matrix[5] = 0.15975F;
                matrix[6] = 0.78625F;
                matrix[7] = 0.053999998F;
                matrix[10] = 0.15975F;
                matrix[11] = 0.53625F;
                matrix[12] = 0.304F;
                // The holder keeps both the platform filter and the matrix values it was built
                // from.
                filter = new ColorFilterHolder(new ColorMatrixColorFilter(matrix));
                filter.values = matrix;
            } else {
                filter = null;
            }
            FillModifier fill = Sizing.fillMaxSize;
            // The image comes from a bundled drawable through the image loader taken from the
            // composition. It is aligned top-center and fills the box.
            Integer drawable = R.drawable.ter_globe_night;
            RequestOptions options = Requests.forContext((Context) composer.consume(Locals.CONTEXT));
            ImageRenderer.asyncImage(new ImageModel(drawable, (ImageLoaderRef) composer.consume(LoaderLocals.LOADER), options),
                    fill, ImageDefaults.DEFAULT_TRANSFORM, null, topCenter, Scales.DEFAULT, alpha, filter, composer,
                    1769904, 0);
            long accent = TerComponentsKt.currentColors(composer).accent;
            // The drawer is rebuilt when the accent color changes or the progress slot reads
            // changed.
            boolean progressChanged = (dirty & 0x70) == 32;
            boolean invalid = composer.changedLong(accent) | progressChanged;
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == Markers.EMPTY_MARKER) {
                drawer = new GlobeDrawer(progress, accent);
                composer.updateRememberedValue(drawer);
            }
            PlainViews.canvas(fill, (Action1) drawer, composer, 6);
            // A three-stop brush, with two transparent stops and the theme background last, drawn
            // over the image and the overlay.
            ColorValue[] colors = new ColorValue[3];
            long transparent = ColorValue.TRANSPARENT;
            colors[0] = new ColorValue(transparent);
            colors[1] = new ColorValue(transparent);
            long background = TerComponentsKt.currentColors(composer).background;
            colors[2] = new ColorValue(background);
            Boxes.box(ModifierOps.brush(fill, CommonValue.gradientOf(CollectionsKt.listOf(colors)), null, 6), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndicatorRestart(status, progress, modifier, changed, (byte) 0);
        }
    }

    /**
     * Stats tab: a heading, then the traffic card while On or the protection-off text otherwise.
     */
    public static final void StatsTab(HomeState state, UiComposer composer, int changed) {
        state.getClass();
        composer.startRestartGroup(1187001230);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ContentState padded = Paddings.paddingAll(Sizing.fillMaxSize, 20.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new Spacing(16.0F, true, new SpacingAlign()), Alignments.start,
                    composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, padded);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, columnPolicy);
            Appliers.set(Alignments.setLocals, composer, locals);
            Integer integer = hashCode;
            Appliers.set(Alignments.setCompositeHash, composer, integer);
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);
            TextViews.text(ResourceText.stringResource(R.string.ter_tab_stats, composer), null, TerComponentsKt.currentColors(composer).textPrimary,
                    Units.sp(24), FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            if (state.conn == VpnMode.On) {
                composer.startReplaceGroup(-491586566);
                TrafficCard(state, composer, dirty & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-491585366);
                TextViews.text(ResourceText.stringResource(R.string.ter_protection_off, composer), null,
                        TerComponentsKt.currentColors(composer).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 262138);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrafficRestart(state, changed, (byte) 1);
        }
    }

    /**
     * Pill-shaped button showing statusPill's text, with colors chosen by the returned ChipKind.
     * An active Ter trial overrides the background and text colors and hides the dot.
     */
    public static final void StatusPillButton(HomeState state, Action0 onClick, UiComposer composer, int changed) {
        state.getClass();
        long trialEndsAt = state.trialUntilMs;
        onClick.getClass();
        composer.startRestartGroup(87547394);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Pair pill = statusPill(state, composer);
            String label = (String) pill.getFirst();
            ChipKind planState = (ChipKind) pill.getSecond();
            // Ordinal 0 (unknown in statusPill) uses neutral with muted text; ordinal 3 (expired
            // there) uses neutral with error text; ordinal 2 uses highlight with link text;
            // ordinal 1 depends on the prefix check below.
            int ordinal = planState.ordinal();
            Triple colors;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(-1766295600);
                            composer.endGroup(false);
                            UnreachableBranch.noWhenBranchMatched();
                            return;
                        }
                        composer.startReplaceGroup(-1766284956);
                        long neutral = TerComponentsKt.currentColors(composer).neutral;
                        ColorValue background = new ColorValue(neutral);
                        long error = TerComponentsKt.currentColors(composer).error;
                        ColorValue text = new ColorValue(error);
                        long errorDot = TerComponentsKt.currentColors(composer).error;
                        ColorValue dot = new ColorValue(errorDot);
                        colors = new Triple(background, text, dot);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1766287816);
                        long highlight = TerComponentsKt.currentColors(composer).highlight;
                        ColorValue background = new ColorValue(highlight);
                        long link = TerComponentsKt.currentColors(composer).link;
                        ColorValue text = new ColorValue(link);
                        long linkDot = TerComponentsKt.currentColors(composer).link;
                        ColorValue dot = new ColorValue(linkDot);
                        colors = new Triple(background, text, dot);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-1766294417);
                    // Ordinal 1 gets the highlight look only when a trial end is set and the
                    // subscription title starts with the given prefix, with false passed as the
                    // first argument to StringUtil.startsWith. Otherwise it uses the notice colors
                    // with a success dot.
                    if (trialEndsAt > 0L && StringsKt.startsWith(state.chip.text,
                            "\u041f\u0440\u043e\u0431", false)) {
                        composer.startReplaceGroup(-1766292424);
                        long highlight = TerComponentsKt.currentColors(composer).highlight;
                        ColorValue background = new ColorValue(highlight);
                        long link = TerComponentsKt.currentColors(composer).link;
                        ColorValue text = new ColorValue(link);
                        long linkDot = TerComponentsKt.currentColors(composer).link;
                        ColorValue dot = new ColorValue(linkDot);
                        colors = new Triple(background, text, dot);
                    } else {
                        composer.startReplaceGroup(-1766290511);
                        long noticeBackground = TerComponentsKt.currentColors(composer).noticeBackground;
                        ColorValue background = new ColorValue(noticeBackground);
                        long noticeText = TerComponentsKt.currentColors(composer).noticeText;
                        ColorValue text = new ColorValue(noticeText);
                        long success = TerComponentsKt.currentColors(composer).success;
                        ColorValue dot = new ColorValue(success);
                        colors = new Triple(background, text, dot);
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1766282710);
                long neutral = TerComponentsKt.currentColors(composer).neutral;
                ColorValue background = new ColorValue(neutral);
                long secondary = TerComponentsKt.currentColors(composer).textSecondary;
                ColorValue text = new ColorValue(secondary);
                long muted = TerComponentsKt.currentColors(composer).textMuted;
                ColorValue dot = new ColorValue(muted);
                colors = new Triple(background, text, dot);
                composer.endGroup(false);
            }
            long backgroundColor = ((ColorValue) colors.getFirst()).value;
            long textColor = ((ColorValue) colors.getSecond()).value;
            long dotColor = ((ColorValue) colors.getThird()).value;
            int trialActive;
            // trialActive needs only a positive trialEndsAt, the Ter brand and a plan that is not
            // Expired. It does not check whether the trial end is still in the future.
            if (trialEndsAt > 0L && state.subKind == ConfigOrigin.Ter && planState != ChipKind.Expired) {
                trialActive = 1;
            } else {
                trialActive = 0;
            }
            ModifierRoot base = ModifierRoot.INSTANCE;
            // The outer clickable area keeps a 48 dp minimum height; the visible pill inside it is
            // smaller, padded 12 by 7 dp.
            ContentState buttonModifier = Surface2.clickable(Paddings.clip(Sizing.heightIn(base, 48.0F, 0.0F, 2),
                    Corners.circle), false, null, new RoleSpec(0), onClick, 11);
            VerticalAlign centerVertically = Alignments.centerVertically;
            HorizontalArrange start = Arrange.START;
            RowPolicy rowPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, buttonModifier);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor ctor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, composer, integer);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, materialized);
            ContentState pillShape = Paddings.clip(base, Corners.circle);
            if (trialActive != 0) {
                // Distinct group keys for each branch let the composer tell the trial and
                // non-trial shapes apart.
                composer.startReplaceGroup(2088651504);
                backgroundColor = TerComponentsKt.currentColors(composer).highlight;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2088652008);
                composer.endGroup(false);
            }
            ContentState pillModifier = Paddings.padding(ModifierOps.background(pillShape, backgroundColor, ShapeDefaults.rectangle),
                    12.0F, 7.0F);
            RowPolicy pillPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
            int pillHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap pillLocals = composer.currentLocals();
            ContentState pillMaterialized = materialize(composer, pillModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, pillPolicy);
            Appliers.set(setLocals, composer, pillLocals);
            HashSetters.setHash(pillHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, pillMaterialized);
            // The dot and its gap are emitted only when there is no active trial.
            if (trialActive == 0) {
                composer.startReplaceGroup(176575233);
                Boxes.box(ModifierOps.background(Sizing.size(base, 7.0F), dotColor, Corners.circle), composer, 0);
                Spacers.spacer(composer, Sizing.width(base, 6.0F));
            } else {
                composer.startReplaceGroup(176658840);
            }
            composer.endGroup(false);
            if (trialActive != 0) {
                composer.startReplaceGroup(1945362900);
                textColor = TerComponentsKt.currentColors(composer).link;
            } else {
                composer.startReplaceGroup(1945363404);
            }
            composer.endGroup(false);
            TextViews.text(label, null, textColor, Units.sp(13), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576,
                    24960, 241642);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PillRestart(state, onClick, changed, (byte) 0);
        }
    }

    /**
     * Trial card with the remaining days, an optional bind button, and a renew button whose label
     * includes the price when it is known.
     */
    public static final void TrialCard(HomeState state, Action0 onBind, Action0 onRenew, UiComposer composer, int changed) {
        BoxAlign center = Alignments.center;
        composer.startRestartGroup(-1019255552);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBind) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRenew) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            long trialEndsAt = state.trialUntilMs;
            String renewLabel = null;
            String daysLeft;
            // Days are counted the same way as in statusPill: the ceiling of the remaining time in
            // days, or 0 once ended. Even 1 ms left still shows 1 day.
            if (trialEndsAt > 0L) {
                long now = System.currentTimeMillis();
                int days;
                if (trialEndsAt <= now) {
                    days = 0;
                } else {
                    long remaining = trialEndsAt - now;
                    if (remaining < 0L) {
                        days = Integer.MAX_VALUE;
                    } else {
                        long dayCount = (remaining - 1L) / 86400000L + 1L;
                        days = (int) (dayCount > 2147483647L ? 2147483647L : dayCount);
                    }
                }
                context.getClass();
                daysLeft = context.getResources().getQuantityString(R.plurals.ter_days, days, Integer.valueOf(days));
                daysLeft.getClass();
            } else {
                daysLeft = null;
            }
            ModifierRoot base = ModifierRoot.INSTANCE;
            ContentState clipped = Paddings.clip(Sizing.fillMaxWidth(base, 1.0F), Corners.rounded(16.0F));
            long trialBackground = TerComponentsKt.currentColors(composer).trialBackground;
            ShapeSpec rect = ShapeDefaults.rectangle;
            ContentState cardModifier = Paddings.paddingAll(UiHelpers.border(ModifierOps.background(clipped, trialBackground,
                    rect), 1.0F, TerComponentsKt.currentColors(composer).trialBorder, Corners.rounded(16.0F)), 16.0F);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new Spacing(10.0F, true, new SpacingAlign()), Alignments.start,
                    composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState materialized = materialize(composer, cardModifier);
            NodeConstructors.layoutNode.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor ctor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, composer, integer);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, materialized);
            String description;
            // With no trial end, the plain text is used instead of the days text.
            if (daysLeft != null) {
                composer.startReplaceGroup(-531746500);
                description = ResourceText.stringResourceArgs(R.string.ter_trial_card_left, new Object[]{daysLeft}, composer);
                composer.endGroup(false);
            } else {
                description = GroupedStrings.string(composer, -531744713, R.string.ter_trial_card_plain, composer, false);
            }
            TextViews.text(description, null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(14), null, 0L, null,
                    Units.sp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
            ContentState buttonsModifier = Sizing.fillMaxWidth(base, 1.0F);
            RowPolicy rowPolicy = Rows.rowPolicy(new Spacing(8.0F, true, new SpacingAlign()), Alignments.top, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap rowLocals = composer.currentLocals();
            ContentState rowMaterialized = materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, rowPolicy);
            Appliers.set(setLocals, composer, rowLocals);
            HashSetters.setHash(rowHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, rowMaterialized);
            // The bind button appears only when canBindTrial is set. Both buttons take weight 1,
            // so the renew button fills the row alone or shares it equally.
            if (state.hasTrial) {
                composer.startReplaceGroup(319182180);
                ContentState bindModifier = Paddings.paddingAll(Surface2.clickable(UiHelpers.border(Paddings.clip(
                        Sizing.heightIn(new WeightModifier(1.0F, true), 48.0F, 0.0F, 2), Corners.rounded(12.0F)), 1.0F,
                        TerComponentsKt.currentColors(composer).outline, Corners.rounded(12.0F)), false, null, new RoleSpec(0), onBind,
                        11), 8.0F);
                MeasurePolicySpec bindPolicy = Boxes.boxPolicy(center, false);
                int bindHash = Long.hashCode(composer.compoundKeyHash());
                ValueMap bindLocals = composer.currentLocals();
                ContentState bindMaterialized = materialize(composer, bindModifier);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(ctor);
                } else {
                    composer.useNode();
                }
                Appliers.set(setPolicy, composer, bindPolicy);
                Appliers.set(setLocals, composer, bindLocals);
                HashSetters.setHash(bindHash, composer, setHash, composer);
                Appliers.set(setModifier, composer, bindMaterialized);
                TextViews.text(ResourceText.stringResource(R.string.ter_trial_telegram_btn, composer), null,
                        TerComponentsKt.currentColors(composer).textPrimary, Units.sp(14), FontWeights.semiBold, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261034);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1305141596);
                composer.endGroup(false);
            }
            ContentState renewModifier = Paddings.paddingAll(Surface2.clickable(ModifierOps.background(Paddings.clip(
                    Sizing.heightIn(new WeightModifier(1.0F, true), 48.0F, 0.0F, 2), Corners.rounded(12.0F)),
                    TerComponentsKt.currentColors(composer).accent, rect), false, null, new RoleSpec(0), onRenew, 11), 8.0F);
            MeasurePolicySpec renewPolicy = Boxes.boxPolicy(center, false);
            int renewHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap renewLocals = composer.currentLocals();
            ContentState renewMaterialized = materialize(composer, renewModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, renewPolicy);
            Appliers.set(setLocals, composer, renewLocals);
            HashSetters.setHash(renewHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, renewMaterialized);
            // A null renewPrice keeps renewLabel null, which falls back to the plain renew string;
            // otherwise the price is formatted from its int value.
            Number price = state.cheapestPlanRub;
            if (price == null) {
                composer.startReplaceGroup(247698043);
            } else {
                composer.startReplaceGroup(247698044);
                renewLabel = ResourceText.stringResourceArgs(R.string.ter_trial_renew_price,
                        new Object[]{Formatters.price(price.intValue())}, composer);
            }
            composer.endGroup(false);
            if (renewLabel == null) {
                renewLabel = GroupedStrings.string(composer, -1516028062, R.string.ter_renew, composer, false);
            } else {
                composer.startReplaceGroup(-1516031069);
                composer.endGroup(false);
            }
            TextViews.text(renewLabel, null, TerComponentsKt.currentColors(composer).onAccent, Units.sp(14), FontWeights.bold, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261034);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestart(state, onBind, onRenew, changed, (byte) 1);
        }
    }

    /** Packs a color without clamping; non-sRGB components are stored as half floats. */
    public static final long colorUnchecked(float red, float green, float blue, float alpha, ColorSpaceBase space) {
        // No component is clamped on the sRGB path, so each must already lie within [0, 1]; a red
        // of 0.5 becomes 128.
        if (space.isSrgb()) {
            int sentinel = ColorValue.SENTINEL;
            return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                    | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
        }
        // Same half-float conversion as in colorOf, but without the range clamp, so out-of-range
        // components are stored as whatever half they round to.
        int redBits = Float.floatToRawIntBits(red);
        int redSign = redBits >>> 31;
        int redExp = redBits >>> 23 & 0xff;
        int redMant = redBits & 0x7fffff;
        int blueExpOut = 49;
        int nanMantissa = 512;
        int blueMantOut = 0;
        int redOut;
        int redPacked;
        if (redExp == 255) {
            redOut = redMant != 0 ? 512 : 0;
            redExp = 31;
            redPacked = redOut | (redSign << 15 | redExp << 10);
        } else {
            redExp -= 112;
            if (redExp >= 31) {
                redExp = 49;
                redOut = 0;
                redPacked = redOut | (redSign << 15 | redExp << 10);
            } else if (redExp <= 0) {
                if (redExp >= -10) {
                    int shifted = (redMant | 0x800000) >> 1 - redExp;
                    redOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExp = 0;
                } else {
                    redOut = 0;
                    redExp = 0;
                }
                redPacked = redOut | (redSign << 15 | redExp << 10);
            } else {
                redOut = redMant >> 13;
                if ((redBits & 0x1000) != 0) {
                    redPacked = (redExp << 10 | redOut) + 1 | redSign << 15;
                } else {
                    redPacked = redOut | (redSign << 15 | redExp << 10);
                }
            }
        }
        short redHalf = (short) redPacked;
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExp = greenBits >>> 23 & 0xff;
        int greenMant = greenBits & 0x7fffff;
        int greenOut;
        int greenPacked;
        if (greenExp == 255) {
            greenOut = greenMant != 0 ? 512 : 0;
            greenExp = 31;
            greenPacked = greenOut | (greenSign << 15 | greenExp << 10);
        } else {
            greenExp -= 112;
            if (greenExp >= 31) {
                greenExp = 49;
                greenOut = 0;
                greenPacked = greenOut | (greenSign << 15 | greenExp << 10);
            } else if (greenExp <= 0) {
                if (greenExp >= -10) {
                    int shifted = (greenMant | 0x800000) >> 1 - greenExp;
                    greenOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExp = 0;
                } else {
                    greenOut = 0;
                    greenExp = 0;
                }
                greenPacked = greenOut | (greenSign << 15 | greenExp << 10);
            } else {
                greenOut = greenMant >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenPacked = (greenExp << 10 | greenOut) + 1 | greenSign << 15;
                } else {
                    greenPacked = greenOut | (greenSign << 15 | greenExp << 10);
                }
            }
        }
        short greenHalf = (short) greenPacked;
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExp = blueBits >>> 23 & 0xff;
        int blueMant = 0x7fffff & blueBits;
        int bluePacked;
        if (blueExp == 255) {
            blueMantOut = blueMant == 0 ? 0 : nanMantissa;
            blueExpOut = 31;
            bluePacked = blueSign << 15 | blueExpOut << 10 | blueMantOut;
        } else {
            blueExp -= 112;
            if (blueExp < 31) {
                if (blueExp <= 0) {
                    if (blueExp >= -10) {
                        int shifted = (blueMant | 0x800000) >> 1 - blueExp;
                        blueExpOut = 0;
                        blueMantOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        blueExpOut = 0;
                    }
                    bluePacked = blueSign << 15 | blueExpOut << 10 | blueMantOut;
                } else {
                    blueMantOut = blueMant >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        bluePacked = (blueExp << 10 | blueMantOut) + 1 | blueSign << 15;
                    } else {
                        blueExpOut = blueExp;
                        bluePacked = blueSign << 15 | blueExpOut << 10 | blueMantOut;
                    }
                }
            } else {
                bluePacked = blueSign << 15 | blueExpOut << 10 | blueMantOut;
            }
        }
        // Same field layout as colorOf. Only alpha is clamped here, to [0, 1], before scaling to
        // 0-1023.
        long packed = ((short) bluePacked & 0xffffL) << 16 | ((redHalf & 0xffffL) << 48 | (greenHalf & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | space.id & 0x3fL;
        int sentinel = ColorValue.SENTINEL;
        return packed;
    }

    /**
     * Stores map in record only if modification still equals expectedModification, then advances
     * modification by one and, when countWrite is set, writeCount too. If two writers both read 3,
     * the first stores and sets 4, and the second sees 4 and gets false.
     */
    public static final boolean compareAndSetRecord(SnapshotRecord record, int expectedModification,
            PersistentMapBase map, boolean countWrite) {
        boolean stored;
        synchronized (LOCK_M) {
            int modification = record.modification;
            if (modification == expectedModification) {
                record.map = map;
                stored = true;
                if (countWrite) {
                    record.writeCount++;
                }
                record.modification = modification + 1;
            } else {
                stored = false;
            }
        }
        return stored;
    }

    /**
     * Appends a BlockElement holding block to the modifier chain.
     */
    public static ContentState withBlock(ContentState modifier, Action1 block) {
        return modifier.then(new BlockElement(block));
    }

    /**
     * Source-over compositing in the background's color space. The foreground is converted first,
     * alpha = bgA (1 - fgA) + fgA, and each channel is weighted by its alpha and divided by the
     * result alpha. Half-transparent red over opaque blue gives alpha 1 with red 0.5 and blue 0.5.
     */
    public static final long compositeOver(long foreground, long background) {
        long converted = ColorValue.convert(foreground, ColorValue.colorSpace(background));
        float backgroundAlpha = ColorValue.alpha(background);
        float foregroundAlpha = ColorValue.alpha(converted);
        float remaining = 1.0F - foregroundAlpha;
        float alpha = backgroundAlpha * remaining + foregroundAlpha;
        float foregroundRed = ColorValue.red(converted);
        float backgroundRed = ColorValue.red(background);
        // A zero result alpha would divide by zero, so such channels are set to 0.
        float red = alpha == 0.0F ? 0.0F : (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha)
                / alpha;
        float foregroundGreen = ColorValue.green(converted);
        float backgroundGreen = ColorValue.green(background);
        float green = alpha == 0.0F ? 0.0F
                : (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / alpha;
        float foregroundBlue = ColorValue.blue(converted);
        float backgroundBlue = ColorValue.blue(background);
        return colorUnchecked(red, green,
                alpha != 0.0F ? (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / alpha
                        : 0.0F, alpha, ColorValue.colorSpace(background));
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged while
        // the compiler treats T as unchecked.
        throw (T) thrown;
    }
}
