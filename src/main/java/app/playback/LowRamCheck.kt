package app.playback

import android.app.ActivityManager
import android.content.Context

/** Whether the device is a low-RAM device; the shared player then keeps its buffers small. */
fun cacheItFactory(context: Context): Boolean =
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
