/*
 * A banner's content entry, identified by id with an optional name.
 */
package com.tordanor.android.base_core.domain.media

import com.tordanor.android.base_core.domain.BaseNameEntity

data class BannersContentEntity(override val id: Int, override val name: String?) : BaseNameEntity
