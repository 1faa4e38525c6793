package unnamed

// Plain types StateHolder3 (first commit, in the build whole) uses and no file holds.

/** StateHolder3's host. */
class HostOwner

/** StateHolder3's listener list. */
class ListenerList
