/*
 * The other-process side: asBinder returns remote, which stays null until a caller sets it.
 */
package ipc;

import android.os.IBinder;

/**
 * The user service in another process, reached over its binder.
 */
public final class UserServiceProxy implements IUserService {

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
