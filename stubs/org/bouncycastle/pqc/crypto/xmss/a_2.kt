// Stand-in for Bouncy Castle's package-private org.bouncycastle.pqc.crypto.xmss.DefaultXMSSOid
// (bcprov), which no code outside its package can name: only the constructor that
// app.datastore.ReflectionUtils2.putXmssParams calls (the OID's number and its name).
package org.bouncycastle.pqc.crypto.xmss

class a_2(val oid: Int, val stringRepresentation: String)
