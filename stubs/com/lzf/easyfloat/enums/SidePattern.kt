// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat): where a dragged float settles.
package com.lzf.easyfloat.enums

/**
 * Only two of EasyFloat's side patterns are declared in this stub.
 */
enum class SidePattern { DEFAULT, RESULT_HORIZONTAL }
