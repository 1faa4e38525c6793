/*
 * Keeps a text field's working buffer and its last published value, and pushes each change to the
 * editor session and to registered input-method listeners. updateState takes a buffer from
 * outside, while commit publishes the internal buffer. Both end in updateImeSelection, which
 * stores the new value, updates or restarts input for each listener, and clears the input-active
 * flag. Whether a change reaches the editor depends on whether the buffer's database view holds
 * pending entries.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TextFieldState {
  public final MutableState hasSelectionState;
  public final InputSession inputSession;
  public final MutableState isInputActive;
  public final MutableState hasPendingRestart;

  public final NodeList listeners;

  public final MutableState untransformedState;

  public final EditorSession session;

  /**
   * Working buffer; it is replaced wholesale when text or annotations change and is otherwise
   * edited in place.
   */
  public SnapshotListener textFieldValue;

  public TextFieldState(String text, long selection, EditorSession session) {
    this.session = session;
    // The buffer's selection is clamped to the text length, but untransformedState below keeps the
    // raw selection, so the two can differ until the first publish.
    this.textFieldValue = new SnapshotListener(
        new TextFieldValue(
            text,
            MathUtils.clampRange(selection, text.length()),
            null, null, null, null, null, 124
        ),
        null, null, 14
    );

    this.hasSelectionState = StateFactory.mutableStateOf(false);

    this.untransformedState = StateFactory.mutableStateOf(new TextFieldValue(
        text,
        selection,
        null, null, null, null, null, 124
    ));

    this.isInputActive = StateFactory.mutableStateOf(false);

    this.hasPendingRestart = StateFactory.mutableStateOf(false);

    this.inputSession = new InputSession(this);
    // The listener list starts empty, with room for 16 entries.
    this.listeners = new NodeList(
        0,
        new SettingsHolder[16]
    );
  }

  public final void updateState(SnapshotListener buffer) {
    Database database = buffer.getDatabase();
    // A non-empty view list on the buffer's database marks pending edits.
    boolean hasChanges = ((NodeList) database.view).size > 0;
    boolean sameSelection = Anchor.sameRange(buffer.selection, textFieldValue.selection);
    boolean sameAnnotations = Equality.areEqual(buffer.annotations, textFieldValue.annotations);

    if (hasChanges) {
      sendToEditor(
          getUntransformedState(),
          SnapshotListener.copy(buffer, 0, null, 15),
          buffer.getDatabase(),
          MergePolicy.NeverMerge
      );
    }
    // The copy is taken before anything changes, so the listeners can compare the old and new
    // selection and composition.
    TextFieldValue old = SnapshotListener.copy(textFieldValue, 0, null, 15);

    if (!hasChanges && sameAnnotations) {
      if (!sameSelection) {
        // The selection packs start into the high 32 bits and end into the low 32; for example,
        // 0x0000000300000005 yields start 3 and end 5.
        this.textFieldValue.setSelection(
            TextRanges.pack((int) (buffer.selection >> 32), (int) (buffer.selection & 0xFFFFFFFFL))
        );
      }
    } else {
      textFieldValue = new SnapshotListener(
          new TextFieldValue(
              buffer.text.toString(),
              buffer.selection,
              null, null, null, null, FlowBuilders.toAnnotations(buffer), 60
          ),
          null, null, 14
      );
    }
    // Any text or selection change, or a composition that differs from the old one, drops the
    // composition.
    if (hasChanges ||
        !sameSelection ||
        !Equality.areEqual(old.composition, buffer.composition)
    ) {
      textFieldValue.setComposition(null);
    }

    this.updateImeSelection(old, SnapshotListener.copy(textFieldValue, 0, null, 15), true);
  }

  /**
   * Publishes the buffer's current value, notifying the listeners and, when there are
   * pending changes, the editor session.
   */
  public final void commit(boolean partial, MergePolicy policy) {
    TextFieldValue current = getUntransformedState();
    SnapshotListener buffer = this.textFieldValue;
    // With no pending edits and the same selection, only composition, highlight and composing
    // annotations can differ; if none of them do, nothing is published.
    if (((NodeList) buffer.getDatabase().view).size == 0
        && Anchor.sameRange(current.selection, buffer.selection)) {
      if (Equality.areEqual(current.composition, buffer.composition)
          && Equality.areEqual(current.highlight, buffer.highlight)
          && Equality.areEqual(current.compositionAnnotations, buffer.compositionAnnotations)) {
        return;
      }
      // Publishes to the listeners only, keeping the current annotations, because there are no
      // edits to send to the editor.
      updateImeSelection(
          getUntransformedState(),
          new TextFieldValue(
              buffer.text.toString(),
              buffer.selection,
              buffer.composition,
              buffer.highlight,
              FlowBuilders.composingAnnotations(buffer.composition, buffer.compositionAnnotations),
              null, current.annotations, 32
          ),
          partial
      );
      return;
    }
    boolean hasChanges = ((NodeList) buffer.getDatabase().view).size != 0;
    TextFieldValue newValue = new TextFieldValue(
        buffer.text.toString(),
        buffer.selection,
        buffer.composition,
        buffer.highlight,
        FlowBuilders.composingAnnotations(buffer.composition, buffer.compositionAnnotations),
        null, FlowBuilders.toAnnotations(buffer), 32
    );
    // A restart is allowed only when edits exist and the caller asked for a partial commit; the
    // editor still receives the value, even when only the selection moved.
    updateImeSelection(current, newValue, hasChanges && partial);
    sendToEditor(current, newValue, buffer.getDatabase(), policy);
  }

  public final TextFieldValue getUntransformedState() {
    return (TextFieldValue) this.untransformedState.getValue();
  }

  public final void sendToEditor(TextFieldValue oldValue, TextFieldValue newValue, Database database, MergePolicy policy) {
    // Ordinals 0 and 2 forward the change and differ only in the final flag; ordinal 1 drops the
    // session's pending value and empties both queues; any other ordinal ends in
    // noWhenBranchMatched.
    switch (policy.ordinal()) {
      case 0: {
        ComposeCore.update(this.session, oldValue, newValue, database, true);
        break;
      }

      case 1: {
        ((MutableState) this.session.pending).setValue(null);
        ((PendingQueues) this.session.queues).first.clear();
        ((PendingQueues) this.session.queues).second.clear();
        break;
      }

      case 2: {
        ComposeCore.update(this.session, oldValue, newValue, database, false);
        break;
      }

      default: {
        UnreachableBranch.noWhenBranchMatched();
        break;
      }
    }
  }

  public final void setHasPendingRestart(boolean value) {
    this.hasPendingRestart.setValue(value);
  }

  public final void setInputActive(boolean value) {
    this.isInputActive.setValue(value);
  }

  public final void updateImeSelection(TextFieldValue oldValue, TextFieldValue newValue, boolean partial) {
    // The value is stored before the listeners run, so reads of the state during their calls see
    // the new value.
    this.untransformedState.setValue(newValue);

    NodeList listeners = this.listeners;
    Object[] items = listeners.items;
    int count = listeners.size;

    for (int index = 0; index < count; ++index) {
      SettingsHolder listener = (SettingsHolder) items[index];
      boolean hasChanged =
          partial &&
              (!PackageUtils.isSameText(oldValue.text, newValue)) &&
              oldValue.composition != null;

      Database settings = listener.settings;
      long selection = oldValue.selection;
      Anchor composition = oldValue.composition;
      long newValueSelection = newValue.selection;
      Anchor newComposition = newValue.composition;

      // Input is restarted when the text changed during a partial update while the old value was
      // composing; otherwise only a changed selection or composition is reported, with -1 bounds
      // when there is no composition.
      if (hasChanged) {
        settings.inputMethodManager().restartInput((View) settings.view);
      } else {
        if (!Anchor.sameRange(selection, newValueSelection) || !Equality.areEqual(composition, newComposition)) {
          int start = Anchor.start(newValueSelection);
          int end = Anchor.end(newValueSelection);
          int composeStart = newComposition != null ? Anchor.start(newComposition.a) : -1;
          int composeEnd = newComposition != null ? Anchor.end(newComposition.a) : -1;
          settings.inputMethodManager().updateSelection((View) settings.view,
              start,
              end,
              composeStart,
              composeEnd
          );
        }
      }

    }
    // Every publish ends with the input-active flag cleared, even when there are no listeners.
    this.setInputActive(false);
  }

  @Override
  public final String toString() {
    StateSnapshot context = Snapshots.currentSnapshot();
    Function1 observer;
    if (context != null) {
      observer = context.getReadObserver();
    } else {
      observer = null;
    }
    // Reads the state with observation suspended, so toString registers no snapshot reads; the
    // finally block restores the previous snapshot and observer.
    StateSnapshot previous = Snapshots.makeCurrentNonObservable(context);
    try {
      return "TextFieldState(selection=" + Anchor.formatSelection(this.getUntransformedState().selection) + ", text=\"" + this.getUntransformedState().text + "\")";
    } finally {
      Snapshots.restoreNonObservable(context, previous, observer);
    }
  }
}
