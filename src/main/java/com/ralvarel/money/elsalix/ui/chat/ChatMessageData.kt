/*
 * View-type keys shared by the chat adapter's registrations and selector.
 */
package com.ralvarel.money.elsalix.ui.chat

const val ITEM_LEFT = 0

const val ITEM_RIGHT = 1

const val ITEM_LEFT_IMG = 2

const val ITEM_RIGHT_IMG = 3

const val ITEM_TIME = 4
