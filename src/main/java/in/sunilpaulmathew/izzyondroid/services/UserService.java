/*
 * A bound service whose binder returns the service itself. Attaching the service under DESCRIPTOR
 * means a same-process query for that descriptor gets this object, not a proxy.
 */
package in.sunilpaulmathew.izzyondroid.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import ipc.IUserService;

/**
 * The app's own bound service. Its binder carries the service as the IUserService.
 */
public final class UserService extends Service implements IUserService {

    public final Binder binder = new Binder();

    public UserService() {
        binder.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
