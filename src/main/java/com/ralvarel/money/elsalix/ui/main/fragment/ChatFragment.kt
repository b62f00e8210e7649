/*
 * Declares an empty class with no members, supertype or behavior.
 */
package com.ralvarel.money.elsalix.ui.main.fragment

class ChatFragment
