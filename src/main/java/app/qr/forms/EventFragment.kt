/*
 * Checks an event's times and required text fields and builds a bare VEVENT block from them,
 * returning null if any check fails. All checks run before that return, so every bad field shows
 * its error at once.
 */
package app.qr.forms

import dates.formatDate
import qrscanner.databinding.EventBinding
import java.util.Date
import java.util.TimeZone

class EventFragment : ContentFragment<EventBinding>() {

    override val binding by lazy { EventBinding.inflate(layoutInflater) }

    override fun buildContent(): String? {
        // Validate start and end dates
        var hasErrors = false

        // binding.location supplies the start time used as DTSTART, and it must not be earlier
        // than the current moment.
        if (binding.location.datetime.before(Date())) {
            binding.location.error = "Start date must be in the future"
            hasErrors = true
        } else {
            binding.location.error = null
        }

        // binding.startDt supplies the end time used as DTEND. It fails only when strictly before
        // the start, so equal times pass.
        if (binding.startDt.datetime.before(binding.location.datetime)) {
            binding.startDt.error = "End date must be after start date"
            hasErrors = true
        } else {
            binding.startDt.error = null
        }

        // Validate mandatory fields
        if (binding.organizer.text.isBlank()) {
            binding.organizer.error = "Organizer is required"
            hasErrors = true
        } else {
            binding.organizer.error = null
        }

        // binding.endDt holds the text written as LOCATION.
        if (binding.endDt.text.isBlank()) {
            binding.endDt.error = "Location is required"
            hasErrors = true
        } else {
            binding.endDt.error = null
        }

        if (binding.summary.text.isBlank()) {
            binding.summary.error = "Summary is required"
            hasErrors = true
        } else {
            binding.summary.error = null
        }

        if (hasErrors) return null

        // Format dates for the event
        val timeZone = TimeZone.getTimeZone("UTC")
        // The pattern gives a four-digit year, then month, day, the letter T, hours, minutes and
        // seconds, ending in a literal Z. formatDate receives the UTC zone.
        val startDate = formatDate(binding.location.datetime, "yyyyMMdd'T'HHmmss'Z'", timeZone)
        val endDate = formatDate(binding.startDt.datetime, "yyyyMMdd'T'HHmmss'Z'", timeZone)
        val organizer = binding.organizer.text
        val location = binding.endDt.text
        val summary = binding.summary.text

        // Lines are joined with \n, and there is no newline after END:VEVENT. Field text goes in
        // as typed.
        return buildString {
            append("BEGIN:VEVENT\n")
            append("DTSTART:$startDate\n")
            append("DTEND:$endDate\n")
            append("ORGANIZER:$organizer\n")
            append("LOCATION:$location\n")
            append("SUMMARY:$summary\n")
            append("END:VEVENT")
        }
    }

}
