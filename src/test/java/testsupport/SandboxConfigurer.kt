package testsupport

import javax.inject.Inject
import org.robolectric.config.AndroidConfigurer
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Interceptors
import org.robolectric.internal.bytecode.ShadowProviders

// Robolectric leaves the whole package org.bouncycastle. to the JVM's class loader (Bouncy Castle's
// signed provider). The project's own code in org.bouncycastle.i18n and jcajce.util (the search
// bar's text watcher) and the stand-in in org.bouncycastle.pqc must load in the sandbox, beside the
// Android classes they call; the library's other packages stay outside as before. Named in META-INF/services for every test.
class SandboxConfigurer @Inject constructor(shadowProviders: ShadowProviders) :
    AndroidConfigurer(shadowProviders) {

    override fun configure(builder: InstrumentationConfiguration.Builder, interceptors: Interceptors) {
        super.configure(builder, interceptors)
        builder.packagesToNotAcquire.remove("org.bouncycastle.")
        for (name in listOf("asn1", "crypto", "iana", "internal", "jcajce.interfaces", "jcajce.io", "jcajce.provider", "jcajce.spec", "jce", "math", "pqc.jcajce", "util", "x509")) {
            builder.doNotAcquirePackage("org.bouncycastle.$name.")
        }
    }
}
