/*
 * Bottom sheet for choosing QR bar colors. It inflates the color bars binding and wires the close
 * and apply buttons to ColorDialogClickListener with actions 0 and 1. On global layout it also
 * runs a dispatched step with the binding and the fragment. A caller must set colorPicker before
 * apply can have any effect, and the two color states default to white and black.
 */
package qrscanner.colors

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.spinner.ColorValue
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.games.challenge.DispatchingLambda
import easy.launcher.qrscanner.CreateActivityHolder
import easy.launcher.qrscanner.view.ColorBarsViewGroup
import qrscanner.databinding.ColorBarsOwner
import app.util3.doOnGlobalLayout

class CreateColorsDialog : BottomSheetDialogFragment() {

    lateinit var binding: ColorBarsOwner
    var colorPicker: CreateActivityHolder? = null
    var backgroundColorState: ColorValue = ColorBarsViewGroup.whiteState
    var foregroundColorState: ColorValue = ColorBarsViewGroup.blackState

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A show listener built from the dialog is attached before the dialog is returned.
        dialog.setOnShowListener(DialogOnShowListener(dialog))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and the button listeners read it, so it must be assigned here before
        // any click.
        binding = ColorBarsOwner.inflate(requireActivity().layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.closeButton.setOnClickListener(ColorDialogClickListener(this, 0))
        binding.applyButton.setOnClickListener(ColorDialogClickListener(this, 1))

        binding.root.doOnGlobalLayout { DispatchingLambda(29, binding, this).invoke() }

        return binding.root
    }

}
