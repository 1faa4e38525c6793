/*
 * Plain types that FlaggedAttributes names and no file here holds (no member is called): its
 * base class and the type of its state field.
 */
package unnamed

open class BaseAttributes

class AttributeState
