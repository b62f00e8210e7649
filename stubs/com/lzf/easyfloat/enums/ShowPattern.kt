// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat): where the float shows.
package com.lzf.easyfloat.enums

enum class ShowPattern { CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME }
