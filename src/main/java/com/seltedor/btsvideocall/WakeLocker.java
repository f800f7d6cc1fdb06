package com.seltedor.btsvideocall;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * Holds at most one full wake lock and one keyguard lock for the whole process; acquire swaps in
 * new locks and release drops them, so the keyguard comes back.
 */
public abstract class WakeLocker
{
    private static PowerManager.WakeLock wakeLock;
    private static KeyguardManager.KeyguardLock lock;
    public static void acquire(Context context)
    {
        // Earlier locks are released first, so repeated calls leave only one of each held.
        if(wakeLock != null) wakeLock.release();
        if(lock != null) lock.reenableKeyguard();
        PowerManager pm = (PowerManager) context
                .getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK, "com.seltedor.btsvideocall");
        KeyguardManager manager
                = (KeyguardManager)  context.getSystemService(Context.KEYGUARD_SERVICE);
        lock = manager.newKeyguardLock("com.seltedor.btsvideocall");
        lock.disableKeyguard();
        wakeLock.acquire();
    }

    public static void release()
    {
        if(wakeLock != null) wakeLock.release();
        wakeLock = null;
        if(lock != null) lock.reenableKeyguard();
        lock = null;
    }
}
