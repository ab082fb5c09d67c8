/*
 * A binder interface with no calls of its own; DESCRIPTOR names it.
 */
package ipc;

import android.os.IInterface;

public interface IUserService extends IInterface {

    String DESCRIPTOR = "com.example.userservice.IUserService";
}
