package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.LiveRepository

internal object RepositoryCallback : () -> LiveRepository {
    /**
     * Each call builds a new LiveRepository; no instance is cached here.
     */
    override operator fun invoke(): LiveRepository {
        return LiveRepository()
    }
}
