/*
 * Shared string keys for mute, anchor mute and talk payloads, compiled into a Java class named
 * LivePlayTypeRespKt.
 */
@file:JvmName("LivePlayTypeRespKt")

package com.ralvarel.money.elsalix.ui.live.resp

const val PAYLOAD_MUTE = "payload_mute"

/**
 * The value differs from the others in case, and it must stay distinct from them.
 */
const val PAYLOAD_ANCHOR_MUTE = "PAYLOAD_ANCHOR_MUTE"

const val PAYLOAD_TALK ="payload_talk"
