/*
 * Wires the application's domain layer. A lazily opened database feeds a channel repository, and
 * MasterBrain is built around that repository with a factory that makes one use case per
 * navigation screen name. Nothing touches the database until the first channel read.
 */
package com.tordanor.android

import com.tordanor.android.base_core.domain.NavigationItems
import com.tordanor.android.base_core.domain.global_search.GlobalSearchUseCase
import com.tordanor.android.base_core.domain.main_frame.MasterBrain
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.TvRepository
import com.tordanor.android.base_core.domain.tv_core.live.BaseChannel
import com.tordanor.android.base_ui.AppTordanor
import com.tordanor.android.data_db.db.AppDatabase
import com.tordanor.android.data_db.db.tv.TvDao_Impl
import com.tordanor.android.data_db.db.tv.entity.BaseChannelDb
import com.tordanor.android.epg_core.EpgUseCase
import com.tordanor.android.mainscreen_core.MainScreenUseCase
import com.tordanor.android.vod_core.movies.MoviesUseCase
import com.tordanor.android.vod_core.tv_show.TvShowUseCase

class ApplicationTordanor : AppTordanor() {
    private val database by lazy { AppDatabase.open(getDatabasePath("tordanor.db").path) }
    val masterBrain: MasterBrain by lazy { MasterBrain(TvRepository(::storedChannels), ::createUseCase) }

    // Every stored channel, read page by page from the channels table.
    private suspend fun storedChannels(): List<ChannelItem> {
        val rows = ArrayList<BaseChannelDb>()
        var page = 0
        // Pages start at 0, and a page shorter than PAGE_SIZE ends the loop. If PAGE_SIZE were 50,
        // a table of 120 rows would take pages of 50, 50 and 20. A table whose size is an exact
        // multiple ends with one extra empty page.
        do {
            val next = database.tvDao.getCategoryChannelsPagingSourceById(null, page++)
            rows += next
        } while (next.size == TvDao_Impl.PAGE_SIZE)
        return rows.map {
            // A null epgId becomes an empty string, a null locked flag counts as unlocked, and the
            // id is converted with toInt.
            ChannelItem(BaseChannel(it.epgId.orEmpty(), it.id.toInt(), true, it.name, it.channelNumber, it.locked == true, it.isFavorite))
        }
    }

    // screenName is a NavigationItems name; other screens have no use case.
    private fun createUseCase(screenName: String, brain: MasterBrain): Any? =
        when (NavigationItems.entries.find { it.name == screenName }) {
            NavigationItems.EPG -> EpgUseCase(brain)
            NavigationItems.MAIN -> MainScreenUseCase(brain)
            NavigationItems.MOVIES -> MoviesUseCase()
            NavigationItems.TV_SHOWS -> TvShowUseCase(brain)
            NavigationItems.SEARCH -> GlobalSearchUseCase(brain.tvRepository)
            else -> null
        }
}
