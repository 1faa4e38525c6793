package unnamed

// Plain type HandleWrapper (first commit, in the build whole) uses and no file holds.

/** The callback interface HandleWrapper stands for (its wrapped function reference; no member is called here). */
interface SamCallback
