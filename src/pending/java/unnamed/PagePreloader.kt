/*
 * Passes a PageLoadTask, the index i, 100 and the context from the source settings to
 * TaskRunner.run.
 */
package unnamed

public object PagePreloader {
    public suspend fun preload(scope: PageLoadScope, source: PreloadSource, i: Int) {
        TaskRunner.run(
            PageLoadTask(scope, source, 0),
            i,
            100,
            (source.settings.getValue() as FunctionContext).context
        )
    }
}
