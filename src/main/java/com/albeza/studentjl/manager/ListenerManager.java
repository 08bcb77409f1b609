/*
 * One shared registry: screens register an UpdateListener, and sendBroadCast calls each registered
 * listener synchronously on the caller's thread, in registration order.
 */
package com.albeza.studentjl.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands an update code and its object to every registered listener.
 */
public class ListenerManager {

    private static ListenerManager instance;

    private List<UpdateListener> listeners = new ArrayList<UpdateListener>();

    public static synchronized ListenerManager getInstance() {
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }

    public void registObserver(UpdateListener listener) {
        // Registering the same listener twice makes it receive each broadcast twice.
        listeners.add(listener);
    }

    public void unregistObserver(UpdateListener listener) {
        listeners.remove(listener);
    }

    public void sendBroadCast(int referCode, Object object) {
        // Iterating over a copy lets a listener unregister during a broadcast without a
        // ConcurrentModificationException.
        for (UpdateListener listener : new ArrayList<UpdateListener>(listeners)) {
            listener.onUpdate(referCode, object);
        }
    }

    public interface UpdateListener {
        void onUpdate(int referCode, Object object);
    }
}
