/*
 * A catch-up entry keyed by id, whose guide programme may be missing.
 */
package com.tordanor.android.base_core.domain.tv_core.catchup

import com.tordanor.android.base_core.domain.BaseIdEntity
import com.tordanor.android.base_core.domain.tv_core.epg.EpgProgramme

data class SmartCatchUpProgrammeItem(override val id: Int, val epgProgramme: EpgProgramme?) : BaseIdEntity
