/*
 * A TV show known by id and an optional name.
 */
package com.tordanor.android.base_core.domain.tv_show

import com.tordanor.android.base_core.domain.BaseNameEntity

data class TvShow(override val id: Int, override val name: String?) : BaseNameEntity
