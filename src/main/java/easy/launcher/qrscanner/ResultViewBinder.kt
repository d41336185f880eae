/*
 * Runs one of several UI steps for the QR scanner screens, chosen by actionId, as a function
 * object whose target and argument are cast to the types that step expects. The steps bind a
 * loaded barcode to the result screen, move from the create screen to the result screen, store a
 * barcode id in a Bundle, handle back presses in the main pager, and fill event or contact detail
 * views. Passing a mismatched type throws ClassCastException at the cast.
 */
package easy.launcher.qrscanner

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.ralvolia.core.barcode.data.BarcodeEntity
import app.contact.CalendarEvent
import app.contact.ContactInfo
import qrscanner.databinding.ContactDetailBinding
import qrscanner.databinding.EventDetailsBinding
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActivityLauncher

class ResultViewBinder(val target: Any, val actionId: Int) : (Any) -> Unit {
  override fun invoke(value: Any) {
    when (actionId) {
      0 -> {
        val barcode: BarcodeEntity = value as BarcodeEntity
        val activity = target as ScannerResultActivity
        activity.barcodeEntity = barcode
        // The barcode is stored on the activity first, then bound on Dispatchers.Default inside
        // the activity's lifecycleScope, so the binding is cancelled if the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Default) { activity.bindBarcodeResult(barcode) }
        return
      }

      1 -> {
        val id: Long = value as Long

        val activity = target as ScannerCreateActivity
        // The nested binder uses actionId 2 with the id as its target, so invoking it with a
        // Bundle puts the id under barcode_id; the create screen then finishes.
        ActivityLauncher.launch(ScannerResultActivity::class, activity, ResultViewBinder(id, 2))

        activity.finish()
        return
      }

      2 -> {
        val bundle = value as Bundle
        bundle.putLong("barcode_id", target as Long)
        return
      }

      3 -> {
        val callback: OnBackPressedCallback = value as OnBackPressedCallback
        val activity = target as ScannerMainActivity
        val binding = activity.binding
        // On the first page back closes the activity; on any other page it returns to page 0, and
        // with a null binding nothing happens.
        if (binding?.viewPager?.currentItem == 0) {
          activity.finish()
        } else {
          binding?.viewPager?.currentItem = 0
        }
        return
      }

      4 -> {
        val binding: EventDetailsBinding = value as EventDetailsBinding
        // Times use the default locale's date-time format, and null text fields show as empty
        // strings.
        val df = DateFormat.getDateTimeInstance()
        val event = target as CalendarEvent
        binding.startDtText.text = df.format(Date(event.startTime))
        binding.endDtText.text = df.format(Date(event.endTime))
        binding.organizerText.text = event.teacher.orEmpty()
        binding.locationText.text = event.location.orEmpty()
        binding.summaryText.text = event.title.orEmpty()

      }

      else -> {
        val binding: ContactDetailBinding = value as ContactDetailBinding
        val contactDetail = target as ContactInfo
        binding.apply {
          firstNameText.text = contactDetail.firstName.orEmpty()
          lastNameText.text = contactDetail.lastName.orEmpty()
          // Phone types 1, 2 or 7 fill the main phone field and type 3 fills the work field; the
          // first match wins, and no match leaves the field empty.
          phoneText.text = contactDetail.phones.firstOrNull { it.type == 2 || it.type == 1 || it.type == 7 }?.number.orEmpty()
          phoneWorkText.text = contactDetail.phones.firstOrNull { it.type == 3 }?.number.orEmpty()
          // Email types 1 or 3 fill the main email field and type 2 fills the work field, again
          // taking the first match.
          emailText.text = contactDetail.emails.firstOrNull { it.type == 1 || it.type == 3 }?.address.orEmpty()
          emailWorkText.text = contactDetail.emails.firstOrNull { it.type == 2 }?.address.orEmpty()
          // Lines of the first address map by position to the address, city, state, zipcode and
          // country fields, and any missing line gives empty text.
          val addresses = contactDetail.addresses?.getOrNull(0)?.lines
          addressText.text = addresses?.getOrNull(0).orEmpty()
          cityText.text = addresses?.getOrNull(1).orEmpty()
          stateText.text = addresses?.getOrNull(2).orEmpty()
          zipcodeText.text = addresses?.getOrNull(3).orEmpty()
          countryText.text = addresses?.getOrNull(4).orEmpty()
          companyText.text = contactDetail.companies?.getOrNull(0).orEmpty()
          titleText.text = contactDetail.jobTitles?.getOrNull(0).orEmpty()
          notesText.text = contactDetail.notes.orEmpty()
          websiteText.text = contactDetail.websites?.getOrNull(0).orEmpty()
          birthdayText.text = contactDetail.birthday.orEmpty()
        }
      }
    }
  }
}
