// Stand-in for ByteDance AlphaPlayer's model types (com.ss.ugc.android.alpha_player.model, not served).
package com.ss.ugc.android.alpha_player.model

enum class AlphaVideoViewType { GL_SURFACE_VIEW, GL_TEXTURE_VIEW }

/**
 * AlphaPlayer's ScaleType has more values than these three, so an index it accepts above 2 falls
 * back here to ScaleAspectFill.
 */
enum class ScaleType { ScaleToFill, ScaleAspectFit, ScaleAspectFill }

/** One effect video: a base directory and the file (with its scale type) for each orientation. */
class DataSource {
    var baseDir: String = ""
        private set
    var portraitPath: String = ""
        private set
    var landscapePath: String = ""
        private set
    var portraitScaleType: ScaleType = ScaleType.ScaleAspectFill
        private set
    var landscapeScaleType: ScaleType = ScaleType.ScaleAspectFill
        private set
    var looping: Boolean = false
        private set

    fun setBaseDir(dir: String): DataSource = apply { baseDir = dir }

    fun setPortraitPath(path: String, scaleType: Int): DataSource =
        apply { portraitPath = path; portraitScaleType = toScaleType(scaleType) }

    fun setLandscapePath(path: String, scaleType: Int): DataSource =
        apply { landscapePath = path; landscapeScaleType = toScaleType(scaleType) }

    fun setLooping(loop: Boolean): DataSource = apply { looping = loop }

    fun isValid(): Boolean = portraitPath.isNotEmpty() || landscapePath.isNotEmpty()

    fun getPath(portrait: Boolean): String =
        baseDir + (if (portrait && portraitPath.isNotEmpty() || landscapePath.isEmpty()) portraitPath else landscapePath)

    fun getScaleType(portrait: Boolean): ScaleType = if (portrait) portraitScaleType else landscapeScaleType

    private fun toScaleType(value: Int) = ScaleType.values().getOrElse(value) { ScaleType.ScaleAspectFill }
}
