package app.qr.forms

import android.util.Patterns
import app.util3.isValidEmail
import app.util3.isValidPhone
import dd.H_2
import dd.J_2
import dd.Y_2
import dd.Z_2
import dd.d0_2
import dd.g0_2
import dd.p_2
import ezvcard.VCardVersion
import qrscanner.databinding.ContactBinding
import java.io.IOException
import java.io.StringWriter
import java.io.UncheckedIOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

class ContactFragment : ContentFragment<ContactBinding>() {

    override val binding by lazy { ContactBinding.inflate(layoutInflater) }

    /**
     * First name, last name and a valid phone are required; every other field is added only when
     * filled in.
     */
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

        // Whatever this check sets replaces the blank-check message, so one error shows on the
        // field.
        if (!binding.phone.text.isValidPhone()) {
            binding.phone.error = "Invalid phone number"
            hasErrors = true
        } else {
            binding.phone.error = null
        }

        if (hasErrors) return null

        val version = VCardVersion.V3_0
        val vcard = Xc.c_2(version)

        val name: Y_2 = Y_2().apply {
            d = binding.firstName.text
            c = binding.lastName.text
        }
        vcard.i(Y_2::class.java, name)

        val properties = vcard.b

        // Each property's type list is backed by its parameters
        binding.phone.text?.takeIf { it.isNotBlank() && it.isValidPhone() }?.let { phone ->
            properties.c(Z_2::class.java, Z_2(phone).apply {
                dd.a_2(b, 3).addAll(arrayOf<cd.h_2>().asList())
            })
        }

        // Work phone and work email are optional and dropped without a field error when invalid.
        binding.workPhone.text?.takeIf { it.isNotBlank() && it.isValidPhone() }?.let { workPhone ->
            properties.c(Z_2::class.java, Z_2(workPhone).apply {
                dd.a_2(b, 3).addAll(arrayOf(cd.h_2.c).asList())
            })
        }

        binding.email.text?.takeIf { it.isNotBlank() && it.isValidEmail() }?.let { email ->
            properties.c(p_2::class.java, p_2(email).apply {
                dd.a_2(b, 1).addAll(arrayOf<cd.b_2>().asList())
            })
        }

        binding.workEmail.text?.takeIf { it.isNotBlank() && it.isValidEmail() }?.let { workEmail ->
            properties.c(p_2::class.java, p_2(workEmail).apply {
                dd.a_2(b, 1).addAll(arrayOf(cd.b_2.c).asList())
            })
        }

        // Title, department, role and type selection are recorded only with an organization; each
        // list is cleared first so it holds at most one value.
        binding.organization.text?.takeIf { it.isNotBlank() }?.let { organization ->
            properties.c(dd.b_2::class.java, dd.b_2().apply {
                e.clear()
                e.add(organization)
                f.clear()
                binding.title.text?.let { f.add(it) }
                g.clear()
                binding.department.text?.let { g.add(it) }
                h.clear()
                binding.role.text?.let { h.add(it) }
                i.clear()
                binding.typeSpinner.selection?.let { i.add(it) }
            })
        }

        binding.nickname.text?.takeIf { it.isNotBlank() }?.let { nickname ->
            properties.c(J_2::class.java, J_2().apply { c.add(nickname) })
        }

        binding.url.text?.takeIf { it.isNotBlank() }?.let { url ->
            properties.c(d0_2::class.java, d0_2(url))
        }

        // A website failing the web URL pattern is dropped without an error, while url is kept as
        // typed.
        binding.website.text?.takeIf { it.isNotBlank() && Patterns.WEB_URL.matcher(it).matches() }
            ?.let { website ->
                properties.c(g0_2::class.java, g0_2(website))
            }

        binding.birthday.text?.takeIf { it.isNotBlank() }?.let { birthday ->
            val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            // An unparseable birthday makes parse() throw ParseException, which is not caught
            // here.
            val birthdate = dateFormat.parse(birthday)
            // Date.year counts from 1900 and Date.month from zero: "03/15/1990" gives 90 and 2,
            // hence 1990 and 3.
            val localDate = LocalDate.of(
                birthdate.year + 1900,
                birthdate.month + 1,
                birthdate.date
            )
            vcard.i(dd.f_2::class.java, dd.f_2(localDate))
        }

        binding.note.text?.takeIf { it.isNotBlank() }?.let { note ->
            properties.c(H_2::class.java, H_2(note))
        }

        // Serialize the card into vCard text
        val vCards = listOf(vcard)
        // Text accumulates in memory; any IOException is rethrown as UncheckedIOException.
        val writer = StringWriter()
        try {
            val vcardWriter = bd.c_2(writer, version)
            val objectWriter = vcardWriter.d
            vcardWriter.b = true
            val syntaxStyle = objectWriter.b
            objectWriter.f = K8.b_2.d[syntaxStyle][false][false]
            vcardWriter.c = true
            for (vcardInList in vCards) {
                // When the card reports no version, 3.0 drives both the syntax style and the
                // written version.
                val cardVersion = vcardInList.a ?: VCardVersion.V3_0
                objectWriter.b = cardVersion.syntaxStyle
                vcardWriter.f = cardVersion
                vcardWriter.a(vcardInList)
                // Flushing after each card pushes its text into the StringWriter before the next
                // one.
                vcardWriter.flush()
            }
        } catch (e: IOException) {
            throw UncheckedIOException(e)
        }

        return writer.toString()
    }
}
