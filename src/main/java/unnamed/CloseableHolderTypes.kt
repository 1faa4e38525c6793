package unnamed

/*
 * The names CloseableHolder.java (first commit, in the build whole; a library holder that nothing in
 * the program calls) uses and no file holds: plain types, no members called. AutoResource is the
 * resource of its kind 0 (closed when not null).
 */

interface CloseOwner

interface ResultSupport

interface ImageRequestHolder

interface AutoResource : AutoCloseable
