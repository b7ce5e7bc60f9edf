package com.tordanor.android.base_core.domain.bundles

import com.tordanor.android.base_core.domain.BaseNameEntity

data class BundleItem(override val id: Int, override val name: String?) : BaseNameEntity
