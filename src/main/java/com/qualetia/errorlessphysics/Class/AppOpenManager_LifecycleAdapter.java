/*
 * Lifecycle adapter that sends process lifecycle events to AppOpenManager. Only ON_START, and only
 * in the per-event pass where onAny is false, calls onStart. When a MethodCallsLogger is given,
 * approveCall must allow the call first, which keeps onStart from running twice for one event.
 */
package com.qualetia.errorlessphysics.Class;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        mReceiver = appOpenManager;
    }

    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                    mReceiver.onStart();
                }
            }
        }
    }
}
