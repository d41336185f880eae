/*
 * Holds one piece of text together with its measured float width.
 */
package app.layers

data class TextSubLine(var text:String, var width:Float) {
}
