package app.crypto.curves

import org.bouncycastle.asn1.anssi.ANSSINamedCurves
import org.bouncycastle.asn1.x9.X9ECParametersHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EcCurveRegistryTest {

    @Test
    fun curveIsFoundByItsLowerCaseNameAndItsOidGivesTheAnssiCurve() {
        assertEquals(CurveOids.CURVE_OID, EcCurveRegistry.NAME_TO_OID["frp256v1"])
        assertNull(EcCurveRegistry.NAME_TO_OID["FRP256v1"])
        assertEquals("FRP256v1", EcCurveRegistry.OID_TO_NAME[CurveOids.CURVE_OID])
        val params = (EcCurveRegistry.OID_TO_PARAMS[CurveOids.CURVE_OID] as X9ECParametersHolder).parameters
        assertEquals(ANSSINamedCurves.getByName("FRP256v1").curve, params.curve)
    }
}
