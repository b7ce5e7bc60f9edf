package com.tordanor.android.base_core.domain.tv_core

import com.tordanor.android.base_core.PinCodeLockedUtils
import kotlinx.coroutines.flow.MutableStateFlow

/** Channels come from loadChannels (the app backs it with the channels table). */
class TvRepository(private val loadChannels: suspend () -> List<ChannelItem>) {
    // Time of the last wrong PIN entry, null when there was none.
    val lastIncorrectPinCodeTime = MutableStateFlow<Long?>(null)

    fun setLastIncorrectPinCodeTime(time: Long) {
        lastIncorrectPinCodeTime.value = time
    }

    suspend fun getChannels(favoritesOnly: Boolean = false): List<ChannelItem> {
        val channels = loadChannels()
        PinCodeLockedUtils.lockedChannelIds.run { channels.forEach { if (it.channel.locked) add(it.id) else remove(it.id) } }
        return if (favoritesOnly) channels.filter { it.channel.isFavorite } else channels
    }

    suspend fun getChannelByNumber(number: Int): ChannelItem? = getChannels().find { it.channel.channelNumber == number }
}
