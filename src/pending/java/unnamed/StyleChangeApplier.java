/*
 * Compares a node's current semantics config with its previous one and reports the differences to
 * each queued autofill handler. For every handler it derives visibility and value notifications
 * from the data type, editable text, toggle state and field value properties. It then keeps the
 * handler's focused-id set in step with the focused property. A null config counts as having none
 * of these properties, so a newly added node reads as gained and a removed node as lost.
 */
package unnamed;

public final class StyleChangeApplier {
    public final TreeNode session;
    public final NodeHead layout;
    public final ObserverSet listener;
    public final ObjectList queue;

    public StyleChangeApplier(TreeNode session, NodeHead layout, MutableObserverSet listener) {
        this.session = session;
        this.layout = layout;
        this.listener = listener;
        // The queue starts with room for two handlers.
        queue = new ObjectList(2);
    }

    public final SemanticsView createState() {
        SemanticsConfig config = new SemanticsConfig();
        return new SemanticsView(layout, false, session, config);
    }

    public final void applyChanges(TreeNode node, SemanticsConfig previous) {
        ObjectList queue = this.queue;
        // Only entries below size are visited; slots past it in content are ignored.
        Object[] entries = queue.content;
        int size = queue.size;
        for (int i = 0; i < size; i++) {
            // Every queued listener must be an AutofillHandler, or this cast throws.
            AutofillHandler handler = (AutofillHandler) (SemanticsListener) entries[i];
            handler.getClass();
            SemanticsConfig current = node.getConfig();
            int id = node.id;
            AutofillPlatform platform = handler.platform;
            HostView view = handler.view;
            DataType previousType;
            if (previous != null) {
                PropertyKey key = Properties.DATA_TYPE;
                Object found = previous.props.get(key);
                if (found == null) {
                    found = null;
                }
                previousType = (DataType) found;
            } else {
                previousType = null;
            }
            DataType currentType;
            if (current != null) {
                PropertyKey key = Properties.DATA_TYPE;
                Object found = current.props.get(key);
                if (found == null) {
                    found = null;
                }
                currentType = (DataType) found;
            } else {
                currentType = null;
            }
            // A NONE data type hides the node. Switching to NONE reports it invisible once, and
            // while it stays NONE no text, toggle or value updates are sent.
            DataType none = DataTypes.NONE;
            if (Equality.areEqual(currentType, none)) {
                if (!Equality.areEqual(previousType, none)) {
                    platform.notifyVisibility(view, id, false);
                }
            } else {
                // Leaving NONE reports the node visible before its property changes are checked.
                if (Equality.areEqual(previousType, none) && !Equality.areEqual(currentType, none)) {
                    platform.notifyVisibility(view, id, true);
                }
                String previousText;
                if (previous != null) {
                    PropertyKey key = Properties.EDITABLE_TEXT;
                    Object found = previous.props.get(key);
                    if (found == null) {
                        found = null;
                    }
                    AnnotatedText text = (AnnotatedText) found;
                    if (text != null) {
                        previousText = text.text;
                    } else {
                        previousText = null;
                    }
                } else {
                    previousText = null;
                }
                String currentText;
                if (current != null) {
                    PropertyKey key = Properties.EDITABLE_TEXT;
                    Object found = current.props.get(key);
                    if (found == null) {
                        found = null;
                    }
                    AnnotatedText text = (AnnotatedText) found;
                    if (text != null) {
                        currentText = text.text;
                    } else {
                        currentText = null;
                    }
                } else {
                    currentText = null;
                }
                // The texts are compared by reference, so only the very same String object counts
                // as unchanged.
                if (previousText != currentText) {
                    // Text that appears reports the node visible and text that vanishes reports it
                    // invisible; changed text is sent as a value only when the data type is TEXT.
                    if (previousText == null) {
                        platform.notifyVisibility(view, id, true);
                    } else if (currentText == null) {
                        platform.notifyVisibility(view, id, false);
                    } else if (Equality.areEqual(currentType, DataTypes.TEXT)) {
                        platform.notifyValueChanged(view, id, AutofillValues.forText(currentText));
                    }
                }
                ToggleState previousToggle;
                if (previous != null) {
                    PropertyKey key = Properties.TOGGLE_STATE;
                    Object found = previous.props.get(key);
                    if (found == null) {
                        found = null;
                    }
                    previousToggle = (ToggleState) found;
                } else {
                    previousToggle = null;
                }
                ToggleState currentToggle;
                if (current != null) {
                    PropertyKey key = Properties.TOGGLE_STATE;
                    Object found = current.props.get(key);
                    if (found == null) {
                        found = null;
                    }
                    currentToggle = (ToggleState) found;
                } else {
                    currentToggle = null;
                }
                // Enum constants compare by identity, so this is a real change test.
                if (previousToggle != currentToggle) {
                    if (previousToggle == null) {
                        platform.notifyVisibility(view, id, true);
                    } else if (currentToggle == null) {
                        platform.notifyVisibility(view, id, false);
                    } else if (Equality.areEqual(currentType, DataTypes.TOGGLE)) {
                        // Ordinal 0 maps to checked true and ordinal 1 to false; any other toggle
                        // state sends no value update.
                        int ordinal = currentToggle.ordinal();
                        Boolean checked;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                checked = null;
                            } else {
                                checked = Boolean.FALSE;
                            }
                        } else {
                            checked = Boolean.TRUE;
                        }
                        if (checked != null) {
                            platform.notifyValueChanged(view, id, AutofillValues.forToggle(checked));
                        }
                    }
                }
                FieldValue previousValue;
                if (previous != null) {
                    PropertyKey key = Properties.FIELD_VALUE;
                    Object found = previous.props.get(key);
                    if (found == null) {
                        found = null;
                    }
                    previousValue = (FieldValue) found;
                } else {
                    previousValue = null;
                }
                FieldValue currentValue;
                if (current != null) {
                    PropertyKey key = Properties.FIELD_VALUE;
                    Object found = current.props.get(key);
                    if (found == null) {
                        found = null;
                    }
                    currentValue = (FieldValue) found;
                } else {
                    currentValue = null;
                }
                // Field values are compared with areEqual rather than by reference.
                if (!Equality.areEqual(previousValue, currentValue)) {
                    if (previousValue == null) {
                        platform.notifyVisibility(view, id, true);
                    } else if (currentValue == null) {
                        platform.notifyVisibility(view, id, false);
                    } else {
                        // A changed field value must be a PlatformFieldValue, whose raw value is
                        // forwarded.
                        platform.notifyValueChanged(view, id, ((PlatformFieldValue) currentValue).value);
                    }
                }
            }
            // Focus is taken from the FOCUSED key's value; an absent key counts as not focused.
            boolean wasFocused = previous != null && Boolean.TRUE.equals(previous.props.get(Properties.FOCUSED));
            boolean isFocused = current != null && Boolean.TRUE.equals(current.props.get(Properties.FOCUSED));
            // The id set changes only on a focus transition, and this runs even when the data type
            // is NONE.
            if (wasFocused != isFocused) {
                IntSet focusedIds = handler.focusedIds;
                if (isFocused) {
                    focusedIds.add(id);
                } else {
                    focusedIds.remove(id);
                }
            }
        }
    }
}
