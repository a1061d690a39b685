package io.pelvenor.display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a receiver's
            // context.
            Intent launch = new Intent(context, MainActivity.class).addFlags(268435456);
            context.startActivity(launch);
        }
    }
}
