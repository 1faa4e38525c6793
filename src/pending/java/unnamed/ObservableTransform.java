/*
 * Transform that reuses an incoming Payload, or creates one for any other input including null. It
 * sets the payload's provider to a new ValueRefHolder around the current valueRef and returns it,
 * so a passed-in Payload is changed in place.
 */
package unnamed;

public final class ObservableTransform extends NodeLink implements Transform {
    public ValueRef valueRef;

    @Override
    public final Object transform(Object obj) {
        Payload payload;
        ValueRef valueRef2;
        if (obj instanceof Payload) {
            payload = (Payload)obj;
        } else {
            payload = null;
        }
        Payload message = payload;

        if (message == null) {
            message = new Payload();
        }

        valueRef2 = this.valueRef;
        message.provider = new ValueRefHolder(valueRef2);
        return message;
    }
}
