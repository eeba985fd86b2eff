/*
 * Holds two independent helpers. One looks up a named elliptic curve by searching spongycastle
 * curve tables until one matches, then builds a parameter spec. The other builds the pay promotion
 * web route with an animation chosen by where the page was opened from.
 */
package router2

import org.spongycastle.asn1.anssi.ANSSINamedCurves
import com.torlanix.base.router.args.PayPromotionWebFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import org.spongycastle.asn1.x9.ECNamedCurveTable
import org.spongycastle.crypto.ec.CustomNamedCurves
import org.spongycastle.asn1.x9.X9ECParameters
import org.spongycastle.asn1.x9.X962NamedCurves
import org.spongycastle.jce.spec.ECNamedCurveParameterSpec
import org.spongycastle.asn1.gm.GMNamedCurves
import org.spongycastle.asn1.nist.NISTNamedCurves
import org.spongycastle.asn1.ASN1ObjectIdentifier
import com.torlanix.R
import app.route.args.CouponRouteFactory
import org.spongycastle.asn1.sec.SECNamedCurves
import org.spongycastle.asn1.teletrust.TeleTrusTNamedCurves
import org.spongycastle.util.Strings

// Looks a named elliptic curve up by name, then by OID, in each curve table in turn.
fun getNamedCurveSpec(name: String): ECNamedCurveParameterSpec? {
    // Custom curves are tried first, by lowercased name.
    var parameters: X9ECParameters? =
        CustomNamedCurves.getByName(Strings.toLowerCase(name))
    if (parameters == null) {
        // A name that parses as a dotted OID is also tried against the custom table; parsing
        // throws IllegalArgumentException for anything else, which is ignored.
        try {
            val oid = ASN1ObjectIdentifier(name)
            parameters = CustomNamedCurves.getByOID(oid)
        } catch (e: IllegalArgumentException) {
            // the name is not an OID
        }
        if (parameters == null) {
            // The X9.62 and SEC tables are matched by lowercased name.
            val oid = X962NamedCurves.getOID(Strings.toLowerCase(name))
            parameters = if (oid != null) X962NamedCurves.getByOID(oid) else null
            if (parameters == null) {
                val secOid = SECNamedCurves.getOID(Strings.toLowerCase(name))
                parameters = if (secOid == null) null else SECNamedCurves.getByOID(secOid)
            }
            if (parameters == null) {
                // Uppercases only the ASCII letters a to z by hand, so p-256 becomes P-256 for the
                // NIST lookup; other characters stay as they are.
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
                // When no letter changed, the original string is passed unchanged.
                val nistOid = NISTNamedCurves.getOID(if (changed) String(chars) else name)
                // The NIST table supplies only the OID; the curve parameters are read from the SEC
                // table by that OID.
                parameters = if (nistOid != null) SECNamedCurves.getByOID(nistOid) else null
            }
            if (parameters == null) {
                // The TeleTrusT, ANSSI and GM tables follow, each matched by lowercased name.
                val teleTrustOid = TeleTrusTNamedCurves.getOID(Strings.toLowerCase(name))
                parameters = if (teleTrustOid != null) {
                    TeleTrusTNamedCurves.getByOID(teleTrustOid)
                } else {
                    null
                }
            }
            if (parameters == null) {
                val anssiOid = ANSSINamedCurves.getOID(Strings.toLowerCase(name))
                parameters = if (anssiOid != null) {
                    ANSSINamedCurves.getByOID(anssiOid)
                } else {
                    null
                }
            }
            if (parameters == null) {
                val gmOid = GMNamedCurves.getOID(Strings.toLowerCase(name))
                parameters = if (gmOid != null) {
                    GMNamedCurves.getByOID(gmOid)
                } else {
                    null
                }
            }
            // As a last resort, the general ECNamedCurveTable is tried, by OID only.
            if (parameters == null) {
                try {
                    parameters = ECNamedCurveTable.getByOID(ASN1ObjectIdentifier(name))
                } catch (e: IllegalArgumentException) {
                    // the name is not an OID
                }
            }
        }
    }
    // Null when no table recognised the name or OID.
    if (parameters == null) {
        return null
    }
    val curve = parameters.curve
    // The generator point is decoded lazily and cached by X9ECParameters.
    val point = parameters.g
    val order = parameters.n
    val cofactor = parameters.h
    val seed = parameters.seed
    // The spec carries the caller's name exactly as passed, even when the match came through an
    // OID or a case change.
    return ECNamedCurveParameterSpec(name, curve, point, order, cofactor, seed)
}

/**
 * Builds the pay promotion web fragment route from the URL and cart flag, then adds a
 * WithAnimConfig extra so the animations are applied after navigation.
 */
fun CouponRouteFactory.openPayPromotionWeb(
    targetUrl: String,
    fromShoppingCart: Boolean,
): RouteMeta =
    openWebPage(
        "com.torlanix.base.router.args.PayPromotionWebFragment",
        PayPromotionWebFragmentArgs(targetUrl, fromShoppingCart).toBundle(),
    ).apply {
        withExtras(
            WithAnimConfig(
                enterAnim = if (fromShoppingCart) {
                    R.anim.enter_right
                } else {
                    R.anim.enter_bottom
                },
                exitAnim = R.anim.none_anim,
            )
        )
    }
