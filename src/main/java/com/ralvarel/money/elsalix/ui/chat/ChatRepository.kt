/*
 * Declares ChatRepository, an empty class with no members or state.
 */
package com.ralvarel.money.elsalix.ui.chat

class ChatRepository {
}
