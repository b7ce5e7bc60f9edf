package com.tordanor.android.base_core

import java.util.concurrent.ConcurrentHashMap

object PinCodeLockedUtils {
    // Ids of channels whose parental lock is on, filled from the stored channels' locked flag.
    val lockedChannelIds: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    fun isLockedChannelEnable(channelId: Int): Boolean = channelId in lockedChannelIds
}
