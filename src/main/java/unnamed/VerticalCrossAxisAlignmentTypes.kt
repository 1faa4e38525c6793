package unnamed

/*
 * The name VerticalCrossAxisAlignment.java (first commit, in the build whole; a library layout value
 * that nothing in the program calls) extends and no file holds: a plain base, no members called.
 */
abstract class CrossAxisAlignment
