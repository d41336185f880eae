/*
 * Bottom sheet asking whether the user likes the app, with an opt-out checkbox; both buttons go to
 * SentimentButtonListener, which reads checked and listener from this fragment.
 */
package review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OptOutDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import retrofit2.t_2

internal class SentimentDialogFragment : BottomSheetDialogFragment() {

    var listener: t_2? = null

    var checked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = OptOutDialogBinding.inflate(inflater, container, false).apply {
            // Action 0 marks the negative button; any other action counts as positive.
            buttonNegative.setOnClickListener(SentimentButtonListener(this@SentimentDialogFragment, 0))
            buttonPositive.setOnClickListener(SentimentButtonListener(this@SentimentDialogFragment, 1))

            // Seeds the box from checked so a rebuilt view keeps this instance's earlier choice,
            // and the change listener keeps checked current for the negative button.
            checkBoxOptOut.isChecked = checked
            checkBoxOptOut.setOnCheckedChangeListener { _, isChecked -> checked = isChecked }
        }
        return binding.root
    }
}
