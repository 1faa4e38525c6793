/*
 * Groups several small behaviours behind one class: static helpers that filter and length-prefix
 * protocol names, choose an output target from a mode and the SDK level, and parse a string
 * through a buffer, plus interface methods that mostly return fixed or pass-through answers.
 * isLowFileCount is the one method with shared state, kept in FileCountMonitor under its lock. The
 * mode byte, set by the constructors to 17, 7 or a given value, is read only by mapKeyEvent, which
 * may end by calling the mapper held in KeyMappingHolder.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.util.Size;
import android.view.KeyEvent;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KeyMapper implements SpecFactory, ValueMapper, FileLimitCheck, StateFactory, HitTestPolicy, NodeVisibility {
    /**
     * Declared volatile, so a value stored by one thread is visible to reads on other threads.
     */
    public static volatile KeyMapper INSTANCE;
    /**
     * Selects the key table in mapKeyEvent; no other method reads it.
     */
    public final byte mode;

    /**
     * Both arguments are ignored; the mode is always 17, which mapKeyEvent handles like every mode
     * other than 15.
     */
    public KeyMapper(int i, int i2) {
        this.mode = (byte) 17;
    }

    /**
     * Drops each HTTP_1_0 entry while keeping order, then maps every remaining protocol to its
     * text. An empty list gives an empty result.
     */
    public static ArrayList protocolNames(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if ((HttpProtocol) next != HttpProtocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((HttpProtocol) it2.next()).text);
        }
        return arrayList2;
    }

    /** Writes each protocol name prefixed by its length byte. */
    public static byte[] encodeProtocols(List list) throws EOFException {
        // Example: a name "ab" is written as the byte 2 followed by 'a' and 'b', and the next name
        // follows directly. The length byte is String.length(), the char count. The whole buffer
        // is then drained into the returned array.
        DataBuffer buffer = new DataBuffer();
        Iterator it = protocolNames(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray(buffer.size);
    }

    /** Bits of {@code flags} mark the arguments that are left at their defaults. */
    public static OutputTarget createForSize(int i, int flags, AppLogger mode, TargetStartListener startListener,
            TargetListener listener, TargetStopListener stopListener, TargetErrorListener errorListener, Size size,
            String str) {
        // Each default bit replaces one argument: 8 swaps mode for AppLogger.DEFAULT, while 0x40,
        // 0x80 and 0x100 null out the start, stop and error listeners. No other bits are examined,
        // so listener, size, i and str are always used as passed.
        AppLogger defaultMode = AppLogger.DEFAULT;
        AppLogger resolvedMode;
        if ((flags & 8) != 0) {
            resolvedMode = defaultMode;
        } else {
            resolvedMode = mode;
        }
        TargetStartListener resolvedStart;
        if ((flags & 0x40) != 0) {
            resolvedStart = null;
        } else {
            resolvedStart = startListener;
        }
        TargetStopListener resolvedStop;
        if ((flags & 0x80) != 0) {
            resolvedStop = null;
        } else {
            resolvedStop = stopListener;
        }
        TargetErrorListener resolvedError;
        if ((flags & 0x100) != 0) {
            resolvedError = null;
        } else {
            resolvedError = errorListener;
        }
        // Throws NullPointerException when size is null, before any target is built.
        size.getClass();
        AppLogger advancedMode = AppLogger.ADVANCED;
        DirectExecutor executor = DirectExecutor.INSTANCE;
        // ADVANCED and ENHANCED always get a ModeOutputTarget; the two API35 modes get one only
        // when SDK_INT is 35 or higher. Example: API35_PRIMARY on SDK 34 fails this test, is not
        // DEFAULT, and so reaches Checks.fail.
        if (resolvedMode != advancedMode && resolvedMode != AppLogger.ENHANCED
                && (resolvedMode != AppLogger.API35_PRIMARY && resolvedMode != AppLogger.API35_SECONDARY
                || Build.VERSION.SDK_INT < 35)) {
            if (resolvedMode == defaultMode) {
                // Only DEFAULT reaches this constructor; both target kinds receive
                // DirectExecutor.INSTANCE, and only the mode target is given the resolved mode.
                return new BasicOutputTarget(size, i, str, listener, resolvedStart, resolvedStop, resolvedError, executor);
            }
            Checks.fail("Check failed.");
            return null;
        }
        return new ModeOutputTarget(size, i, str, resolvedMode, listener, resolvedStart, resolvedStop, resolvedError, executor);
    }

    public static ParseResult fromString(String str) {
        // A null str throws here. The string is written as UTF-8 into a fresh buffer, which
        // BufferParser.parse then reads with false as its second argument.
        str.getClass();
        ParserConfig config = BufferParser.CONFIG;
        DataBuffer buffer = new DataBuffer();
        buffer.writeUtf8(str);
        return BufferParser.parse(buffer, false);
    }

    /**
     * Always false, as is shouldSkip; apply, mapIndex and mapValue below return their input
     * unchanged.
     */
    @Override
    public boolean accepts(NodeRef node) {
        return false;
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    /**
     * Copies the five params fields, in order, into a new DefaultSpec on every call.
     */
    @Override
    public Spec createSpec(SpecParams params) {
        return new DefaultSpec(params.first, params.second, params.third, params.fourth, params.fifth);
    }

    @Override
    public int getPriority() {
        return 8;
    }

    /**
     * Resolves the node's path with false as the flag and reports whether CoroutineUtils.isPresent
     * holds for the result.
     */
    @Override
    public boolean isCachedFile(NodeRef node) {
        return CoroutineUtils.isPresent(AppCompatUtil.resolve(NodeUtils.pathOf(node), false));
    }

    /** Recounts the directory at most once per 30 calls or 30 seconds. */
    @Override
    public boolean isLowFileCount() {
        // The count test reads checkCount before incrementing it, so after a reset the recount
        // runs again on the 31st call, or sooner once uptime passes lastCheckTime by more than
        // 30000 ms. Between recounts the cached belowLimit is returned.
        boolean result;
        // Every read and write of the shared counters happens under FileCountMonitor.LOCK, so two
        // callers cannot both recount for the same expiry.
        synchronized (FileCountMonitor.LOCK) {
            if (FileCountMonitor.checkCount++ >= 30
                    || SystemClock.uptimeMillis() > FileCountMonitor.lastCheckTime + 30000L) {
                FileCountMonitor.checkCount = 0;
                FileCountMonitor.lastCheckTime = SystemClock.uptimeMillis();
                // A null listing counts as zero entries, so belowLimit becomes true; 799 entries
                // give true, 800 give false.
                String[] names = FileCountMonitor.directory.list();
                FileCountMonitor.belowLimit = (names == null ? new String[0] : names).length < 800;
            }
            result = FileCountMonitor.belowLimit;
        }
        return result;
    }

    @Override
    public void enqueueEvent(UiNode node, long j, HitResults results, int i, boolean z) {
        // Converts j from the parent's coordinates into the outer coordinator's space and
        // hit-tests from there with the pointer source, adding hits to results.
        NodeChain chain = node.nodes;
        Coordinator coordinator = (Coordinator) chain.outer;
        CoordinatorShape shape = Coordinator.DEFAULT_SHAPE;
        long position = coordinator.fromParentPosition(j);
        ((Coordinator) chain.outer).hitTest(Coordinator.POINTER_SOURCE, position, results, 1, z);
    }

    @Override
    public ValueSet createEmpty() {
        return ValueSet.empty();
    }

    @Override
    public int mapIndex(int i) {
        return i;
    }

    /**
     * A dimension that is not a PixelDimension counts as Integer.MAX_VALUE, so it always passes
     * the test against 100. Example: width 50 px gives false at once; a non-pixel width with
     * height 101 px gives true.
     */
    @Override
    public boolean isLargeRange(ImageSize size) {
        SizeDimension width = size.width;
        boolean isPixels = width instanceof PixelDimension;
        int i = Integer.MAX_VALUE;
        if ((isPixels ? ((PixelDimension) width).px : Integer.MAX_VALUE) > 100) {
            SizeDimension height = size.height;
            if ((height instanceof PixelDimension ? ((PixelDimension) height).px : i) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldSkip(HitResults results, UiNode node) {
        return false;
    }

    @Override
    public int mapValue(int i) {
        return i;
    }

    @Override
    public ModelState newState() {
        return new DefaultModelState();
    }

    /**
     * A node with no collapsed semantics counts as visible; only a config with hidden set makes
     * this false.
     */
    @Override
    public boolean isNotHidden(UiNode node) {
        SemanticsConfig semantics = node.collapsedSemantics();
        return !(semantics != null && semantics.hidden);
    }

    /**
     * Maps a key event to an editing command. Mode 15 holds the common bindings; other modes
     * check their own shortcuts first and then defer to the shared mapping.
     */
    public KeyCommand mapKeyEvent(KeyEvent keyEvent) {
        byte currentMode = this.mode;
        // These four locals are defaults that later branches may return unchanged: outside mode
        // 15, shortcut still holding SELECT_LINE_START is what mask 8 with Home yields, and
        // editCommand still holding NEW_LINE is what Enter yields.
        KeyCommand shortcut = KeyCommand.SELECT_LINE_START;
        KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
        KeyCommand editCommand = KeyCommand.NEW_LINE;
        KeyCommand deletePrev = KeyCommand.DELETE_PREV_CHAR;
        switch (currentMode) {
            // Mask 10 is handled at the end, where only Z maps, to redo. Masks 2, 8 and 0 each
            // have their own table, and any other mask returns null.
            case 15: {
                int modifiers = KeyEventUtils.modifierMask(keyEvent);
                KeyCommand redo = KeyCommand.REDO;
                if (modifiers != 10) {
                    KeyCommand copy = KeyCommand.COPY;
                    KeyCommand cut = KeyCommand.CUT;
                    KeyCommand paste = KeyCommand.PASTE;
                    if (modifiers == 2) {
                        // Mask 2: C and both Insert keys copy, V falls through to the shared paste
                        // return, then X, A, Y and Z are tried; any other key gives null.
                        long key = ResultUtils.keyOf(keyEvent.getKeyCode());
                        if (Keys.matches(key, Keys.KEY_C) || Keys.matches(key, Keys.INSERT)
                                || Keys.matches(key, Keys.NUMPAD_INSERT)) {
                            return copy;
                        }
                        if (!Keys.matches(key, Keys.KEY_V)) {
                            if (Keys.matches(key, Keys.KEY_X)) {
                                return cut;
                            }
                            if (Keys.matches(key, Keys.KEY_A)) {
                                return KeyCommand.SELECT_ALL;
                            }
                            if (Keys.matches(key, Keys.KEY_Y)) {
                                return redo;
                            }
                            if (Keys.matches(key, Keys.KEY_Z)) {
                                return KeyCommand.UNDO;
                            }
                            return null;
                        }
                    } else if (modifiers == 8) {
                        // Mask 8: arrows, page keys and Home/End select; the Insert keys leave
                        // this chain for the shared paste return, and every other key gives null.
                        long key = ResultUtils.keyOf(keyEvent.getKeyCode());
                        if (Keys.matches(key, Keys.DIRECTION_LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT)) {
                            return KeyCommand.SELECT_LEFT_CHAR;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT)) {
                            return KeyCommand.SELECT_RIGHT_CHAR;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_UP) || Keys.matches(key, Keys.NUMPAD_UP)) {
                            return KeyCommand.SELECT_UP;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN)) {
                            return KeyCommand.SELECT_DOWN;
                        }
                        if (Keys.matches(key, Keys.PAGE_UP) || Keys.matches(key, Keys.NUMPAD_PAGE_UP)) {
                            return KeyCommand.SELECT_PAGE_UP;
                        }
                        if (Keys.matches(key, Keys.PAGE_DOWN) || Keys.matches(key, Keys.NUMPAD_PAGE_DOWN)) {
                            return KeyCommand.SELECT_PAGE_DOWN;
                        }
                        if (Keys.matches(key, Keys.MOVE_HOME) || Keys.matches(key, Keys.NUMPAD_HOME)) {
                            return shortcut;
                        }
                        if (Keys.matches(key, Keys.MOVE_END) || Keys.matches(key, Keys.NUMPAD_END)) {
                            return selectLineEnd;
                        }
                        if (!Keys.matches(key, Keys.INSERT) && !Keys.matches(key, Keys.NUMPAD_INSERT)) {
                            return null;
                        }
                    } else {
                        if (modifiers != 0) {
                            return null;
                        }
                        // Mask 0: plain navigation and editing keys. Example: Enter maps to
                        // NEW_LINE through editCommand, Backspace to DELETE_PREV_CHAR, and the
                        // dedicated paste key skips the remaining tests to reach the paste return.
                        long key = ResultUtils.keyOf(keyEvent.getKeyCode());
                        if (Keys.matches(key, Keys.DIRECTION_LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT)) {
                            return KeyCommand.LEFT_CHAR;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT)) {
                            return KeyCommand.RIGHT_CHAR;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_UP) || Keys.matches(key, Keys.NUMPAD_UP)) {
                            return KeyCommand.UP;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN)) {
                            return KeyCommand.DOWN;
                        }
                        if (Keys.matches(key, Keys.DIRECTION_CENTER)) {
                            return KeyCommand.CENTER;
                        }
                        if (Keys.matches(key, Keys.PAGE_UP) || Keys.matches(key, Keys.NUMPAD_PAGE_UP)) {
                            return KeyCommand.PAGE_UP;
                        }
                        if (Keys.matches(key, Keys.PAGE_DOWN) || Keys.matches(key, Keys.NUMPAD_PAGE_DOWN)) {
                            return KeyCommand.PAGE_DOWN;
                        }
                        if (Keys.matches(key, Keys.MOVE_HOME) || Keys.matches(key, Keys.NUMPAD_HOME)) {
                            return KeyCommand.LINE_START;
                        }
                        if (Keys.matches(key, Keys.MOVE_END) || Keys.matches(key, Keys.NUMPAD_END)) {
                            return KeyCommand.LINE_END;
                        }
                        if (Keys.matches(key, Keys.ENTER) || Keys.matches(key, Keys.NUMPAD_ENTER)) {
                            return editCommand;
                        }
                        if (Keys.matches(key, Keys.BACKSPACE)) {
                            return deletePrev;
                        }
                        if (Keys.matches(key, Keys.DELETE)) {
                            return KeyCommand.DELETE_NEXT_CHAR;
                        }
                        if (!Keys.matches(key, Keys.PASTE)) {
                            if (Keys.matches(key, Keys.CUT)) {
                                return cut;
                            }
                            if (Keys.matches(key, Keys.COPY)) {
                                return copy;
                            }
                            if (Keys.matches(key, Keys.TAB)) {
                                return KeyCommand.TAB;
                            }
                            return null;
                        }
                    }
                    // Reached from three paths: mask 2 with V, mask 8 with either Insert key, and
                    // mask 0 with the paste key.
                    return paste;
                }
                // Mask 10: only Z is bound, to redo, the same command that Y gives under mask 2.
                if (!Keys.matches(ResultUtils.keyOf(keyEvent.getKeyCode()), Keys.KEY_Z)) {
                    return null;
                }
                return redo;
            }
            default: {
                // Other modes go through stages, each tried only when the one before gives null:
                // line and document moves for masks 9 and 1, then Backspace and Enter, then word,
                // paragraph and other shortcuts, and last the mapper in KeyMappingHolder.
                int modifiers = KeyEventUtils.modifierMask(keyEvent);
                KeyCommand command;
                // Under mask 9 the arrows only select; mask 1 gives the plain moves plus Backspace
                // deleting to line start. Unlike mode 15, these checks do not match the numpad
                // arrows.
                if (modifiers == 9) {
                    long key = ResultUtils.keyOf(keyEvent.getKeyCode());
                    if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                        command = KeyCommand.SELECT_LINE_LEFT;
                    } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                        command = KeyCommand.SELECT_LINE_RIGHT;
                    } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                        command = KeyCommand.SELECT_HOME;
                    } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                        command = KeyCommand.SELECT_END;
                    } else {
                        command = null;
                    }
                } else if (modifiers == 1) {
                    long key = ResultUtils.keyOf(keyEvent.getKeyCode());
                    if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                        command = KeyCommand.LINE_LEFT;
                    } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                        command = KeyCommand.LINE_RIGHT;
                    } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                        command = KeyCommand.HOME;
                    } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                        command = KeyCommand.END;
                    } else if (Keys.matches(key, Keys.BACKSPACE)) {
                        command = KeyCommand.DELETE_FROM_LINE_START;
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                if (command == null) {
                    // Backspace: masks 0, 8 and 12 delete the previous char, 2 and 10 the previous
                    // word, any other mask gives null. Enter or numpad Enter keeps NEW_LINE only
                    // under masks 0, 8, 2 or 10; every other key or mask clears editCommand.
                    int editModifiers = KeyEventUtils.modifierMask(keyEvent);
                    long key = ResultUtils.keyOf(keyEvent.getKeyCode());
                    if (Keys.matches(key, Keys.BACKSPACE)) {
                        if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                            editCommand = deletePrev;
                        } else if (editModifiers == 2 || editModifiers == 10) {
                            editCommand = KeyCommand.DELETE_PREV_WORD;
                        } else {
                            editCommand = null;
                        }
                    } else if (!Keys.matches(key, Keys.ENTER) && !Keys.matches(key, Keys.NUMPAD_ENTER)
                            || editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != 10) {
                        editCommand = null;
                    }
                    if (editCommand != null) {
                        command = editCommand;
                    } else {
                        // Example: mask 2 with Left gives LEFT_WORD, and mask 2 with H gives
                        // DELETE_PREV_CHAR. Under mask 8, Home leaves shortcut at its starting
                        // SELECT_LINE_START, End gives SELECT_LINE_END, and any other key gives
                        // null.
                        int wordModifiers = KeyEventUtils.modifierMask(keyEvent);
                        if (wordModifiers == 10) {
                            long wordKey = ResultUtils.keyOf(keyEvent.getKeyCode());
                            if (Keys.matches(wordKey, Keys.DIRECTION_LEFT) || Keys.matches(wordKey, Keys.NUMPAD_LEFT)) {
                                shortcut = KeyCommand.SELECT_LEFT_WORD;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_RIGHT)
                                    || Keys.matches(wordKey, Keys.NUMPAD_RIGHT)) {
                                shortcut = KeyCommand.SELECT_RIGHT_WORD;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_UP) || Keys.matches(wordKey, Keys.NUMPAD_UP)) {
                                shortcut = KeyCommand.SELECT_PREV_PARAGRAPH;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_DOWN)
                                    || Keys.matches(wordKey, Keys.NUMPAD_DOWN)) {
                                shortcut = KeyCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                shortcut = null;
                            }
                        } else if (wordModifiers == 2) {
                            long wordKey = ResultUtils.keyOf(keyEvent.getKeyCode());
                            if (Keys.matches(wordKey, Keys.DIRECTION_LEFT) || Keys.matches(wordKey, Keys.NUMPAD_LEFT)) {
                                shortcut = KeyCommand.LEFT_WORD;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_RIGHT)
                                    || Keys.matches(wordKey, Keys.NUMPAD_RIGHT)) {
                                shortcut = KeyCommand.RIGHT_WORD;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_UP) || Keys.matches(wordKey, Keys.NUMPAD_UP)) {
                                shortcut = KeyCommand.PREV_PARAGRAPH;
                            } else if (Keys.matches(wordKey, Keys.DIRECTION_DOWN)
                                    || Keys.matches(wordKey, Keys.NUMPAD_DOWN)) {
                                shortcut = KeyCommand.NEXT_PARAGRAPH;
                            } else if (Keys.matches(wordKey, Keys.KEY_H)) {
                                shortcut = deletePrev;
                            } else if (Keys.matches(wordKey, Keys.DELETE)) {
                                shortcut = KeyCommand.DELETE_NEXT_WORD;
                            } else if (Keys.matches(wordKey, Keys.BACKSLASH)) {
                                shortcut = KeyCommand.DESELECT;
                            } else {
                                shortcut = null;
                            }
                        } else if (wordModifiers == 8) {
                            long wordKey = ResultUtils.keyOf(keyEvent.getKeyCode());
                            if (!Keys.matches(wordKey, Keys.MOVE_HOME) && !Keys.matches(wordKey, Keys.NUMPAD_HOME)) {
                                if (Keys.matches(wordKey, Keys.MOVE_END) || Keys.matches(wordKey, Keys.NUMPAD_END)) {
                                    shortcut = selectLineEnd;
                                } else {
                                    shortcut = null;
                                }
                            }
                        } else if (wordModifiers == 1 && Keys.matches(ResultUtils.keyOf(keyEvent.getKeyCode()), Keys.DELETE)) {
                            // Only mask 1 with Delete reaches this assignment; masks other than
                            // 10, 2, 8 and 1 get null.
                            shortcut = KeyCommand.DELETE_TO_LINE_END;
                        } else {
                            shortcut = null;
                        }
                        if (shortcut == null) {
                            // Anything still unmapped goes to the mapper in
                            // KeyMappingHolder.INSTANCE, cast to KeyMapper; its answer, possibly
                            // null, is returned as is.
                            command = ((KeyMapper) KeyMappingHolder.INSTANCE.mapping).mapKeyEvent(keyEvent);
                        } else {
                            command = shortcut;
                        }
                    }
                }
                return command;
            }
        }
    }

    /**
     * Takes the mode as given; 15 selects the base table in mapKeyEvent.
     */
    public KeyMapper(byte b) {
        this.mode = b;
    }

    /**
     * The token is ignored; the mode is always 7.
     */
    public KeyMapper(ModeToken token) {
        this.mode = (byte) 7;
    }
}
