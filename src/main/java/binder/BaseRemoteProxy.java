package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for implementing an interface's proxy.
 */
public abstract class BaseRemoteProxy implements IInterface {

  public final IBinder binder;
  public final String descriptor;

  public BaseRemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  /**
   * Obtains a Parcel for sending parameters to the {@link #binder}.
   *
   * <p>Callers must recycle it once it has been used; {@link #transact(int, Parcel)} does so.
   */
  public final Parcel obtainRequestParcel() {
    Parcel data = Parcel.obtain();
    // The interface token must be written before any parameters, because the stub's
    // enforceInterface reads it first.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * Sends a one-way transaction to the {@link #binder}.
   * @param code the transaction code.
   * @param data the parcel to send; {@link #transact(int, Parcel)} will take care of recycling this
   *     parcel.
   * @throws RemoteException any exceptions thrown when sending the transaction.
   */
  public final void transact(int code, Parcel data) throws RemoteException {
    try {
      // FLAG_ONEWAY with a null reply returns without waiting, so no result or remote exception
      // comes back.
      binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      // The parcel is recycled even when transact throws, so callers must not touch data
      // afterwards.
      data.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
