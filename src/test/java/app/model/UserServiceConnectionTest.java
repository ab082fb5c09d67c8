/*
 * Checks how a UserServiceConnection moves the bound service into AppState.userService. Binding
 * from HostActivity yields the UserService object itself, and a null binder is ignored. A foreign
 * binder is wrapped in a UserServiceProxy at once, while the callback waits for the main looper. A
 * disconnect clears the field.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;

import common.AppState;
import in.sunilpaulmathew.izzyondroid.services.UserService;
import ipc.UserServiceProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ui.HostActivity;

@RunWith(RobolectricTestRunner.class)
public class UserServiceConnectionTest {

    @Test
    public void hostActivityBindsUserService() {
        Application app = RuntimeEnvironment.getApplication();
        UserService service = Robolectric.setupService(UserService.class);
        // Makes a bind to UserService in this app hand back the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UserService.class), service.onBind(null));
        // AppState is static, so it is cleared to keep earlier tests from leaking into this one.
        AppState.userService = null;
        Robolectric.buildActivity(HostActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The result is the same object, not a proxy, because the binder carries the service as
        // its local interface.
        assertSame(service, AppState.userService);
    }

    @Test
    public void connectionStoresServiceOnMainThreadAndClearsIt() {
        List<Object> seen = new ArrayList<>();
        UserServiceConnection connection = new UserServiceConnection(() -> {
            seen.add(AppState.userService);
            seen.add(Looper.myLooper());
        });
        AppState.userService = null;
        connection.onServiceConnected(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppState.userService);
        assertEquals(0, seen.size());

        Binder remote = new Binder();
        connection.onServiceConnected(null, remote);
        // A plain Binder has no attached interface, and the stored service wraps it in a proxy
        // straight away.
        assertSame(remote, ((UserServiceProxy) AppState.userService).remote);
        assertEquals(0, seen.size());
        shadowOf(Looper.getMainLooper()).idle();
        // The callback ran on the main looper and already saw the stored service.
        assertEquals(List.of(AppState.userService, Looper.getMainLooper()), seen);

        connection.onServiceDisconnected(null);
        assertNull(AppState.userService);
    }
}
