/*
 * Exposes a ValueStream built once, at construction, from the supplied producer.
 */
package unnamed;

public final class LazyFlowHolder extends HolderBase implements FlowSource
{
    public final ValueStream flow;
    
    public LazyFlowHolder(final Producer producer) {
        super();
        this.flow = Streams.fromProducer(producer);
    }
}
