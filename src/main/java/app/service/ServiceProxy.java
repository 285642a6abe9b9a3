package app.service;

import android.os.IBinder;

import app.util.RemoteInterfaceBase;

/**
 * Client proxy over an IBinder that passes its binder, string and int to RemoteInterfaceBase.
 */
public final class ServiceProxy extends RemoteInterfaceBase implements ServiceInterface {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
