/*
 * Describes an image asset by id, path, name, width and height.
 */
package lottie

data class ImageSpec(val id: String,
    val path: String,
    val name: String,
    val width: Int,
    val height: Int
) {
    /**
     * Prints under the LottieImageSpec name, not ImageSpec.
     */
    override fun toString(): String =
        "LottieImageSpec(id='$id', path='$path', name='$name', width=$width, height=$height)"
}
