/*
 * Publishes an IUserService into AppState when a service binds. If the binder has a local
 * interface, that object is used directly; otherwise the binder is wrapped in a UserServiceProxy.
 * After publishing, it posts the optional callback on the main thread. On disconnect,
 * AppState.userService is set back to null.
 */
package app.model;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import common.AppState;
import ipc.IUserService;
import ipc.UserServiceProxy;

public final class UserServiceConnection implements ServiceConnection {

    public final Runnable onConnected;

    public UserServiceConnection(Runnable onConnected) {
        super();
        this.onConnected = onConnected;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // If the binder is null or fails to ping, nothing is stored and onConnected is not posted.
        if(service != null) {
            if(service.pingBinder()) {
                Object local = service.queryLocalInterface("com.example.userservice.IUserService");
                IUserService userService;
                if (local != null && local instanceof IUserService) {
                    userService = (IUserService) local;
                } else {
                    UserServiceProxy proxy = new UserServiceProxy();
                    userService = proxy;
                    proxy.remote = service;
                }
                AppState.userService = userService;
                Runnable onConnected = this.onConnected;
                if(onConnected != null) {
                    // The post runs the callback after this method returns, on the main looper.
                    new Handler(Looper.getMainLooper()).post(onConnected);
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // After a disconnect, code reading AppState.userService must expect null.
        AppState.userService = null;
    }
}
