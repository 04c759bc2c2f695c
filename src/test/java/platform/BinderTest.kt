/*
 * Checks the binder helpers. A proxy built on a stub's binder sends parcels that the stub hands to
 * handleTransaction, and the stub refuses a parcel whose interface token differs from its own.
 * Both sides must be built with the same descriptor string for a call to reach handleTransaction.
 */
package platform

import android.os.IBinder
import android.os.Parcel
import binder.BaseRemoteProxy
import binder.RemoteStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BinderTest {

    private class RecordingStub : RemoteStub("demo.IRemote") {
        /**
         * Keeps each handled call's code and the string read from its data, in arrival order.
         */
        val received = ArrayList<Pair<Int, String?>>()

        override fun handleTransaction(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            received += code to data.readString()
            // Returning true reports the transaction as handled.
            return true
        }
    }

    @Test
    fun proxySendsOneWayTransactionsThatTheStubHandles() {
        val stub = RecordingStub()
        val proxy = object : BaseRemoteProxy(stub.asBinder(), "demo.IRemote") {}

        val data = proxy.obtainRequestParcel()
        data.writeString("hello")
        // The proxy sends code 3 with the parcel it obtained, whose token is the proxy's
        // descriptor.
        proxy.transact(3, data)

        assertEquals(listOf(3 to "hello"), stub.received)
    }

    @Test
    fun aParcelWithAnotherInterfaceTokenIsRefused() {
        val stub = RecordingStub()
        val stranger = object : BaseRemoteProxy(stub.asBinder(), "other.IRemote") {}

        val data = stranger.obtainRequestParcel()
        data.writeString("intruder")
        // The parcel is rewound so onTransact reads from the token at its start rather than from
        // the end of the written data.
        data.setDataPosition(0)
        assertThrows(SecurityException::class.java) { stub.onTransact(3, data, null, IBinder.FLAG_ONEWAY) }
        // The same refusal through the proxy must not throw into the caller, and handleTransaction
        // is never reached, so nothing is recorded.
        stranger.transact(3, stranger.obtainRequestParcel())

        assertTrue(stub.received.isEmpty())
    }
}
