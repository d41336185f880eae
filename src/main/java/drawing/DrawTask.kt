package drawing

/** What a drawing item decoration (app.index.ConfigurableItemDecoration, type 1) runs in its onDraw. */
fun interface DrawTask {
    fun run()
}
