package router2

import anssi.AnssiCurves
import com.torlanix.base.router.args.PayPromotionWebFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import curvetable.CurveTable
import customcurves.CustomCurves
import ecparams.CurveParameters
import ecparams.CurveParametersHolder
import ecparams.X962Curves
import ecspec.NamedCurveSpec
import gm.GmCurves
import nist.NistCurves
import org.spongycastle.asn1.ASN1ObjectIdentifier
import resources.AnimIds
import app.route.args.CouponRouteFactory
import sec.SecCurves
import teletrust.TeleTrustCurves
import text.CaseConverter

// Looks a named elliptic curve up by name, then by OID, in each curve table in turn.
fun getNamedCurveSpec(name: String): NamedCurveSpec? {
    // Custom curves are tried first, by lower-cased name, so they shadow any standard curve with
    // the same name.
    var parameters: CurveParameters? =
        (CustomCurves.byName.get(CaseConverter.toLowerCase(name)) as CurveParametersHolder?)?.getParameters()
    if (parameters == null) {
        try {
            // Throws IllegalArgumentException for anything that is not dotted OID syntax, which is
            // caught and ignored.
            val oid = ASN1ObjectIdentifier(name)
            parameters = (CustomCurves.byOid.get(oid) as CurveParametersHolder?)?.getParameters()
        } catch (e: IllegalArgumentException) {
            // the name is not an OID
        }
        // After the custom tables, the lookup tries X9.62, SEC, NIST, TeleTrust, ANSSI and GM
        // names in that order; the first hit wins.
        if (parameters == null) {
            val oid = X962Curves.namesToOids.get(CaseConverter.toLowerCase(name)) as ASN1ObjectIdentifier?
            val holder = if (oid != null) X962Curves.oidsToCurves.get(oid) as CurveParametersHolder? else null
            parameters = holder?.getParameters()
            if (parameters == null) {
                val secOid = SecCurves.namesToOids.get(CaseConverter.toLowerCase(name)) as ASN1ObjectIdentifier?
                parameters = if (secOid == null) null else SecCurves.getByOid(secOid)
            }
            // NIST names are keyed in upper case, so ASCII a-z is upper-cased by hand, for example
            // "p-256" becomes "P-256", with no locale involved.
            if (parameters == null) {
                val upperCaseNames = NistCurves.namesToOids
                val caseFlags = CaseConverter.flags
                val chars = name.toCharArray()
                var changed = false
                var i = 0
                while (i != chars.size) {
                    val c = chars[i].code
                    if (c in 97..122) {
                        chars[i] = (c - 97 + 65).toChar()
                        changed = true
                    }
                    i++
                }
                // The original string is reused when no letter was changed.
                val nistOid = upperCaseNames.get(if (changed) String(chars) else name) as ASN1ObjectIdentifier?
                parameters = if (nistOid != null) SecCurves.getByOid(nistOid) else null
            }
            if (parameters == null) {
                val teleTrustOid = TeleTrustCurves.namesToOids.get(CaseConverter.toLowerCase(name)) as ASN1ObjectIdentifier?
                parameters = if (teleTrustOid != null) {
                    (TeleTrustCurves.oidsToCurves.get(teleTrustOid) as CurveParametersHolder?)?.getParameters()
                } else {
                    null
                }
            }
            if (parameters == null) {
                val anssiOid = AnssiCurves.namesToOids.get(CaseConverter.toLowerCase(name)) as ASN1ObjectIdentifier?
                parameters = if (anssiOid != null) {
                    (AnssiCurves.oidsToCurves.get(anssiOid) as CurveParametersHolder?)?.getParameters()
                } else {
                    null
                }
            }
            if (parameters == null) {
                val gmOid = GmCurves.namesToOids.get(CaseConverter.toLowerCase(name)) as ASN1ObjectIdentifier?
                parameters = if (gmOid != null) {
                    (GmCurves.oidsToCurves.get(gmOid) as CurveParametersHolder?)?.getParameters()
                } else {
                    null
                }
            }
            // Last resort: treat the name as an OID in the general curve table.
            if (parameters == null) {
                try {
                    parameters = CurveTable.getByOid(ASN1ObjectIdentifier(name))
                } catch (e: IllegalArgumentException) {
                    // the name is not an OID
                }
            }
        }
    }
    if (parameters == null) {
        return null
    }
    val curve = parameters.curve
    val generator = parameters.generator
    // The generator point is decoded lazily and cached on its holder.
    val point = synchronized(generator) {
        if (generator.point == null) {
            generator.point = generator.curve.decodePoint(generator.encoding.octets).normalize()
        }
        generator.point
    }
    val order = parameters.order
    val cofactor = parameters.cofactor
    val seed = parameters.seed
    // The caller's name is kept as given, not the canonical curve name.
    return NamedCurveSpec(name, curve, point, order, cofactor, seed)
}

fun CouponRouteFactory.openPayPromotionWeb(
    targetUrl: String,
    fromShoppingCart: Boolean,
): RouteMeta =
    openWebPage(
        "com.torlanix.base.router.args.PayPromotionWebFragment",
        PayPromotionWebFragmentArgs(targetUrl, fromShoppingCart).toBundle(),
    ).apply {
        // Opening from the shopping cart slides in from the right, otherwise from the bottom;
        // there is no exit animation either way.
        withExtras(
            WithAnimConfig(
                enterAnim = if (fromShoppingCart) {
                    AnimIds.enter_right
                } else {
                    AnimIds.enter_bottom
                },
                exitAnim = AnimIds.none_anim,
            )
        )
    }
