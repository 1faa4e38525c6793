package unnamed

// Plain type FeatureSettings (first commit, in the build whole) uses and no file holds.

/** A camera video stabilization setting (FeatureSettings.videoStabilization, compared by identity). */
class StabilizationMode
