/*
 * Checks the contact form and turns it into vCard 3.0 text with ez-vcard. First name, last name
 * and phone are required, and any failure shows its error on the field and returns null. The other
 * fields are optional: each is added as a property only when it is non-blank, and email, phone and
 * website also need a valid value. The card is then written with VCardWriter into a StringWriter,
 * whose text is returned.
 */
package app.qr.forms

import android.util.Patterns
import app.util3.isValidEmail
import app.util3.isValidPhone
import ezvcard.property.Note
import ezvcard.property.Organization
import ezvcard.property.StructuredName
import ezvcard.property.Telephone
import ezvcard.property.Title
import ezvcard.property.Url
import ezvcard.property.Email
import ezvcard.VCardVersion
import ezvcard.VCard
import ezvcard.io.text.VCardWriter
import ezvcard.parameter.EmailType
import ezvcard.parameter.TelephoneType
import ezvcard.property.Address
import ezvcard.property.Birthday
import qrscanner.databinding.ContactBinding
import java.io.IOException
import java.io.StringWriter
import java.io.UncheckedIOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

class ContactFragment : ContentFragment<ContactBinding>() {

    override val binding by lazy { ContactBinding.inflate(layoutInflater) }

    override fun buildContent(): String? {
        var hasErrors = false

        if (binding.firstName.text.isBlank()) {
            binding.firstName.error = "First name is required"
            hasErrors = true
        } else {
            binding.firstName.error = null
        }

        if (binding.lastName.text.isBlank()) {
            binding.lastName.error = "Last name is required"
            hasErrors = true
        } else {
            binding.lastName.error = null
        }

        if (binding.phone.text.isBlank()) {
            binding.phone.error = "Phone number is required"
            hasErrors = true
        } else {
            binding.phone.error = null
        }

        // This check runs after the blank check on the same field, so its result replaces that
        // message. hasErrors stays true once either check sets it.
        if (!binding.phone.text.isValidPhone()) {
            binding.phone.error = "Invalid phone number"
            hasErrors = true
        } else {
            binding.phone.error = null
        }

        if (hasErrors) return null

        val version = VCardVersion.V3_0
        val vcard = VCard(version)

        val name: StructuredName = StructuredName().apply {
            given = binding.firstName.text
            family = binding.lastName.text
        }
        // setProperty leaves a single StructuredName on the card, holding the given and family
        // names.
        vcard.setProperty(StructuredName::class.java, name)

        // properties is the same object as vcard, so adding to either changes the one card.
        val properties = vcard

        // Each property's type list is backed by its parameters
        binding.phone.text?.takeIf { it.isNotBlank() && it.isValidPhone() }?.let { phone ->
            properties.addProperty(Telephone(phone).apply {
                // The array is empty, so this phone carries no TYPE parameter. Only the work phone
                // is tagged WORK.
                types.addAll(arrayOf<TelephoneType>().asList())
            })
        }

        binding.workPhone.text?.takeIf { it.isNotBlank() && it.isValidPhone() }?.let { workPhone ->
            properties.addProperty(Telephone(workPhone).apply {
                types.addAll(arrayOf(TelephoneType.WORK).asList())
            })
        }

        binding.email.text?.takeIf { it.isNotBlank() && it.isValidEmail() }?.let { email ->
            properties.addProperty(Email(email).apply {
                // As with the phone, the personal email gets no type, and the work email below is
                // tagged WORK.
                types.addAll(arrayOf<EmailType>().asList())
            })
        }

        binding.workEmail.text?.takeIf { it.isNotBlank() && it.isValidEmail() }?.let { workEmail ->
            properties.addProperty(Email(workEmail).apply {
                types.addAll(arrayOf(EmailType.WORK).asList())
            })
        }

        binding.organization.text?.takeIf { it.isNotBlank() }?.let { organization ->
            properties.addProperty(Address().apply {
                // The Address gets its street from organization. Its locality, region, postal code
                // and country come from title, department, role and typeSpinner, each added only
                // when that value is non-null. The Address itself is added only when organization
                // is not blank.
                streetAddresses.clear()
                streetAddresses.add(organization)
                localities.clear()
                binding.title.text?.let { localities.add(it) }
                regions.clear()
                binding.department.text?.let { regions.add(it) }
                postalCodes.clear()
                binding.role.text?.let { postalCodes.add(it) }
                countries.clear()
                binding.typeSpinner.selection?.let { countries.add(it) }
            })
        }

        // The nickname text becomes the value of an Organization property.
        binding.nickname.text?.takeIf { it.isNotBlank() }?.let { nickname ->
            properties.addProperty(Organization().apply { values.add(nickname) })
        }

        // The url text becomes a Title property; only the website field is checked against
        // Patterns.WEB_URL.
        binding.url.text?.takeIf { it.isNotBlank() }?.let { url ->
            properties.addProperty(Title(url))
        }

        binding.website.text?.takeIf { it.isNotBlank() && Patterns.WEB_URL.matcher(it).matches() }
            ?.let { website ->
                properties.addProperty(Url(website))
            }

        binding.birthday.text?.takeIf { it.isNotBlank() }?.let { birthday ->
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
            // failing. Text it cannot parse throws ParseException out of buildContent.
            val birthdate = dateFormat.parse(birthday)
            // Date.year counts from 1900 and Date.month starts at zero. A parsed year of 90 and
            // month of 6 therefore become 1990 and 7 in the LocalDate.
            val localDate = LocalDate.of(
                birthdate.year + 1900,
                birthdate.month + 1,
                birthdate.date
            )
            vcard.setProperty(Birthday::class.java, Birthday(localDate))
        }

        binding.note.text?.takeIf { it.isNotBlank() }?.let { note ->
            properties.addProperty(Note(note))
        }

        // Serialize the card into vCard text
        val vCards = listOf(vcard)
        val writer = StringWriter()
        try {
            val vcardWriter = VCardWriter(writer, version)
            val objectWriter = vcardWriter.vObjectWriter
            // PRODID is added to the output. Version-strict writing leaves out properties that the
            // target version does not support.
            vcardWriter.isAddProdId = true
            val syntaxStyle = objectWriter.syntaxStyle
            objectWriter.isCaretEncodingEnabled = false
            vcardWriter.isVersionStrict = true
            for (vcardInList in vCards) {
                // Every card here was built as V3_0, so the fallback only matters for a card
                // without a version. Syntax style and target version are set per card before it is
                // written.
                val cardVersion = vcardInList.version ?: VCardVersion.V3_0
                objectWriter.syntaxStyle = cardVersion.syntaxStyle
                vcardWriter.targetVersion = cardVersion
                vcardWriter.write(vcardInList)
                vcardWriter.flush()
            }
        } catch (e: IOException) {
            // IOException is checked in the writer's API, so it is wrapped to leave buildContent
            // as an unchecked exception.
            throw UncheckedIOException(e)
        }

        return writer.toString()
    }
}
