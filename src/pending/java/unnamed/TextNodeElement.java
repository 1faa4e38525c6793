/*
 * Describes a selectable static text node by its text, style, layout limits, callbacks and
 * selection controller. create builds a new SelectableStaticTextModifier from these values. update
 * pushes them into an existing modifier, works out whether style, text and layout changed, and
 * moves the selection registration when the controller differs. equals and hashCode cover the same
 * eleven values, with the callbacks compared by identity.
 */
package unnamed;

import java.util.List;

public final class TextNodeElement extends NodeFactory {

    public final AnnotatedText text;
    public final TextStyle style;
    public final FontFamilyResolver fontFamilyResolver;
    /**
     * Nullable, as are placeholders, onSelectionChange and selectionController; hashCode counts
     * each of them as 0 when null.
     */
    public final Function1 onTextLayout;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final List placeholders;
    public final Function1 onSelectionChange;
    public final SelectionController selectionController;

    public TextNodeElement(AnnotatedText text, TextStyle style, FontFamilyResolver fontFamilyResolver, Function1 onTextLayout, int maxLines, boolean softWrap, int overflow, int minLines, List placeholders, Function1 onSelectionChange, SelectionController selectionController) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onSelectionChange = onSelectionChange;
        this.selectionController = selectionController;
    }

    @Override
    public final NodeLink create() {
        
        Function1 onSelectionChange = this.onSelectionChange;
        SelectionController selectionController = this.selectionController;

        
        AnnotatedText text = this.text;
        TextStyle textStyle = this.style;
        FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
        Function1 onTextLayout = this.onTextLayout;
        int maxLines = this.maxLines;
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        int minLines = this.minLines;
        List placeholders = this.placeholders;
        
        // Each call returns a new modifier built from all eleven values.
        return new SelectableStaticTextModifier(text, textStyle, fontFamilyResolver, onTextLayout, maxLines, softWrap, overflow, minLines, placeholders, onSelectionChange, selectionController);
        
        
    }

    @Override
    public final void update(NodeLink node) {
        boolean styleChanged;

        SelectableStaticTextModifier modifier = (SelectableStaticTextModifier) node;
        TextLayoutNode textLayoutNode = modifier.textNode;
        TextStyle textStyle = textLayoutNode.style;
        TextStyle style = this.style;
        // The same style object counts as unchanged. A different one counts as changed only when
        // hasSameLayout reports that its attributes differ from the old ones.
        if ( style != textStyle ) {
            if ( !style.attributes.hasSameLayout( textStyle.attributes ) ) {
                styleChanged = true;
            } else {
                styleChanged = false;
            }
        } else {
            // Serves only as a null check, since the same reference needs no comparison.
            style.getClass();
            styleChanged = false;
        }

        // Both checks run before applyChanges. That call receives the three flags plus callbacks
        // newly built from the current lambdas and controller.
        boolean textChanged = textLayoutNode.isTextChanged( this.text );
        boolean layoutChanged = modifier.textNode.updateLayout( style, this.placeholders, this.minLines, this.overflow, this.softWrap, this.fontFamilyResolver, this.maxLines );
        Function1 onTextLayout = this.onTextLayout;

        Function1 onSelectionChange = this.onSelectionChange;
        SelectionController controller = this.selectionController;

        textLayoutNode.applyChanges( styleChanged, textChanged, layoutChanged, textLayoutNode.createCallbacks( onTextLayout, onSelectionChange, controller, null ) );
        // Move the selection registration from the old controller to the new one while attached.
        if ( modifier.isAttached && !Alignment.areEqual( controller, modifier.selectionController ) ) {
            SelectionController previous = modifier.selectionController;
            if ( previous != null ) {
                previous.onDetached();
            }
            if ( controller != null ) {
                controller.onAttached();
            }
        }

        if ( controller != null ) {
            Density density = modifier.lookupLayoutCoordinates();
            // The controller's params get the density from the node's layout coordinates on every
            // update, even when the controller itself is unchanged.
            controller.params = SelectionUtils.update( controller.params, null, null, density, 3 );
        }
        // Stored after the swap, because the comparison above needs the previous controller.
        modifier.selectionController = controller;

        AppUiUtils.disposeComposition( modifier );
    }

    @Override
    public final boolean equals(Object obj) {
        if ( this == obj ) {
            return true;
        }
        if ( obj instanceof TextNodeElement ) {
            TextNodeElement other = (TextNodeElement) obj;
            // Lambdas compare by identity, so a newly created lambda with the same body makes the
            // elements unequal. The other fields use areEqual.
            return Alignment.areEqual( this.text, other.text ) && Alignment.areEqual( this.style, other.style ) && Alignment.areEqual( this.placeholders, other.placeholders ) && Alignment.areEqual( this.fontFamilyResolver, other.fontFamilyResolver ) && this.onTextLayout == other.onTextLayout && this.maxLines == other.maxLines && this.softWrap == other.softWrap && this.overflow == other.overflow && this.minLines == other.minLines && this.onSelectionChange == other.onSelectionChange && Alignment.areEqual( this.selectionController, other.selectionController );
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order text, style, font resolver, onTextLayout, maxLines,
        // softWrap, overflow, minLines, placeholders, onSelectionChange and controller,
        // multiplying by 31 between steps. text, style and fontFamilyResolver must be non-null.
        int i = this.text.hashCode() * 31;

        int e = Strings.mixHash(this.style, i, 31);
        int i1 = (this.fontFamilyResolver.hashCode() + e) * 31;
        Function1 onTextLayout = this.onTextLayout;
        int i2 = (i1 + (onTextLayout != null ? onTextLayout.hashCode() : 0)) * 31;
        int i3 = ((Strings.mixFlag(Formatter.mixInt(this.maxLines, i2, 31), 31, this.softWrap) + this.overflow) * 31 + this.minLines) * 31;
        List placeholders = this.placeholders;
        int i4 = (i3 + (placeholders != null ? placeholders.hashCode() : 0)) * 31;

        Function1 onSelectionChange = this.onSelectionChange;

        int i5 = (i4 + (onSelectionChange != null ? onSelectionChange.hashCode() : 0)) * 31;

        SelectionController controller = this.selectionController;

        // The final factor, 961, is 31 squared.
        return (i5 + (controller != null ? controller.hashCode() : 0)) * 961;
    }


}
