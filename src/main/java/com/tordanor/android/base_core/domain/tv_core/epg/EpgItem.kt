package com.tordanor.android.base_core.domain.tv_core.epg

import com.tordanor.android.base_core.domain.BaseIdEntity

/** One channel's row in the programme guide; id is the channel id. */
data class EpgItem(override val id: Int) : BaseIdEntity

data class EpgProgramme(val title: String?, val startTime: Long)
