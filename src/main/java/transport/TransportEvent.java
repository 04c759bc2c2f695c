/*
 * Immutable event carrying an optional integer code, a required payload and priority, and optional
 * product data and event context, all read through the Event getters. The constructor rejects a
 * null payload or priority, so equals, hashCode and toString use those two fields without null
 * checks.
 */
package transport;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.EventContext;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public final class TransportEvent extends Event<Object> {

    public final Integer code;
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;
    public final EventContext eventContext;

    /**
     * A null code, productData or eventContext is stored as given, while a null payload or
     * priority throws NullPointerException and no instance is produced.
     */
    public TransportEvent(
            Integer code,
            Object payload,
            Priority priority,
            ProductData productData,
            EventContext eventContext) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
        this.eventContext = eventContext;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public ProductData getProductData() {
        return productData;
    }

    @Override
    public EventContext getEventContext() {
        return eventContext;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation; for example, an event with no
        // code starts with "Event{code=null, ".
        return "Event{"
                + "code=" + code + ", "
                + "payload=" + payload + ", "
                + "priority=" + priority + ", "
                + "productData=" + productData + ", "
                + "eventContext=" + eventContext
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Event, comparing through its getters.
        if (o instanceof Event) {
            Event<?> that = (Event<?>) o;
            // Each nullable field matches only when both sides are null or equals holds; payload
            // and priority are known to be non-null, so they call equals directly.
            if (((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
                    && this.payload.equals(that.getPayload())
                    && this.priority.equals(that.getPriority())
                    && ((this.productData == null) ? (that.getProductData() == null) : this.productData.equals(that.getProductData()))
                    && ((this.eventContext == null) ? (that.getEventContext() == null) : this.eventContext.equals(that.getEventContext()))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal events hash equally. Overflow from
        // multiplying by 1000003 simply wraps around.
        int hash = 1;
        // Each step multiplies by 1000003 and then XORs in one field's hash, using 0 for a null
        // field; starting from 1, the first step gives 1000003 XOR the code's hash.
        hash *= 1000003;
        hash ^= (code == null) ? 0 : code.hashCode();
        hash *= 1000003;
        hash ^= payload.hashCode();
        hash *= 1000003;
        hash ^= priority.hashCode();
        hash *= 1000003;
        hash ^= (productData == null) ? 0 : productData.hashCode();
        hash *= 1000003;
        hash ^= (eventContext == null) ? 0 : eventContext.hashCode();
        return hash;
    }

}
