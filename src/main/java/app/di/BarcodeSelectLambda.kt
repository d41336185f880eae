package app.di

import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel

/**
 * LambdaDispatcher's kind 15, verbatim, in a file of its own so that the dispatcher
 * does not wait on BarcodeViewModel.selectBarcodes, which exists nowhere (the view model holds
 * that switchMap lambda inline over its private repository); nothing in the tree builds it.
 */
class BarcodeSelectLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        15 -> {
            val viewModel = captured as BarcodeViewModel
            BarcodeViewModel.selectBarcodes(viewModel, arg as Int?)
        }
        else -> Unit
    }
}
