/*
 * Callback that H5Action uses to pass a page's playSound url, action and isLoop to a player.
 */
package com.ralvarel.money.elsalix.ui.web.h5action

/**
 * Lets an H5 page start ("start") or stop ("stop") an MP3; isLoop "1" repeats it.
 */
interface IMP3Player {
    fun play(url: String, action: String, isLoop: String)
}
