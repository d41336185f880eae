package domains

import com.google.common.net.InternetDomainName

/** A host name; [registrableDomain] keeps its public suffix and the one label before it. */
class DomainName(val name: String) {
    fun registrableDomain(): DomainName = DomainName(InternetDomainName.from(name).topPrivateDomain().toString())
}
