/*
 * Keeps a list of listeners per int event id, without duplicates, guarded by the sListeners lock.
 * asynSendEvent posts a Runnable to a Handler on the main looper. When it runs, it copies the
 * current listener list for the message's id and calls each listener in registration order.
 * Listeners added or removed during delivery therefore do not disturb the loop. Delivery always
 * happens later on the main thread, even when the sender is already on it.
 */
package com.sybelio.manager;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app event bus. Listeners register per event id; asynSendEvent delivers a message to every
 * listener of its id on the main thread.
 */
public class EventCenterManager {

    public interface OnHandleEventListener {
        void onHandleEvent(EventMessage eventMessage);
    }

    public static class EventMessage {
        public int mEvent;
        /**
         * The same payload object is passed to every listener of the event.
         */
        public Object mObject;

        public EventMessage(int event) {
            this(event, null);
        }

        public EventMessage(int event, Object object) {
            mEvent = event;
            mObject = object;
        }
    }

    private static final SparseArray<List<OnHandleEventListener>> sListeners = new SparseArray<>();
    /**
     * Created once by initEventCenterManager; asynSendEvent calls that first, so an explicit init
     * call is not required before sending.
     */
    private static Handler sHandler;

    public static synchronized void initEventCenterManager() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void addEventListener(int event, OnHandleEventListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (sListeners) {
            List<OnHandleEventListener> list = sListeners.get(event);
            if (list == null) {
                list = new ArrayList<>();
                sListeners.put(event, list);
            }
            // Registering the same listener twice for one id keeps a single entry, so it is called
            // once per message.
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public static void deleteEventListener(int event, OnHandleEventListener listener) {
        synchronized (sListeners) {
            List<OnHandleEventListener> list = sListeners.get(event);
            if (list != null) {
                // An emptied list stays in the array, and a later send to that id calls nobody.
                list.remove(listener);
            }
        }
    }

    public static void asynSendEvent(final EventMessage message) {
        if (message == null) {
            return;
        }
        initEventCenterManager();
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                List<OnHandleEventListener> copy;
                synchronized (sListeners) {
                    // The list is looked up when the Runnable runs, not at send time, so a
                    // listener registered between sending and delivery still receives the message.
                    List<OnHandleEventListener> list = sListeners.get(message.mEvent);
                    if (list == null) {
                        return;
                    }
                    copy = new ArrayList<>(list);
                }
                for (OnHandleEventListener listener : copy) {
                    listener.onHandleEvent(message);
                }
            }
        });
    }
}
