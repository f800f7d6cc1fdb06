package com.seltedor.btsvideocall;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * Holds at most one full wake lock for the whole process; acquire swaps in a new lock and release
 * drops it.
 */
public abstract class WakeLocker
{
    private static PowerManager.WakeLock wakeLock;
    public static void acquire(Context context)
    {
        // An earlier lock is released first, so repeated calls leave only one lock held.
        if(wakeLock != null) wakeLock.release();
        PowerManager pm = (PowerManager) context
                .getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK, "com.seltedor.btsvideocall");
        KeyguardManager manager
                = (KeyguardManager)  context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock lock = manager.newKeyguardLock("com.seltedor.btsvideocall");
        // The keyguard lock is not kept, so release() does not re-enable the keyguard.
        lock.disableKeyguard();
        wakeLock.acquire();
    }

    public static void release()
    {
        if(wakeLock != null) wakeLock.release();
        wakeLock = null;
    }
}
