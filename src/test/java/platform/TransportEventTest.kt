/*
 * Checks TransportEvent's value behavior: equality and hash over code, payload, priority, product
 * data and event context, its toString format, and its refusal of a null payload or priority. It
 * runs as a plain JUnit test with no Android runtime.
 */
package platform

import com.google.android.datatransport.EventContext
import com.google.android.datatransport.Priority
import com.google.android.datatransport.ProductData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import transport.TransportEvent

class TransportEventTest {

    /**
     * Product data built twice from id 12 compares equal, which the equality test relies on.
     */
    private val product = ProductData.withProductId(12)

    @Test
    fun eventsWithTheSameFieldsAreEqual() {
        val context = EventContext.builder().setPseudonymousId("user-1").build()
        val event = TransportEvent(5, "payload", Priority.HIGHEST, product, context)
        // Every field here is built anew, so equality must come from values rather than shared
        // objects.
        val same = TransportEvent(5, "payload", Priority.HIGHEST, ProductData.withProductId(12),
            EventContext.builder().setPseudonymousId("user-1").build())

        assertEquals(event, same)
        assertEquals(event.hashCode(), same.hashCode())
        // Changing only the priority, from HIGHEST to DEFAULT, makes the events unequal.
        assertNotEquals(event, TransportEvent(5, "payload", Priority.DEFAULT, product, context))
        // the event keeps its context, and one with another context is another event
        assertNotEquals(event, TransportEvent(5, "payload", Priority.HIGHEST, product, null))
        // toString lists the fields in constructor order, using each field's own toString.
        assertEquals(
            "Event{code=5, payload=payload, priority=HIGHEST, productData=$product, eventContext=$context}",
            event.toString()
        )
    }

    @Test
    fun aNullPayloadOrPriorityIsRefused() {
        // With the payload null the constructor throws NullPointerException, and the next line
        // shows the same with the priority null.
        assertThrows(NullPointerException::class.java) { TransportEvent(1, null, Priority.DEFAULT, null, null) }
        assertThrows(NullPointerException::class.java) { TransportEvent(1, "p", null, null, null) }
    }
}
