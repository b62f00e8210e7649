package com.ralvarel.money.elsalix.ui.live.viewmodel

import com.ralvarel.money.elsalix.ui.live.LiveRestiory

internal object RepositoryCallback : () -> LiveRestiory {
    /**
     * Each call builds a new LiveRestiory; no instance is cached here.
     */
    override operator fun invoke(): LiveRestiory {
        return LiveRestiory()
    }
}
