/*
 * Wraps a TextNode, attached as a child node, and forwards intrinsic sizing, measurement and
 * drawing to it unchanged, while keeping a SelectionController in step with the node's lifecycle.
 * The controller is activated in onObserveReads and deactivated in onDetach, and isSelectionActive
 * makes each happen once per active period. Position, semantics, pointer-input and clear-selection
 * callbacks each replace the controller's state with a copy from SelectionRegistrar.copy, passing
 * freshly looked-up coordinates where they apply. The constructor demands a non-null controller.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SelectableStaticTextModifier extends ChildNodeContainer implements FocusModifier, DrawModifier, KeyInputModifier, LayoutModifier, RemeasureModifier, ObserverModifier, GlobalPositionAwareModifier {
   /**
    * Child node that does the real text work; every layout and draw call below forwards to it.
    */
   public final TextNode delegate;
   public SelectionController selectionController;
   /**
    * True from activation in onObserveReads until onDetach; it stops activate or deactivate from
    * being called twice in a row.
    */
   public boolean isSelectionActive;

   public SelectableStaticTextModifier(AnnotatedText text, TextStyle style, FontFamilyResolver fontFamilyResolver, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, Function1 onPlaceholders, SelectionController selectionController) {
      this.selectionController = selectionController;
      // The TextNode receives the same controller reference that this modifier keeps in its field.
      TextNode node = new TextNode(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholders, this.selectionController, null);
      this.attachNode(node);
      this.delegate = node;
      // The check runs after the node is attached and the field set, so a null controller makes
      // construction throw the error built by Strings.illegalState.
      if (this.selectionController == null) {
         throw Strings.illegalState("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
      }

   }

   /**
    * Intrinsics, measurement and drawing pass straight to the delegate with the same arguments.
    */
   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, Constraints measurable, int constraints) {
      return this.delegate.minIntrinsicWidth($this$minIntrinsicWidth, measurable, constraints);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, Constraints measurable, int constraints) {
      return this.delegate.maxIntrinsicWidth($this$maxIntrinsicWidth, measurable, constraints);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, Constraints measurable, int constraints) {
      return this.delegate.minIntrinsicHeight($this$minIntrinsicHeight, measurable, constraints);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, Constraints measurable, int constraints) {
      return this.delegate.maxIntrinsicHeight($this$maxIntrinsicHeight, measurable, constraints);
   }

   @Override
   public final MeasureResult measure(MeasureScope $this$measure, Constraints measurable, long constraints) {
      return this.delegate.measure($this$measure, measurable, constraints);
   }

   @Override
   public final void draw(ContentDrawScope $this$draw) {
      this.delegate.draw($this$draw);
   }

   /**
    * Returning false opts this modifier out of automatic invalidation.
    */
   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onObserveReads(ObserverNode $this$onObserveReads) {
      // Only the first call after construction or after onDetach activates the controller; later
      // calls see the flag set and do nothing.
      if (!this.isSelectionActive) {
         this.isSelectionActive = true;
         SelectionController controller = this.selectionController;
         if (controller != null) {
            controller.activate();
         }
      }

   }

   @Override
   public final void onGlobalPositioned(LayoutCoordinates coordinates) {
      SelectionController controller = this.selectionController;
      if (controller != null) {
         // Replaces the state with a copy carrying the new coordinates, then clears the tracker's
         // dirty flag and tells its listener, if any, that this controller's selectable id moved.
         controller.state = SelectionRegistrar.copy(controller.state, coordinates, null, null, 6);
         SelectionTracker tracker = controller.tracker;
         long selectableId = controller.selectableId;
         tracker.dirty = false;
         PositionListener listener = tracker.listener;
         if (listener != null) {
            listener.onPositionChanged(selectableId);
         }
      }

   }

   @Override
   public final void onDetach() {
      if (this.isSelectionActive) {
         this.isSelectionActive = false;
         SelectionController controller = this.selectionController;
         if (controller != null) {
            controller.deactivate();
         }
      }

   }

   @Override
   public final void onSemanticsChanged() {
      SelectionController controller = this.selectionController;
      if (controller != null) {
         // Walks the node tree for current coordinates and stores them in a fresh copy of the
         // controller state.
         NodeCoordinates nodeCoordinates = this.lookupLayoutCoordinates();
         controller.state = SelectionRegistrar.copy(controller.state, null, null, nodeCoordinates, 3);
      }

   }

   @Override
   public final void onPointerInputChanged() {
      SelectionController controller = this.selectionController;
      if (controller != null) {
         // Same update as onSemanticsChanged, triggered by a pointer-input change instead.
         NodeCoordinates nodeCoordinates = this.lookupLayoutCoordinates();
         controller.state = SelectionRegistrar.copy(controller.state, null, null, nodeCoordinates, 3);
      }

   }

   @Override
   public final void onClearSelection() {
      SelectionController controller = this.selectionController;
      if (controller != null) {
         // Replaces the state with a copy made with every optional argument null.
         controller.state = SelectionRegistrar.copy(controller.state, null, null, null, 3);
      }

   }

   // Walks the node tree and returns the coordinates the visitor stored in the box.
   public final NodeCoordinates lookupLayoutCoordinates() {
      // The visitor receives both the box and this node; the result is whatever it left in
      // box.value, cast to NodeCoordinates.
      ValueBox box = new ValueBox();
      MathUtils.traverse(this, new CoroutineTask2(box, this, (byte)16));
      return (NodeCoordinates)box.value;
   }
}
