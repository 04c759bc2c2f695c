package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for implementing an interface's stub.
 */
public abstract class RemoteStub extends Binder implements IInterface {
  public RemoteStub(String descriptor) {
    // Registers this object under descriptor, so queryLocalInterface returns it directly to
    // callers in the same process.
    attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(
      int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above the user range are offered to Binder first; others must carry our interface token.
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        // This transaction was handled by super.
        return true;
      }
    } else {
      // Throws SecurityException when the request's interface token does not match this stub's
      // descriptor.
      data.enforceInterface(getInterfaceDescriptor());
    }
    // Reached for user codes after the token check, and for higher codes that super did not
    // handle.
    return handleTransaction(code, data, reply, flags);
  }

  /**
   * Handle a transaction for this stub.
   *
   * @param code code for the transaction.
   * @param data request data.
   * @param reply for writing the response
   * @param flags transaction flags such as {@link IBinder#FLAG_ONEWAY}
   * @return true if the transaction was handled
   */
  public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags);
}
