/*
 * Pairs each pale label background color with a deeper matching color, held as a shared, mutable
 * map keyed by hex string.
 */
package com.elsalix.base_lib.util

class LabelColorUtils {

    companion object{
        val colorMap = mutableMapOf(
            "#FFF3D8" to "#EDB35C",
            "#FFEFEF" to "#F199C3",
            "#EEE7FA" to "#B39BE2",
            "#E3FEE4" to "#78BE7A",
            "#ECECEC" to "#999999",
            "#DAF8F6" to "#39DBD0",
            "#E8F5FF" to "#80C0EE",
        )
    }
}
