package androidx.work.impl;

import unnamed.WorkInfoQueries;

/**
 * Stands in for WorkManager's Room database (androidx.work.impl.WorkDatabase): only what
 * ActionDispatcher2 kind 17 (the work-info query) names. Nothing here opens one: the WorkManager
 * stand-in keeps no database.
 */
public abstract class WorkDatabase {
    public abstract WorkInfoQueries t();
}
