#!/usr/bin/env bash
# Stand-in shop server (see README): makes its self-signed TLS certificate for "localhost" in DIR
# once: DIR/keystore.p12 (the server's key) and DIR/truststore.p12 (what the app's JVM trusts,
# through -Djavax.net.ssl.trustStore). Nothing of it is committed.
set -euo pipefail
dir=$1
[ -f "$dir/truststore.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/keystore.p12" "$dir/shop.cer"
keytool -genkeypair -alias shop -keyalg RSA -keysize 2048 -dname CN=localhost \
  -ext SAN=dns:localhost,ip:127.0.0.1 -validity 3650 -storetype PKCS12 \
  -keystore "$dir/keystore.p12" -storepass changeit -keypass changeit
keytool -exportcert -alias shop -keystore "$dir/keystore.p12" -storepass changeit -file "$dir/shop.cer"
keytool -importcert -noprompt -alias shop -file "$dir/shop.cer" -storetype PKCS12 \
  -keystore "$dir/truststore.p12.tmp" -storepass changeit
mv "$dir/truststore.p12.tmp" "$dir/truststore.p12"
