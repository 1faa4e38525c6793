/*
 * Collects unrelated static helpers: Compose UI functions written at the composer level, QR
 * payload segment decoders, 3x3 matrix and colour-space math, layout arrangement math,
 * collection-to-array conversion and coroutine exception routing. Each UI function opens a restart
 * group and turns parameter changes into dirty bits. It then reads and updates remembered slots in
 * a fixed order, emits layout nodes, closes its groups in reverse order and registers a restart
 * block. The QR decoders read from a ZXing BitSource into a caller's StringBuilder and share the
 * ALPHANUMERIC_CHARS table. They throw FormatException when bits run out, a value is out of range
 * or a needed charset is absent. The colour helpers build on each other through column-major
 * float[9] matrices: adaptToWhitePoint calls combineMatrix3, which uses transformVector3,
 * invertMatrix3x3 and multiplyMatrix3x3.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

import online.lanvetro.ter.R;

/**
 * Declared abstract so it cannot be instantiated directly; every member is static, and the static
 * fields are built once when the class loads and never reassigned.
 */
public abstract class QrComposeUtils {
    public static final SpanPredicate ZERO_INSETS = new SpanPredicate((byte) 0);
    /**
     * Passed as the row arrangement for the advanced row in moreScreen.
     */
    public static final AlphaSpec FAST_SPRING_SPEC = new AlphaSpec((byte) 3);
    public static final AlphaSpec DEFAULT_SPRING_SPEC = new AlphaSpec((byte) 2);
    /**
     * Passed as the vertical arrangement of every column built in scanCard and moreScreen.
     */
    public static final Placeholder DEFAULT_ANIMATION_SCOPE = new Placeholder();
    public static final SizeToken SIZE_MEDIUM_TOKEN = new SizeToken((byte) 23);
    public static final SizeToken SIZE_SMALL_TOKEN = new SizeToken((byte) 25);
    public static final SizeToken SIZE_LARGE_TOKEN = new SizeToken((byte) 24);
    /**
     * Shared result for every empty collection in collectionToArray, so callers must not write
     * into the array they get back for an empty input.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ActionHandler TITLE_STYLE;
    public static final ActionHandler BODY_STYLE;
    public static final ActionHandler CAPTION_STYLE;
    public static final ActionHandler LABEL_STYLE;
    public static final ActionHandler BUTTON_STYLE;
    public static final ActionHandler OVERLINE_STYLE;
    public static final ActionHandler SUBTITLE_STYLE;
    public static final ActionHandler HEADLINE_STYLE;
    public static final ActionHandler DISPLAY_STYLE;
    public static final ActionHandler CODE_STYLE;
    public static final ActionHandler MONO_STYLE;
    /**
     * Holds 45 entries, so valid indices are 0 to 44, matching the base-45 packing in
     * decodeAlphanumeric. The first ten entries are the digits '0' to '9', which lets
     * decodeNumeric turn a digit value straight into its character through the same lookup.
     */
    public static final char[] ALPHANUMERIC_CHARS;
    public static final ColorRole DEFAULT_CONTAINER_COLOR;
    public static final float SPACING_SMALL = 6.0f;
    public static final float SPACING_MEDIUM = 6.0f;
    public static final float SPACING_LARGE = 8.0f;
    public static final float SPACING_XSMALL = 6.0f;
    public static final ProviderSpec DEFAULT_SHAPE = new ProviderSpec((byte) 23);
    public static final ElevationSpec DEFAULT_ELEVATION = new ElevationSpec((byte) 2);
    public static final ModifierHolder EMPTY_MODIFIER = new ModifierHolder();
    /**
     * Identity sentinel for readSlotTable: a slot holding this object reads back as null, exactly
     * like a key that is not in the table.
     */
    public static final Object UNSET_VALUE = new Object();
    public static final ValueConverter PRIMARY_COLORS;
    public static final ValueConverter SECONDARY_COLORS;
    public static final ValueConverter TERTIARY_COLORS;
    public static final ValueConverter ERROR_COLORS;
    public static final ValueConverter SURFACE_COLORS;
    public static final ValueConverter OUTLINE_COLORS;
    public static final ValueConverter INVERSE_COLORS;
    public static final ValueConverter BACKGROUND_COLORS;
    public static final ValueConverter SCRIM_COLORS;

    static {
        // Each style handler pairs its own int key with a false flag and a fresh lambda instance
        // whose byte tag selects its behaviour; all are created here once, at class load.
        TITLE_STYLE = new ActionHandler(-17282966, false, new StyleLambda((byte) 6));
        BODY_STYLE = new ActionHandler(2113650013, false, new StyleLambda((byte) 7));
        CAPTION_STYLE = new ActionHandler(-574414394, false, new StyleLambda((byte) 8));
        LABEL_STYLE = new ActionHandler(225354675, false, new StyleLambda((byte) 9));
        BUTTON_STYLE = new ActionHandler(826333086, false, new StyleLambda((byte) 10));
        OVERLINE_STYLE = new ActionHandler(-750801131, false, new StyleLambda((byte) 11));
        SUBTITLE_STYLE = new ActionHandler(634240992, false, new ListContentLambda((byte) 18));
        HEADLINE_STYLE = new ActionHandler(-1114602719, false, new UrlRepository((byte) 3));
        DISPLAY_STYLE = new ActionHandler(887283551, false, new UrlRepository((byte) 4));
        CODE_STYLE = new ActionHandler(-1295652486, false, new ListContentLambda((byte) 19));
        MONO_STYLE = new ActionHandler(954064219, false, new ListContentLambda((byte) 20));
        // The order of this table is the decoding rule: a decoded value v maps to the character at
        // index v. Reordering entries would change every decoded alphanumeric and numeric
        // character.
        ALPHANUMERIC_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', ' ', '$', '%', '*', '+', '-', '.', '/', ':'};
        DEFAULT_CONTAINER_COLOR = ColorRole.PrimaryContainer;
        // Each colour converter pairs two lambda instances whose byte tags differ; the nine
        // converters together use tags 6 to 23, each tag once.
        PRIMARY_COLORS = new ValueConverter(new ConverterLambda((byte) 6), new ConverterLambda((byte) 23));
        SECONDARY_COLORS = new ValueConverter(new ConverterLambda((byte) 7), new ConverterLambda((byte) 8));
        TERTIARY_COLORS = new ValueConverter(new ConverterLambda((byte) 9), new ConverterLambda((byte) 10));
        ERROR_COLORS = new ValueConverter(new ConverterLambda((byte) 11), new ConverterLambda((byte) 12));
        SURFACE_COLORS = new ValueConverter(new ConverterLambda((byte) 13), new ConverterLambda((byte) 14));
        OUTLINE_COLORS = new ValueConverter(new ConverterLambda((byte) 15), new ConverterLambda((byte) 16));
        INVERSE_COLORS = new ValueConverter(new ConverterLambda((byte) 17), new ConverterLambda((byte) 18));
        BACKGROUND_COLORS = new ValueConverter(new ConverterLambda((byte) 19), new ConverterLambda((byte) 20));
        SCRIM_COLORS = new ValueConverter(new ConverterLambda((byte) 21), new ConverterLambda((byte) 22));
    }

    /**
     * Applies every step in list order. If a step throws UnexpectedAppUpToDate, the steps that
     * completed are rolled back newest first and the same exception is rethrown. The failing step
     * itself gets no rollBack call. For steps A, B, C where C throws, index is 2, drops to 1, and
     * B then A are rolled back. Other exception types propagate with no rollback at all. An empty
     * list returns at once.
     */
    public static void runAllOrRollBack(List list) throws UnexpectedAppUpToDate {
        if (list.isEmpty()) {
            return;
        }
        int index = 0;
        try {
            do {
                ((buildAppUpToDate) list.get(index)).apply();
                index++;
            } while (index < list.size());
        } catch (UnexpectedAppUpToDate e) {
            // Undo every step that already completed, newest first.
            index--;
            // The decrement skips the step that threw, since it never finished. If the very first
            // step fails, index becomes -1 and no rollBack runs.
            for (; index >= 0; index--) {
                ((buildAppUpToDate) list.get(index)).rollBack();
            }
            // Rethrowing the original object keeps its type and stack trace for the caller.
            throw e;
        }
    }

    /**
     * Inverts a column-major 3x3 matrix through the adjugate divided by the determinant. The
     * locals f to f9 hold the matrix read row by row: f, f2, f3 are the top row. For diag(2,2,2),
     * f10 is 4 and the determinant 8, so result[0] is 0.5. A singular matrix gives a zero
     * determinant, and float division then fills the result with Infinity or NaN instead of
     * throwing. Input shorter than nine entries throws ArrayIndexOutOfBoundsException.
     */
    public static final float[] invertMatrix3x3(float[] fArr) {
        float f = fArr[0];
        float f2 = fArr[3];
        float f3 = fArr[6];
        float f4 = fArr[1];
        float f5 = fArr[4];
        float f6 = fArr[7];
        float f7 = fArr[2];
        float f8 = fArr[5];
        float f9 = fArr[8];
        // Cofactors of the three top-row elements; they also form the first column of the inverse
        // once divided by the determinant.
        float f10 = (f5 * f9) - (f6 * f8);
        float f11 = (f6 * f7) - (f4 * f9);
        float f12 = (f4 * f8) - (f5 * f7);
        // Determinant by cofactor expansion along the top row.
        float f13 = (f3 * f12) + ((f2 * f11) + (f * f10));
        // Sized like the input, so any entries past index 8 stay 0.
        float[] fArr2 = new float[fArr.length];
        fArr2[0] = f10 / f13;
        fArr2[1] = f11 / f13;
        fArr2[2] = f12 / f13;
        fArr2[3] = ((f3 * f8) - (f2 * f9)) / f13;
        fArr2[4] = ((f9 * f) - (f3 * f7)) / f13;
        fArr2[5] = ((f7 * f2) - (f8 * f)) / f13;
        fArr2[6] = ((f2 * f6) - (f3 * f5)) / f13;
        fArr2[7] = ((f3 * f4) - (f6 * f)) / f13;
        fArr2[8] = ((f * f5) - (f2 * f4)) / f13;
        return fArr2;
    }

    public static boolean isTransientCode(int code) {
        return code == 6 || code == 1 || code == 2 || code == 4;
    }

    public static boolean isAffectedSamsungDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        if (Equality.areEqual(Build.DEVICE, "m55xq")) {
            return true;
        }
        return false;
    }

    public static final ContentState draggable(ContentState modifier, DragState state, DragCallbacks callbacks,
            ScrollAxis orientation, boolean enabled) {
        return modifier.chain(new DragElement(state, callbacks, orientation, enabled));
    }

    /** Column-major 3x3 product {@code lhs * rhs}; returns a zero matrix when either input is too short. */
    public static final float[] multiplyMatrix3x3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        if (lhs.length < 9 || rhs.length < 9) {
            return result;
        }
        // Entry result[col*3+row] is the sum over k of lhs[k*3+row] * rhs[col*3+k]. For example,
        // result[0] = lhs[0]*rhs[0] + lhs[3]*rhs[1] + lhs[6]*rhs[2]. Several inputs are cached in
        // locals and reused across entries. With lhs the identity, each entry reduces to the
        // matching rhs entry, so the result is a copy of rhs.
        float l0r0 = lhs[0] * rhs[0];
        float l3 = lhs[3];
        float r1 = rhs[1];
        float l6 = lhs[6];
        float r2 = rhs[2];
        result[0] = l6 * r2 + (l3 * r1 + l0r0);
        float l1 = lhs[1];
        float r0 = rhs[0];
        float l4 = lhs[4];
        float l7 = lhs[7];
        result[1] = l7 * r2 + (r1 * l4 + l1 * r0);
        float l2r0 = lhs[2] * r0;
        float l5 = lhs[5];
        float partial = rhs[1] * l5 + l2r0;
        float l8 = lhs[8];
        result[2] = r2 * l8 + partial;
        float l0 = lhs[0];
        float l0r3 = rhs[3] * l0;
        float r4 = rhs[4];
        float r5 = rhs[5];
        result[3] = l6 * r5 + (l3 * r4 + l0r3);
        float l1Again = lhs[1];
        float r3 = rhs[3];
        result[4] = l7 * r5 + (l4 * r4 + l1Again * r3);
        float l2 = lhs[2];
        result[5] = r5 * l8 + (l5 * rhs[4] + r3 * l2);
        float l0r6 = l0 * rhs[6];
        float l3Again = lhs[3];
        float r7 = rhs[7];
        float r8 = rhs[8];
        result[6] = l6 * r8 + (l3Again * r7 + l0r6);
        float r6 = rhs[6];
        result[7] = l7 * r8 + (lhs[4] * r7 + l1Again * r6);
        result[8] = l8 * r8 + (lhs[5] * rhs[7] + l2 * r6);
        return result;
    }

    /** Multiplies the vector in place by the column-major 3x3 matrix. */
    public static final float[] transformVector3(float[] matrix, float[] vector) {
        // Short arrays return the same vector object untouched, with no error.
        if (matrix.length < 9 || vector.length < 3) {
            return vector;
        }
        // The three components are copied first because vector is overwritten in place; without
        // the copies, vector[1] would be computed from the already updated vector[0]. With matrix
        // diag(2,3,4) and vector (1,1,1), the result is (2,3,4).
        float v0 = vector[0];
        float v1 = vector[1];
        float v2 = vector[2];
        float x0 = matrix[0] * v0;
        float x1 = matrix[3] * v1 + x0;
        vector[0] = matrix[6] * v2 + x1;
        float y0 = matrix[1] * v0;
        float y1 = matrix[4] * v1 + y0;
        vector[1] = matrix[7] * v2 + y1;
        float z0 = matrix[2] * v0;
        float z1 = matrix[5] * v1 + z0;
        vector[2] = matrix[8] * v2 + z1;
        return vector;
    }

    /**
     * Appends a PointerModifier wrapping the handler to the given chain and returns what chain
     * gives back.
     */
    public static final ContentState applyPointerHandler(ContentState contentState, Action1 handler) {
        return contentState.chain(new PointerModifier(handler));
    }

    /**
     * Packs the items together and centres the block. The start is half the leftover space, and
     * each item follows the previous one. For totalSize 100 and sizes {20,30}, consumed is 50 and
     * the start is 25, so positions are 25 and 45. If the items overflow totalSize, the start goes
     * negative. outPositions must be at least as long as sizes.
     */
    public static void arrangeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Float halving keeps the half pixel: a leftover of 5 gives 2.5, which Math.round turns
        // into 3.
        float current = (totalSize - consumed) / 2.0F;
        if (!reverseInput) {
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = Math.round(current);
                current += (float) size;
                index++;
            }
        } else {
            // In reverse mode the last item is placed first, at the start, but outPositions is
            // still indexed by original position. With the example above, the last item gets 25
            // and the first gets 55.
            for (int index = sizes.length - 1; -1 < index; index--) {
                int size = sizes[index];
                outPositions[index] = Math.round(current);
                current += (float) size;
            }
        }
    }

    /**
     * Puts the first item at the start, the last at the end, and shares the leftover equally
     * between neighbours. For totalSize 100 and sizes {10,20,30}, the leftover 40 gives a gap of
     * 20, so positions are 0, 30 and 70. Rounding happens per item on the running float position.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        // Nothing to place; outPositions is left untouched.
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Math.max keeps the divisor at least 1, so a single item gets the whole leftover as its
        // gap instead of a division by zero.
        float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
        float current = 0.0f;
        // A lone item in reverse mode starts at the gap and so ends flush with totalSize. Size 10
        // in 100 gives a gap of 90 and position 90; in forward mode it stays at 0.
        if (reverseInput && sizes.length == 1) {
            current = gap;
        }
        if (!reverseInput) {
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = Math.round(current);
                current += size + gap;
                index++;
            }
        } else {
            for (int index = sizes.length - 1; -1 < index; index--) {
                int size = sizes[index];
                outPositions[index] = Math.round(current);
                current += size + gap;
            }
        }
    }

    /**
     * Splits the leftover into sizes.length + 1 equal gaps, including one before the first item
     * and one after the last. For totalSize 100 and sizes {20,20}, the gap is 20, so positions are
     * 20 and 60. With no sizes the loop never runs and outPositions is untouched.
     */
    public static void arrangeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        float current = gap;
        if (!reverseInput) {
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = Math.round(current);
                current += size + gap;
                index++;
            }
        } else {
            for (int index = sizes.length - 1; -1 < index; index--) {
                int size = sizes[index];
                outPositions[index] = Math.round(current);
                current += size + gap;
            }
        }
    }

    /**
     * Builds a HostViewState for the View read from the composition locals and keeps it across
     * recompositions. It is rebuilt only when that View changes or on first composition. A second
     * remembered slot holds the HostViewEffect, rebuilt whenever the state instance changes. The
     * two slots are read in this fixed order on every pass, so adding or moving remember calls
     * would misalign them.
     */
    public static final HostViewState rememberHostViewState(Action0 factory, UiComposer composer, int changed) {
        View view = (View) composer.consume(Locals.VIEW);
        // changed is evaluated before reading the slot and is never short-circuited, so the
        // composer's comparison slots stay in step on every pass.
        boolean viewChanged = composer.changed(view);
        Object cached = composer.rememberedValue();
        EmptyValue empty = Markers.EMPTY_MARKER;
        if (viewChanged || cached == empty) {
            cached = new HostViewState(view, null, factory);
            composer.updateRememberedValue(cached);
        }
        HostViewState hostViewState = (HostViewState) cached;
        // changedInstance compares by identity, so a freshly built HostViewState always forces a
        // new effect object.
        boolean stateChanged = composer.changedInstance(hostViewState);
        Object effect = composer.rememberedValue();
        if (stateChanged || effect == empty) {
            effect = new HostViewEffect(hostViewState, (byte) 3);
            composer.updateRememberedValue(effect);
        }
        // The disposable effect is keyed by hostViewState, tying the effect's lifetime to that
        // instance.
        Effects.disposable(hostViewState, (Action1) effect, composer);
        return hostViewState;
    }

    /**
     * A key missing from the map, or mapped to null, falls back to the key's defaultValue(). The
     * chosen holder then reads its value against the whole map.
     */
    public static final Object readValue(ValueMap map, MapKey key) {
        Object value = map.get(key);
        return ((ValueHolder) (value == null ? key.defaultValue() : value)).read(map);
    }

    /**
     * Maps a value from 0 to 44 to ALPHANUMERIC_CHARS. The decoders also pass single digits 0 to 9
     * through here, since those indices hold '0' to '9'.
     */
    public static char toAlphanumericChar(int value) throws FormatException {
        // Only the upper bound is checked. A negative value would throw
        // ArrayIndexOutOfBoundsException instead of FormatException.
        if (value >= 45) {
            throw FormatException.getFormatInstance();
        }
        return ALPHANUMERIC_CHARS[value];
    }

    /**
     * Trusts size() only as a first capacity and then follows the iterator. Fewer elements than
     * reported are trimmed with copyOf, and more elements grow the array. A non-zero size with an
     * empty iterator returns the shared EMPTY_ARRAY. For a reported size 4 that yields only 2
     * elements, the loop stops with next 2 and returns a copy of length 2.
     */
    public static final Object[] collectionToArray(Collection collection) {
        int size = collection.size();
        Object[] empty = EMPTY_ARRAY;
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            // next is the number of slots filled once the current element is stored.
            int next = index + 1;
            result[index] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // The collection grew while iterating: enlarge by half.
                int newSize = next * 3 + 1 >>> 1;
                // Growth example: next 4 gives (4*3+1)>>>1, which is 6. If that formula fails to
                // exceed next because of int overflow, the size falls back to 2147483645. A size
                // already at that cap throws OutOfMemoryError.
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // Trims the array to the elements actually read when the iterator ends early.
                return Arrays.copyOf(result, next);
            }
            index = next;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. If the elements fit, they go into the caller's
     * array and the slot after the last one is set to null. Otherwise a new array of the same
     * component type is allocated. For an array of length 5 and three elements, array[3] becomes
     * null and the same array is returned. Empty collections null out array[0] when there is room.
     */
    public static final Object[] collectionToTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    // Reflection keeps the runtime component type, so passing a String[] returns a
                    // String[] rather than an Object[].
                    result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        // Arrays.copyOf keeps the component type, so growth past the caller's
                        // array still yields the right array type.
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Here next is below result.length, so array[next] is in range; the null
                        // marks where the elements end.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            // Reached when size() was non-zero but the iterator had nothing; the result is then
            // treated like an empty collection.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Maps each code from 0 to 13 to a CameraSetting status. Seven codes share status 6, codes 1
     * and 6 share status 2, and codes 2, 3, 4, 9 and 10 each get their own status. Any other code,
     * including negatives, logs a warning and returns null, so callers must handle null.
     */
    public static CameraSetting isValidMode(int errorCode) {
        int status;
        switch (errorCode) {
            case 0:
            case 5:
            case 7:
            case 8:
            case 11:
            case 12:
            case 13:
                status = 6;
                break;
            case 1:
            case 6:
                status = 2;
                break;
            case 2:
                status = 1;
                break;
            case 3:
                status = 5;
                break;
            case 4:
                status = 3;
                break;
            case 9:
                status = 4;
                break;
            case 10:
                status = 7;
                break;
            default:
                Logs.warnWithPrefix(CameraErrors.name(errorCode), "Unexpected CameraError: ");
                return null;
        }
        return new CameraSetting(status);
    }

    /** The low six bits of a packed colour hold its colour space id. */
    public static final long fixColorSpaceBits(long packedColor) {
        // Ids from 0 to 15 pass through unchanged. The legacy id is always converted to sRGB. The
        // two api34 ids convert below SDK 34, and the api36 id converts below SDK 36. Any other id
        // above 15 keeps its upper bits and has its low six bits lowered by one, so an id of 20
        // becomes 19.
        long spaceBits = packedColor & 63;
        int spaceId = (int) spaceBits;
        if (spaceId <= 15) {
            return packedColor;
        }
        if (spaceId != ColorSpaceIds.legacySpace.id) {
            // Precedence reads as (not api34A and not api34B) or SDK >= 34. So the api34 ids reach
            // the next line only on SDK 34 or later; below that they fall through to the sRGB
            // conversion.
            if (spaceId != ColorSpaceIds.api34SpaceA.id && spaceId != ColorSpaceIds.api34SpaceB.id || Build.VERSION.SDK_INT >= 34) {
                return spaceId == ColorSpaceIds.api36Space.id && Build.VERSION.SDK_INT < 36 ? TerUiUtils.toSrgbColor(packedColor) : (packedColor & (-64)) | (spaceBits - 1);
            }
            return TerUiUtils.toSrgbColor(packedColor);
        }
        return TerUiUtils.toSrgbColor(packedColor);
    }

    public static final long normalizeColorSpaceLong(long packedColor) {
        // The three ids tested here are first converted into defaultSpace, and the result then
        // goes through fixColorSpaceBits like any other colour.
        int spaceId = (int) (63 & packedColor);
        if (spaceId == ColorSpaceIds.api36Space.id || spaceId == ColorSpaceIds.convertedSpaceA.id || spaceId == ColorSpaceIds.convertedSpaceB.id) {
            packedColor = ColorValue.convert(packedColor, ColorSpaceIds.defaultSpace);
        }
        return fixColorSpaceBits(packedColor);
    }

    /**
     * Composes onto matrix, without resetting it, the transform from this view's local coordinates
     * to window coordinates. temp is a scratch array overwritten at each step, and location
     * receives the topmost view's window position.
     */
    public static void transformToWindow(View view, float[] matrix, float[] temp, int[] location) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // Recursing first applies every ancestor's transform before this view's own scroll
            // offset, position and matrix.
            transformToWindow((View) parent, matrix, temp, location);
            Matrices.translate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), temp);
            Matrices.translate(matrix, view.getLeft(), view.getTop(), temp);
        } else {
            // A view whose parent is not a View takes its window position directly, instead of
            // summing left and top.
            view.getLocationInWindow(location);
            Matrices.translate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), temp);
            Matrices.translate(matrix, location[0], location[1], temp);
        }
        Matrix viewMatrix = view.getMatrix();
        // An identity view matrix needs no multiplication, so it is skipped; otherwise temp is
        // reused to hold the view's matrix values.
        if (!viewMatrix.isIdentity()) {
            UiHelpers.setFromMatrix(viewMatrix, temp);
            Matrices.multiply(matrix, temp);
        }
    }

    /**
     * Builds a new map from the empty map, never from parentScope. A provider contributes only if
     * it can override or parentScope lacks its key, so a non-overriding provider is dropped
     * whenever an ancestor already provides that key. The key's merge combines the provider with
     * the holder from previous, which may be absent.
     */
    public static final ValueMap updateProviders(ProvidedValue[] providers, ValueMap parentScope, ValueMap previous) {
        ValueMap empty = ValueMap.EMPTY;
        ValueMapBuilder builder = new ValueMapBuilder(empty);
        builder.source = empty;
        for (ProvidedValue provider : providers) {
            MapKey key = provider.key;
            if (provider.canOverride || !parentScope.containsKey(key)) {
                builder.put(key, key.merge(provider, (ValueHolder) previous.get(key)));
            }
        }
        return builder.build();
    }

    public static ImagePainter imagePainter(BitmapImage image) {
        Bitmap bitmap = image.bitmap;
        // Packs width into the high 32 bits and height into the low 32. The mask stops a negative
        // height from sign-extending over the width, so 640x480 becomes (640L << 32) | 480.
        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        ImagePainter painter = new ImagePainter(image, size);
        painter.smooth = true;
        return painter;
    }

    /**
     * Shows a camera preview. Dirty bit 4 or 2 reports whether onResult changed, and bit 32 or 16
     * does the same for onError. Three slots are remembered in order: an AtomicBoolean flag, a
     * MutableState for the latest frame starting at null, and a CameraStartEffect. The effect is
     * registered as a disposable keyed by the lifecycle owner. When a frame is present, it is
     * drawn at full size through a remembered identity matrix.
     */
    public static final void cameraPreview(Action1 onResult, Action2 onError, UiComposer composer, int changed) {
        composer.startRestartGroup(139739238);
        int dirty = (composer.changedInstance(onResult) ? 4 : 2) | changed | (composer.changedInstance(onError) ? 32 : 16);
        // The check is false only when, inside mask 0x13, bits 2 and 16 are set and bit 0 is
        // clear, meaning neither callback reported a change.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            LifecycleOwnerRef owner = (LifecycleOwnerRef) composer.consume(LifecycleLocals.owner);
            Object cached = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (cached == empty) {
                cached = new AtomicBoolean(false);
                composer.updateRememberedValue(cached);
            }
            AtomicBoolean started = (AtomicBoolean) cached;
            Object cachedFrame = composer.rememberedValue();
            if (cachedFrame == empty) {
                cachedFrame = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedFrame);
            }
            MutableState frameState = (MutableState) cachedFrame;
            // The effect is rebuilt when either callback changed or when the flag, context or
            // owner instance differs. A non-short-circuit | keeps every changedInstance call
            // running, so the comparison slots stay aligned.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(started) | composer.changedInstance(context)
                    | composer.changedInstance(owner) | (dirty & 0x70) == 32;
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                CameraStartEffect startEffect = new CameraStartEffect(context, started, onResult, frameState, owner, onError, (byte) 3);
                composer.updateRememberedValue(startEffect);
                effect = startEffect;
            }
            Effects.disposable(owner, (Action1) effect, composer);
            ImageFrame frame = (ImageFrame) frameState.getValue();
            // The two branches use distinct replace-group keys, so the matrix slot that exists
            // only in the frame branch never collides with the empty branch.
            if (frame == null) {
                composer.startReplaceGroup(1150692131);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1150692132);
                Object cachedMatrix = composer.rememberedValue();
                if (cachedMatrix == empty) {
                    float[] values = MatrixFactory.identity();
                    MatrixHolder holder = new MatrixHolder(values);
                    composer.updateRememberedValue(holder);
                    cachedMatrix = holder;
                }
                MatrixHolder matrix = (MatrixHolder) cachedMatrix;
                Matrices.image(frame, Sizing.fillMaxSize, FrameSource.EXTERNAL, matrix, null, null, composer, 432);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, its update block is set to re-run this function with
        // the same callbacks and the original changed bits.
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new CameraRestart((byte) 25, changed, onResult, onError);
        }
    }

    /**
     * Works out dirty bits for contentState (4 changed, 2 unchanged) and actionHandler (32 or 16),
     * unless the caller already supplied them in i. The bits are then remapped for
     * access$renderPanelContent. The shift moves actionHandler's bits into that function's third
     * slot, i2 & 14 keeps contentState's bits, and 48 fills the middle slot. For i2 = 18, the
     * forwarded value is 2 | 48 | 128 = 178.
     */
    public static final void access$renderPanel(ContentState contentState, ActionHandler actionHandler, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(2064964257);
        if ((i & 6) == 0) {
            i2 = (composer.changed(contentState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(actionHandler) ? 32 : 16;
        }
        // Mask 19 covers bits 1, 2 and 16; the value equals 18 only when both arguments reported
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            access$renderPanelContent(contentState, actionHandler, composer, i2 << 3 & 896 | (i2 & 14 | 48));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new PanelBlock(contentState, actionHandler, i, (byte) 0);
        }
    }

    /**
     * Remembers a MutableState starting at null and a RequiredValue factory wrapping it, always in
     * that slot order. It passes the factory to rememberHostViewState. The resulting HostViewState
     * is provided under LocalHosts.hostKey to a remembered content lambda, which receives
     * contentState, the remembered state and actionHandler.
     */
    public static final void access$renderPanelContent(ContentState contentState, ActionHandler actionHandler, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(771959668);
        if ((i & 6) == 0) {
            i2 = (composer.changed(contentState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // The middle slot compares a constant null, so callers such as access$renderPanel set
            // bits 48 to skip this check.
            i2 |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(actionHandler) ? 256 : 128;
        }
        // Mask 147 covers bits 1, 2, 16 and 128; it equals 146 only when all three slots are
        // unchanged and bit 0 is clear. With the 178 value from access$renderPanel, 178 & 147 is
        // 146, so the body is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Object cached = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (cached == empty) {
                MutableState state = new MutableState(null);
                composer.updateRememberedValue(state);
                cached = state;
            }
            MutableState hostState = (MutableState) cached;
            Object cachedFactory = composer.rememberedValue();
            if (cachedFactory == empty) {
                cachedFactory = new RequiredValue(hostState);
                composer.updateRememberedValue(cachedFactory);
            }
            HostViewState rememberHostViewState = rememberHostViewState((Action0) cachedFactory, composer, 0);
            Surface2.provide(LocalHosts.hostKey.provides(rememberHostViewState), unnamed.BuildersKt.rememberLambda(-291176396, new ComposeContentLambda(contentState, hostState, actionHandler, (byte) 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new PanelBlock(contentState, actionHandler, i, (byte) 1);
        }
    }

    /**
     * Draws a full-size card on the surface colour that calls onClick when tapped. A centred box
     * holds a horizontally centred column. The column shows an 80-size scanner icon tinted
     * primary, a 12 spacer, the title in the title style, a 4 spacer and the summary in the body
     * style.
     */
    public static final void scanCard(Action0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1834369859);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fill = Sizing.fillMaxSize;
            CompositionLocal colorsKey = Palette.localColors;
            ContentState background = ModifierOps.background(fill, ((ColorScheme) composer.consume(colorsKey)).surface, ShapeDefaults.rectangle);
            // Bits 4 in the 0xe slot mean onClick changed, so the tap handler is rebuilt to call
            // the new lambda instead of the old one.
            boolean clickChanged = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (clickChanged || cached == Markers.EMPTY_MARKER) {
                cached = new TapHandler(onClick, (byte) 2);
                composer.updateRememberedValue(cached);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cached;
            // Unit.INSTANCE is a constant key, so the pointer input is not keyed to any changing
            // value.
            ContentState tappable = PointerInputs.pointerInput(background, Unit.INSTANCE, handler);
            MeasurePolicySpec boxPolicy = Boxes.boxPolicy(Alignments.center, false);
            int hash = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState boxModifier = TerUiUtils.materialize(composer, tappable);
            ComposeNodes.companion.getClass();
            // Each layout node follows the same sequence: start a reusable node, create it when
            // inserting or reuse it otherwise, then set measure policy, locals and compound hash
            // before the modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, composer, hashValue);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, boxModifier);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy column = Columns.columnPolicy(DEFAULT_ANIMATION_SCOPE, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap columnLocals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            ContentState columnModifier = TerUiUtils.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, column);
            Appliers.set(setLocals, composer, columnLocals);
            HashSetters.setHash(columnHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, columnModifier);
            IconViews.icon(HttpUtilsKt.painterResource(R.drawable.ic_scan_24dp, 0, composer), ResourceText.stringResource(R.string.acc_start_scanner, composer), Sizing.size(root, 80.0F),
                    ((ColorScheme) composer.consume(colorsKey)).primary, composer, 392, 0);
            Spacers.spacer(composer, Sizing.height(root, 12.0F));
            String title = ResourceText.stringResource(R.string.menu_item_scan_qrcode, composer);
            CompositionLocal typographyKey = TypeScaleKeys.localTypography;
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).title;
            TextViews.text(title, null, ((ColorScheme) composer.consume(colorsKey)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, Sizing.height(root, 4.0F));
            String summary = ResourceText.stringResource(R.string.summary_scan_qrcode, composer);
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyKey)).body;
            TextViews.text(summary, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // The first endGroup closes the column node and the second closes the outer box, in
            // reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new RestartLambda(onClick, changed, (byte) 3);
        }
    }

    /**
     * Draws the scanner overlay: a full-size canvas whose draw lambda is remembered once, a
     * 250-size frame centred in the box, a short bar pair in each frame corner and a white label
     * under the frame. The body runs unless shouldExecute decides to skip; its second argument is
     * false only when changed is 0.
     */
    public static final void scanOverlay(int changed, UiComposer composer) {
        BoxAlign center = Alignments.center;
        composer.startRestartGroup(1530932204);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            long frameColor = TerUiUtils.color(4283215696L);
            FillModifier fill = Sizing.fillMaxSize;
            BoxAlign topStart = Alignments.topStart;
            MeasurePolicySpec boxPolicy = Boxes.boxPolicy(topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState boxModifier = TerUiUtils.materialize(composer, fill);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, composer, hashValue);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, boxModifier);
            Object cached = composer.rememberedValue();
            if (cached == Markers.EMPTY_MARKER) {
                cached = new ScanOverlayLambda((byte) 11);
                composer.updateRememberedValue(cached);
            }
            PlainViews.canvas(fill, (Action1) cached, composer, 54);
            ModifierRoot root = ModifierRoot.INSTANCE;
            ContentState frameSize = Sizing.size(root, 250.0F);
            BoxArea box = BoxArea.INSTANCE;
            ContentState frameModifier = box.align(frameSize, center);
            MeasurePolicySpec framePolicy = Boxes.boxPolicy(topStart, false);
            int frameHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap frameLocals = composer.currentLocals();
            ContentState frameMaterialized = TerUiUtils.materialize(composer, frameModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, framePolicy);
            Appliers.set(setLocals, composer, frameLocals);
            HashSetters.setHash(frameHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, frameMaterialized);
            // The replace group wraps the whole corner loop so its four iterations form one group.
            composer.startReplaceGroup(-1200282568);
            // One horizontal and one vertical bar in each corner of the frame.
            for (AlignSpec corner : (List<AlignSpec>) UiHelpers.listOf(new AlignSpec[]{topStart, Alignments.topEnd, Alignments.bottomStart, Alignments.bottomEnd})) {
                // A 24 wide by 3 high bar and the 3 wide by 24 high bar on the next line share the
                // same corner alignment, forming an L shape in each corner.
                ContentState horizontalBar = Sizing.height(Sizing.width(box.align(root, corner), 24.0F), 3.0F);
                ShapeSpec rectangle = ShapeDefaults.rectangle;
                Boxes.box(ModifierOps.background(horizontalBar, frameColor, rectangle), composer, 0);
                Boxes.box(ModifierOps.background(Sizing.height(Sizing.width(box.align(root, corner), 3.0F), 24.0F), frameColor, rectangle), composer, 0);
            }
            composer.endGroup(false);
            // Closes the frame box; the later endGroup(true) closes the outer full-size box.
            composer.endGroup(true);
            String label = ResourceText.stringResource(R.string.menu_item_scan_qrcode, composer);
            long white = ColorValue.WHITE;
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypeScaleKeys.localTypography)).body;
            // The label is aligned to the centre and then shifted by 149 through
            // Surface2.offsetBy; 384 is the flag value passed for this call.
            TextViews.text(label, Surface2.offsetBy(box.align(root, center), 149.0F), white, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131064);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new OverlayRestart(changed);
        }
    }

    /**
     * Lays out the scan screen in a scaffold with a top bar and a content lambda, padded by the
     * union of top and bottom insets. The state enum is compared by ordinal. Three slots are
     * remembered in order: a result state starting at null, a flag starting at false and a saved
     * state from rememberSaveable. The top bar gets whether the state is ACTIVE along with these
     * states.
     */
    public static final void scanScreen(ScanState state, Action0 onBack, Action0 onToolbarAction, Action0 onRequestAction,
            Action0 onMenuAction, Action1 onResult, UiComposer composer, int changed) {
        composer.startRestartGroup(1552860044);
        int dirty = changed | (composer.changedInt(state.ordinal()) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onToolbarAction) ? 256 : 128) | (composer.changedInstance(onRequestAction) ? 2048 : 1024)
                | (composer.changedInstance(onMenuAction) ? 16384 : 8192) | (composer.changedInstance(onResult) ? 131072 : 65536);
        // Mask 0x12493 holds bit 0 and the six unchanged bits; it equals 74898 only when all six
        // parameters reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            boolean active = state == ScanState.ACTIVE;
            Object cached = composer.rememberedValue();
            EmptyValue empty = Markers.EMPTY_MARKER;
            if (cached == empty) {
                cached = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cached);
            }
            MutableState resultState = (MutableState) cached;
            Object cachedFlag = composer.rememberedValue();
            if (cachedFlag == empty) {
                cachedFlag = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFlag);
            }
            MutableState flagState = (MutableState) cachedFlag;
            // With no inputs, rememberSaveable never resets the saved state because of an input
            // change; the value comes only from StateInit or restoration.
            Object[] inputs = new Object[0];
            Object cachedInit = composer.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = new StateInit((byte) 1);
                composer.updateRememberedValue(cachedInit);
            }
            MutableState savedState = (MutableState) ResourceText.rememberSaveable(inputs, (Action0) cachedInit, composer, 48);
            WeakHashMap insetsCache = InsetsCache.cache;
            InsetsSpec top = Insets.current(composer).top;
            InsetsSpec bottom = Insets.current(composer).bottom;
            InsetsUnion insets = new InsetsUnion(top, bottom);
            Scaffolds.scaffold(null, unnamed.BuildersKt.rememberLambda(1001195592, new ScanTopBar(onBack, active, savedState, onMenuAction, onRequestAction, onToolbarAction, resultState, flagState), composer), null, null,
                    null, 0, 0L, 0L, insets, unnamed.BuildersKt.rememberLambda(-668356195, new SettingsScreenContent(state, onRequestAction, onResult, savedState, resultState, flagState), composer), composer, 805306416, 253);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new ScanRestart(state, onBack, onToolbarAction, onRequestAction, onMenuAction, onResult, changed, (byte) 2);
        }
    }

    /**
     * Builds the More tab: a top bar, then a weighted, vertically scrolling column padded 16
     * horizontally. It holds three captioned sections and a clickable advanced row with a title,
     * caption and chevron. For state, connection and appInfo, a set bit 8, 0x40 or 0x200 in
     * changed switches the check from equality to identity. The eleventh callback goes to its own
     * dirty word because the first word's 30 parameter bits are full.
     */
    public static final void moreScreen(HomeState state, VpnViewModel connection, UpdateInfo appInfo, String version,
            Action0 onConnectionClick, Action0 onLeakClick, Action0 onHelpClick, Action0 onFeedbackClick,
            Action0 onAppClick, Action0 onAboutClick, Action0 onAdvancedClick, UiComposer composer, int changed) {
        // Read before the restart group opens, so the apps summary uses the count from this call's
        // state.
        int appCount = state.bypassCount;
        composer.startRestartGroup(-1243685319);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(connection) : composer.changedInstance(connection)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(appInfo) : composer.changedInstance(appInfo)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(version) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConnectionClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onLeakClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onHelpClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onFeedbackClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onAppClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onAboutClick) ? 536870912 : 268435456;
        }
        int dirtyExtra = composer.changedInstance(onAdvancedClick) ? 4 : 2;
        // The first word equals 306783378 only when all ten parameters reported unchanged and bit
        // 0 is clear; the body also runs when onAdvancedClick changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2)) {
            List names = state.bypassNames;
            String appsSummary;
            if (appCount == 0) {
                appsSummary = GroupedStrings.string(composer, -1180671164, R.string.ter_more_apps_none, composer, false);
            } else if (names.isEmpty()) {
                composer.startReplaceGroup(-1180668851);
                Object[] args = {appCount};
                appsSummary = ((Context) composer.consume(Locals.CONTEXT)).getResources().getQuantityString(R.plurals.ter_apps_count, appCount, Arrays.copyOf(args, 1));
                composer.endGroup(false);
            } else if (names.size() >= appCount) {
                composer.startReplaceGroup(-1180664629);
                composer.endGroup(false);
                appsSummary = CollectionUtils2.joinToString(names, ", ", null, null, null, 62);
            } else {
                composer.startReplaceGroup(-1180663404);
                String shownNames = CollectionUtils2.joinToString(CollectionsKt.take(names, 3), ", ", null, null, null, 62);
                String moreNames = ResourceText.stringResourceArgs(R.string.ter_more_and_more, new Object[]{appCount - CollectionsKt.take(names, 3).size()}, composer);
                appsSummary = new StringBuilder(shownNames).append(" ").append(moreNames).toString();
                composer.endGroup(false);
            }
            int leakGroupKey;
            int leakText;
            // Ordinals 0 to 3 each pick their own group key and string; any other ordinal opens
            // and closes a group, then calls UnreachableBranch.noWhenBranchMatched and returns.
            switch (state.leak.ordinal()) {
                case 0:
                    leakGroupKey = -1180648377;
                    leakText = R.string.ter_more_leak_unknown;
                    break;
                case 1:
                    leakGroupKey = -1180651133;
                    leakText = R.string.ter_more_leak_off;
                    break;
                case 2:
                    leakGroupKey = -1180653788;
                    leakText = R.string.ter_more_leak_half;
                    break;
                case 3:
                    leakGroupKey = -1180656542;
                    leakText = R.string.ter_more_leak_on;
                    break;
                default:
                    composer.startReplaceGroup(-1180658508);
                    composer.endGroup(false);
                    UnreachableBranch.noWhenBranchMatched();
                    return;
            }
            String leakSummary = GroupedStrings.string(composer, leakGroupKey, leakText, composer, false);
            FillModifier fill = Sizing.fillMaxSize;
            HorizontalAlign start = Alignments.start;
            Placeholder arrangement = DEFAULT_ANIMATION_SCOPE;
            ColumnPolicy column = Columns.columnPolicy(arrangement, start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash());
            ValueMap locals = composer.currentLocals();
            ContentState columnModifier = TerUiUtils.materialize(composer, fill);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, composer, column);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, composer, hashValue);
            Appliers.updateNode(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, composer, columnModifier);
            TerComponentsKt.TopBar(ResourceText.stringResource(R.string.ter_tab_more, composer), null, null, composer, 48, 4);
            ContentState scrollArea = Paddings.paddingHV(ModifierOps.verticalScroll(new WeightModifier(1.0F, true), ModifierOps.rememberScrollState(composer), true), 16.0F, 0.0F, 2);
            ColumnPolicy innerColumn = Columns.columnPolicy(arrangement, start, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap innerLocals = composer.currentLocals();
            ContentState innerModifier = TerUiUtils.materialize(composer, scrollArea);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, innerColumn);
            Appliers.set(setLocals, composer, innerLocals);
            HashSetters.setHash(innerHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, innerModifier);
            TerComponentsKt.Caption(ResourceText.stringResource(R.string.ter_more_connection, composer), composer, 0);
            TerComponentsKt.ThemedColumn(null, unnamed.BuildersKt.rememberLambda(335975293, new SettingsScreenContent(connection, state, appsSummary, onConnectionClick, leakSummary, onLeakClick), composer), composer, 48, 1);
            TerComponentsKt.Caption(ResourceText.stringResource(R.string.ter_more_help, composer), composer, 0);
            TerComponentsKt.ThemedColumn(null, unnamed.BuildersKt.rememberLambda(772769332, new ComposeContentLambda2(onHelpClick, onFeedbackClick, (byte) 17), composer), composer, 48, 1);
            TerComponentsKt.Caption(ResourceText.stringResource(R.string.ter_more_app, composer), composer, 0);
            TerComponentsKt.ThemedColumn(null, unnamed.BuildersKt.rememberLambda(1816557301, new ReportLambda(appInfo, onAppClick, version, onAboutClick, (byte) 10), composer), composer, 48, 1);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Spacers.spacer(composer, Sizing.size(root, 16.0F));
            long cardColor = TerComponentsKt.currentColors(composer).cardBackground;
            ContentState rowShape = Paddings.clip(Sizing.heightIn(Sizing.fillMaxWidth(root, 1.0F), 64.0F, 0.0F, 2), Corners.rounded(16.0F));
            // changedLong on the card colour rebuilds the background drawer whenever the theme
            // colour changes, so the row never paints a stale colour.
            boolean colorChanged = composer.changedLong(cardColor);
            Object cached = composer.rememberedValue();
            if (colorChanged || cached == Markers.EMPTY_MARKER) {
                cached = new DrawBackground(cardColor, (byte) 3);
                composer.updateRememberedValue(cached);
            }
            // The row is clipped to 16-radius corners with a minimum height of 64, draws the
            // remembered background behind its content and calls onAdvancedClick on click. Padding
            // is 16 horizontally and 12 vertically.
            ContentState rowModifier = Paddings.padding(Surface2.clickable(UiHelpers.drawBehind(rowShape, (Action1) cached), false, null, new RoleSpec(0), onAdvancedClick, 11), 16.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy row = Rows.rowPolicy(FAST_SPRING_SPEC, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap rowLocals = composer.currentLocals();
            ContentState rowMaterialized = TerUiUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, row);
            Appliers.set(setLocals, composer, rowLocals);
            HashSetters.setHash(rowHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, rowMaterialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textColumn = Columns.columnPolicy(arrangement, start, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash());
            ValueMap textLocals = composer.currentLocals();
            ContentState textModifier = TerUiUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Appliers.set(setPolicy, composer, textColumn);
            Appliers.set(setLocals, composer, textLocals);
            HashSetters.setHash(textHash, composer, setHash, composer);
            Appliers.set(setModifier, composer, textModifier);
            TextViews.text(ResourceText.stringResource(R.string.ter_advanced, composer), null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(15), FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262058);
            String caption = ResourceText.stringResource(R.string.ter_more_advanced_cap, composer);
            long secondaryColor = TerComponentsKt.currentColors(composer).textSecondary;
            long captionSize = Units.sp(13);
            long captionLineHeight = Units.sp(18);
            TextViews.text(caption, Paddings.paddingEach(root, 0.0F, 2.0F, 0.0F, 0.0F, 13), secondaryColor, captionSize, null, 0L, null, captionLineHeight, 0, false, 0, 0, null, composer,
                    24624, 48, 260072);
            // Closes the text column; the endGroup calls below close the row, the scrolling column
            // and the outer column, in reverse order of opening.
            composer.endGroup(true);
            Spacers.spacer(composer, Sizing.width(root, 10.0F));
            TerComponentsKt.TintedIcon(IconSet.chevron, TerComponentsKt.currentColors(composer).iconTint, 18, composer, 384);
            composer.endGroup(true);
            Spacers.spacer(composer, Sizing.size(root, 16.0F));
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new MoreRestart(state, connection, appInfo, version, onConnectionClick, onLeakClick, onHelpClick, onFeedbackClick, onAppClick, onAboutClick, onAdvancedClick, changed);
        }
    }

    /**
     * Draws a toggle whose colours come from the current theme colours. dirty & 0xe forwards the
     * checked flag's change bits, and 0x30 fills the toggle's second slot so it needs no check of
     * its own.
     */
    public static final void themedSwitch(boolean checked, UiComposer composer, int changed) {
        composer.startRestartGroup(-2142297875);
        int dirty = changed | (composer.changedBoolean(checked) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long accent = TerComponentsKt.currentColors(composer).accent;
            long track = TerComponentsKt.currentColors(composer).trackColor;
            long thumb = TerComponentsKt.currentColors(composer).thumbColor;
            Switches.toggle(checked, null, null, false, SwitchStyles.colors(track, accent, TerComponentsKt.currentColors(composer).textSecondary, thumb, TerComponentsKt.currentColors(composer).cardBackground, composer, 65420), composer, dirty & 0xe | 0x30, 92);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new SwitchRestart(changed, checked);
        }
    }

    /**
     * Draws a 9-size circle filled with the accent colour. The body runs unless shouldExecute
     * decides to skip; its second argument is false only when changed is 0.
     */
    public static final void statusDot(int changed, UiComposer composer) {
        composer.startRestartGroup(788040350);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Boxes.box(ModifierOps.background(Sizing.size(ModifierRoot.INSTANCE, 9.0F), TerComponentsKt.currentColors(composer).accent, Corners.circle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new DotRestart(changed, (byte) 5);
        }
    }

    /** Re-targets an RGB colour space whose white point differs from the reference white point. */
    public static ColorSpaceBase adaptToWhitePoint(ColorSpaceBase colorSpaceDesc) {
        WhitePointXy reference = WhitePointXy.D50;
        AdaptationMatrix adaptation = AdaptationMatrix.DEFAULT;
        // Only spaces whose model matches this constant, the same one connector tests, are cast to
        // RgbSpace. Any other space is returned unchanged.
        if (Matrices.modelEquals(colorSpaceDesc.model, 12884901888L)) {
            RgbSpace rgb = (RgbSpace) colorSpaceDesc;
            WhitePointXy whitePoint = rgb.whitePoint;
            // White points within 0.001 in both x and y count as equal, and the space is then
            // returned as it is.
            if (!whitePointsEqual(whitePoint, reference)) {
                float[] target = reference.toXyz();
                // The adaptation matrix multiplies the space's own transform from the left, so
                // colours go through the original transform first and the adaptation second.
                // combineMatrix3 overwrites the two XYZ arrays it receives.
                float[] transform = multiplyMatrix3x3(combineMatrix3((float[]) adaptation.matrix, whitePoint.toXyz(), target), rgb.transform);
                // The new space keeps name, primaries, transfer functions and range, but takes the
                // reference white point and the combined transform.
                return new RgbSpace(rgb.name, rgb.primaries, reference, transform, rgb.oetf, rgb.eotf, rgb.min, rgb.max, rgb.transferParams, -1);
            }
        }
        return colorSpaceDesc;
    }

    /**
     * Stores 1 for true and 0 for false in the element field.
     */
    public static final BoolBox boolBox(boolean value) {
        BoolBox box = new BoolBox();
        box.element = value ? 1 : 0;
        return box;
    }

    public static final Ref.IntRef intBox(int value) {
        Ref.IntRef box = new Ref.IntRef();
        box.element = value;
        return box;
    }

    public static final Ref.ObjectRef objBox(Object value) {
        Ref.ObjectRef box = new Ref.ObjectRef();
        box.element = value;
        return box;
    }

    public static final void checkScrollConstraints(long constraints, ScrollAxis orientation) {
        // Any orientation other than Vertical is checked on maximum width. An unbounded dimension
        // is reported through Checks.fail with a message naming the usual causes.
        if (orientation == ScrollAxis.Vertical) {
            if (ConstraintBits.maxHeight(constraints) == Integer.MAX_VALUE) {
                Checks.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (ConstraintBits.maxWidth(constraints) == Integer.MAX_VALUE) {
            Checks.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    /** Builds the chromatic adaptation matrix from the source white point to the target white point. */
    public static final float[] combineMatrix3(float[] fArr, float[] fArr2, float[] fArr3) {
        // Both white points are mapped into the matrix's response space in place, so the caller's
        // fArr2 and fArr3 are overwritten.
        transformVector3(fArr, fArr2);
        transformVector3(fArr, fArr3);
        // Per-channel ratio of target response to source response. A zero source component yields
        // Infinity or NaN, which flows into the result.
        float[] scale = {fArr3[0] / fArr2[0], fArr3[1] / fArr2[1], fArr3[2] / fArr2[2]};
        float[] inverse = invertMatrix3x3(fArr);
        float scaleX = scale[0];
        float m0 = fArr[0] * scaleX;
        float scaleY = scale[1];
        float m1 = fArr[1] * scaleY;
        float scaleZ = scale[2];
        // The second argument is diag(scale) times fArr in column-major order, so each entry is
        // scaled by the factor for its row. The result is therefore inverse(fArr) * diag(scale) *
        // fArr.
        return multiplyMatrix3x3(inverse,
                new float[]{m0, m1, fArr[2] * scaleZ, fArr[3] * scaleX, fArr[4] * scaleY, fArr[5] * scaleZ, scaleX * fArr[6], scaleY * fArr[7], scaleZ * fArr[8]});
    }

    public static final Object readSlotTable(IntKeyedTable slotTable, int i) {
        // Calling getClass() makes a null table fail with NullPointerException here, before any
        // field is read.
        slotTable.getClass();
        // Only the first size keys are searched; a negative index means the key is absent, and
        // null is returned.
        int j = Matrices.binarySearch(slotTable.size, i, slotTable.keys);
        if (j < 0) {
            return null;
        }
        Object obj = slotTable.values[j];
        return obj == UNSET_VALUE ? null : obj;
    }

    public static final boolean whitePointsEqual(WhitePointXy first, WhitePointXy second) {
        // Identity is checked first, so the same object is equal without comparing coordinates.
        if (first == second) {
            return true;
        }
        return Math.abs(first.x - second.x) < 0.001F && Math.abs(first.y - second.y) < 0.001F;
    }

    /**
     * The same instance gets an identity connector. Two spaces matching the RGB model constant get
     * an RgbConnector. Every other pair falls back to a general ColorConnector.
     */
    public static final ColorConnector connector(ColorSpaceBase source, ColorSpaceBase destination) {
        if (source == destination) {
            return new IdentityConnector(source, source, 1);
        }
        if (Matrices.modelEquals(source.model, 12884901888L) && Matrices.modelEquals(destination.model, 12884901888L)) {
            return new RgbConnector((RgbSpace) source, (RgbSpace) destination);
        }
        return new ColorConnector(source, destination, 0);
    }

    /**
     * Each pair of characters is packed in 11 bits as first*45 + second. The value 461 gives
     * 461/45 = 10, 'A', and 461%45 = 11, 'B'. A leftover single character uses 6 bits. Pair values
     * from 2025 to 2047 and single values from 45 to 63 throw FormatException through
     * toAlphanumericChar. The FNC1 rewrite starts at start, so only text appended by this call is
     * touched.
     */
    public static void decodeAlphanumeric(BitSource bits, StringBuilder result, int count, boolean fc1InEffect) throws FormatException {
        int start = result.length();
        for (; count > 1; count -= 2) {
            if (bits.available() < 11) {
                throw FormatException.getFormatInstance();
            }
            int pair = bits.readBits(11);
            result.append(toAlphanumericChar(pair / 45));
            result.append(toAlphanumericChar(pair % 45));
        }
        if (count == 1) {
            if (bits.available() < 6) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphanumericChar(bits.readBits(6)));
        }
        if (fc1InEffect) {
            // "%%" stands for a literal '%', a single '%' for the GS separator.
            for (; start < result.length(); start++) {
                if (result.charAt(start) == '%') {
                    // The bounds check lets a trailing '%' become the separator without reading
                    // past the end.
                    if (start < result.length() - 1) {
                        int next = start + 1;
                        if (result.charAt(next) == '%') {
                            result.deleteCharAt(next);
                            // continue advances past the surviving '%', so it is not examined
                            // again. For "A%%B%C", the result is "A%B" followed by the separator
                            // and "C".
                            continue;
                        }
                    }
                    result.setCharAt(start, '\u001d');
                }
            }
        }
    }

    /**
     * Reads count bytes and chooses a charset in this order: the ECI name if one is given, then a
     * CHARACTER_SET hint, then a UTF-16 byte order mark, then a statistical guess. The decoded
     * text is appended to result, and the raw bytes are added to byteSegments whichever charset
     * was chosen. Too few bits left throws FormatException before any bytes are read.
     */
    public static void decodeByte(BitSource bits, StringBuilder result, int count, CharacterSetECI eci, ArrayList byteSegments, Map hints) throws FormatException {
        if (count * 8 > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] readBytes = new byte[count];
        for (int index = 0; index < count; index++) {
            readBytes[index] = (byte) bits.readBits(8);
        }
        Charset encoding;
        resolve: {
            if (eci == null) {
                // The guess starts from the Shift_JIS charset and keeps it whenever no later rule
                // replaces it.
                encoding = CharsetGuesses.shiftJis;
                if (hints != null) {
                    DecodeHintType hint = DecodeHintType.CHARACTER_SET;
                    if (hints.containsKey(hint)) {
                        encoding = Charset.forName(hints.get(hint).toString());
                        break resolve;
                    }
                }
                boolean canBeIso = true;
                if (count > 2) {
                    byte first = readBytes[0];
                    // These signed byte pairs are the two UTF-16 byte order marks, 0xFE 0xFF and
                    // 0xFF 0xFE; the check runs only when more than two bytes were read.
                    if (first == -2 && readBytes[1] == -1 || first == -1 && readBytes[1] == -2) {
                        encoding = StandardCharsets.UTF_16;
                        break resolve;
                    }
                }
                // Guess the encoding from the byte statistics.
                boolean canBeShiftJis = encoding != null;
                boolean utf8Bom = count > 3 && readBytes[0] == -17 && readBytes[1] == -69 && readBytes[2] == -65;
                int sjisMaxKatakanaWordLength = 0;
                int sjisMaxDoubleBytesWordLength = 0;
                int sjisKatakanaChars = 0;
                int utf8BytesLeft = 0;
                int sjisBytesLeft = 0;
                int utf2BytesChars = 0;
                int utf3BytesChars = 0;
                int utf4BytesChars = 0;
                int isoHighOther = 0;
                int sjisCurDoubleBytesWordLength = 0;
                int sjisCurKatakanaWordLength = 0;
                boolean canBeUtf8 = true;
                // Three validity trackers run side by side, one each for UTF-8, ISO-8859-1 and
                // Shift_JIS. The loop stops early once all three have been ruled out.
                for (int index = 0; index < count && (canBeIso || canBeShiftJis || canBeUtf8); index++) {
                    byte value = readBytes[index];
                    int unsigned = value & 0xff;
                    // A lead byte 110xxxxx expects 1 continuation byte, 1110xxxx expects 2 and
                    // 11110xxx expects 3. A 11111xxx lead, a stray 10xxxxxx or a missing
                    // continuation rules UTF-8 out. The multi-byte character counts later decide
                    // whether UTF-8 wins.
                    if (canBeUtf8) {
                        if (utf8BytesLeft > 0) {
                            if ((value & 0x80) != 0) {
                                utf8BytesLeft--;
                            } else {
                                canBeUtf8 = false;
                            }
                        } else if ((value & 0x80) != 0) {
                            if ((value & 0x40) != 0) {
                                if ((value & 0x20) == 0) {
                                    utf2BytesChars++;
                                    utf8BytesLeft = utf8BytesLeft + 1;
                                } else if ((value & 0x10) != 0) {
                                    utf8BytesLeft += 3;
                                    if ((value & 8) == 0) {
                                        utf4BytesChars++;
                                    } else {
                                        canBeUtf8 = false;
                                    }
                                } else {
                                    utf3BytesChars++;
                                    utf8BytesLeft = utf8BytesLeft + 2;
                                }
                            } else {
                                canBeUtf8 = false;
                            }
                        }
                    }
                    if (canBeIso) {
                        // Bytes from 128 to 159 rule ISO-8859-1 out. Bytes from 160 to 191, plus
                        // 215 and 247, are counted for the 10 percent test further down.
                        if (unsigned > 127 && unsigned < 160) {
                            canBeIso = false;
                        } else if (unsigned > 159 && (unsigned < 192 || unsigned == 215 || unsigned == 247)) {
                            isoHighOther++;
                        }
                    }
                    if (canBeShiftJis) {
                        // A pending trail byte must lie in 64 to 252 and not be 127; any other
                        // value falls through to the line that rules Shift_JIS out.
                        if (sjisBytesLeft > 0) {
                            if (unsigned >= 64 && unsigned != 127 && unsigned <= 252) {
                                sjisBytesLeft--;
                                continue;
                            }
                        } else if (unsigned != 128 && unsigned != 160 && unsigned <= 239) {
                            if (unsigned > 160 && unsigned < 224) {
                                sjisKatakanaChars++;
                                sjisCurKatakanaWordLength++;
                                if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                                    sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                                }
                                sjisCurDoubleBytesWordLength = 0;
                                continue;
                            }
                            if (unsigned > 127) {
                                sjisBytesLeft++;
                                sjisCurDoubleBytesWordLength++;
                                if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                                    sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                                }
                            } else {
                                sjisCurDoubleBytesWordLength = 0;
                            }
                            sjisCurKatakanaWordLength = 0;
                            continue;
                        }
                        canBeShiftJis = false;
                    }
                }
                // A multi-byte sequence still open at the end of the data makes that encoding
                // invalid.
                if (canBeUtf8 && utf8BytesLeft > 0) {
                    canBeUtf8 = false;
                }
                if (canBeShiftJis && sjisBytesLeft > 0) {
                    canBeShiftJis = false;
                }
                if (canBeUtf8 && (utf8Bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
                    encoding = StandardCharsets.UTF_8;
                } else if (!canBeShiftJis || !CharsetGuesses.assumeShiftJis && sjisMaxKatakanaWordLength < 3 && sjisMaxDoubleBytesWordLength < 3) {
                    if (canBeIso && canBeShiftJis) {
                        // With both still possible, ISO-8859-1 wins unless the data is exactly one
                        // katakana run of 2 characters, or the symbol bytes reach 10 percent. For
                        // count 20, one symbol byte gives 10 < 20 and ISO wins; two give 20 < 20,
                        // false, so Shift_JIS stays.
                        if ((sjisMaxKatakanaWordLength != 2 || sjisKatakanaChars != 2) && isoHighOther * 10 < count) {
                            encoding = StandardCharsets.ISO_8859_1;
                        }
                    } else if (canBeIso) {
                        encoding = StandardCharsets.ISO_8859_1;
                    } else if (!canBeShiftJis) {
                        encoding = canBeUtf8 ? StandardCharsets.UTF_8 : CharsetGuesses.platformDefault;
                    }
                }
            } else {
                encoding = Charset.forName(eci.name());
            }
        }
        result.append(new String(readBytes, encoding));
        byteSegments.add(readBytes);
    }

    /**
     * Each character takes 13 bits: the value splits into v/96 as the high byte and v%96 as the
     * low byte, and one of two offsets is added depending on the 2560 threshold. For v = 100,
     * assembled is 260 and encoded is 41637, giving bytes 162 and 165. The bytes are then decoded
     * as GB2312; a missing charset or too few bits throws FormatException.
     */
    public static void decodeHanzi(BitSource bits, StringBuilder result, int count) throws FormatException {
        if (CharsetGuesses.gb2312 == null) {
            throw FormatException.getFormatInstance();
        }
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] buffer = new byte[count * 2];
        int offset = 0;
        for (; count > 0; count--) {
            int twoBytes = bits.readBits(13);
            int assembled = twoBytes % 96 | twoBytes / 96 << 8;
            int encoded = assembled + (assembled < 2560 ? 41377 : 42657);
            buffer[offset] = (byte) (encoded >> 8 & 0xff);
            buffer[offset + 1] = (byte) (encoded & 0xff);
            offset += 2;
        }
        result.append(new String(buffer, CharsetGuesses.gb2312));
    }

    /**
     * Like decodeHanzi but with base 192, a 7936 threshold and Shift_JIS offsets. For v = 100,
     * assembled stays 100 and encoded is 33188, giving bytes 129 and 164. A missing Shift_JIS
     * charset or too few bits throws FormatException.
     */
    public static void decodeKanji(BitSource bits, StringBuilder result, int count) throws FormatException {
        if (CharsetGuesses.shiftJis == null) {
            throw FormatException.getFormatInstance();
        }
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] buffer = new byte[count * 2];
        int offset = 0;
        for (; count > 0; count--) {
            int twoBytes = bits.readBits(13);
            int assembled = twoBytes % 192 | twoBytes / 192 << 8;
            int encoded = assembled + (assembled < 7936 ? 33088 : 49472);
            // The byte cast keeps only the low 8 bits, so no mask is needed after the shift.
            buffer[offset] = (byte) (encoded >> 8);
            buffer[offset + 1] = (byte) encoded;
            offset += 2;
        }
        result.append(new String(buffer, CharsetGuesses.shiftJis));
    }

    /**
     * Digits come in groups of three from 10 bits (values up to 999), then a remaining pair from 7
     * bits (up to 99) or a single digit from 4 bits (up to 9). Larger values or missing bits throw
     * FormatException. The 10-bit value 123 appends "123". A count of 0 or less appends nothing.
     */
    public static void decodeNumeric(BitSource bits, StringBuilder result, int count) throws FormatException {
        for (; count >= 3; count -= 3) {
            if (bits.available() < 10) {
                throw FormatException.getFormatInstance();
            }
            int threeDigits = bits.readBits(10);
            if (threeDigits >= 1000) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphanumericChar(threeDigits / 100));
            result.append(toAlphanumericChar(threeDigits / 10 % 10));
            result.append(toAlphanumericChar(threeDigits % 10));
        }
        if (count == 2) {
            if (bits.available() < 7) {
                throw FormatException.getFormatInstance();
            }
            int twoDigits = bits.readBits(7);
            if (twoDigits >= 100) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphanumericChar(twoDigits / 10));
            result.append(toAlphanumericChar(twoDigits % 10));
            return;
        }
        if (count == 1) {
            if (bits.available() < 4) {
                throw FormatException.getFormatInstance();
            }
            int digit = bits.readBits(4);
            if (digit >= 10) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphanumericChar(digit));
            return;
        }
    }

    /**
     * A DispatchException is unwrapped first, so handlers see the original throwable.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineCtx, Throwable th) {
        if (th instanceof DispatchException) {
            th = ((DispatchException) th).getCause();
        }
        // A handler found in the context gets the throwable, and nothing else happens when it
        // returns normally. With no handler, the throwable goes to the uncaught-exception path
        // after the try block.
        try {
            CoroutineExceptionHandler exceptionHandler = (CoroutineExceptionHandler) coroutineCtx.get(CoroutineExceptionHandler.Key);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(coroutineCtx, th);
                return;
            }
        } catch (Throwable th2) {
            // If the handler throws something other than the throwable it was given, the original
            // is wrapped as a suppressed exception of a new RuntimeException, so both reach the
            // uncaught path. If the handler rethrows the same object, that object is passed on
            // unwrapped.
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                ExceptionsKt.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineCtx, th);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineCtx, th);
    }

    /**
     * Appends a SizeElement built from spec to the given chain and returns what chain gives back.
     */
    public static ContentState sizeModifier(ContentState modifier, SizeSpec spec) {
        return modifier.chain(new SizeElement(spec));
    }
}
