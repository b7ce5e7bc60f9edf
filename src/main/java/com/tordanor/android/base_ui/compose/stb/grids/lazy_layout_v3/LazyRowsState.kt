package com.tordanor.android.base_ui.compose.stb.grids.lazy_layout_v3

import androidx.compose.runtime.State

/** State of a lazy rows layout; data holds the rows content once loaded (null before). */
class LazyRowsState(val data: State<Any?>)
