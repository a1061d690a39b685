/*
 * Starts MainActivity in a new task when the boot-completed broadcast arrives, and ignores every
 * other action.
 */
package io.pelvenor.display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intrinsics.areEqual accepts a null action and returns false for it, so an intent without
        // an action starts nothing.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's context.
            Intent launch = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
