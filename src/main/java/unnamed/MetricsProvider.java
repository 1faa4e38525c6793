/*
 * Returns one figure from the source's metrics on each invoke, chosen by mode: 0 gives the count,
 * 1 the average, and any other value the range.
 */
package unnamed;

public final class MetricsProvider implements Action0 {
    public final byte mode;
    public final MetricsSource source;

    public MetricsProvider(MetricsSource metricsSource, byte mode) {
        this.mode = mode;
        this.source = metricsSource;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        MetricsSource metricsSource = this.source;
        switch (mode) {
            case 0:
                return metricsSource.metrics.getCount();
            case 1:
                return metricsSource.metrics.getAverage();
            default:
                Metrics metrics = metricsSource.metrics;
                // The range is max minus min cast to float, so max 10 and min 4 give 6.0.
                return (float) (metrics.getMax() - metrics.getMin());
        }
    }
}
