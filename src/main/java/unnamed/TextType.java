/*
 * Enumerates two text kinds, editable and static.
 */
package unnamed;

public enum TextType {
   EditableText,
   StaticText;

   private TextType() {
   }
}
