/*
 * Packs many unrelated callbacks into one ResultChannel: the kind byte fixed at construction picks
 * the branch that invoke runs, and first, second, third and longValue hold that branch's captured
 * inputs. Kinds 0, 2 and 3 draw layer content and then a rectangle or a scrollbar thumb on top of
 * it. Kind 1 fills a float array with per-character boxes of a paragraph, kind 4 paints
 * right-aligned line numbers beside text, and kind 5 draws two animated wave bands. Kinds 6 to 8
 * and the default branch read or write a stored subscription binding in a key-value store, and
 * kind 6 builds a kind 8 task that it runs through MmkvHolder.runWithStore. Every branch casts its
 * fields and its argument to the types its kind expects, so a task must be built with matching
 * argument types.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class RenderTask implements ResultChannel {

    /**
     * Selects the branch of invoke; the DrawOffset constructor fixes it at 0 and the Context
     * constructor at 6, while the two generic constructors take it as a parameter.
     */
    public final byte kind;
    /**
     * Meaning depends on kind: the rectangle's packed top-left for 0, a packed text range for 1, a
     * value passed to drawThumb for 2 and 3, a value copied into the number style for 4, the wave
     * color for 5, and the store id compared with the key-value store's handle for 6 to 8 and the
     * default branch.
     */
    public final long longValue;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind 0 task; its branch expects second to be a BrushHolder whose brush is a
     * FillBrush.
     */
    public RenderTask(DrawOffset offset, BrushHolder brushHolder, long topLeft, DefaultDrawState drawState) {
        this.kind = 0;
        this.first = offset;
        this.second = brushHolder;
        this.longValue = topLeft;
        this.third = drawState;
    }

    /**
     * Generic form with the long first; kind 6 uses it to build the kind 8 task with callback,
     * expected binding and owner id in first, second and third.
     */
    public RenderTask(long value, Object firstArg, Object secondArg, Object thirdArg, byte kind) {
        this.kind = kind;
        this.longValue = value;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    /**
     * Kind 6 task; longValue is the store id later handed on to the kind 8 task it creates.
     */
    public RenderTask(Context context, long value, Callback callback, String ownerId) {
        this.kind = 6;
        this.first = context;
        this.longValue = value;
        this.second = callback;
        this.third = ownerId;
    }

    /**
     * Sets the same fields as the other generic constructor; only the argument order differs, with
     * the long last.
     */
    public RenderTask(Object firstArg, Object secondArg, Object thirdArg, long value, byte kind) {
        this.kind = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.longValue = value;
    }

    // Each kind is a separate callback sharing this class.
    @Override
    public final Object invoke(Object arg) {
        // packed is longValue, read once under the name used by the branches that treat it as a
        // text range, a color or a store id.
        long packed = this.longValue;
        // Result of kinds 7 and 8; it starts true and any failed check clears it.
        boolean matched = true;
        switch (this.kind) {
            // Kind 0 draws the layer content first, so the brush-filled rectangle at topLeft,
            // shifted by the DrawOffset, lands on top of it.
            case 0: {
                DrawOffset offset = (DrawOffset) this.first;
                BrushHolder brushHolder = (BrushHolder) this.second;
                long topLeft = this.longValue;
                DrawState drawState = (DrawState) this.third;
                LayerDrawScope scope = (LayerDrawScope) arg;
                scope.drawContent();
                float dx = offset.x;
                float dy = offset.y;
                CanvasDrawScopeImpl canvasScope = scope.canvasDrawScope;
                ((DrawTransformImpl) canvasScope.drawContext.transform).translate(dx, dy);
                // The translate is undone in finally so the shared transform is restored even if
                // drawing the rectangle throws; without it, later draws in this scope would stay
                // shifted.
                try {
                    DrawingScope.drawRectDefault(scope, (FillBrush) brushHolder.brush, topLeft, 0L, 0.0f, drawState, 0, 890);
                } finally {
                    ((DrawTransformImpl) canvasScope.drawContext.transform).translate(-dx, -dy);
                }
                return UnitValue.INSTANCE;
            }
            // Kind 1 runs once per paragraph span, in order, and writes four floats per character
            // of the requested range inside this span: left, top, right, bottom; cursor and
            // topShift carry the write position and the vertical offset from one call to the next.
            case 1: {
                float[] bounds = (float[]) this.first;
                OffsetCursor cursor = (OffsetCursor) this.second;
                SpeedTestListener topShift = (SpeedTestListener) this.third;
                ParagraphSpan span = (ParagraphSpan) arg;
                int spanStart = span.startIndex;
                TextParagraph paragraph = span.paragraph;
                int spanEnd = span.endIndex;
                // Clamps the global range in longValue to the span: for span 10..20 and range
                // 5..15, start is 10 and end is 15, and both are then mapped to paragraph-local
                // offsets.
                int start = spanStart > TextRanges.start(packed) ? span.startIndex : TextRanges.start(packed);
                int end = spanEnd >= TextRanges.end(packed) ? TextRanges.end(packed) : spanEnd;
                long localRange = TextRangeFactory.pack(span.toLocalIndex(start), span.toLocalIndex(end));
                int arrayStart = cursor.index;
                TextLayoutWrapper textLayoutWrapper = paragraph.textLayout;
                int startOffset = TextRanges.start(localRange);
                int endOffset = TextRanges.end(localRange);
                Layout layout = textLayoutWrapper.layout;
                int length = layout.getText().length();
                // These checks reject an empty or out-of-bounds local range; a span that does not
                // overlap the range, such as 20..30 against 5..15, gives start 20 and end 15 and
                // fails the endOffset check.
                if (startOffset < 0) {
                    Checks.throwIllegalArgument("startOffset must be > 0");
                }
                if (startOffset >= length) {
                    Checks.throwIllegalArgument("startOffset must be less than text length");
                }
                if (endOffset <= startOffset) {
                    Checks.throwIllegalArgument("endOffset must be greater than startOffset");
                }
                if (endOffset > length) {
                    Checks.throwIllegalArgument("endOffset must be smaller or equal to text length");
                }
                // The array must hold four floats per character after cursor.index: local offsets
                // 3..7 need 16 free slots.
                int required = (endOffset - startOffset) * 4;
                if (bounds.length - arrayStart < required) {
                    Checks.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
                // Lines are walked from the one holding the first character to the one holding the
                // last character, endOffset - 1.
                int line = textLayoutWrapper.getLineForOffset(startOffset);
                int lastLine = textLayoutWrapper.getLineForOffset(endOffset - 1);
                // Created once and reused for every character of every line below.
                LineOffsetCache lineOffsetCache = new LineOffsetCache(textLayoutWrapper);
                if (line <= lastLine) {
                    while (true) {
                        int lineStart = layout.getLineStart(line);
                        int lineEnd = textLayoutWrapper.getLineEnd(line);
                        // Only the part of the range lying on this line is visited.
                        int offset = Math.max(startOffset, lineStart);
                        int lineLimit = Math.min(endOffset, lineEnd);
                        float lineTop = textLayoutWrapper.getLineTop(line);
                        float lineBottom = textLayoutWrapper.getLineBottom(line);
                        // Paragraph direction 1 is Layout's left-to-right value; together with
                        // each character's own direction it decides which offset gives which edge.
                        boolean ltrParagraph = layout.getParagraphDirection(line) == 1;
                        for (; offset < lineLimit; offset++) {
                            boolean rtlChar = layout.isRtlCharAt(offset);
                            float left;
                            float right;
                            // An LTR character takes left from offset and right from offset + 1,
                            // an RTL character the reverse; the last flag is true only when the
                            // character's direction matches the paragraph's.
                            if (ltrParagraph && !rtlChar) {
                                left = lineOffsetCache.lineOffsetFor(offset, false, false, true);
                                right = lineOffsetCache.lineOffsetFor(offset + 1, true, true, true);
                            } else if (ltrParagraph && rtlChar) {
                                right = lineOffsetCache.lineOffsetFor(offset, false, false, false);
                                left = lineOffsetCache.lineOffsetFor(offset + 1, true, true, false);
                            } else if (!ltrParagraph && rtlChar) {
                                right = lineOffsetCache.lineOffsetFor(offset, false, false, true);
                                left = lineOffsetCache.lineOffsetFor(offset + 1, true, true, true);
                            } else {
                                left = lineOffsetCache.lineOffsetFor(offset, false, false, false);
                                right = lineOffsetCache.lineOffsetFor(offset + 1, true, true, false);
                            }
                            // Tops and bottoms are paragraph-local at this point and are shifted
                            // by the loop below.
                            bounds[arrayStart] = left;
                            bounds[arrayStart + 1] = lineTop;
                            bounds[arrayStart + 2] = right;
                            bounds[arrayStart + 3] = lineBottom;
                            arrayStart += 4;
                        }
                        // The exit test sits at the end so the body runs at least once; line <=
                        // lastLine was checked before entering.
                        if (line == lastLine) {
                            break;
                        }
                        line++;
                    }
                }
                int cursorStart = cursor.index;
                // cursorEnd covers exactly the boxes just written, four floats per character of
                // the local range.
                int cursorEnd = TextRanges.length(localRange) * 4 + cursorStart;
                // Shift the written tops and bottoms by the height of the preceding paragraphs.
                for (int index = cursor.index; index < cursorEnd; index += 4) {
                    int topIndex = index + 1;
                    float top = bounds[topIndex];
                    float shift = topShift.offset;
                    bounds[topIndex] = top + shift;
                    bounds[index + 3] += shift;
                }
                // Advancing the cursor and adding this paragraph's height makes the next span's
                // call write after these boxes and place its boxes below this paragraph.
                cursor.index = cursorEnd;
                topShift.offset += paragraph.height;
                return UnitValue.INSTANCE;
            }
            // Kind 2 draws a scrollbar thumb for a grid, estimating the total content height from
            // the visible rows.
            case 2: {
                GridScrollState gridState = (GridScrollState) this.first;
                ObservableValue alpha = (ObservableValue) this.second;
                ScrollbarConfig scrollbarConfig = (ScrollbarConfig) this.third;
                LayerDrawScope scope = (LayerDrawScope) arg;
                scope.drawContent();
                GridLayoutSnapshot layoutInfo = gridState.getLayoutInfo();
                List visibleItems = layoutInfo.visibleItems;
                // Nothing beyond the content is drawn while alpha is zero or negative or no items
                // are visible.
                if (!(((Number) alpha.getValue()).floatValue() <= 0.0f) && !visibleItems.isEmpty()) {
                    // Groups visible items by row; the LinkedHashMap keeps rows in the order their
                    // first items were seen, so values() and last() follow that order.
                    LinkedHashMap itemsByRow = new LinkedHashMap<>();
                    Iterator iterator = visibleItems.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        Integer row = ((GridItemSnapshot) item).row;
                        Object rowItems = itemsByRow.get(row);
                        if (rowItems == null) {
                            rowItems = new ArrayList<>();
                            itemsByRow.put(row, rowItems);
                        }
                        ((List) rowItems).add(item);
                    }
                    Iterable rows = (Iterable) itemsByRow.values();
                    // sizeOrDefault only sets the list's initial capacity.
                    ArrayList rowHeights = new ArrayList<>(CollectionSizing.sizeOrDefault(rows, 10));
                    for (List rowItems : (Iterable<List>) rows) {
                        Iterator rowIterator = rowItems.iterator();
                        if (rowIterator.hasNext()) {
                            // A row's height is the largest low 32 bits of its items' packed
                            // sizes: items of heights 40, 56 and 48 make the row 56.
                            int maxHeight = (int) (((GridItemSnapshot) rowIterator.next()).size & 0xffffffffL);
                            while (rowIterator.hasNext()) {
                                int height = (int) (((GridItemSnapshot) rowIterator.next()).size & 0xffffffffL);
                                if (maxHeight < height) {
                                    maxHeight = height;
                                }
                            }
                            rowHeights.add(Integer.valueOf(maxHeight));
                            continue;
                        }
                        // Not reached for rows built above, since every row list gets an item as
                        // soon as it is created.
                        Errors.throwNoSuchElement();
                        return null;
                    }
                    int rowHeightCount = rowHeights.size();
                    double sum = 0.0;
                    int count = 0;
                    int index = 0;
                    while (index < rowHeightCount) {
                        Object height = rowHeights.get(index);
                        index++;
                        sum += (double) ((Number) height).intValue();
                        if (++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    // Averages the row heights as a double: rows of 56, 60 and 64 give 60; count
                    // is never 0 here because visibleItems is non-empty.
                    float averageRowHeight = (float) (count == 0 ? Double.NaN : sum / count);
                    int lastRowSize = ((List) CollectionUtils2.last((Iterable) itemsByRow.values())).size();
                    // Row count is the total item count divided by the size of the last visible
                    // row, rounded up: 25 items with 4 in that row give (25 + 3) / 4 = 7.
                    int rowCount = (layoutInfo.totalItemsCount + lastRowSize - 1) / lastRowSize;
                    GridItemSnapshot firstItem = (GridItemSnapshot) CollectionUtils2.first(visibleItems);
                    // Scroll position is rows above the first visible item times the average
                    // height, plus leading padding, minus the first item's low 32-bit offset: row
                    // 7, average 60, padding 16 and offset -20 give 420 + 16 + 20 = 456.
                    float scrollOffset = firstItem.row * averageRowHeight + layoutInfo.beforeContentPadding
                            - (int) (firstItem.offset & 0xffffffffL);
                    // Takes the viewport's low 32 bits, the estimated content height, the scroll
                    // position and 24 passed through toPx; a null result means no thumb is drawn.
                    ThumbGeometry thumb = ScrollbarMath.computeThumb((int) (layoutInfo.getViewportSize() & 0xffffffffL),
                            averageRowHeight * rowCount, scrollOffset, scope.toPx(24.0f));
                    if (thumb != null) {
                        ScrollbarMath.drawThumb(scope, thumb, ((Number) alpha.getValue()).floatValue(), scrollbarConfig, this.longValue);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Kind 3 is the list form of kind 2: sizes are averaged over the visible items
            // directly instead of per row.
            case 3: {
                ListScrollState listState = (ListScrollState) this.first;
                ObservableValue alpha = (ObservableValue) this.second;
                ScrollbarConfig scrollbarConfig = (ScrollbarConfig) this.third;
                LayerDrawScope scope = (LayerDrawScope) arg;
                scope.drawContent();
                ListLayoutSnapshot layoutInfo = listState.getLayoutInfo();
                List visibleItems = layoutInfo.visibleItems;
                if (!(((Number) alpha.getValue()).floatValue() <= 0.0f) && !visibleItems.isEmpty()) {
                    float viewport = (int) (layoutInfo.getViewportSize() & 0xffffffffL);
                    Iterator iterator = visibleItems.iterator();
                    int totalSize = 0;
                    while (iterator.hasNext()) {
                        totalSize += ((ListItemSnapshot) iterator.next()).size;
                    }
                    // Average visible item size: sizes 100, 120 and 80 give 100; the non-empty
                    // check above keeps the divisor above 0.
                    float averageSize = (float) totalSize / visibleItems.size();
                    // With the first visible item at index 5, average 100, padding 16 and offset
                    // -30, the estimate is 500 + 16 + 30 = 546.
                    float scrollOffset = ((ListItemSnapshot) CollectionUtils2.first(visibleItems)).index * averageSize
                            + layoutInfo.beforeContentPadding
                            - ((ListItemSnapshot) CollectionUtils2.first(visibleItems)).offset;
                    // Estimated content length is the average size times totalItemsCount.
                    ThumbGeometry thumb = ScrollbarMath.computeThumb(viewport, averageSize * layoutInfo.totalItemsCount,
                            scrollOffset, scope.toPx(24.0f));
                    if (thumb != null) {
                        ScrollbarMath.drawThumb(scope, thumb, ((Number) alpha.getValue()).floatValue(), scrollbarConfig, this.longValue);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Kind 4 paints the number of every line of the laid-out text, right-aligned against
            // the scope's width and sharing that line's baseline.
            case 4: {
                TextLayoutSnapshot layoutResult = (TextLayoutSnapshot) this.first;
                TextMeasurerImpl measurer = (TextMeasurerImpl) this.second;
                TextStyleSpec textStyle = (TextStyleSpec) this.third;
                DrawingScope scope = (DrawingScope) arg;
                MultiParagraphLayout paragraphs = layoutResult.paragraphs;
                int lineCount = paragraphs.lineCount;
                int next;
                for (int line = 0; line < lineCount; line = next) {
                    next = line + 1;
                    // Measures the 1-based number as text in a copy of textStyle that takes
                    // longValue; a fresh layout is measured for every line on every call.
                    TextLayoutSnapshot numberLayout = TextMeasurerImpl.measureDefault(measurer, String.valueOf(next),
                            TextStyleSpec.copyDefault(textStyle, this.longValue, 0L, null, null, 0L, 6, 0L, null, 0, 16744446));
                    MultiParagraphLayout numberParagraphs = numberLayout.paragraphs;
                    LayoutInput numberInput = numberLayout.input;
                    TextStyleSpec numberStyle = numberInput.style;
                    long numberSize = numberLayout.size;
                    // Both index checks run before the paragraph holding this line is looked up.
                    paragraphs.checkLineIndex(line);
                    paragraphs.requireLineIndexInRange(line);
                    ArrayList paragraphInfoList = paragraphs.paragraphInfoList;
                    ParagraphSpan span = (ParagraphSpan) paragraphInfoList.get(ResultBase.findParagraphByLineIndex(line, paragraphInfoList));
                    TextParagraph paragraph = span.paragraph;
                    // localLine is the line's index inside its own paragraph.
                    int localLine = line - span.startLineIndex;
                    TextLayoutWrapper textLayoutWrapper = paragraph.textLayout;
                    Paint.FontMetricsInt fontMetrics = textLayoutWrapper.lastLineFontMetrics;
                    // For the paragraph's last line with stored font metrics the baseline is
                    // lineTop minus ascent, otherwise the layout's own baseline; topPadding and
                    // span.top put it in whole-text coordinates, and subtracting the number's
                    // baselineOffset gives the number's top so both baselines line up.
                    float baseline = textLayoutWrapper.topPadding
                            + (localLine == textLayoutWrapper.lineCount - 1 && fontMetrics != null
                                    ? textLayoutWrapper.getLineTop(localLine) - fontMetrics.ascent
                                    : textLayoutWrapper.layout.getLineBaseline(localLine))
                            + 0.0f + span.top - numberLayout.baselineOffset;
                    // Horizontal room is the scope width, the high 32 bits of its packed size read
                    // as a float, minus the end padding in pixels.
                    float available = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - scope.toPx(Dimens.endPadding);
                    float numberWidth = (int) (numberSize >> 32);
                    float x = available - numberWidth;
                    // Right-aligns the number and clamps at 0: width 300, padding 16 and number
                    // width 20 give x = 264, and a number wider than the room starts at 0.
                    if (x < 0.0f) {
                        x = 0.0f;
                    }
                    // Packs x into the high 32 bits and baseline into the low 32 bits as raw float
                    // bits, the layout the translate below unpacks.
                    long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(baseline) & 0xffffffffL;
                    long color = PackedColor.UNSPECIFIED;
                    SpanStyleSpec spanStyle = numberStyle.spanStyle;
                    ShadowSpec shadow = spanStyle.shadow;
                    DecorationSpec decoration = spanStyle.decoration;
                    DrawStyleSpec drawStyle = spanStyle.drawStyle;
                    DrawContextImpl drawContext = scope.getDrawContext();
                    // The current size is kept so the restore in finally can reset it along with
                    // the canvas state.
                    long previousSize = drawContext.getSize();
                    // This save is paired with DrawContexts.restore in finally, which undoes the
                    // translate and any clip even if painting throws.
                    drawContext.getCanvas().save();
                    try {
                        DrawTransformImpl transform = (DrawTransformImpl) drawContext.transform;
                        transform.translate(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)));
                        // The number is clipped to its own measured box only when its layout
                        // overflows and the input's overflow mode is not 3.
                        if (numberLayout.hasVisualOverflow() && numberInput.overflow != 3) {
                            DrawTransformImpl.clipRectDefault(transform, numberWidth, (int) (numberSize & 0xffffffffL), 16);
                        }
                        TextBrush brush = numberStyle.getBrush();
                        float brushAlpha = Float.NaN;
                        if (brush != null && color == 16L) {
                            CanvasHost canvas = scope.getDrawContext().getCanvas();
                            if (Float.isNaN(Float.NaN)) {
                                brushAlpha = numberStyle.spanStyle.foreground.getAlpha();
                            }
                            ComposeSupport.paintWithBrush(numberParagraphs, canvas, brush, brushAlpha, shadow, decoration, drawStyle);
                        } else {
                            CanvasHost canvas = scope.getDrawContext().getCanvas();
                            if (color == 16L) {
                                color = numberStyle.getColor();
                            }
                            numberParagraphs.paint(canvas, ColorMath.modulateAlpha(Float.NaN, color), shadow, decoration, drawStyle);
                        }
                    } finally {
                        DrawContexts.restore(drawContext, previousSize);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Kind 5 draws two closed wave bands across the scope, each filled with a gradient and
            // then outlined.
            case 5: {
                ToggleState toggleState = (ToggleState) this.first;
                ValueProvider phase = (ValueProvider) this.second;
                ColorPalette palette = (ColorPalette) this.third;
                DrawingScope scope = (DrawingScope) arg;
                // Amplitude is a share of the height: 0.22 when toggleState is Off and 0.34
                // otherwise, so a height of 100 gives 22 or 34.
                float amplitude = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * (toggleState == ToggleState.Off ? 0.22f : 0.34f);
                for (int wave = 0; 2 > wave; wave++) {
                    // The second wave is shifted by pi from the first, and both move with the
                    // current phase value.
                    float wavePhase = (wave * 3.1415927f) + ((Number) phase.get()).floatValue();
                    PathWrapper pathWrapper = Paths.create();
                    Path path = pathWrapper.path;
                    // Pass 0 traces 61 points left to right and pass 1 returns right to left with
                    // its sine shifted by an extra 0.8, so the closed path encloses the band
                    // between two curves.
                    for (int pass = 0; pass < 2; pass++) {
                        for (int step = 0; step < 61; step++) {
                            float progress = (pass == 0 ? step : 60 - step) / 60.0f;
                            float pointX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * progress;
                            float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0f;
                            float angle = progress * 3.1415927f;
                            // Each point sits at centerY plus two full sine cycles across the
                            // width, scaled by sin(angle), which is 0 at both edges, so every band
                            // pinches to the vertical center at x = 0 and at full width.
                            float pointY = (((float) Math.sin((pass * 0.8f) + (angle * 4.0f) + wavePhase)) * amplitude * ((float) Math.sin(angle))) + centerY;
                            // Only the very first point starts the path; all others, including the
                            // return pass, extend it.
                            if (pass == 0 && step == 0) {
                                path.moveTo(pointX, pointY);
                            } else {
                                pathWrapper.lineTo(pointX, pointY);
                            }
                        }
                    }
                    path.close();
                    // The second wave uses the palette highlight only when toggleState is On;
                    // every other wave takes longValue as its color.
                    long waveColor = (wave == 1 && toggleState == ToggleState.On) ? palette.highlight : packed;
                    PackedColor[] stops = new PackedColor[3];
                    // Gradient stops run from alpha 0.08 at both ends to 0.65 in the middle.
                    stops[0] = new PackedColor(PackedColor.withAlpha(0.08f, waveColor));
                    stops[1] = new PackedColor(PackedColor.withAlpha(0.65f, waveColor));
                    stops[2] = new PackedColor(PackedColor.withAlpha(0.08f, waveColor));
                    DrawingScope.drawPathWithBrushDefault(scope, pathWrapper, Gradients.linearGradient(ListUtils.listOf(stops)), 0.0f, null, 60);
                    // The outline is drawn after the fill, in the wave color at alpha 0.45, with a
                    // stroke width of 0.65 passed through toPx.
                    DrawingScope.drawPathWithColorDefault(scope, pathWrapper, PackedColor.withAlpha(0.45f, waveColor), new StrokeStyle(scope.toPx(0.65f), 0.0f, 0, 0, null, 30), 52);
                }
                return UnitValue.INSTANCE;
            }
            // Kind 6 wraps this task's id, callback and owner id, plus the binding passed in, into
            // a kind 8 task, runs it with a store obtained through the context, and returns the
            // kind 8 result as a Boolean.
            case 6: {
                Context context = (Context) this.first;
                Callback callback = (Callback) this.second;
                String ownerId = (String) this.third;
                BindingInfo bindingInfo = (BindingInfo) arg;
                // The argument order puts callback in first, bindingInfo in second and ownerId in
                // third, the slots the kind 8 branch reads.
                Boolean bool = (Boolean) MmkvHolder.runWithStore(context, new RenderTask(this.longValue, callback, bindingInfo, ownerId, (byte) 8));
                return bool;
            }
            // Kind 7 reports whether the store has this task's id and holds a binding that matches
            // the two strings.
            case 7: {
                Context context = (Context) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                KeyValueStore keyValueStore = (KeyValueStore) arg;
                if (keyValueStore.handle.getId() == packed) {
                    SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
                    BindingInfo bindingInfo = SubscriptionManager.readBinding(context, keyValueStore);
                    // A missing binding counts as a mismatch.
                    if (bindingInfo == null || !bindingInfo.matches(str, str2)) {
                        matched = false;
                    }
                } else {
                    matched = false;
                }
                return matched;
            }
            // Kind 8 brings the store's binding in line with expected and returns true only if the
            // store already held it or holds it after the write.
            case 8: {
                Callback callback = (Callback) this.first;
                BindingInfo expected = (BindingInfo) this.second;
                String ownerId = (String) this.third;
                KeyValueStore keyValueStore = (KeyValueStore) arg;
                SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
                // A store with a different id calls onStale and changes nothing.
                if (keyValueStore.handle.getId() != packed) {
                    callback.onStale();
                    matched = false;
                } else {
                    // When decode yields null, current is null and the entry counts as unbound.
                    Subscription stored = SubscriptionCodec.decode(keyValueStore.getString("sub_binding_v1"));
                    BindingInfo current;
                    if (stored != null) {
                        current = SubscriptionManager.toBinding(stored);
                    } else {
                        current = null;
                    }
                    // An already-equal binding returns true without any write.
                    if (!Equality.areEqual(current, expected)) {
                        // Overwrites only when nothing is bound or the current binding has the
                        // same ownerId; a binding with another owner is left as is and false is
                        // returned.
                        if (current == null || Equality.areEqual(current.ownerId, ownerId)) {
                            // A null expected binding is written as the string logged_out, and the
                            // write only counts if reading the entry back gives that string.
                            if (expected == null) {
                                if (!keyValueStore.putString("sub_binding_v1", "logged_out")
                                        || !Equality.areEqual(keyValueStore.getString("sub_binding_v1"), "logged_out")) {
                                    matched = false;
                                }
                            } else if (SubscriptionManager.writeBinding(keyValueStore, expected.toStored())) {
                                // After writeBinding reports success the entry is decoded again,
                                // and the result is true only if it equals expected.
                                Subscription written = SubscriptionCodec.decode(keyValueStore.getString("sub_binding_v1"));
                                if (!Equality.areEqual(written != null ? SubscriptionManager.toBinding(written) : null, expected)) {
                                    matched = false;
                                }
                            } else {
                                matched = false;
                            }
                        } else {
                            matched = false;
                        }
                    }
                }
                return matched;
            }
            // The default branch applies the HTTP response only if the store has this task's id
            // and still holds a binding equal to bindingInfo.
            default: {
                Context context = (Context) this.first;
                BindingInfo bindingInfo = (BindingInfo) this.second;
                HttpResponse httpResponse = (HttpResponse) this.third;
                KeyValueStore keyValueStore = (KeyValueStore) arg;
                if (keyValueStore.handle.getId() == packed) {
                    SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
                    if (Equality.areEqual(SubscriptionManager.readBinding(context, keyValueStore), bindingInfo)) {
                        UrlUtils urlUtils = UrlUtils.INSTANCE;
                        SubscriptionManager.applyResult(context, UrlUtils.parse(httpResponse.body));
                    }
                }
                // A mismatch in id or binding drops the response without any signal; the unit
                // value is returned either way.
                return UnitValue.INSTANCE;
            }
        }
    }
}
